package sim.can;

import static com.revrobotics.can.spec.EncoderCanSpec.*;

import com.revrobotics.can.spec.EncoderCanSpec;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Stand-in: a MAXSpline encoder on the simulated CAN bus, in EncoderCanSpec's layouts. Sends
 * periodic frame 0 (its model) every 20 ms and answers a remote frame on periodic frames 0-4; keeps
 * its settings, position and faults, so a setting written is the setting read back.
 */
public class SimEncoder implements SimDevice {
    /** The model code of periodic frame 0: 1 is the MAXSpline encoder. */
    static final int MAXSPLINE = 1;
    /** The key a restore-defaults request must carry (the device library stand-in's). */
    static final int RESTORE_DEFAULTS_KEY = 0x0DEFA017;

    public final int canId;
    public volatile double position;
    public volatile double angle = 90;
    public volatile boolean inverted;
    public volatile int averageDepth = 64;
    public volatile int velocitySamples = 8;
    public volatile double rangeOffset;
    public volatile double angleOffset;
    public volatile double minHighTime = 1;
    public volatile double minLowTime = 1;
    public volatile double period = 1025;
    public final int[] framePeriods = {20, 20, 20, 20, 20, 20};
    public volatile boolean stickyHasReset = true;
    private long lastStatusMs = 0;

    public SimEncoder(int canId) {
        this.canId = canId;
    }

    private void defaults() {
        inverted = false;
        averageDepth = 64;
        velocitySamples = 8;
        angleOffset = 0;
        minHighTime = 1;
        minLowTime = 1;
        period = 1025;
    }

    @Override
    public synchronized void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if ((id & 0x3F) != canId) {
            return;
        }
        int frame = id - canId;
        if (rtr && frame >= PERIODIC_FRAME_0_FRAME_ID && frame <= PERIODIC_FRAME_4_FRAME_ID) {
            bus.send(id, periodic((frame - PERIODIC_FRAME_0_FRAME_ID) >> 6));
            return;
        }
        switch (frame) {
            case GET_VERSIONING_FRAME_ID -> reply(bus, GET_VERSIONING_RESP_FRAME_ID, GET_VERSIONING_RESP_LENGTH,
                d -> getVersioningRespPack(new GetVersioningResp(2, 1, 0, 4, 1, 25), d));
            case CLEAR_FAULTS_FRAME_ID -> stickyHasReset = false;
            case SET_ENCODER_POSITION_FRAME_ID -> position = setEncoderPositionUnpack(data).position();
            case RESTORE_DEFAULTS_FRAME_ID -> {
                boolean ok = restoreDefaultsUnpack(data).key() == RESTORE_DEFAULTS_KEY;
                if (ok) {
                    defaults();
                }
                reply(bus, RESTORE_DEFAULTS_RESP_FRAME_ID, 1, d -> d[0] = (byte) (ok ? 0 : 1));
            }
            case GET_INVERSION_FRAME_ID -> reply(bus, GET_INVERSION_RESP_FRAME_ID, GET_INVERSION_RESP_LENGTH,
                d -> getInversionRespPack(new GetInversionResp(0, inverted ? 1 : 0), d));
            case SET_INVERSION_FRAME_ID -> set(bus, SET_INVERSION_RESP_FRAME_ID, () -> inverted = setInversionUnpack(data).inverted() != 0);
            case GET_ABS_AVG_DEPTH_FRAME_ID -> reply(bus, GET_ABS_AVG_DEPTH_RESP_FRAME_ID, GET_ABS_AVG_DEPTH_RESP_LENGTH,
                d -> getAbsAvgDepthRespPack(new GetAbsAvgDepthResp(0, averageDepth), d));
            case SET_ABS_AVG_DEPTH_FRAME_ID -> set(bus, SET_ABS_AVG_DEPTH_RESP_FRAME_ID, () -> averageDepth = setAbsAvgDepthUnpack(data).depth());
            case GET_VELOCITY_AVG_SAMPLES_FRAME_ID -> reply(bus, GET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID, GET_VELOCITY_AVG_SAMPLES_RESP_LENGTH,
                d -> getVelocityAvgSamplesRespPack(new GetVelocityAvgSamplesResp(0, velocitySamples), d));
            case SET_VELOCITY_AVG_SAMPLES_FRAME_ID -> set(bus, SET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID,
                () -> velocitySamples = setVelocityAvgSamplesUnpack(data).samples());
            case GET_ABS_RANGE_OFFSET_FRAME_ID -> reply(bus, GET_ABS_RANGE_OFFSET_RESP_FRAME_ID, GET_ABS_RANGE_OFFSET_RESP_LENGTH,
                d -> getAbsRangeOffsetRespPack(new GetAbsRangeOffsetResp(0, rangeOffset), d));
            case SET_ABS_RANGE_OFFSET_FRAME_ID -> set(bus, SET_ABS_RANGE_OFFSET_RESP_FRAME_ID, () -> rangeOffset = setAbsRangeOffsetUnpack(data).offset());
            case GET_ANGLE_OFFSET_FRAME_ID -> reply(bus, GET_ANGLE_OFFSET_RESP_FRAME_ID, GET_ANGLE_OFFSET_RESP_LENGTH,
                d -> getAngleOffsetRespPack(new GetAngleOffsetResp(0, angleOffset), d));
            case SET_ANGLE_OFFSET_FRAME_ID -> set(bus, SET_ANGLE_OFFSET_RESP_FRAME_ID, () -> angleOffset = setAngleOffsetUnpack(data).offset());
            case GET_ABS_MIN_HIGH_TIME_FRAME_ID -> reply(bus, GET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID, GET_ABS_MIN_HIGH_TIME_RESP_LENGTH,
                d -> getAbsMinHighTimeRespPack(new GetAbsMinHighTimeResp(0, minHighTime), d));
            case SET_ABS_MIN_HIGH_TIME_FRAME_ID -> set(bus, SET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID, () -> minHighTime = setAbsMinHighTimeUnpack(data).time());
            case GET_ABS_MIN_LOW_TIME_FRAME_ID -> reply(bus, GET_ABS_MIN_LOW_TIME_RESP_FRAME_ID, GET_ABS_MIN_LOW_TIME_RESP_LENGTH,
                d -> getAbsMinLowTimeRespPack(new GetAbsMinLowTimeResp(0, minLowTime), d));
            case SET_ABS_MIN_LOW_TIME_FRAME_ID -> set(bus, SET_ABS_MIN_LOW_TIME_RESP_FRAME_ID, () -> minLowTime = setAbsMinLowTimeUnpack(data).time());
            case GET_ABS_PERIOD_FRAME_ID -> reply(bus, GET_ABS_PERIOD_RESP_FRAME_ID, GET_ABS_PERIOD_RESP_LENGTH,
                d -> getAbsPeriodRespPack(new GetAbsPeriodResp(0, period), d));
            case SET_ABS_PERIOD_FRAME_ID -> set(bus, SET_ABS_PERIOD_RESP_FRAME_ID, () -> period = setAbsPeriodUnpack(data).period());
            case GET_PERIODIC_FRAME_2_PERIOD_FRAME_ID, GET_PERIODIC_FRAME_3_PERIOD_FRAME_ID, GET_PERIODIC_FRAME_4_PERIOD_FRAME_ID -> {
                int n = (frame - GET_PERIODIC_FRAME_0_PERIOD_FRAME_ID) >> 7;
                reply(bus, frame + 64, GET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH,
                    d -> getPeriodicFrame2PeriodRespPack(new GetPeriodicFrame2PeriodResp(0, framePeriods[n]), d));
            }
            case SET_PERIODIC_FRAME_2_PERIOD_FRAME_ID, SET_PERIODIC_FRAME_3_PERIOD_FRAME_ID, SET_PERIODIC_FRAME_4_PERIOD_FRAME_ID -> {
                int n = (frame - SET_PERIODIC_FRAME_0_PERIOD_FRAME_ID) >> 7;
                set(bus, frame + 64, () -> framePeriods[n] = setPeriodicFrame2PeriodUnpack(data).period());
            }
            default -> { }
        }
    }

    private void reply(SimBus bus, int frameId, int length, Consumer<byte[]> pack) {
        byte[] data = new byte[length];
        pack.accept(data);
        bus.send(frameId + canId, data);
    }

    /** Applies a setting and answers with error 0. */
    private void set(SimBus bus, int responseFrameId, Runnable apply) {
        apply.run();
        reply(bus, responseFrameId, 1, d -> d[0] = 0);
    }

    /** Periodic frame n in EncoderCanSpec's layout. */
    synchronized byte[] periodic(int n) {
        Function<Integer, byte[]> buffer = byte[]::new;
        return switch (n) {
            case 0 -> pack(buffer.apply(PERIODIC_FRAME_0_LENGTH), d -> periodicFrame0Pack(new PeriodicFrame0(MAXSPLINE), d));
            case 1 -> pack(buffer.apply(PERIODIC_FRAME_1_LENGTH), d -> periodicFrame1Pack(new PeriodicFrame1(
                false, false, false, false, false, 0, false, stickyHasReset, false, false, false, 0, 0, 0), d));
            case 2 -> pack(buffer.apply(PERIODIC_FRAME_2_LENGTH), d -> periodicFrame2Pack(new PeriodicFrame2(angle, angle - angleOffset), d));
            case 3 -> pack(buffer.apply(PERIODIC_FRAME_3_LENGTH), d -> periodicFrame3Pack(new PeriodicFrame3(0, position), d));
            default -> pack(buffer.apply(PERIODIC_FRAME_4_LENGTH), d -> periodicFrame4Pack(new PeriodicFrame4(0, 0), d));
        };
    }

    private static byte[] pack(byte[] data, Consumer<byte[]> packer) {
        packer.accept(data);
        return data;
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (nowMs - lastStatusMs >= 20) {
            lastStatusMs = nowMs;
            bus.send(EncoderCanSpec.PERIODIC_FRAME_0_FRAME_ID + canId, periodic(0));
        }
    }
}
