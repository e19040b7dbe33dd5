package sim.can;

import static com.revrobotics.can.spec.EncoderCanSpec.*;

import com.revrobotics.jni.DetachedEncoderJNI;

/**
 * Stand-in: a MAXSpline encoder on the simulated CAN bus, in EncoderCanSpec's layouts. It sends
 * periodic frame 0 (its model) and 1 (faults) every 20 ms and frames 2 (angle), 3 (position) and
 * 4 (velocity) at the periods set for them, answers a remote frame on any of them with that frame,
 * and answers the requests of the program's EncoderAdvanced and of the device library stand-in
 * (jni.DetachedEncoderJNI): each setting read and written, restore defaults, version, position,
 * clear faults (the sticky ones), identify and CAN id change.
 */
public class SimEncoder implements SimDevice {
    /** The model code of periodic frame 0: 1 is the MAXSpline encoder. */
    static final int MAXSPLINE = 1;

    public volatile int canId;
    /** Its CAN bootloader, holding the firmware it runs (its version comes from there). */
    public final SimBootloader bootloader = new SimBootloader(7, 5, 25, 3, 1);
    public volatile boolean inverted;
    public volatile int averageDepth;
    public volatile int velocityAverageSamples;
    public volatile double rangeOffset;
    public volatile double angleOffset;
    public volatile double startPulseUs;
    public volatile double endPulseUs;
    public volatile double periodUs;
    /** The periods (ms) of periodic frames 0-4. */
    public final int[] periods = new int[5];
    public volatile double angle = 0.25;
    public volatile double position;
    public volatile double velocity;
    /** Faults, bit 0 unexpected, 1 has reset, 2 CAN TX, 3 CAN RX, 4 EEPROM; sticky the same. */
    public volatile int faults;
    public volatile int stickyFaults = 2;
    public volatile int identifyCount;
    private int configGeneration;
    private final long[] lastSentMs = new long[5];

    public SimEncoder(int canId) {
        this.canId = canId;
        restoreDefaults();
    }

    private void restoreDefaults() {
        inverted = false;
        averageDepth = 2;
        velocityAverageSamples = 8;
        rangeOffset = 0;
        angleOffset = 0;
        startPulseUs = 1;
        endPulseUs = 1;
        periodUs = 1025;
        periods[0] = 20;
        periods[1] = 20;
        periods[2] = 20;
        periods[3] = 20;
        periods[4] = 20;
        configGeneration++;
    }

    /** Called under the adapter's lock, as update is: state changes under one lock. */
    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (bootloader.onFrame(bus, id, data, canId)) {
            return;
        }
        if ((id & 0x3F) != canId) {
            return;
        }
        int frame = id & ~0x3F;
        if (frame >= PERIODIC_FRAME_0_FRAME_ID && frame <= PERIODIC_FRAME_4_FRAME_ID) {
            if (rtr) {
                int n = (frame - PERIODIC_FRAME_0_FRAME_ID) >> 6;
                bus.send(id, periodic(n));
            }
            return;
        }
        var out = new byte[8];
        int length = 1;
        switch (frame) {
            case RESTORE_DEFAULTS_FRAME_ID -> {
                boolean ok = data.length >= RESTORE_DEFAULTS_LENGTH && restoreDefaultsUnpack(data).key() == DetachedEncoderJNI.RESTORE_DEFAULTS_KEY;
                if (ok) {
                    restoreDefaults();
                }
                out[0] = (byte) (ok ? 0 : 1);
            }
            case GET_VERSIONING_FRAME_ID -> {
                int[] v = bootloader.appVersion();
                getVersioningRespPack(new GetVersioningResp(1, 2, 0, v[2], v[1], v[0]), out);
                length = GET_VERSIONING_RESP_LENGTH;
            }
            case GET_INVERSION_FRAME_ID -> {
                getInversionRespPack(new GetInversionResp(0, inverted ? 1 : 0), out);
                length = GET_INVERSION_RESP_LENGTH;
            }
            case GET_ABS_AVG_DEPTH_FRAME_ID -> {
                getAbsAvgDepthRespPack(new GetAbsAvgDepthResp(0, averageDepth), out);
                length = GET_ABS_AVG_DEPTH_RESP_LENGTH;
            }
            case GET_VELOCITY_AVG_SAMPLES_FRAME_ID -> {
                getVelocityAvgSamplesRespPack(new GetVelocityAvgSamplesResp(0, velocityAverageSamples), out);
                length = GET_VELOCITY_AVG_SAMPLES_RESP_LENGTH;
            }
            case GET_ABS_RANGE_OFFSET_FRAME_ID -> {
                getAbsRangeOffsetRespPack(new GetAbsRangeOffsetResp(0, rangeOffset), out);
                length = GET_ABS_RANGE_OFFSET_RESP_LENGTH;
            }
            case GET_ANGLE_OFFSET_FRAME_ID -> {
                getAngleOffsetRespPack(new GetAngleOffsetResp(0, angleOffset), out);
                length = GET_ANGLE_OFFSET_RESP_LENGTH;
            }
            case GET_ABS_MIN_HIGH_TIME_FRAME_ID -> {
                getAbsMinHighTimeRespPack(new GetAbsMinHighTimeResp(0, startPulseUs), out);
                length = GET_ABS_MIN_HIGH_TIME_RESP_LENGTH;
            }
            case GET_ABS_MIN_LOW_TIME_FRAME_ID -> {
                getAbsMinLowTimeRespPack(new GetAbsMinLowTimeResp(0, endPulseUs), out);
                length = GET_ABS_MIN_LOW_TIME_RESP_LENGTH;
            }
            case GET_ABS_PERIOD_FRAME_ID -> {
                getAbsPeriodRespPack(new GetAbsPeriodResp(0, periodUs), out);
                length = GET_ABS_PERIOD_RESP_LENGTH;
            }
            case GET_PERIODIC_FRAME_2_PERIOD_FRAME_ID -> {
                getPeriodicFrame2PeriodRespPack(new GetPeriodicFrame2PeriodResp(0, periods[2]), out);
                length = GET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH;
            }
            case GET_PERIODIC_FRAME_3_PERIOD_FRAME_ID -> {
                getPeriodicFrame3PeriodRespPack(new GetPeriodicFrame3PeriodResp(0, periods[3]), out);
                length = GET_PERIODIC_FRAME_3_PERIOD_RESP_LENGTH;
            }
            case GET_PERIODIC_FRAME_4_PERIOD_FRAME_ID -> {
                getPeriodicFrame4PeriodRespPack(new GetPeriodicFrame4PeriodResp(0, periods[4]), out);
                length = GET_PERIODIC_FRAME_4_PERIOD_RESP_LENGTH;
            }
            case SET_INVERSION_FRAME_ID -> inverted = setInversionUnpack(data).inverted() != 0;
            case SET_ABS_AVG_DEPTH_FRAME_ID -> averageDepth = setAbsAvgDepthUnpack(data).depth();
            case SET_VELOCITY_AVG_SAMPLES_FRAME_ID -> velocityAverageSamples = setVelocityAvgSamplesUnpack(data).samples();
            case SET_ABS_RANGE_OFFSET_FRAME_ID -> rangeOffset = setAbsRangeOffsetUnpack(data).offset();
            case SET_ANGLE_OFFSET_FRAME_ID -> angleOffset = setAngleOffsetUnpack(data).offset();
            case SET_ABS_MIN_HIGH_TIME_FRAME_ID -> startPulseUs = setAbsMinHighTimeUnpack(data).time();
            case SET_ABS_MIN_LOW_TIME_FRAME_ID -> endPulseUs = setAbsMinLowTimeUnpack(data).time();
            case SET_ABS_PERIOD_FRAME_ID -> periodUs = setAbsPeriodUnpack(data).period();
            case SET_PERIODIC_FRAME_2_PERIOD_FRAME_ID -> periods[2] = setPeriodicFrame2PeriodUnpack(data).period();
            case SET_PERIODIC_FRAME_3_PERIOD_FRAME_ID -> periods[3] = setPeriodicFrame3PeriodUnpack(data).period();
            case SET_PERIODIC_FRAME_4_PERIOD_FRAME_ID -> periods[4] = setPeriodicFrame4PeriodUnpack(data).period();
            case SET_ENCODER_POSITION_FRAME_ID -> {
                position = setEncoderPositionUnpack(data).position();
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
            case SET_CAN_ID_FRAME_ID -> {
                var request = setCANIDUnpack(data);
                boolean ok = request.uniqueID() == 0 && request.cANID() > 0 && request.cANID() < 63;
                bus.send(SET_CAN_ID_RESP_FRAME_ID + canId, new byte[] {(byte) (ok ? 0 : 1)});
                if (ok) {
                    canId = request.cANID();
                }
                return;
            }
            default -> {
                return;
            }
        }
        // Each response has the id 64 above its request's.
        bus.send(id + 64, java.util.Arrays.copyOf(out, length));
    }

    private byte[] periodic(int n) {
        var data = new byte[8];
        int stamp = (int) System.currentTimeMillis();
        switch (n) {
            case 0 -> periodicFrame0Pack(new PeriodicFrame0(MAXSPLINE), data);
            case 1 -> periodicFrame1Pack(new PeriodicFrame1(bit(faults, 0), bit(faults, 1), bit(faults, 2), bit(faults, 3),
                bit(faults, 4), 0, bit(stickyFaults, 0), bit(stickyFaults, 1), bit(stickyFaults, 2), bit(stickyFaults, 3),
                bit(stickyFaults, 4), 0, configGeneration & 0xFF, 0), data);
            case 2 -> periodicFrame2Pack(new PeriodicFrame2(angle, angle), data);
            case 3 -> periodicFrame3Pack(new PeriodicFrame3(stamp, position), data);
            default -> periodicFrame4Pack(new PeriodicFrame4(stamp, velocity), data);
        }
        int[] lengths = {PERIODIC_FRAME_0_LENGTH, PERIODIC_FRAME_1_LENGTH, PERIODIC_FRAME_2_LENGTH,
            PERIODIC_FRAME_3_LENGTH, PERIODIC_FRAME_4_LENGTH};
        return java.util.Arrays.copyOf(data, lengths[n]);
    }

    private static boolean bit(int bits, int n) {
        return (bits >> n & 1) != 0;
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
        for (int n = 0; n < 5; n++) {
            if (periods[n] > 0 && nowMs - lastSentMs[n] >= periods[n]) {
                lastSentMs[n] = nowMs;
                bus.send(PERIODIC_FRAME_0_FRAME_ID + (n << 6) + canId, periodic(n));
            }
        }
    }
}
