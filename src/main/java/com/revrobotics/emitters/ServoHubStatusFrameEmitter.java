package com.revrobotics.emitters;

import com.revrobotics.servohub.ServoHub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Records in this file are a Java preview feature on some toolchains, so the warning is suppressed
 * for the whole class.
 */
@SuppressWarnings("preview")
public class ServoHubStatusFrameEmitter extends StatusFrameEmitter
{
    /**
     * Called on the scheduler thread once per emitter period with a freshly built snapshot.
     */
    public interface StatusDataCallback
    {
        /**
         * Periodic callback for Servo Hub status data.
         * @param servoHubStatusData Servo Hub status data
         */
        void onServoHubStatusData(ServoHubStatusData servoHubStatusData);
    }

    /**
     * The device's communication mode as a name; raw codes are mapped by toComMode.
     */
    public enum CommunicationMode
    {
        CAN,
        RS485
    }

    /**
     * Record type for Status0
     * @param voltage Battery terminal voltage in Volts
     * @param servoVoltage Servo rail voltage in Volts
     * @param deviceCurrent Servo Hub current in Amps
     * @param primaryHeartbeatLock True if a primary heartbeat has been received, False otherwise.
     * @param systemEnabled True if the system is enabled
     * @param mode The active communication mode of the Servo Hub
     * @param programmingEnabled True if the Servo Hub's programming mode is enabled
     * @param activelyProgramming True if programming is currently happening
     */
    public record Status0(double voltage, double servoVoltage, double deviceCurrent, boolean primaryHeartbeatLock, boolean systemEnabled, CommunicationMode mode, boolean programmingEnabled, boolean activelyProgramming) {}

    /**
     * Record type for Status 1
     *
     * @param regulatorPowerGoodFault Regulator power good fault
     * @param brownout Brownout fault
     * @param canWarning CAN warning
     * @param canBusOff CAN bus off fault
     * @param hardwareFault Hardware fault
     * @param firmwareFault Firmware fault
     * @param hasReset Has reset
     * @param channel0Overcurrent Channel 0 overcurrent fault
     * @param channel1Overcurrent Channel 1 overcurrent fault
     * @param channel2Overcurrent Channel 2 overcurrent fault
     * @param channel3Overcurrent Channel 3 overcurrent fault
     * @param channel4Overcurrent Channel 4 overcurrent fault
     * @param channel5Overcurrent Channel 5 overcurrent fault
     * @param stickyRegulatorPowerGoodFault Sticky regulator power good fault
     * @param stickyBrownout Sticky brownout warning
     * @param stickyCanWarning Sticky CAN warning
     * @param stickyCanBusOff Sticky CAN bus off fault
     * @param stickyHardwareFault Sticky hardware fault
     * @param stickyFirmwareFault Sticky firmware fault
     * @param stickyHasReset Sticky has reset
     * @param stickyChannel0Overcurrent Sticky channel 0 overcurrent fault
     * @param stickyChannel1Overcurrent Sticky channel 1 overcurrent fault
     * @param stickyChannel2Overcurrent Sticky channel 2 overcurrent fault
     * @param stickyChannel3Overcurrent Sticky channel 3 overcurrent fault
     * @param stickyChannel4Overcurrent Sticky channel 4 overcurrent fault
     * @param stickyChannel5Overcurrent Sticky channel 5 overcurrent fault
     */
    public record Status1(boolean regulatorPowerGoodFault, boolean brownout, boolean canWarning, boolean canBusOff, boolean hardwareFault, boolean firmwareFault,
        boolean hasReset, boolean channel0Overcurrent, boolean channel1Overcurrent, boolean channel2Overcurrent, boolean channel3Overcurrent,
        boolean channel4Overcurrent, boolean channel5Overcurrent, boolean stickyRegulatorPowerGoodFault, boolean stickyBrownout,
        boolean stickyCanWarning, boolean stickyCanBusOff, boolean stickyHardwareFault, boolean stickyFirmwareFault, boolean stickyHasReset,
        boolean stickyChannel0Overcurrent, boolean stickyChannel1Overcurrent, boolean stickyChannel2Overcurrent, boolean stickyChannel3Overcurrent,
        boolean stickyChannel4Overcurrent, boolean stickyChannel5Overcurrent) {}

    /**
     * Record type for Status2
     *
     * @param channel0PulseWidth Pulse width of channel 0
     * @param channel1PulseWidth Pulse width of channel 1
     * @param channel2PulseWidth Pulse width of channel 2
     * @param channel0Enabled Channel 0 enabled
     * @param channel1Enabled Channel 1 enabled
     * @param channel2Enabled Channel 2 enabled
     * @param channel0OutOfRange Channel 0 out of range
     * @param channel1OutOfRange Channel 1 out of range
     * @param channel2OutOfRange Channel 2 out of range
     */
    public record Status2(double channel0PulseWidth, double channel1PulseWidth, double channel2PulseWidth,
        boolean channel0Enabled, boolean channel1Enabled, boolean channel2Enabled,
        boolean channel0OutOfRange, boolean channel1OutOfRange, boolean channel2OutOfRange) {}

    /**
     * Record type for Status3
     *
     * @param channel3PulseWidth Pulse width of channel 3
     * @param channel4PulseWidth Pulse width of channel 4
     * @param channel5PulseWidth Pulse width of channel 5
     * @param channel3Enabled Channel 3 enabled
     * @param channel4Enabled Channel 4 enabled
     * @param channel5Enabled Channel 5 enabled
     * @param channel3OutOfRange Channel 3 out of range
     * @param channel4OutOfRange Channel 4 out of range
     * @param channel5OutOfRange Channel 5 out of range
     */
    public record Status3(short channel3PulseWidth, short channel4PulseWidth, short channel5PulseWidth,
        boolean channel3Enabled, boolean channel4Enabled, boolean channel5Enabled,
        boolean channel3OutOfRange, boolean channel4OutOfRange, boolean channel5OutOfRange) {}

    /**
     * Record type for Status4
     *
     * @param channel0Current Channel 0 current draw in Amps
     * @param channel1Current Channel 1 current draw in Amps
     * @param channel2Current Channel 2 current draw in Amps
     * @param channel3Current Channel 3 current draw in Amps
     * @param channel4Current Channel 4 current draw in Amps
     * @param channel5Current Channel 5 current draw in Amps
     */
    public record Status4(
            double channel0Current,
            double channel1Current,
            double channel2Current,
            double channel3Current,
            double channel4Current,
            double channel5Current
    ) {}

    /**
     * One snapshot of all Servo Hub status frames. A field is null when its frame is disabled or
     * no frame has been received yet.
     */
    public record Data(
            Status0 status0,
            Status1 status1,
            Status2 status2,
            Status3 status3,
            Status4 status4
    ) {}

    /**
     * The payload handed to the callback. name is the readable session path plus device id;
     * descriptor is the URL-safe Base64 form of the session name.
     */
    public record ServoHubStatusData(double timestamp, String name, String descriptor, UUID uuid,
                                     Data data) {}

    private final ServoHub servoHub;
    private final ServoHubStatusFrameEmitter.StatusDataCallback statusDataCallback;
    private final String descriptor;
    private final UUID uuid;
    private final String messageName;

    /**
     * Constructs an ServoHubStatusFrameEmitter
     *
     * @param rawDescriptor      the name of the session, base64 encoded into the descriptor
     * @param uuid               the UUID of the session
     * @param servoHub           the ServoHub to send data about
     * @param statusDataCallback optional user-provided callback
     * @param onStopCallback required callback when stopping
     */
    public ServoHubStatusFrameEmitter(String rawDescriptor, UUID uuid, ServoHub servoHub,
                                      StatusDataCallback statusDataCallback,
                                      OnStopCallback onStopCallback) {

        // Five status frames (0 to 4) match the Status0 to Status4 records. Frame 0 is enabled by
        // the base class and is always read.
        super(onStopCallback, 5);
        this.servoHub = servoHub;
        this.statusDataCallback = statusDataCallback;
        // URL-safe alphabet without padding, so the descriptor can sit in a path or key. For
        // example, "ab" becomes "YWI" rather than "YWI=".
        this.descriptor =
                Base64.getUrlEncoder()
                        .withoutPadding()
                        .encodeToString(rawDescriptor.getBytes(StandardCharsets.UTF_8));
        this.uuid = uuid;
        // Built once here, so a later change of device id is not reflected in the name.
        this.messageName = rawDescriptor + "/Servo Hub " + servoHub.getDeviceId();
    }

    /**
     * Maps the raw mode code: 0 is CAN and 1 is RS485. Any other value also reports CAN, so an
     * unknown code never throws.
     */
    private CommunicationMode toComMode(int mode) {
        return switch (mode) {
            case(0) -> CommunicationMode.CAN;
            case(1) -> CommunicationMode.RS485;
            default -> CommunicationMode.CAN;
        };
    }

    /**
     * Returns null when no Status0 frame is available, which leaves status0 in Data null.
     */
    private Status0 getStatus0()
    {
        // get(null) yields null when there is no value, which the next line relies on.
        var frame = servoHub.getPeriodicStatus0().get(null);
        if (frame == null) return null;
        return new Status0(
            frame.voltage(),
            frame.servoVoltage(),
            frame.deviceCurrent(),
            frame.primaryHeartbeatLock(),
            frame.systemEnabled(),
            toComMode(frame.communicationMode()),
            frame.programmingEnabled(),
            frame.activelyProgramming()
        );
    }

    /**
     * Copies every live and sticky fault flag in record order. Both lists must stay aligned with
     * the Status1 constructor.
     */
    private Status1 getStatus1()
    {
        var frame = servoHub.getPeriodicStatus1().get(null);
        if (frame == null) return null;
        return new Status1(
            frame.regulatorPowerGoodFault(),
            frame.brownout(),
            frame.canWarning(),
            frame.canBusOff(),
            frame.hardwareFault(),
            frame.firmwareFault(),
            frame.hasReset(),
            frame.channel0Overcurrent(),
            frame.channel1Overcurrent(),
            frame.channel2Overcurrent(),
            frame.channel3Overcurrent(),
            frame.channel4Overcurrent(),
            frame.channel5Overcurrent(),
            frame.stickyRegulatorPowerGoodFault(),
            frame.stickyBrownout(),
            frame.stickyCanWarning(),
            frame.stickyCanBusOff(),
            frame.stickyHardwareFault(),
            frame.stickyFirmwareFault(),
            frame.stickyHasReset(),
            frame.stickyChannel0Overcurrent(),
            frame.stickyChannel1Overcurrent(),
            frame.stickyChannel2Overcurrent(),
            frame.stickyChannel3Overcurrent(),
            frame.stickyChannel4Overcurrent(),
            frame.stickyChannel5Overcurrent()
        );
    }

    /**
     * Covers channels 0 to 2 only; Status3 holds channels 3 to 5.
     */
    private Status2 getStatus2()
    {
        var frame = servoHub.getPeriodicStatus2().get(null);
        if (frame == null) return null;
        return new Status2(
                frame.channel0PulseWidth(),
                frame.channel1PulseWidth(),
                frame.channel2PulseWidth(),
                frame.channel0Enabled(),
                frame.channel1Enabled(),
                frame.channel2Enabled(),
                frame.channel0OutOfRange(),
                frame.channel1OutOfRange(),
                frame.channel2OutOfRange()
        );
    }

    /**
     * Pulse widths here are stored as short in the record. Each value is passed through without
     * scaling.
     */
    private Status3 getStatus3()
    {
        var frame = servoHub.getPeriodicStatus3().get(null);
        if (frame == null) return null;
        return new Status3(
                frame.channel3PulseWidth(),
                frame.channel4PulseWidth(),
                frame.channel5PulseWidth(),
                frame.channel3Enabled(),
                frame.channel4Enabled(),
                frame.channel5Enabled(),
                frame.channel3OutOfRange(),
                frame.channel4OutOfRange(),
                frame.channel5OutOfRange()
        );
    }

    /**
     * Per-channel current for all six channels. Returns null if the frame is absent.
     */
    private Status4 getStatus4()
    {
        var frame = servoHub.getPeriodicStatus4().get(null);
        if (frame == null) return null;
        return new Status4(
                frame.channel0Current(),
                frame.channel1Current(),
                frame.channel2Current(),
                frame.channel3Current(),
                frame.channel4Current(),
                frame.channel5Current()
        );
    }

    /**
     * Runs once per period on the shared scheduler. An exception that escapes this method would
     * cancel the periodic task, so all exceptions are caught here.
     */
    @Override
    public void runFrameEmitter()
    {

        try
        {
            // Disabled frames stay null instead of being read, so the callback can tell "off" from
            // "zero".
            Status1 servoHubStatus1 = null;
            Status2 servoHubStatus2 = null;
            Status3 servoHubStatus3 = null;
            Status4 servoHubStatus4 = null;

            // frameEnabled has length 5 here. The indices used must stay below that, or the
            // IndexOutOfBoundsException handler stops the emitter.
            if (frameEnabled[1])
            {
                servoHubStatus1 = getStatus1();
            }
            if (frameEnabled[2])
            {
                servoHubStatus2 = getStatus2();
            }
            if (frameEnabled[3])
            {
                servoHubStatus3 = getStatus3();
            }
            if (frameEnabled[4])
            {
                servoHubStatus4 = getStatus4();
            }

            // Status0 is read on every run regardless of flags, because frame 0 is always enabled.
            @SuppressWarnings("preview")
            Data statusData = new Data(
                    getStatus0(),
                    servoHubStatus1,
                    servoHubStatus2,
                    servoHubStatus3,
                    servoHubStatus4
            );

            ServoHubStatusData data = new ServoHubStatusData(
                    getTimestamp(),
                    messageName,
                    descriptor,
                    uuid,
                    statusData
            );

            // The callback is optional. Without one, frames are still read each period but the
            // snapshot is dropped.
            if (statusDataCallback != null)
            {
                statusDataCallback.onServoHubStatusData(data);
            }
        }
        catch (IllegalStateException e)
        {
            // IllegalStateException is treated as fatal: the emitter stops and the stop callback
            // runs.
            stop();
        }
        catch (IndexOutOfBoundsException e)
        {
            // An out-of-range frame index stops the emitter rather than repeating the error every
            // period.
            System.err.println("Attempted to access invalid status frame. Check for programming error");
            stop();
        }
        catch (Exception e)
        {
            // Any other error is logged and the emitter keeps running, so the next period tries
            // again.
            e.printStackTrace();
        }
    }
}
