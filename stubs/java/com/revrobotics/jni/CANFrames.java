package com.revrobotics.jni;

import com.revrobotics.REVLibError;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

/**
 * Stand-in for the maker's device library (see README): the frame transport of the Java part.
 * Every call goes through the BackendDriver stand-in to the callback driver that the program
 * installs, so frames written reach the program's CAN bridge and frames read come from it.
 *
 * <p>Frames common to the SPARK and the Servo Hub (API = class << 4 | index): status N 0x2E0 + N,
 * answered to a remote frame of the same id; parameter write 0x0E0 (id u16, type u8, value 32
 * bits) → response 0x0E1 (id u16, type u8, value, result code: a REVLibError value); parameter
 * read 0x0F0 + id / 2, a remote frame answered with the even id's value in bytes 0-3 and the odd
 * id's in bytes 4-7; clear faults 0x06E; firmware version 0x098 (remote frame; major, minor,
 * build most significant byte first, debug flag, hardware revision); persist parameters 0x019 →
 * result 0x01A; reset safe parameters 0x01B → result 0x01C (one byte each, a REVLibError value).
 */
public final class CANFrames {
    /** The FRC CAN id of a frame: device type, manufacturer, API (class and index), device id. */
    public static int id(int deviceType, int api, int deviceId) {
        return deviceType << 24 | 5 << 16 | api << 6 | deviceId & 0x3F;
    }

    interface Backend extends Library {
        int backend_WriteFrame(int bus, int messageId, byte[] data, byte dataSize, int periodMs, byte isRtr);

        int backend_ReadFrameLatest(int bus, IntByReference messageId, int messageMask, Memory data,
                                    ByteByReference dataSize, LongByReference timestamp);

        long backend_GetCanTime();
    }

    private static final Backend BACKEND = load();

    @SuppressWarnings("PMD.UseProperClassLoader")
    private static Backend load() {
        return Native.load("BackendDriver", Backend.class);
    }

    /** A frame read from the bus: its payload and its CAN timestamp (µs). */
    public record Frame(byte[] data, long timestamp) {}

    static final int MIN_TIMEOUT_MS = 100;
    public static final int STATUS_0 = 0x2E0;
    public static final int PERSIST = 0x019;
    public static final int PERSIST_RESULT = 0x01A;
    public static final int RESET_SAFE = 0x01B;
    public static final int RESET_SAFE_RESULT = 0x01C;
    public static final int CLEAR_FAULTS = 0x06E;
    public static final int FIRMWARE_VERSION = 0x098;
    public static final int PARAMETER_WRITE = 0x0E0;
    public static final int PARAMETER_WRITE_RESPONSE = 0x0E1;
    public static final int PARAMETER_READ = 0x0F0;
    public static final int TYPE_INT32 = 0;
    public static final int TYPE_UINT32 = 1;
    public static final int TYPE_FLOAT = 2;
    public static final int TYPE_BOOL = 3;

    /** A device of a REV device type at a CAN id on a bus, with its CAN timeout and retry count. */
    public record Device(int bus, int type, int id, int timeoutMs, int retries) {
        public Device(int bus, int type, int id) {
            this(bus, type, id, REVLibJNI.defaultTimeoutMs, REVLibJNI.defaultRetries);
        }

        public int frameId(int api) {
            return CANFrames.id(type, api, id);
        }

        /** Writes a frame once; returns a REVLibError value. */
        public int send(int api, byte[] data) {
            return write(bus, frameId(api), data) == 0 ? REVLibError.kOk.value : REVLibError.kCANDisconnected.value;
        }

        /** The payload of status frame n, read from the device, or null when it did not answer. */
        public byte[] status(int n) {
            int frameId = frameId(STATUS_0 + n);
            var data = request(bus, frameId, new byte[8], true, frameId, timeoutMs, retries);
            return data == null || data.length < 8 ? null : data;
        }

        /** The 32 bits of a parameter, read from the device, or null when it did not answer. */
        public Integer readParameter(int parameterId) {
            int frameId = frameId(PARAMETER_READ + parameterId / 2);
            var data = request(bus, frameId, new byte[8], true, frameId, timeoutMs, retries);
            return data == null || data.length < 8 ? null : getInt(data, parameterId % 2 * 4);
        }

        /** Writes a parameter; returns the device's result code as a REVLibError value. */
        public int writeParameter(int parameterId, int type, int bits) {
            var data = new byte[7];
            data[0] = (byte) parameterId;
            data[1] = (byte) (parameterId >> 8);
            data[2] = (byte) type;
            putInt(data, 3, bits);
            var response = request(bus, frameId(PARAMETER_WRITE), data, false, frameId(PARAMETER_WRITE_RESPONSE),
                timeoutMs, retries);
            if (response == null || response.length < 8 || getShort(response, 0) != parameterId) {
                return REVLibError.kTimeout.value;
            }
            return response[7];
        }

        /** Writes each "id,type,value;" entry of a flattened configuration; returns the first error. */
        public int writeParameters(String flattened) {
            for (var entry : flattened.split(";")) {
                if (entry.isEmpty()) {
                    continue;
                }
                var part = entry.split(",");
                int parameterId = Integer.parseInt(part[0]);
                int result = switch (part[1]) {
                    case "f" -> writeParameter(parameterId, TYPE_FLOAT, Float.floatToIntBits(Float.parseFloat(part[2])));
                    case "b" -> writeParameter(parameterId, TYPE_BOOL, Boolean.parseBoolean(part[2]) ? 1 : 0);
                    default -> writeParameter(parameterId, TYPE_UINT32, Integer.parseInt(part[2]));
                };
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }

        /** A command answered with a one-byte result code; flash writes take a while, so at least 1 s. */
        public int command(int api, int resultApi) {
            var response = request(bus, frameId(api), new byte[0], false, frameId(resultApi),
                Math.max(timeoutMs, 1000), retries);
            return response == null || response.length < 1 ? REVLibError.kTimeout.value : response[0];
        }

        /** The firmware version as {major, minor, build, debug}, or null when the device did not answer. */
        public int[] firmwareVersion() {
            int frameId = frameId(FIRMWARE_VERSION);
            var data = request(bus, frameId, new byte[8], true, frameId, timeoutMs, retries);
            if (data == null || data.length < 5) {
                return null;
            }
            return new int[] {data[0] & 0xFF, data[1] & 0xFF, (data[2] & 0xFF) << 8 | data[3] & 0xFF, data[4] & 0xFF};
        }
    }

    private CANFrames() {
    }

    /** Writes a frame; a period above 0 repeats it, -1 stops repeating it. Returns the driver's status. */
    public static int write(int bus, int messageId, byte[] data, int periodMs, boolean rtr) {
        return BACKEND.backend_WriteFrame(bus, messageId, data.length == 0 ? null : data, (byte) data.length,
            periodMs, (byte) (rtr ? 1 : 0));
    }

    public static int write(int bus, int messageId, byte[] data) {
        return write(bus, messageId, data, 0, false);
    }

    /** The latest data frame received with exactly this id, or null. */
    public static Frame latest(int bus, int messageId) {
        var id = new IntByReference(messageId);
        var data = new Memory(64);
        data.clear();
        var size = new ByteByReference();
        var timestamp = new LongByReference();
        int status = BACKEND.backend_ReadFrameLatest(bus, id, 0x1FFFFFFF, data, size, timestamp);
        if (status != 0) {
            return null;
        }
        return new Frame(data.getByteArray(0, size.getValue() & 0xFF), timestamp.getValue());
    }

    /** The CAN time now (µs), as the driver counts it. */
    public static long canTime() {
        return BACKEND.backend_GetCanTime();
    }

    /**
     * Writes the request and waits for a data frame on responseId newer than the one seen before;
     * the attempt is repeated `retries` more times. Returns the response payload, or null.
     */
    public static byte[] request(int bus, int requestId, byte[] data, boolean rtr, int responseId, int timeoutMs, int retries) {
        // A round trip through the simulated adapter's pseudo-terminal and the bridge's polling
        // takes longer than one on a CAN bus, so each attempt waits at least MIN_TIMEOUT_MS.
        timeoutMs = Math.max(timeoutMs, MIN_TIMEOUT_MS);
        for (int attempt = 0; attempt <= retries; attempt++) {
            var before = latest(bus, responseId);
            if (write(bus, requestId, data, 0, rtr) != 0) {
                return null;
            }
            long end = System.nanoTime() + timeoutMs * 1_000_000L;
            do {
                var frame = latest(bus, responseId);
                if (frame != null && (before == null || frame.timestamp() != before.timestamp())) {
                    return frame.data();
                }
                java.util.concurrent.locks.LockSupport.parkNanos(100_000);
            } while (System.nanoTime() < end);
        }
        return null;
    }

    public static int getInt(byte[] data, int offset) {
        return data[offset] & 0xFF | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16
            | (data[offset + 3] & 0xFF) << 24;
    }

    public static void putInt(byte[] data, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    public static float getFloat(byte[] data, int offset) {
        return Float.intBitsToFloat(getInt(data, offset));
    }

    public static void putFloat(byte[] data, int offset, float value) {
        putInt(data, offset, Float.floatToIntBits(value));
    }

    public static int getShort(byte[] data, int offset) {
        return data[offset] & 0xFF | (data[offset + 1] & 0xFF) << 8;
    }

    public static boolean bit(byte[] data, int bit) {
        return (data[bit / 8] >> (bit % 8) & 1) != 0;
    }
}
