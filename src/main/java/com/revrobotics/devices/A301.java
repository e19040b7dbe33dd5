/*
 * Drives one CAN motor controller whose frame identifiers are each a base from A301CanSpec plus
 * the inherited device id. Commands and configuration go out as single request frames. Most of
 * them then block on sendAndAwaitResponse for a matching response frame and throw
 * IllegalStateException when it returns null, but getFirmwareVersion returns null instead.
 * Setpoints work differently: setSetpoint stops all five periodic setpoint frames, starts one
 * repeating frame and keeps the requested value in a field. The status getters send nothing; they
 * decode the latest status frame that is available and return null when there is none.
 */
package com.revrobotics.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.spark.config.SparkBaseConfig;

import java.util.ArrayList;
import java.util.List;

public class A301 extends REVCanDevice {

    /**
     * Number of status frames, indexed 0 through 3. getStatusPeriods loops exactly this many
     * times, so the count must match the cases in setStatusPeriod and getStatusPeriod.
     */
    public static final int NUM_STATUS_FRAMES = 4;

    /**
     * Last value passed to setSetpoint, kept only on this side. It is written before any frame is
     * built, so it holds the request even when nothing is sent.
     */
    private double setpoint;

    public A301(CanBridge bridge, CanBus bus, int id) {
        super(bridge, bus, id);
    }

    /**
     * Each constant selects one setpoint frame in getSetpointMessageId and one payload layout in
     * getSetpointBytes. A constant added here needs a case in both, or those methods throw
     * MatchException.
     */
    public enum ControlType {
        kDutyCycle,
        kVelocity,
        kPositionRelative,
        kPositionAbsolute,
        kCurrent,
    };

    /**
     * Each constant carries an explicit number, so getValue stays the same if the constants are
     * reordered, unlike ordinal().
     */
    public enum PositionSetpointType {
        RELATIVE(0),
        ABSOLUTE(1),
        CONTINUOUS_ABSOLUTE(2);

        private final int value;

        private PositionSetpointType(int value) {
            this.value = value;
        }

        public int getValue() { return this.value; }
    }

    public double getSetpoint() {
        return this.setpoint;
    }

    public void setSetpoint(ControlType controlType, double setpoint) {
        // Passes a velocity of 0. Velocity is packed into the frame only for the two position
        // control types and is dropped for the others.
        setSetpoint(controlType, setpoint, 0);
    }

    public void setSetpoint(ControlType controlType, double setpoint, double velocity) {
        this.setpoint = setpoint;
        int baseMessageId = getSetpointMessageId(controlType);

        // On -1 the method returns with the setpoint field already updated, while no frame is sent
        // and any setpoint frame already repeating keeps running.
        if (baseMessageId == -1) {
            return;
        }
        // Example: a setpoint frame base B and device id 3 give identifier B + 3, so each device
        // on the bus has its own setpoint frame.
        int messageId = baseMessageId + this.id;
        byte[] data = getSetpointBytes(controlType, setpoint, velocity);

        // Setpoints are sent every 20 ms, without waiting for any reply from the device, until
        // stopSetpoints stops them; a setpoint of one control type replaces those of the others.
        CanMessage message = CanMessage.createClassic(messageId, data);
        // All five setpoint frames are stopped, including one of the same type, so a repeating
        // setpoint of this type is restarted with the new payload.
        stopSetpoints();
        this.bridge.sendMessage(this.bus, message, 20);
    }

    public SparkAdvanced.SparkFirmwareVersion getFirmwareVersion() {
        int messageId = A301CanSpec.GET_FIRMWARE_VERSION_FRAME_ID + this.id;

        // Sent as a remote transmission request with eight zero bytes. The reply is awaited on the
        // same identifier as the request.
        CanMessage message = CanMessage.createRtr(messageId, new byte[8]);

        message = this.utils.sendAndAwaitResponse(message, messageId, this.requestResponseTimeoutsMs);

        // A missing reply gives null here instead of an exception, so callers must check for null.
        if (message == null) {
            return null;
        }

        A301CanSpec.GetFirmwareVersion fwVersion = A301CanSpec.getFirmwareVersionUnpack(message.data());

        return new SparkAdvanced.SparkFirmwareVersion(fwVersion.major(), fwVersion.minor(), fwVersion.patch(), fwVersion.prerelease());
    }

    public void stopSetpoints() {
        // Relative position, absolute position, velocity, duty cycle and current setpoint frames
        int[] ids = {
            A301CanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID,
            A301CanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID,
            A301CanSpec.VELOCITY_SETPOINT_FRAME_ID,
            A301CanSpec.DUTY_CYCLE_SETPOINT_FRAME_ID,
            A301CanSpec.CURRENT_SETPOINT_FRAME_ID,
        };

        for (int frameId : ids) {
            // Only each message's identifier depends on the frame type; the payload is eight zero
            // bytes. All five are stopped whether or not they were started.
            this.bridge.stopMessage(this.bus, CanMessage.createClassic(frameId + this.id, new byte[8]));
        }
    }

    public void identify() {
        // Sent once with an empty payload and no wait for a reply, so a failed delivery is not
        // reported here.
        CanMessage message = CanMessage.createClassic(A301CanSpec.IDENTIFY_FRAME_ID + this.id, new byte[0]);

        this.bridge.sendMessage(this.bus, message);
    }

    public void clearFaults() {
        // Like identify, a single empty frame with no reply awaited.
        CanMessage message = CanMessage.createClassic(A301CanSpec.CLEAR_FAULTS_FRAME_ID + this.id, new byte[0]);

        this.bridge.sendMessage(this.bus, message);
    }

    public void setRelativeEncoderPosition(double offset) {
        // Four-byte payload that holds the packed offset.
        byte[] data = new byte[4];
        A301CanSpec.setRelativeEncoderPositionPack(new A301CanSpec.SetRelativeEncoderPosition(offset), data);

        int messageId = A301CanSpec.SET_RELATIVE_ENCODER_POSITION_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        // The reply comes on a separate response frame identifier, also offset by the device id. A
        // null result means no reply arrived within the inherited timeout, and it is turned into
        // an exception.
        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_RELATIVE_POSITION_RESPONSE_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to set the Relative Encoder Position");
        }
    }

    public void setAbsoluteEncoderPosition(double offset) {
        byte[] data = new byte[4];
        // Packs the offset with the same layout as setRelativeEncoderPosition; only the request
        // and response frame identifiers differ.
        A301CanSpec.setRelativeEncoderPositionPack(new A301CanSpec.SetRelativeEncoderPosition(offset), data);

        int messageId = A301CanSpec.SET_ABSOLUTE_ENCODER_POSITION_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_ABSOLUTE_POSITION_RESPONSE_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to set the Relative Encoder Position");
        }
    }

    public void setIdleMode(SparkBaseConfig.IdleMode idleMode) {
        byte[] data = new byte[4];
        // The idle mode's numeric value field is packed, not its ordinal, and getIdleMode maps it
        // back with IdleMode.fromId.
        A301CanSpec.setIdleModePack(new A301CanSpec.SetIdleMode(idleMode.value), data);

        int messageId = A301CanSpec.SET_IDLE_MODE_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_IDLE_MODE_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to set the Relative Encoder Position");
        }
    }

    public SparkBaseConfig.IdleMode getIdleMode() {
        // Getter requests carry no payload: the pack call writes into a zero-length array, so the
        // frame identifier alone says what is asked for.
        byte[] data = new byte[0];
        A301CanSpec.getIdleModePack(new A301CanSpec.GetIdleMode(), data);

        int messageId = A301CanSpec.GET_IDLE_MODE_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_IDLE_MODE_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the Relative Encoder Position");
        }

        int idleModeInt = A301CanSpec.getIdleModeRespUnpack(message.data()).idleMode();

        // The raw number from the reply is mapped through IdleMode.fromId, so the result for an
        // unexpected number depends on that method.
        return SparkBaseConfig.IdleMode.fromId(idleModeInt);
    }

    public void setIsContinuous(boolean continuous) {
        byte[] data = new byte[1];
        // A single byte carries the flag, and the constructor's second argument is fixed at 0.
        A301CanSpec.setContinuousInputPack(new A301CanSpec.SetContinuousInput(continuous,0), data);

        int messageId = A301CanSpec.SET_CONTINUOUS_INPUT_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_CONTINUOUS_INPUT_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to set the Relative Encoder Position");
        }
    }

    public boolean getIsContinuous() {
        byte[] data = new byte[0];
        A301CanSpec.getContinuousInputPack(new A301CanSpec.GetContinuousInput(), data);

        int messageId = A301CanSpec.GET_CONTINUOUS_INPUT_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_CONTINUOUS_INPUT_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the Relative Encoder Position");
        }

        // The flag is returned straight from the unpacked reply, with no further mapping.
        return A301CanSpec.getContinuousInputRespUnpack(message.data()).continuousInput();
    }

    public void setInverted(boolean inverted) {
        byte[] data = new byte[1];
        // Same one-byte layout as setIsContinuous, with the second argument fixed at 0.
        A301CanSpec.setInvertedPack(new A301CanSpec.SetInverted(inverted,0), data);

        int messageId = A301CanSpec.SET_INVERTED_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_INVERTED_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to set the inverted configuration");
        }
    }

    public boolean getInverted() {
        byte[] data = new byte[0];
        A301CanSpec.getInvertedPack(new A301CanSpec.GetInverted(), data);

        int messageId = A301CanSpec.GET_INVERTED_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_INVERTED_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the inverted configuration");
        }

        return A301CanSpec.getInvertedRespUnpack(message.data()).inverted();
    }

    public double getCommAdvance() {
        byte[] data = new byte[0];
        A301CanSpec.getCommAdvancePack(new A301CanSpec.GetCommAdvance(), data);

        int messageId = A301CanSpec.GET_COMM_ADVANCE_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_COMM_ADVANCE_RESPONSE_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the Relative Encoder Position");
        }


        // The value is returned as unpacked, with no scaling applied here.
        return A301CanSpec.getCommAdvanceResponseUnpack(message.data()).commutationAdvance();
    }



    public void setRangeOffset(double offset) {
        byte[] data = new byte[4];
        // Same request-and-confirm pattern as the encoder setters, using the absolute range offset
        // frames and a four-byte payload.
        A301CanSpec.setAbsRangeOffsetPack(new A301CanSpec.SetAbsRangeOffset(offset), data);

        int messageId = A301CanSpec.SET_ABS_RANGE_OFFSET_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_ABS_RANGE_OFFSET_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the Relative Encoder Position");
        }
    }

    public double getRangeOffset() {
        byte[] data = new byte[0];
        A301CanSpec.getAbsRangeOffsetPack(new A301CanSpec.GetAbsRangeOffset(), data);

        int messageId = A301CanSpec.GET_ABS_RANGE_OFFSET_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_ABS_RANGE_OFFSET_RESP_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the Relative Encoder Position");
        }

        return A301CanSpec.getAbsRangeOffsetRespUnpack(message.data()).absRangeOffset();
    }

    /**
     * Holds only a major and a minor number, because the hardware version reply supplies just
     * those two, unlike the firmware version.
     */
    public record HardwareVersion(int major, int minor) {}

    public HardwareVersion getHardwareVersion() {
        byte[] data = new byte[0];
        A301CanSpec.getHardwareVersionPack(new A301CanSpec.GetHardwareVersion(), data);

        int messageId = A301CanSpec.GET_HARDWARE_VERSION_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_HARDWARE_VERSION_RESPONSE_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the Relative Encoder Position");
        }

        A301CanSpec.GetHardwareVersionResponse response = A301CanSpec.getHardwareVersionResponseUnpack(message.data());

        return new HardwareVersion(response.majorVersion(), response.minorVersion());
    }

    public void setStatusPeriod(int status, int period) {
        // Pairs a request frame base, its response frame base and the packed payload, so that the
        // send-and-wait steps below are written once for all four status frames.
        record StatusPeriodFrame(int frameId, int responseFrameId, byte[] data) {}
        // Example: status 2 selects the status 2 period frames, while 4 or -1 reaches default and
        // throws IllegalArgumentException before anything is sent.
        StatusPeriodFrame selectedFrame = switch (status) {
            case 0 -> {
                byte[] data = new byte[4];
                A301CanSpec.setStatus0PeriodPack(new A301CanSpec.SetStatus0Period(period), data);
                yield new StatusPeriodFrame(A301CanSpec.SET_STATUS_0_PERIOD_FRAME_ID,
                                            A301CanSpec.SET_STATUS_0_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            case 1 -> {
                byte[] data = new byte[4];
                A301CanSpec.setStatus1PeriodPack(new A301CanSpec.SetStatus1Period(period), data);
                yield new StatusPeriodFrame(A301CanSpec.SET_STATUS_1_PERIOD_FRAME_ID,
                                            A301CanSpec.SET_STATUS_1_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            case 2 -> {
                byte[] data = new byte[4];
                A301CanSpec.setStatus2PeriodPack(new A301CanSpec.SetStatus2Period(period), data);
                yield new StatusPeriodFrame(A301CanSpec.SET_STATUS_2_PERIOD_FRAME_ID,
                                            A301CanSpec.SET_STATUS_2_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            case 3 -> {
                byte[] data = new byte[4];
                A301CanSpec.setStatus3PeriodPack(new A301CanSpec.SetStatus3Period(period), data);
                yield new StatusPeriodFrame(A301CanSpec.SET_STATUS_3_PERIOD_FRAME_ID,
                                            A301CanSpec.SET_STATUS_3_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            default -> throw new IllegalArgumentException("Invalid status frame index: " + status);
        };

        // The device id is added to both identifiers from the chosen pair: the request here and
        // the response in the wait below.
        int messageId = selectedFrame.frameId() + this.id;

        CanMessage message = CanMessage.createClassic(messageId, selectedFrame.data());

        message = this.utils.sendAndAwaitResponse(message, selectedFrame.responseFrameId() + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to set the status " + status + " period");
        }
    }

    public int getStatusPeriod(int status) {
        record StatusPeriodFrame(int frameId, int responseFrameId, byte[] data) {}
        // Unlike setStatusPeriod, the payload is empty; only the frame identifiers differ from one
        // status index to the next.
        StatusPeriodFrame selectedFrame = switch (status) {
            case 0 -> {
                byte[] data = new byte[0];
                A301CanSpec.getStatus0PeriodPack(new A301CanSpec.GetStatus0Period(), data);
                yield new StatusPeriodFrame(A301CanSpec.GET_STATUS_0_PERIOD_FRAME_ID,
                                            A301CanSpec.GET_STATUS_0_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            case 1 -> {
                byte[] data = new byte[0];
                A301CanSpec.getStatus1PeriodPack(new A301CanSpec.GetStatus1Period(), data);
                yield new StatusPeriodFrame(A301CanSpec.GET_STATUS_1_PERIOD_FRAME_ID,
                                            A301CanSpec.GET_STATUS_1_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            case 2 -> {
                byte[] data = new byte[0];
                A301CanSpec.getStatus2PeriodPack(new A301CanSpec.GetStatus2Period(), data);
                yield new StatusPeriodFrame(A301CanSpec.GET_STATUS_2_PERIOD_FRAME_ID,
                                            A301CanSpec.GET_STATUS_2_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            case 3 -> {
                byte[] data = new byte[0];
                A301CanSpec.getStatus3PeriodPack(new A301CanSpec.GetStatus3Period(), data);
                yield new StatusPeriodFrame(A301CanSpec.GET_STATUS_3_PERIOD_FRAME_ID,
                                            A301CanSpec.GET_STATUS_3_PERIOD_RESPONSE_FRAME_ID,
                                            data);
            }
            default -> throw new IllegalArgumentException("Invalid status frame index: " + status);
        };

        int messageId = selectedFrame.frameId() + this.id;

        CanMessage message = CanMessage.createClassic(messageId, selectedFrame.data());

        message = this.utils.sendAndAwaitResponse(message, selectedFrame.responseFrameId() + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the status " + status + " period");
        }

        // The status index is matched a second time because each status frame's period reply has
        // its own unpack method.
        return switch (status) {
            case 0 -> A301CanSpec.getStatus0PeriodResponseUnpack(message.data()).period();
            case 1 -> A301CanSpec.getStatus1PeriodResponseUnpack(message.data()).period();
            case 2 -> A301CanSpec.getStatus2PeriodResponseUnpack(message.data()).period();
            case 3 -> A301CanSpec.getStatus3PeriodResponseUnpack(message.data()).period();
            default -> throw new IllegalArgumentException("Invalid status frame index: " + status);
        };
    }

    public List<Integer> getStatusPeriods() {
        // The queries run in order 0 to 3, each blocking on its reply. If any of them throws, the
        // exception propagates and no partial list is returned. On success, element i holds the
        // period of status i.
        List<Integer> periods = new ArrayList<>(NUM_STATUS_FRAMES);
        for (int i = 0; i < NUM_STATUS_FRAMES; i++) {
            periods.add(getStatusPeriod(i));
        }
        return periods;
    }

    /**
     * Shared by motor and gearbox health. energyJoules is filled from the reply's watt-second
     * energy; watt-seconds equal joules, so no conversion is needed.
     */
    public record MotorOrGearboxHealth(int totalRuntimeSeconds, int energyJoules) {}

    public enum Gearbox {
        GEARBOX_215_RPM,
        GEARBOX_500_RPM,
        UNKNOWN;

        /**
         * Example: 1 gives GEARBOX_215_RPM and 2 gives GEARBOX_500_RPM, while 0, 3 or any other
         * number gives UNKNOWN rather than an exception.
         */
        public static Gearbox fromInt(int id) {
            return switch (id) {
                case 1 -> GEARBOX_215_RPM;
                case 2 -> GEARBOX_500_RPM;
                default -> UNKNOWN;
            };
        }
    }

    public Gearbox getGearboxRatio() {
        // No request is sent: the value comes from the latest status 0 frame, so it is only as
        // fresh as that frame. When there is no frame the method throws instead of returning null.
        Status0 status0 = getStatus0();
        if (status0 == null) {
            throw new IllegalStateException("Failed to get status 0");
        }
        return Gearbox.fromInt(status0.gearboxId());
    }

    public MotorOrGearboxHealth getMotorHealth() {
        byte[] data = new byte[0];
        // Empty request; the reply holds the motor's runtime in seconds and its energy in
        // watt-seconds.
        A301CanSpec.getMotorLifePack(new A301CanSpec.GetMotorLife(), data);

        CanMessage message = CanMessage.createClassic(A301CanSpec.GET_MOTOR_LIFE_FRAME_ID + this.id, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_MOTOR_LIFE_RESPONSE_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the gearbox ratio");
        }

        A301CanSpec.GetMotorLifeResponse response = A301CanSpec.getMotorLifeResponseUnpack(message.data());
        return new MotorOrGearboxHealth(response.runS(), response.energyWS());
    }

    public MotorOrGearboxHealth getGearboxHealth() {
        byte[] data = new byte[0];
        // Same layout and mapping as getMotorHealth, using the gearbox life frames.
        A301CanSpec.getGearboxLifePack(new A301CanSpec.GetGearboxLife(), data);

        CanMessage message = CanMessage.createClassic(A301CanSpec.GET_GEARBOX_LIFE_FRAME_ID + this.id, data);

        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.GET_GEARBOX_LIFE_RESPONSE_FRAME_ID + this.id, this.requestResponseTimeoutsMs);

        if (message == null) {
            throw new IllegalStateException("Failed to get the gearbox ratio");
        }

        A301CanSpec.GetGearboxLifeResponse response = A301CanSpec.getGearboxLifeResponseUnpack(message.data());
        return new MotorOrGearboxHealth(response.runS(), response.energyWS());
    }

    public void setCanId(int canId) {
        byte[] data = new byte[1];
        // The new id is packed into a single byte.
        A301CanSpec.setCANIDPack(new A301CanSpec.SetCANID(canId), data);

        int messageId = A301CanSpec.SET_CAN_ID_FRAME_ID + this.id;

        CanMessage message = CanMessage.createClassic(messageId, data);

        // Uses a fixed 2000 ms timeout instead of the inherited one. The reply is awaited at the
        // current id. this.id is never changed, so after success this object still addresses the
        // old id.
        message = this.utils.sendAndAwaitResponse(message, A301CanSpec.SET_CAN_ID_RESPONSE_FRAME_ID + this.id, 2000);

        if (message == null) {
            throw new IllegalStateException("Failed to set the Can ID");
        }
    }

    /**
     * Every control type gets an eight-byte payload. Duty cycle, velocity and current pack the
     * setpoint with a zero second field, while the two position types pack the setpoint together
     * with the velocity.
     */
    private static byte[] getSetpointBytes(ControlType controlType, double setpoint, double velocity) {
        byte[] bytes;
        switch (controlType) {
            case kDutyCycle: {
                bytes = new byte[8];
                A301CanSpec.dutyCycleSetpointPack(new A301CanSpec.DutyCycleSetpoint(setpoint, (byte) 0), bytes);
                break;
            }
            case kVelocity: {
                bytes = new byte[8];
                A301CanSpec.velocitySetpointPack(new A301CanSpec.VelocitySetpoint(setpoint, (byte) 0), bytes);
                break;
            }
            case kPositionRelative: {
                bytes = new byte[8];
                A301CanSpec.relativePositionSetpointPack(new A301CanSpec.RelativePositionSetpoint(setpoint, velocity), bytes);
                break;
            }
            case kPositionAbsolute: {
                bytes = new byte[8];
                A301CanSpec.absolutePositionSetpointPack(new A301CanSpec.AbsolutePositionSetpoint(setpoint, velocity), bytes);
                break;
            }
            case kCurrent: {
                bytes = new byte[8];
                A301CanSpec.currentSetpointPack(new A301CanSpec.CurrentSetpoint(setpoint, (byte) 0), bytes);
                break;
            }
            default:
                // Reached only for a constant that has no case above; it throws MatchException
                // with no message and no cause.
                throw new MatchException(null, null);
        }
        return bytes;
    }

    /**
     * Returns the setpoint frame base without the device id, which setSetpoint adds. The same five
     * bases are listed in stopSetpoints.
     */
    private int getSetpointMessageId(ControlType controlType) {
        int messageId;
        switch (controlType) {
            case kDutyCycle:
                messageId = A301CanSpec.DUTY_CYCLE_SETPOINT_FRAME_ID;
                break;
            case kVelocity:
                messageId = A301CanSpec.VELOCITY_SETPOINT_FRAME_ID;
                break;
            case kPositionRelative:
                messageId = A301CanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID;
                break;
            case kPositionAbsolute:
                messageId = A301CanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID;
                break;
            case kCurrent:
                messageId = A301CanSpec.CURRENT_SETPOINT_FRAME_ID;
                break;
            default:
                throw new MatchException(null, null);
        }
        return messageId;
    }

    /**
     * gearboxId holds the raw gearbox number, which getGearboxRatio maps through Gearbox.fromInt.
     */
    public record Status0(double appliedOutput, double voltage, double current, int motorTemp, boolean primaryHeartbeatLock, int gearboxId) {}

    public Status0 getStatus0() {
        int messageId = A301CanSpec.STATUS_0_FRAME_ID + this.id;

        // getLatestStatusMessage is inherited. When it returns null no frame is available, and the
        // null is passed on to the caller rather than thrown.
        CanMessage message = getLatestStatusMessage(messageId);
        if (message == null) {
            return null;
        }

        A301CanSpec.Status0 status0 = A301CanSpec.status0Unpack(message.data());

        // Applied output, voltage and current go through decode functions to become doubles.
        // Temperature, heartbeat lock and the gearbox number are copied as unpacked, with
        // gearboxId filled from the field named gearboxRPM.
        return new Status0(A301CanSpec.status0AppliedOutputDecode(status0.appliedOutput()),
                                 A301CanSpec.status0VoltageDecode(status0.voltage()),
                                 A301CanSpec.status0CurrentDecode(status0.current()),
                                 status0.motorTemperature(),
                                 status0.primaryHeartbeatLock(),
                                 status0.gearboxRPM());
    }

    /**
     * Thirty-nine flags: nineteen live faults and warnings, then their nineteen sticky
     * counterparts in the same order, then isFollower.
     */
    public record Status1(
        boolean otherFault,
        boolean motorTypeFault,
        boolean sensorFault,
        boolean canFault,
        boolean temperatureFault,
        boolean drvFault,
        boolean escEepromFault,
        boolean firmwareFault,
        boolean motorStartupFault,
        boolean overvoltageWarning,
        boolean motorLoopSpeedWarning,
        boolean brownoutWarning,
        boolean overcurrentWarning,
        boolean escEepromWarning,
        boolean extEepromWarning,
        boolean sensorWarning,
        boolean stallWarning,
        boolean hasResetWarning,
        boolean otherWarning,
        // Faults
        boolean otherStickyFault,
        boolean motorTypeStickyFault,
        boolean sensorStickyFault,
        boolean canStickyFault,
        boolean temperatureStickyFault,
        boolean drvStickyFault,
        boolean escEepromStickyFault,
        boolean firmwareStickyFault,
        boolean motorStartupStickyFault,
        // Warnings
        boolean overvoltageStickyWarning,
        boolean motorLoopSpeedStickyWarning,
        boolean brownoutStickyWarning,
        boolean overcurrentStickyWarning,
        boolean escEepromStickyWarning,
        boolean extEepromStickyWarning,
        boolean sensorStickyWarning,
        boolean stallStickyWarning,
        boolean hasResetStickyWarning,
        boolean otherStickyWarning,
        boolean isFollower) {}

    public Status1 getStatus1() {
        int messageId = A301CanSpec.STATUS_1_FRAME_ID + this.id;

        CanMessage message = getLatestStatusMessage(messageId);
        if (message == null) {
            return null;
        }

        A301CanSpec.Status1 status = A301CanSpec.status1Unpack(message.data());

        // The arguments are positional and all boolean, so their order must match the record
        // components exactly; a swap still compiles but reports the wrong flag.
        return new Status1(
            status.otherFault(),
            status.motorTypeFault(),
            status.sensorFault(),
            status.cANFault(),
            status.temperatureFault(),
            status.dRVFault(),
            status.eSCEEPROMFault(),
            status.firmwareFault(),
            status.motorStartupFault(),
            status.overvoltageWarning(),
            status.motorLoopSpeedWarning(),
            status.brownoutWarning(),
            status.overcurrentWarning(),
            status.eSCEEPROMWarning(),
            status.extEEPROMWarning(),
            status.sensorWarning(),
            status.stallWarning(),
            status.hasResetWarning(),
            status.otherWarning(),
            status.otherStickyFault(),
            status.motorTypeStickyFault(),
            status.sensorStickyFault(),
            status.cANStickyFault(),
            status.temperatureStickyFault(),
            status.dRVStickyFault(),
            status.eSCEEPROMStickyFault(),
            status.firmwareStickyFault(),
            status.motorStartupStickyFault(),
            status.overvoltageStickyWarning(),
            status.motorLoopSpeedStickyWarning(),
            status.brownoutStickyWarning(),
            status.overcurrentStickyWarning(),
            status.eSCEEPROMStickyWarning(),
            status.extEEPROMStickyWarning(),
            status.sensorStickyWarning(),
            status.stallStickyWarning(),
            status.hasResetStickyWarning(),
            status.otherStickyWarning(),
            status.isFollower()
        );
    }

    /**
     * Gets the config generation reported in the latest status 1 frame.
     *
     * @return The config generation, or null if no status 1 frame was received
     */
    public Integer getConfigGeneration() {
        // Reads the status 1 frame directly from the bridge rather than through
        // getLatestStatusMessage, and unpacks only the config generation from it.
        CanMessage message = this.bridge.getLatestMessage(this.bus, A301CanSpec.STATUS_1_FRAME_ID + this.id);
        
        if (message == null) {
            return null;
        }

        return A301CanSpec.status1Unpack(message.data()).configGeneration();
    }

    // encoder vel, encoder pos

    public record Status2(double primaryEncoderVelocity, double primaryEncoderPosition) { }

    public Status2 getStatus2() {
        int messageId = A301CanSpec.STATUS_2_FRAME_ID + this.id;

        CanMessage message = getLatestStatusMessage(messageId);
        if (message == null) {
            return null;
        }

        A301CanSpec.Status2 status = A301CanSpec.status2Unpack(message.data());

        // Velocity and relative position are copied without decode calls, unlike the status 0
        // values.
        return new Status2(status.encoderVelocity(), status.relativeEncoderPosition());
    }

    // abs enc position
    public record Status3(double absoluteEncoderPosition) { }

    public Status3 getStatus3() {
        int messageId = A301CanSpec.STATUS_3_FRAME_ID + this.id;

        CanMessage message = getLatestStatusMessage(messageId);
        if (message == null) {
            return null;
        }

        A301CanSpec.Status3 status = A301CanSpec.status3Unpack(message.data());

        // The absolute position is copied as unpacked, and null is returned above when no status 3
        // frame is available.
        return new Status3(status.absoluteEncoderPosition());
    }
}
