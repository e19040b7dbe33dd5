package com.revrobotics.jni;

import com.revrobotics.REVLibError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the maker's device library (see README): the SPARK calls. A handle names a bus and
 * a CAN id; every call is a frame exchange with the device there (device type 2, REV).
 *
 * <p>Frames (API = class << 4 | index), beside those the program's SparkAdvanced sends itself:
 * status N 0x2E0 + N, answered to a remote frame of the same id (layouts in the SPARK's status
 * methods, status 0 and 1 as com.revrobotics.can.spec.SparkCanSpec); setpoints 0x000, 0x002,
 * 0x004, 0x005, 0x006, 0x008, 0x009 (by control type; float setpoint, PID slot; repeated every
 * 20 ms until replaced or stopped); persist parameters 0x019 → result 0x01A; reset safe
 * parameters 0x01B → result 0x01C; clear faults 0x06E; set encoder position 0x0A5 (float, big
 * endian, then 1 primary / 2 alternate / 3 absolute); parameter write 0x0E0 (id u16, type u8,
 * value 32 bits) → response 0x0E1 (id u16, type u8, value, result code: a REVLibError value).
 */
public class CANSparkJNI {
    static final int DEVICE_TYPE = 2;
    static final int STATUS_0 = 0x2E0;
    static final int PERSIST = 0x019;
    static final int PERSIST_RESULT = 0x01A;
    static final int RESET_SAFE = 0x01B;
    static final int RESET_SAFE_RESULT = 0x01C;
    static final int CLEAR_FAULTS = 0x06E;
    static final int SET_ENCODER_POSITION = 0x0A5;
    static final int PARAMETER_WRITE = 0x0E0;
    static final int PARAMETER_WRITE_RESPONSE = 0x0E1;
    /** Setpoint APIs by control type value. */
    static final int[] SETPOINT = {0x000, 0x002, 0x004, 0x005, 0x006, 0x008, 0x009};
    static final int SETPOINT_PERIOD_MS = 20;
    static final int TYPE_INT32 = 0;
    static final int TYPE_UINT32 = 1;
    static final int TYPE_FLOAT = 2;
    static final int TYPE_BOOL = 3;

    private record Spark(int bus, int id, int timeoutMs, int retries) {}

    private static final Map<Long, Spark> sparks = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);

    public static long c_Spark_Create(int bus, int deviceId, int motorType, int model) {
        long handle = nextHandle.getAndIncrement();
        sparks.put(handle, new Spark(bus, deviceId, REVLibJNI.defaultTimeoutMs, REVLibJNI.defaultRetries));
        return handle;
    }

    public static void c_Spark_Destroy(long handle) {
        sparks.remove(handle);
    }

    public static int c_Spark_SetCANTimeout(long handle, int timeoutMs) {
        sparks.computeIfPresent(handle, (_, s) -> new Spark(s.bus, s.id, timeoutMs, s.retries));
        return 0;
    }

    public static int c_Spark_SetCANMaxRetries(long handle, int retries) {
        sparks.computeIfPresent(handle, (_, s) -> new Spark(s.bus, s.id, s.timeoutMs, retries));
        return 0;
    }

    private static Spark spark(long handle) {
        var spark = sparks.get(handle);
        if (spark == null) {
            throw new IllegalStateException("SPARK handle " + handle + " is closed");
        }
        return spark;
    }

    private static int frameId(Spark spark, int api) {
        return CANFrames.id(DEVICE_TYPE, api, spark.id);
    }

    /** The payload of status frame n, read from the device, or null when it did not answer. */
    public static byte[] c_Spark_GetStatus(long handle, int n) {
        var spark = spark(handle);
        int id = frameId(spark, STATUS_0 + n);
        return CANFrames.request(spark.bus, id, new byte[8], true, id, spark.timeoutMs, spark.retries);
    }

    /** The model code of status 0 as 0 (MAX), 1 (Flex) or 255 (unknown). */
    public static int c_Spark_GetSparkModel(long handle) {
        var status0 = c_Spark_GetStatus(handle, 0);
        if (status0 == null) {
            return 255;
        }
        return switch (status0[7] & 0x0F) {
            case 0x02 -> 0;
            case 0x01 -> 1;
            default -> 255;
        };
    }

    private static int setParameter(long handle, int parameterId, int type, int bits) {
        var spark = spark(handle);
        var data = new byte[7];
        data[0] = (byte) parameterId;
        data[1] = (byte) (parameterId >> 8);
        data[2] = (byte) type;
        CANFrames.putInt(data, 3, bits);
        var response = CANFrames.request(spark.bus, frameId(spark, PARAMETER_WRITE), data, false,
            frameId(spark, PARAMETER_WRITE_RESPONSE), spark.timeoutMs, spark.retries);
        if (response == null || response.length < 8 || CANFrames.getShort(response, 0) != parameterId) {
            return REVLibError.kTimeout.value;
        }
        return response[7];
    }

    public static int c_Spark_SetParameterInt32(long handle, int parameterId, int value) {
        return setParameter(handle, parameterId, TYPE_INT32, value);
    }

    public static int c_Spark_SetParameterUint32(long handle, int parameterId, int value) {
        return setParameter(handle, parameterId, TYPE_UINT32, value);
    }

    public static int c_Spark_SetParameterFloat32(long handle, int parameterId, float value) {
        return setParameter(handle, parameterId, TYPE_FLOAT, Float.floatToIntBits(value));
    }

    public static int c_Spark_SetParameterBool(long handle, int parameterId, boolean value) {
        return setParameter(handle, parameterId, TYPE_BOOL, value ? 1 : 0);
    }

    /**
     * Sends the setpoint of this control type every 20 ms, and stops the other control types'
     * setpoints; the device drops a setpoint that is no longer sent.
     */
    public static int c_Spark_SetpointCommand(long handle, float value, int controlType, int slot) {
        var spark = spark(handle);
        var data = new byte[8];
        CANFrames.putFloat(data, 0, value);
        data[4] = (byte) slot;
        for (int type = 0; type < SETPOINT.length; type++) {
            if (type != controlType) {
                CANFrames.write(spark.bus, frameId(spark, SETPOINT[type]), new byte[0], -1, false);
            }
        }
        return status(CANFrames.write(spark.bus, frameId(spark, SETPOINT[controlType]), data, SETPOINT_PERIOD_MS, false));
    }

    public static int c_Spark_ClearFaults(long handle) {
        var spark = spark(handle);
        return status(CANFrames.write(spark.bus, frameId(spark, CLEAR_FAULTS), new byte[0]));
    }

    /** Sets an encoder's position: 1 primary, 2 alternate (external), 3 absolute. */
    public static int c_Spark_SetEncoderPosition(long handle, int encoder, float position) {
        var spark = spark(handle);
        int bits = Float.floatToIntBits(position);
        var data = new byte[] {(byte) (bits >>> 24), (byte) (bits >>> 16), (byte) (bits >>> 8), (byte) bits, (byte) encoder};
        return status(CANFrames.write(spark.bus, frameId(spark, SET_ENCODER_POSITION), data));
    }

    public static int c_Spark_SetAltEncoderPosition(long handle, float position) {
        return c_Spark_SetEncoderPosition(handle, 2, position);
    }

    /**
     * Resets the safe parameters if asked, writes each parameter of the flattened configuration,
     * then burns the parameters to flash if asked. Returns the first error.
     */
    public static int c_Spark_Configure(long handle, String flattened, boolean resetSafe, boolean persist) {
        var spark = spark(handle);
        if (resetSafe) {
            int result = command(spark, RESET_SAFE, RESET_SAFE_RESULT);
            if (result != 0) {
                return result;
            }
        }
        for (var entry : flattened.split(";")) {
            if (entry.isEmpty()) {
                continue;
            }
            var part = entry.split(",");
            int id = Integer.parseInt(part[0]);
            int result = switch (part[1]) {
                case "f" -> c_Spark_SetParameterFloat32(handle, id, Float.parseFloat(part[2]));
                case "b" -> c_Spark_SetParameterBool(handle, id, Boolean.parseBoolean(part[2]));
                default -> c_Spark_SetParameterUint32(handle, id, Integer.parseInt(part[2]));
            };
            if (result != 0) {
                return result;
            }
        }
        return persist ? command(spark, PERSIST, PERSIST_RESULT) : 0;
    }

    /** A command answered with a one-byte result code; flash writes take a while, so 1 s. */
    private static int command(Spark spark, int api, int resultApi) {
        var response = CANFrames.request(spark.bus, frameId(spark, api), new byte[0], false,
            frameId(spark, resultApi), Math.max(spark.timeoutMs, 1000), spark.retries);
        return response == null || response.length < 1 ? REVLibError.kTimeout.value : response[0];
    }

    private static int status(int driverStatus) {
        return driverStatus == 0 ? REVLibError.kOk.value : REVLibError.kCANDisconnected.value;
    }
}
