package sim.can;

import static com.revrobotics.can.spec.A301CanSpec.*;

/**
 * Stand-in: an A301 on the simulated CAN bus, in A301CanSpec's layouts, answering the frames of the
 * program's A301 and HeartbeatSender. It sends status 0 (output, voltage, temperature, gearbox), 1
 * (faults), 2 (velocity, relative position) and 3 (absolute position) at the periods set for them,
 * and keeps its settings (idle mode, inverted, continuous input, absolute range offset, status
 * periods), encoder positions and CAN id. A setpoint frame holds for 100 ms, as the device drops a
 * setpoint that stops arriving; a duty cycle setpoint is the applied output while the secondary
 * heartbeat enables this A301.
 */
public class SimA301 implements SimDevice {
    static final java.util.Set<Integer> SETTINGS = java.util.Set.of(SET_IDLE_MODE_FRAME_ID, SET_INVERTED_FRAME_ID,
        SET_CONTINUOUS_INPUT_FRAME_ID, SET_ABS_RANGE_OFFSET_FRAME_ID, SET_STATUS_0_PERIOD_FRAME_ID,
        SET_STATUS_1_PERIOD_FRAME_ID, SET_STATUS_2_PERIOD_FRAME_ID, SET_STATUS_3_PERIOD_FRAME_ID);

    public volatile int canId;
    /** Its CAN bootloader, holding the firmware it runs (its version comes from there). */
    public final SimBootloader bootloader = new SimBootloader(2, 3, 26, 1, 2);
    /** Raw status 0 values: bus voltage (about 12 V) and motor temperature (°C). */
    public volatile int voltage = 1638;
    public volatile int motorTemperature = 25;
    public volatile int idleMode;
    public volatile boolean inverted;
    public volatile boolean continuousInput;
    public volatile double rangeOffset;
    public volatile double relativePosition;
    public volatile double absolutePosition;
    public final int[] statusPeriods = {20, 250, 20, 20};
    /** Status 1: active faults (bits 0-8), warnings (bits 9-18); the sticky ones the same. */
    public volatile int faults;
    public volatile int stickyFaults = 1 << 17;
    public volatile int identifyCount;
    /** The last setpoint frame received: its base frame id and value. */
    public volatile int setpointFrame = -1;
    public volatile double setpoint;
    private volatile long setpointMs = -1_000;
    private long enabledUntilMs;
    private int configGeneration;
    private final long[] lastSentMs = new long[4];

    public SimA301(int canId) {
        this.canId = canId;
    }

    /** Whether a setpoint frame arrived in the last 100 ms. */
    public boolean setpointActive() {
        return System.currentTimeMillis() - setpointMs <= 100;
    }

    /** Called under the adapter's lock, as update is: state changes under one lock. */
    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (bootloader.onFrame(bus, id, data, canId)) {
            return;
        }
        if (id == SECONDARY_HEARTBEAT_FRAME_ID && data.length == SECONDARY_HEARTBEAT_LENGTH) {
            if ((secondaryHeartbeatUnpack(data).enabledA301sBitfield() >> canId & 1) != 0) {
                enabledUntilMs = System.currentTimeMillis() + 100;
            }
            return;
        }
        if ((id & 0x3F) != canId) {
            return;
        }
        int frame = id & ~0x3F;
        var out = new byte[8];
        int response;
        int length;
        switch (frame) {
            case VELOCITY_SETPOINT_FRAME_ID, RELATIVE_POSITION_SETPOINT_FRAME_ID, CURRENT_SETPOINT_FRAME_ID,
                 ABSOLUTE_POSITION_SETPOINT_FRAME_ID, DUTY_CYCLE_SETPOINT_FRAME_ID -> {
                if (data.length == 8) {
                    setpointFrame = frame;
                    setpoint = dutyCycleSetpointUnpack(data).setpoint();
                    setpointMs = System.currentTimeMillis();
                }
                return;
            }
            case CLEAR_FAULTS_FRAME_ID -> {
                stickyFaults = 0;
                return;
            }
            case IDENTIFY_FRAME_ID -> {
                identifyCount++;
                return;
            }
            case SET_RELATIVE_ENCODER_POSITION_FRAME_ID, SET_ABSOLUTE_ENCODER_POSITION_FRAME_ID -> {
                double position = setRelativeEncoderPositionUnpack(data).position();
                if (frame == SET_RELATIVE_ENCODER_POSITION_FRAME_ID) {
                    relativePosition = position;
                    response = SET_RELATIVE_POSITION_RESPONSE_FRAME_ID;
                } else {
                    absolutePosition = position;
                    response = SET_ABSOLUTE_POSITION_RESPONSE_FRAME_ID;
                }
                setRelativePositionResponsePack(new SetRelativePositionResponse(position), out);
                length = SET_RELATIVE_POSITION_RESPONSE_LENGTH;
            }
            case SET_CAN_ID_FRAME_ID -> {
                int newId = setCANIDUnpack(data).iD();
                boolean ok = newId > 0 && newId < 63;
                setCANIDResponsePack(new SetCANIDResponse(newId, ok ? 0 : 1), out);
                bus.send(SET_CAN_ID_RESPONSE_FRAME_ID + canId, java.util.Arrays.copyOf(out, SET_CAN_ID_RESPONSE_LENGTH));
                if (ok) {
                    canId = newId;
                }
                return;
            }
            case GET_FIRMWARE_VERSION_FRAME_ID -> {
                if (!rtr) {
                    return;
                }
                int[] v = bootloader.appVersion();
                getFirmwareVersionPack(new GetFirmwareVersion(v[0], v[1], v[2], 0, 1, 0), out);
                response = GET_FIRMWARE_VERSION_FRAME_ID;
                length = GET_FIRMWARE_VERSION_LENGTH;
            }
            case GET_HARDWARE_VERSION_FRAME_ID -> {
                getHardwareVersionResponsePack(new GetHardwareVersionResponse(1, 3), out);
                response = GET_HARDWARE_VERSION_RESPONSE_FRAME_ID;
                length = GET_HARDWARE_VERSION_RESPONSE_LENGTH;
            }
            case GET_COMM_ADVANCE_FRAME_ID -> {
                getCommAdvanceResponsePack(new GetCommAdvanceResponse(12.5), out);
                response = GET_COMM_ADVANCE_RESPONSE_FRAME_ID;
                length = GET_COMM_ADVANCE_RESPONSE_LENGTH;
            }
            case GET_STATUS_0_PERIOD_FRAME_ID, GET_STATUS_1_PERIOD_FRAME_ID, GET_STATUS_2_PERIOD_FRAME_ID,
                 GET_STATUS_3_PERIOD_FRAME_ID -> {
                int n = (frame - GET_STATUS_0_PERIOD_FRAME_ID) >> 6;
                // The four period responses share one layout.
                getStatus0PeriodResponsePack(new GetStatus0PeriodResponse(statusPeriods[n]), out);
                response = GET_STATUS_0_PERIOD_RESPONSE_FRAME_ID + (n << 6);
                length = GET_STATUS_0_PERIOD_RESPONSE_LENGTH;
            }
            case SET_STATUS_0_PERIOD_FRAME_ID, SET_STATUS_1_PERIOD_FRAME_ID, SET_STATUS_2_PERIOD_FRAME_ID,
                 SET_STATUS_3_PERIOD_FRAME_ID -> {
                int n = (frame - SET_STATUS_0_PERIOD_FRAME_ID) >> 6;
                statusPeriods[n] = setStatus0PeriodUnpack(data).period();
                setStatus0PeriodResponsePack(new SetStatus0PeriodResponse(0, statusPeriods[n]), out);
                response = SET_STATUS_0_PERIOD_RESPONSE_FRAME_ID + (n << 6);
                length = SET_STATUS_0_PERIOD_RESPONSE_LENGTH;
            }
            case GET_IDLE_MODE_FRAME_ID -> {
                getIdleModeRespPack(new GetIdleModeResp(idleMode), out);
                response = GET_IDLE_MODE_RESP_FRAME_ID;
                length = GET_IDLE_MODE_RESP_LENGTH;
            }
            case SET_IDLE_MODE_FRAME_ID -> {
                idleMode = setIdleModeUnpack(data).idleMode();
                setIdleModeRespPack(new SetIdleModeResp(idleMode, 0), out);
                response = SET_IDLE_MODE_RESP_FRAME_ID;
                length = SET_IDLE_MODE_RESP_LENGTH;
            }
            case GET_INVERTED_FRAME_ID -> {
                getInvertedRespPack(new GetInvertedResp(inverted, 0), out);
                response = GET_INVERTED_RESP_FRAME_ID;
                length = GET_INVERTED_RESP_LENGTH;
            }
            case SET_INVERTED_FRAME_ID -> {
                inverted = setInvertedUnpack(data).inverted();
                setInvertedRespPack(new SetInvertedResp(inverted, 0, 0), out);
                response = SET_INVERTED_RESP_FRAME_ID;
                length = SET_INVERTED_RESP_LENGTH;
            }
            case GET_CONTINUOUS_INPUT_FRAME_ID -> {
                getContinuousInputRespPack(new GetContinuousInputResp(continuousInput, 0), out);
                response = GET_CONTINUOUS_INPUT_RESP_FRAME_ID;
                length = GET_CONTINUOUS_INPUT_RESP_LENGTH;
            }
            case SET_CONTINUOUS_INPUT_FRAME_ID -> {
                continuousInput = setContinuousInputUnpack(data).continuousInput();
                setContinuousInputRespPack(new SetContinuousInputResp(continuousInput, 0, 0), out);
                response = SET_CONTINUOUS_INPUT_RESP_FRAME_ID;
                length = SET_CONTINUOUS_INPUT_RESP_LENGTH;
            }
            case GET_ABS_RANGE_OFFSET_FRAME_ID -> {
                getAbsRangeOffsetRespPack(new GetAbsRangeOffsetResp(rangeOffset), out);
                response = GET_ABS_RANGE_OFFSET_RESP_FRAME_ID;
                length = GET_ABS_RANGE_OFFSET_RESP_LENGTH;
            }
            case SET_ABS_RANGE_OFFSET_FRAME_ID -> {
                rangeOffset = setAbsRangeOffsetUnpack(data).absRangeOffset();
                setAbsRangeOffsetRespPack(new SetAbsRangeOffsetResp(rangeOffset, 0), out);
                response = SET_ABS_RANGE_OFFSET_RESP_FRAME_ID;
                length = SET_ABS_RANGE_OFFSET_RESP_LENGTH;
            }
            case GET_MOTOR_LIFE_FRAME_ID -> {
                getMotorLifeResponsePack(new GetMotorLifeResponse(3600, 50_000), out);
                response = GET_MOTOR_LIFE_RESPONSE_FRAME_ID;
                length = GET_MOTOR_LIFE_RESPONSE_LENGTH;
            }
            case GET_GEARBOX_LIFE_FRAME_ID -> {
                getGearboxLifeResponsePack(new GetGearboxLifeResponse(1800, 20_000), out);
                response = GET_GEARBOX_LIFE_RESPONSE_FRAME_ID;
                length = GET_GEARBOX_LIFE_RESPONSE_LENGTH;
            }
            default -> {
                return;
            }
        }
        if (SETTINGS.contains(frame)) {
            configGeneration++;
        }
        bus.send(response + canId, java.util.Arrays.copyOf(out, length));
    }

    private static boolean bit(int bits, int n) {
        return (bits >> n & 1) != 0;
    }

    private byte[] status(int n, long nowMs) {
        var data = new byte[8];
        switch (n) {
            case 0 -> {
                boolean enabled = nowMs < enabledUntilMs;
                double output = enabled && setpointFrame == DUTY_CYCLE_SETPOINT_FRAME_ID && nowMs - setpointMs <= 100
                    ? Math.max(-1, Math.min(1, setpoint)) : 0;
                status0Pack(new Status0((int) Math.round(output / 3.082369457075716e-5), voltage, 0, motorTemperature,
                    enabled, 1, 0), data);
            }
            case 1 -> {
                int f = faults;
                int s = stickyFaults;
                status1Pack(new Status1(bit(f, 0), bit(f, 1), bit(f, 2), bit(f, 3), bit(f, 4), bit(f, 5), bit(f, 6),
                    bit(f, 7), bit(f, 8), 0, bit(f, 9), bit(f, 10), bit(f, 11), bit(f, 12), bit(f, 13), bit(f, 14),
                    bit(f, 15), bit(f, 16), bit(f, 17), bit(f, 18), bit(s, 0), bit(s, 1), bit(s, 2), bit(s, 3), bit(s, 4),
                    bit(s, 5), bit(s, 6), bit(s, 7), bit(s, 8), 0, bit(s, 9), bit(s, 10), bit(s, 11), bit(s, 12),
                    bit(s, 13), bit(s, 14), bit(s, 15), bit(s, 16), bit(s, 17), bit(s, 18), false, configGeneration & 0xFF,
                    0), data);
            }
            case 2 -> status2Pack(new Status2(0, relativePosition), data);
            default -> status3Pack(new Status3(0, absolutePosition), data);
        }
        return data;
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (bootloader.tick(bus, nowMs, canId)) {
            return;
        }
        synchronized (bus) {
            update(bus, nowMs);
        }
    }

    private void update(SimBus bus, long nowMs) {
        for (int n = 0; n < 4; n++) {
            if (statusPeriods[n] > 0 && nowMs - lastSentMs[n] >= statusPeriods[n]) {
                lastSentMs[n] = nowMs;
                bus.send(STATUS_0_FRAME_ID + (n << 6) + canId, status(n, nowMs));
            }
        }
    }
}
