/*
 * Each call here builds its CAN frames in Java and trades them through CANFrames, using the
 * device's own timeout and retry count. REVLib's JNI classes are instead native methods that hand
 * the work to its native driver. Handles are keys in a map, counted up from 1.
 */
package com.revrobotics.jni;

import com.revrobotics.REVLibError;
import com.revrobotics.can.spec.EncoderCanSpec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the maker's device library (see README): the detached encoder calls (device type
 * 7). Each setting is read and written with its request and response frames as laid out in the
 * program's com.revrobotics.can.spec.EncoderCanSpec; periodic frames are asked for with a remote
 * frame on their id. A setting the device does not answer for throws IllegalStateException.
 */
public class DetachedEncoderJNI {
    static final int DEVICE_TYPE = 7;
    /** The key a restore-defaults request carries. */
    public static final int RESTORE_DEFAULTS_KEY = 0x0DEFA017;

    private static final Map<Long, CANFrames.Device> encoders = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);

    public static long c_DetachedEncoder_Create(int bus, int deviceId, int model) {
        long handle = nextHandle.getAndIncrement();
        encoders.put(handle, new CANFrames.Device(bus, DEVICE_TYPE, deviceId));
        return handle;
    }

    public static void c_DetachedEncoder_Destroy(long handle) {
        encoders.remove(handle);
    }

    private static CANFrames.Device encoder(long handle) {
        var encoder = encoders.get(handle);
        if (encoder == null) {
            throw new IllegalStateException("Encoder handle " + handle + " is closed");
        }
        return encoder;
    }

    /** Sends a request frame (base id + device id) and returns the response payload, or null. */
    private static byte[] exchange(long handle, int requestFrameId, byte[] data, int responseFrameId) {
        var encoder = encoder(handle);
        return CANFrames.request(encoder.bus(), requestFrameId + encoder.id(), data, false,
            responseFrameId + encoder.id(), encoder.timeoutMs(), encoder.retries());
    }

    private static byte[] get(long handle, int requestFrameId, int responseFrameId, int length) {
        var data = exchange(handle, requestFrameId, new byte[0], responseFrameId);
        if (data == null || data.length < length || data[0] != 0) {
            throw new IllegalStateException("The encoder did not answer");
        }
        return data;
    }

    /** Sends a setting; returns the device's error byte as a REVLibError value. */
    private static int set(long handle, int requestFrameId, byte[] data, int responseFrameId) {
        var response = exchange(handle, requestFrameId, data, responseFrameId);
        if (response == null || response.length < 1) {
            return REVLibError.kTimeout.value;
        }
        return response[0] == 0 ? REVLibError.kOk.value : REVLibError.kParamInvalid.value;
    }

    /** The payload of periodic frame n, or null when the device did not answer. */
    public static byte[] c_DetachedEncoder_GetStatus(long handle, int n) {
        var encoder = encoder(handle);
        int frameId = EncoderCanSpec.PERIODIC_FRAME_0_FRAME_ID + (n << 6) + encoder.id();
        return CANFrames.request(encoder.bus(), frameId, new byte[8], true, frameId,
            encoder.timeoutMs(), encoder.retries());
    }

    /** {hardware major, hardware minor, major, minor, fix, prerelease}, or null. */
    public static int[] c_DetachedEncoder_GetVersion(long handle) {
        var data = exchange(handle, EncoderCanSpec.GET_VERSIONING_FRAME_ID, new byte[0], EncoderCanSpec.GET_VERSIONING_RESP_FRAME_ID);
        if (data == null || data.length < EncoderCanSpec.GET_VERSIONING_RESP_LENGTH) {
            return null;
        }
        var v = EncoderCanSpec.getVersioningRespUnpack(data);
        return new int[] {v.hWMajor(), v.hWMinor(), v.sWMajor(), v.sWMinor(), v.sWFix(), v.sWPreRelease()};
    }

    public static int c_DetachedEncoder_ClearFaults(long handle) {
        return encoder(handle).send(EncoderCanSpec.CLEAR_FAULTS_FRAME_ID - CANFrames.id(DEVICE_TYPE, 0, 0) >> 6, new byte[0]);
    }

    public static int c_DetachedEncoder_SetPosition(long handle, double position) {
        var data = new byte[EncoderCanSpec.SET_ENCODER_POSITION_LENGTH];
        EncoderCanSpec.setEncoderPositionPack(new EncoderCanSpec.SetEncoderPosition(position), data);
        return encoder(handle).send(EncoderCanSpec.SET_ENCODER_POSITION_FRAME_ID - CANFrames.id(DEVICE_TYPE, 0, 0) >> 6, data);
    }

    /** Restores the defaults if asked, then writes each "index,type,value;" setting. */
    public static int c_DetachedEncoder_Configure(long handle, String flattened, boolean resetSafe) {
        if (resetSafe) {
            var data = new byte[EncoderCanSpec.RESTORE_DEFAULTS_LENGTH];
            EncoderCanSpec.restoreDefaultsPack(new EncoderCanSpec.RestoreDefaults(RESTORE_DEFAULTS_KEY), data);
            int result = set(handle, EncoderCanSpec.RESTORE_DEFAULTS_FRAME_ID, data, EncoderCanSpec.RESTORE_DEFAULTS_RESP_FRAME_ID);
            if (result != 0) {
                return result;
            }
        }
        for (var entry : flattened.split(";")) {
            if (entry.isEmpty()) {
                continue;
            }
            var part = entry.split(",");
            int result = setParameter(handle, Integer.parseInt(part[0]), part[2]);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static int setParameter(long handle, int index, String value) {
        var data = new byte[4];
        switch (index) {
            case 0 -> {
                EncoderCanSpec.setInversionPack(new EncoderCanSpec.SetInversion(Boolean.parseBoolean(value) ? 1 : 0), data);
                return set(handle, EncoderCanSpec.SET_INVERSION_FRAME_ID, trim(data, 1), EncoderCanSpec.SET_INVERSION_RESP_FRAME_ID);
            }
            case 1 -> {
                EncoderCanSpec.setAbsAvgDepthPack(new EncoderCanSpec.SetAbsAvgDepth(Integer.parseInt(value)), data);
                return set(handle, EncoderCanSpec.SET_ABS_AVG_DEPTH_FRAME_ID, trim(data, 1), EncoderCanSpec.SET_ABS_AVG_DEPTH_RESP_FRAME_ID);
            }
            case 2 -> {
                EncoderCanSpec.setVelocityAvgSamplesPack(new EncoderCanSpec.SetVelocityAvgSamples(Integer.parseInt(value)), data);
                return set(handle, EncoderCanSpec.SET_VELOCITY_AVG_SAMPLES_FRAME_ID, trim(data, 1), EncoderCanSpec.SET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID);
            }
            case 3 -> {
                // Zero centered means the absolute range starts half a turn (180 degrees) below zero.
                EncoderCanSpec.setAbsRangeOffsetPack(new EncoderCanSpec.SetAbsRangeOffset(Boolean.parseBoolean(value) ? -180 : 0), data);
                return set(handle, EncoderCanSpec.SET_ABS_RANGE_OFFSET_FRAME_ID, data, EncoderCanSpec.SET_ABS_RANGE_OFFSET_RESP_FRAME_ID);
            }
            case 4 -> {
                EncoderCanSpec.setAngleOffsetPack(new EncoderCanSpec.SetAngleOffset(Float.parseFloat(value)), data);
                return set(handle, EncoderCanSpec.SET_ANGLE_OFFSET_FRAME_ID, data, EncoderCanSpec.SET_ANGLE_OFFSET_RESP_FRAME_ID);
            }
            case 5 -> {
                EncoderCanSpec.setAbsMinHighTimePack(new EncoderCanSpec.SetAbsMinHighTime(Float.parseFloat(value)), data);
                return set(handle, EncoderCanSpec.SET_ABS_MIN_HIGH_TIME_FRAME_ID, data, EncoderCanSpec.SET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID);
            }
            case 6 -> {
                EncoderCanSpec.setAbsMinLowTimePack(new EncoderCanSpec.SetAbsMinLowTime(Float.parseFloat(value)), data);
                return set(handle, EncoderCanSpec.SET_ABS_MIN_LOW_TIME_FRAME_ID, data, EncoderCanSpec.SET_ABS_MIN_LOW_TIME_RESP_FRAME_ID);
            }
            case 7 -> {
                EncoderCanSpec.setAbsPeriodPack(new EncoderCanSpec.SetAbsPeriod(Float.parseFloat(value)), data);
                return set(handle, EncoderCanSpec.SET_ABS_PERIOD_FRAME_ID, data, EncoderCanSpec.SET_ABS_PERIOD_RESP_FRAME_ID);
            }
            case 8 -> {
                EncoderCanSpec.setPeriodicFrame2PeriodPack(new EncoderCanSpec.SetPeriodicFrame2Period(Integer.parseInt(value)), data);
                return set(handle, EncoderCanSpec.SET_PERIODIC_FRAME_2_PERIOD_FRAME_ID, trim(data, 2), EncoderCanSpec.SET_PERIODIC_FRAME_2_PERIOD_RESP_FRAME_ID);
            }
            case 9 -> {
                EncoderCanSpec.setPeriodicFrame3PeriodPack(new EncoderCanSpec.SetPeriodicFrame3Period(Integer.parseInt(value)), data);
                return set(handle, EncoderCanSpec.SET_PERIODIC_FRAME_3_PERIOD_FRAME_ID, trim(data, 2), EncoderCanSpec.SET_PERIODIC_FRAME_3_PERIOD_RESP_FRAME_ID);
            }
            case 10 -> {
                EncoderCanSpec.setPeriodicFrame4PeriodPack(new EncoderCanSpec.SetPeriodicFrame4Period(Integer.parseInt(value)), data);
                return set(handle, EncoderCanSpec.SET_PERIODIC_FRAME_4_PERIOD_FRAME_ID, trim(data, 2), EncoderCanSpec.SET_PERIODIC_FRAME_4_PERIOD_RESP_FRAME_ID);
            }
            default -> {
                return REVLibError.kParamInvalidID.value;
            }
        }
    }

    private static byte[] trim(byte[] data, int length) {
        return java.util.Arrays.copyOf(data, length);
    }

    public static boolean isInverted(long handle) {
        var data = get(handle, EncoderCanSpec.GET_INVERSION_FRAME_ID, EncoderCanSpec.GET_INVERSION_RESP_FRAME_ID, EncoderCanSpec.GET_INVERSION_RESP_LENGTH);
        return EncoderCanSpec.getInversionRespUnpack(data).inverted() != 0;
    }

    public static int getAverageDepth(long handle) {
        var data = get(handle, EncoderCanSpec.GET_ABS_AVG_DEPTH_FRAME_ID, EncoderCanSpec.GET_ABS_AVG_DEPTH_RESP_FRAME_ID, EncoderCanSpec.GET_ABS_AVG_DEPTH_RESP_LENGTH);
        return EncoderCanSpec.getAbsAvgDepthRespUnpack(data).depth();
    }

    public static int getDutyCycleAverageDepth(long handle) {
        var data = get(handle, EncoderCanSpec.GET_VELOCITY_AVG_SAMPLES_FRAME_ID, EncoderCanSpec.GET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID, EncoderCanSpec.GET_VELOCITY_AVG_SAMPLES_RESP_LENGTH);
        return EncoderCanSpec.getVelocityAvgSamplesRespUnpack(data).samples();
    }

    public static boolean isDutyCycleZeroCentered(long handle) {
        var data = get(handle, EncoderCanSpec.GET_ABS_RANGE_OFFSET_FRAME_ID, EncoderCanSpec.GET_ABS_RANGE_OFFSET_RESP_FRAME_ID, EncoderCanSpec.GET_ABS_RANGE_OFFSET_RESP_LENGTH);
        return EncoderCanSpec.getAbsRangeOffsetRespUnpack(data).offset() < 0;
    }

    public static float getDutyCycleOffset(long handle) {
        var data = get(handle, EncoderCanSpec.GET_ANGLE_OFFSET_FRAME_ID, EncoderCanSpec.GET_ANGLE_OFFSET_RESP_FRAME_ID, EncoderCanSpec.GET_ANGLE_OFFSET_RESP_LENGTH);
        return (float) EncoderCanSpec.getAngleOffsetRespUnpack(data).offset();
    }

    public static double getDutyCycleStartPulseUs(long handle) {
        var data = get(handle, EncoderCanSpec.GET_ABS_MIN_HIGH_TIME_FRAME_ID, EncoderCanSpec.GET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID, EncoderCanSpec.GET_ABS_MIN_HIGH_TIME_RESP_LENGTH);
        return EncoderCanSpec.getAbsMinHighTimeRespUnpack(data).time();
    }

    public static double getDutyCycleEndPulseUs(long handle) {
        var data = get(handle, EncoderCanSpec.GET_ABS_MIN_LOW_TIME_FRAME_ID, EncoderCanSpec.GET_ABS_MIN_LOW_TIME_RESP_FRAME_ID, EncoderCanSpec.GET_ABS_MIN_LOW_TIME_RESP_LENGTH);
        return EncoderCanSpec.getAbsMinLowTimeRespUnpack(data).time();
    }

    public static double getDutyCyclePeriodUs(long handle) {
        var data = get(handle, EncoderCanSpec.GET_ABS_PERIOD_FRAME_ID, EncoderCanSpec.GET_ABS_PERIOD_RESP_FRAME_ID, EncoderCanSpec.GET_ABS_PERIOD_RESP_LENGTH);
        return EncoderCanSpec.getAbsPeriodRespUnpack(data).period();
    }

    public static int getEncoderAnglePeriodMs(long handle) {
        var data = get(handle, EncoderCanSpec.GET_PERIODIC_FRAME_2_PERIOD_FRAME_ID, EncoderCanSpec.GET_PERIODIC_FRAME_2_PERIOD_RESP_FRAME_ID, EncoderCanSpec.GET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH);
        return EncoderCanSpec.getPeriodicFrame2PeriodRespUnpack(data).period();
    }

    public static int getEncoderPositionPeriodMs(long handle) {
        var data = get(handle, EncoderCanSpec.GET_PERIODIC_FRAME_3_PERIOD_FRAME_ID, EncoderCanSpec.GET_PERIODIC_FRAME_3_PERIOD_RESP_FRAME_ID, EncoderCanSpec.GET_PERIODIC_FRAME_3_PERIOD_RESP_LENGTH);
        return EncoderCanSpec.getPeriodicFrame3PeriodRespUnpack(data).period();
    }

    public static int getEncoderVelocityPeriodMs(long handle) {
        var data = get(handle, EncoderCanSpec.GET_PERIODIC_FRAME_4_PERIOD_FRAME_ID, EncoderCanSpec.GET_PERIODIC_FRAME_4_PERIOD_RESP_FRAME_ID, EncoderCanSpec.GET_PERIODIC_FRAME_4_PERIOD_RESP_LENGTH);
        return EncoderCanSpec.getPeriodicFrame4PeriodRespUnpack(data).period();
    }
}
