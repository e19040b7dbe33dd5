package com.revrobotics.jni;

import com.revrobotics.REVLibError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the maker's device library (see README): the SPARK calls. A handle names a bus and
 * a CAN id; every call is a frame exchange with the device there (device type 2, REV), with the
 * frames of {@link CANFrames} and these (API = class << 4 | index): setpoints 0x000, 0x002,
 * 0x004, 0x005, 0x006, 0x008, 0x009 by control type (float setpoint, PID slot byte), repeated
 * every 20 ms until replaced or stopped (the device drops a setpoint no longer sent); set encoder
 * position 0x0A5 (float most significant byte first, then 1 primary, 2 alternate, 3 absolute).
 */
public class CANSparkJNI {
    static final int DEVICE_TYPE = 2;
    static final int SET_ENCODER_POSITION = 0x0A5;
    /** Setpoint APIs by control type value. */
    static final int[] SETPOINT = {0x000, 0x002, 0x004, 0x005, 0x006, 0x008, 0x009};
    static final int SETPOINT_PERIOD_MS = 20;

    private static final Map<Long, CANFrames.Device> sparks = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);

    public static long c_Spark_Create(int bus, int deviceId, int motorType, int model) {
        long handle = nextHandle.getAndIncrement();
        sparks.put(handle, new CANFrames.Device(bus, DEVICE_TYPE, deviceId));
        return handle;
    }

    public static void c_Spark_Destroy(long handle) {
        sparks.remove(handle);
    }

    public static int c_Spark_SetCANTimeout(long handle, int timeoutMs) {
        sparks.computeIfPresent(handle, (_, s) -> new CANFrames.Device(s.bus(), s.type(), s.id(), timeoutMs, s.retries()));
        return 0;
    }

    public static int c_Spark_SetCANMaxRetries(long handle, int retries) {
        sparks.computeIfPresent(handle, (_, s) -> new CANFrames.Device(s.bus(), s.type(), s.id(), s.timeoutMs(), retries));
        return 0;
    }

    private static CANFrames.Device spark(long handle) {
        var spark = sparks.get(handle);
        if (spark == null) {
            throw new IllegalStateException("SPARK handle " + handle + " is closed");
        }
        return spark;
    }

    /** The payload of status frame n, read from the device, or null when it did not answer. */
    public static byte[] c_Spark_GetStatus(long handle, int n) {
        return spark(handle).status(n);
    }

    /** The model code of status 0 (low nibble of byte 7) as 0 (MAX), 1 (Flex) or 255 (unknown). */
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

    public static int c_Spark_SetParameterInt32(long handle, int parameterId, int value) {
        return spark(handle).writeParameter(parameterId, CANFrames.TYPE_INT32, value);
    }

    public static int c_Spark_SetParameterUint32(long handle, int parameterId, int value) {
        return spark(handle).writeParameter(parameterId, CANFrames.TYPE_UINT32, value);
    }

    public static int c_Spark_SetParameterFloat32(long handle, int parameterId, float value) {
        return spark(handle).writeParameter(parameterId, CANFrames.TYPE_FLOAT, Float.floatToIntBits(value));
    }

    public static int c_Spark_SetParameterBool(long handle, int parameterId, boolean value) {
        return spark(handle).writeParameter(parameterId, CANFrames.TYPE_BOOL, value ? 1 : 0);
    }

    /** Sends the setpoint of this control type every 20 ms and stops the other control types' setpoints. */
    public static int c_Spark_SetpointCommand(long handle, float value, int controlType, int slot) {
        var spark = spark(handle);
        var data = new byte[8];
        CANFrames.putFloat(data, 0, value);
        data[4] = (byte) slot;
        for (int type = 0; type < SETPOINT.length; type++) {
            if (type != controlType) {
                CANFrames.write(spark.bus(), spark.frameId(SETPOINT[type]), new byte[0], -1, false);
            }
        }
        int status = CANFrames.write(spark.bus(), spark.frameId(SETPOINT[controlType]), data, SETPOINT_PERIOD_MS, false);
        return status == 0 ? REVLibError.kOk.value : REVLibError.kCANDisconnected.value;
    }

    public static int c_Spark_ClearFaults(long handle) {
        return spark(handle).send(CANFrames.CLEAR_FAULTS, new byte[0]);
    }

    /** Sets an encoder's position: 1 primary, 2 alternate (external), 3 absolute. */
    public static int c_Spark_SetEncoderPosition(long handle, int encoder, float position) {
        int bits = Float.floatToIntBits(position);
        var data = new byte[] {(byte) (bits >>> 24), (byte) (bits >>> 16), (byte) (bits >>> 8), (byte) bits, (byte) encoder};
        return spark(handle).send(SET_ENCODER_POSITION, data);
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
        int result = resetSafe ? spark.command(CANFrames.RESET_SAFE, CANFrames.RESET_SAFE_RESULT) : 0;
        if (result == 0) {
            result = spark.writeParameters(flattened);
        }
        if (result == 0 && persist) {
            result = spark.command(CANFrames.PERSIST, CANFrames.PERSIST_RESULT);
        }
        return result;
    }
}
