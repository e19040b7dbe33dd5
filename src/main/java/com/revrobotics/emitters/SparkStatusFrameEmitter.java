package com.revrobotics.emitters;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.spark.SparkBase;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Records in this file are a Java preview feature on some toolchains, so the warning is
 * suppressed.
 */
@SuppressWarnings("preview")
public class SparkStatusFrameEmitter extends StatusFrameEmitter
{
    /**
     * Called on the scheduler thread once per emitter period with a fresh snapshot.
     */
    public interface StatusDataCallback
    {
        /**
         * Periodic callback for Spark status data.
         * @param sparkStatusData Spark status data
         */
        void onSparkFrameData(SparkStatusData sparkStatusData);
    }

    /**
     * Record type for Spark Status 0
     * @param appliedOutput command applied to the motor
     * @param voltage applied voltage
     * @param current applied current
     * @param motorTemp motor temperature
     * @param hardLimitReached hard forward limit reached
     * @param hardReverseLimitReached hard reverse limit reached
     * @param softLimitReached soft forward limit reached
     * @param softReverseLimitReached soft reverse limit reached
     * @param inverted is inverted
     * @param primaryHeartbeatLock has a CAN heartbeat
     */
    public record SparkStatus0(
        double appliedOutput,
        double voltage,
        double current,
        byte motorTemp,
        boolean hardLimitReached,
        boolean hardReverseLimitReached,
        boolean softLimitReached,
        boolean softReverseLimitReached,
        boolean inverted,
        boolean primaryHeartbeatLock
    ) {}

    /**
     * Record type for Spark Status 1
     * @param isFollower is following another device
     */
    public record SparkStatus1(
        boolean otherFault,
        boolean motorTypeFault,
        boolean sensorFault,
        boolean canFault,
        boolean temperatureFault,
        boolean drvFault,
        boolean escEepromFault,
        boolean firmwareFault,
        boolean brownoutWarning,
        boolean overcurrentWarning,
        boolean escEepromWarning,
        boolean extEepromWarning,
        boolean sensorWarning,
        boolean stallWarning,
        boolean hasResetWarning,
        boolean otherWarning,
        boolean otherStickyFault,
        boolean motorTypeStickyFault,
        boolean sensorStickyFault,
        boolean canStickyFault,
        boolean temperatureStickyFault,
        boolean drvStickyFault,
        boolean escEepromStickyFault,
        boolean firmwareStickyFault,
        boolean brownoutStickyWarning,
        boolean overcurrentStickyWarning,
        boolean escEepromStickyWarning,
        boolean extEepromStickyWarning,
        boolean sensorStickyWarning,
        boolean stallStickyWarning,
        boolean hasResetStickyWarning,
        boolean otherStickyWarning,
        boolean isFollower
    ) {}

    /**
     * Record type for Spark Status 2
     * @param primaryEncoderVelocity primary encoder velocity
     * @param primaryEncoderPosition primary encoder position
     */
    public record SparkStatus2(double primaryEncoderVelocity, double primaryEncoderPosition) {}

    /**
     * Record type for Spark Status 3
     * @param analogVoltage analog voltage
     * @param analogVelocity analog velocity
     * @param analogPosition analog position
     */
    public record SparkStatus3(double analogVoltage, double analogVelocity, double analogPosition) {}

    /**
     * Record type for Spark Status 4
     * @param externalVelocity external or alt encoder velocity
     * @param externalPosition external or alt encoder position
     */
    public record SparkStatus4(double externalVelocity, double externalPosition) {}

    /**
     * Record type for Spark Status 5
     * @param dutyCycleVelocity duty cycle encoder velocity
     * @param dutyCyclePosition duty cycle encoder position
     */
    public record SparkStatus5(double dutyCycleVelocity, double dutyCyclePosition) {}

    /**
     * Record type for Spark Status 6
     * @param rawDutyCycle unadjusted duty cycle of the input signal
     * @param dutyCyclePeriod period of the input signal duty cycle
     * @param dutyCycleNoSignal is the duty cycle not receiving a signal?
     */
    public record SparkStatus6(double rawDutyCycle, double dutyCyclePeriod, boolean dutyCycleNoSignal) {}

    /**
     * Record type for Spark Status 7
     * @param iAccum iAccum
     */
    public record SparkStatus7(double iAccum) {}

    /**
     * Record type for Spark Status 8
     * @param setpoint closed loop setpoint
     * @param isAtSetpoint is the motor at the closed loop setpoint?
     * @param selectedPidSlot currently selected PID slot
     */
    public record SparkStatus8(double setpoint, boolean isAtSetpoint, int selectedPidSlot) {}

    /**
     * Record type for Spark Status 9
     * @param maxMotionSetpointVelocity MAXMotion setpoint velocity
     * @param maxMotionSetpointPosition MAXMotion setpoint position
     */
    public record SparkStatus9(double maxMotionSetpointVelocity, double maxMotionSetpointPosition) {}

    /**
     * One snapshot of the ten Spark status frames. A field is null when its frame is disabled or
     * not yet received.
     */
    public record Data(
        SparkStatus0 status0,
        SparkStatus1 status1,
        SparkStatus2 status2,
        SparkStatus3 status3,
        SparkStatus4 status4,
        SparkStatus5 status5,
        SparkStatus6 status6,
        SparkStatus7 status7,
        SparkStatus8 status8,
        SparkStatus9 status9
    ) {}

    /**
     * configGeneration is read from the raw CAN status 1 message, independently of the status1
     * flag. It is null when no such message is cached.
     */
    public record SparkStatusData(double timestamp, String name, String descriptor, UUID uuid, Integer configGeneration, Data data) {}

    private final SparkBase spark;
    private final SparkStatusFrameEmitter.StatusDataCallback statusDataCallback;
    private final String descriptor;
    private final UUID uuid;
    private final String messageName;
    private final CanBridge bridge;
    private final CanBus bus;
    private final int deviceId;

    /**
     * Constructs a SparkStatusFrameEmitter
     *
     * @param rawDescriptor      the name of the session, base64 encoded into the descriptor
     * @param uuid               the UUID of the session
     * @param spark              the Spark to send data about
     * @param bridge             the CanBridge associated with the device
     * @param bus                the CAN bus the device is on
     * @param isA301             is an A301 device? (for naming only)
     * @param statusDataCallback optional user-provided callback
     * @param onStopCallback required callback when stopping
     */
    public SparkStatusFrameEmitter(String rawDescriptor, UUID uuid, SparkBase spark,
                                   CanBridge bridge, CanBus bus, boolean isA301,
                                   StatusDataCallback statusDataCallback,
                                   OnStopCallback onStopCallback) {

        // Ten status frames (0 to 9) match the SparkStatus0 to SparkStatus9 records.
        super(onStopCallback, 10);
        this.spark = spark;
        this.statusDataCallback = statusDataCallback;
        // URL-safe Base64 without padding, matching the Servo Hub emitter's descriptor format.
        this.descriptor =
                Base64.getUrlEncoder()
                        .withoutPadding()
                        .encodeToString(rawDescriptor.getBytes(StandardCharsets.UTF_8));
        this.uuid = uuid;
        this.bridge = bridge;
        this.bus = bus;

        // isA301 changes only the label in the message name, not how the device is read.
        if (isA301)
        {
            this.messageName = rawDescriptor + "/A301 " + spark.getDeviceId();
        }
        else
        {
            this.messageName = rawDescriptor + "/SPARK " + spark.getDeviceId();
        }
        // Cached so that stopStatusFrames and getConfigGeneration address the same device id used
        // at construction.
        this.deviceId = spark.getDeviceId();
    }

    /**
     * Returns null when no Status0 frame is available.
     */
    private SparkStatus0 getStatus0(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus0().get(null);
        if (frame == null) return null;
        // Motor temperature is narrowed to a byte. Values outside -128 to 127 wrap; for example,
        // 200 becomes -56.
        return new SparkStatus0(frame.appliedOutput(), frame.voltage(),
                frame.current(), (byte) frame.motorTemperature(),
                frame.hardForwardLimitReached(), frame.hardReverseLimitReached(),
                frame.softForwardLimitReached(), frame.softReverseLimitReached(),
                frame.inverted(), frame.primaryHeartbeatLock());
    }

    // reads the config generation from the latest raw status 1 message of this device
    private Integer getConfigGeneration() {
        // The arbitration id is a fixed base plus the device id, so each device reads its own
        // message; the second argument is passed as the id mask. Returns null if the bridge has
        // not cached the message.
        var frame = bridge.getLatestMessage(bus, SparkCanSpec.STATUS_1_FRAME_ID + deviceId, 536870911);
        if (frame == null) return null;
        return SparkCanSpec.status1Unpack(frame.data()).configGeneration();
    }

    /**
     * The argument order must match the SparkStatus1 record component order exactly, since every
     * component is a boolean and a swap would still compile.
     */
    private SparkStatus1 getStatus1(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus1().get(null);
        if (frame == null) return null;
        return new SparkStatus1(frame.otherFault(),
                frame.motorTypeFault(), frame.sensorFault(), frame.canFault(),
                frame.temperatureFault(), frame.drvFault(), frame.escEepromFault(),
                frame.firmwareFault(), frame.brownoutWarning(), frame.overcurrentWarning(),
                frame.escEepromWarning(), frame.extEepromWarning(), frame.sensorWarning(),
                frame.stallWarning(), frame.hasResetWarning(), frame.otherWarning(),
                frame.otherStickyFault(), frame.motorTypeStickyFault(), frame.sensorStickyFault(),
                frame.canStickyFault(), frame.temperatureStickyFault(), frame.drvStickyFault(),
                frame.escEepromStickyFault(), frame.firmwareStickyFault(), frame.brownoutStickyWarning(),
                frame.overcurrentStickyWarning(), frame.escEepromStickyWarning(), frame.extEepromStickyWarning(),
                frame.sensorStickyWarning(), frame.stallStickyWarning(), frame.hasResetStickyWarning(),
                frame.otherStickyWarning(), frame.isFollower());
    }

    private SparkStatus2 getStatus2(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus2().get(null);
        if (frame == null) return null;
        return new SparkStatus2(frame.primaryEncoderVelocity(), frame.primaryEncoderPosition());
    }

    private SparkStatus3 getStatus3(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus3().get(null);
        if (frame == null) return null;
        return new SparkStatus3(frame.analogVoltage(), frame.analogVelocity(), frame.analogPosition());
    }

    private SparkStatus4 getStatus4(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus4().get(null);
        if (frame == null) return null;
        return new SparkStatus4(frame.externalOrAltEncoderVelocity(), frame.externalOrAltEncoderPosition());
    }

    private SparkStatus5 getStatus5(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus5().get(null);
        if (frame == null) return null;
        return new SparkStatus5(frame.dutyCycleEncoderVelocity(), frame.dutyCycleEncoderPosition());
    }

    private SparkStatus6 getStatus6(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus6().get(null);
        if (frame == null) return null;
        return new SparkStatus6(frame.unadjustedDutyCycle(), frame.dutyCyclePeriod(), frame.dutyCycleNoSignal());
    }

    private SparkStatus7 getStatus7(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus7().get(null);
        if (frame == null) return null;
        return new SparkStatus7(frame.iAccumulation());
    }

    private SparkStatus8 getStatus8(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus8().get(null);
        if (frame == null) return null;
        return new SparkStatus8(frame.setpoint(), frame.isAtSetpoint(), frame.selectedPidSlot());
    }

    private SparkStatus9 getStatus9(SparkBase spark)
    {
        var frame = spark.getPeriodicStatus9().get(null);
        if (frame == null) return null;
        return new SparkStatus9(frame.maxmotionSetpointVelocity(), frame.maxmotionSetpointPosition());
    }

    /**
     * Runs once per period on the shared scheduler. All exceptions are caught so the periodic task
     * is not cancelled by an escaping throw.
     */
    @Override
    public void runFrameEmitter()
    {

        try
        {
            // Disabled frames stay null so consumers can tell "not collected" from real values.
            SparkStatus1 sparkStatus1 = null;
            SparkStatus2 sparkStatus2 = null;
            SparkStatus3 sparkStatus3 = null;
            SparkStatus4 sparkStatus4 = null;
            SparkStatus5 sparkStatus5 = null;
            SparkStatus6 sparkStatus6 = null;
            SparkStatus7 sparkStatus7 = null;
            SparkStatus8 sparkStatus8 = null;
            SparkStatus9 sparkStatus9 = null;

            // frameEnabled has length 10 here, so indices 1 to 9 are valid.
            if (frameEnabled[1])
            {
                sparkStatus1 = getStatus1(spark);
            }
            if (frameEnabled[2])
            {
                sparkStatus2 = getStatus2(spark);
            }
            if (frameEnabled[3])
            {
                sparkStatus3 = getStatus3(spark);
            }
            if (frameEnabled[4])
            {
                sparkStatus4 = getStatus4(spark);
            }
            if (frameEnabled[5])
            {
                sparkStatus5 = getStatus5(spark);
            }
            if (frameEnabled[6])
            {
                sparkStatus6 = getStatus6(spark);
            }
            if (frameEnabled[7])
            {
                sparkStatus7 = getStatus7(spark);
            }
            if (frameEnabled[8])
            {
                sparkStatus8 = getStatus8(spark);
            }
            if (frameEnabled[9])
            {
                sparkStatus9 = getStatus9(spark);
            }

            // Status0 is always read, since frame 0 is enabled by the base class.
            @SuppressWarnings("preview")
            Data statusData = new Data(
                    getStatus0(spark),
                    sparkStatus1,
                    sparkStatus2,
                    sparkStatus3,
                    sparkStatus4,
                    sparkStatus5,
                    sparkStatus6,
                    sparkStatus7,
                    sparkStatus8,
                    sparkStatus9
            );

            // getConfigGeneration runs every period even when status 1 is disabled.
            SparkStatusData data = new SparkStatusData(
                    getTimestamp(),
                    messageName,
                    descriptor,
                    uuid,
                    getConfigGeneration(),
                    statusData
            );

            // The callback is optional; without one, the snapshot is built and discarded.
            if (statusDataCallback != null)
            {
                statusDataCallback.onSparkFrameData(data);
            }
        }
        catch (IllegalStateException e)
        {
            // Treated as fatal: the emitter logs the error and stops, which also disables the
            // device's status frames.
            System.err.println("Got IllegalStateException for status frames: " + e.getMessage());
            stop();
        }
        catch (IndexOutOfBoundsException e)
        {
            System.err.println("Attempted to access invalid status frame. Check for programming error");
            stop();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks the device, through the bridge, to stop sending status frames. Invoked on every stop.
     */
    public void stopStatusFrames() {
        SparkAdvanced.disableStatusFrames(bridge, bus, deviceId);
    }

    @Override
    public void stop() {
        stopStatusFrames();
        super.stop();
    }
}
