package com.revrobotics.jni;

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
 */
final class CANFrames {
    /** The FRC CAN id of a frame: device type, manufacturer, API (class and index), device id. */
    static int id(int deviceType, int api, int deviceId) {
        return deviceType << 24 | 5 << 16 | api << 6 | deviceId & 0x3F;
    }

    interface Backend extends Library {
        int backend_WriteFrame(int bus, int messageId, byte[] data, byte dataSize, int periodMs, byte isRtr);

        int backend_ReadFrameLatest(int bus, IntByReference messageId, int messageMask, Memory data,
                                    ByteByReference dataSize, LongByReference timestamp);
    }

    private static final Backend BACKEND = load();

    @SuppressWarnings("PMD.UseProperClassLoader")
    private static Backend load() {
        return Native.load("BackendDriver", Backend.class);
    }

    /** A frame read from the bus: its payload and its CAN timestamp (µs). */
    record Frame(byte[] data, long timestamp) {}

    private CANFrames() {
    }

    /** Writes a frame; a period above 0 repeats it, -1 stops repeating it. Returns the driver's status. */
    static int write(int bus, int messageId, byte[] data, int periodMs, boolean rtr) {
        return BACKEND.backend_WriteFrame(bus, messageId, data.length == 0 ? null : data, (byte) data.length,
            periodMs, (byte) (rtr ? 1 : 0));
    }

    static int write(int bus, int messageId, byte[] data) {
        return write(bus, messageId, data, 0, false);
    }

    /** The latest data frame received with exactly this id, or null. */
    static Frame latest(int bus, int messageId) {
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

    /**
     * Writes the request and waits for a data frame on responseId newer than the one seen before;
     * the attempt is repeated `retries` more times. Returns the response payload, or null.
     */
    static byte[] request(int bus, int requestId, byte[] data, boolean rtr, int responseId, int timeoutMs, int retries) {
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

    static int getInt(byte[] data, int offset) {
        return data[offset] & 0xFF | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16
            | (data[offset + 3] & 0xFF) << 24;
    }

    static void putInt(byte[] data, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    static float getFloat(byte[] data, int offset) {
        return Float.intBitsToFloat(getInt(data, offset));
    }

    static void putFloat(byte[] data, int offset, float value) {
        putInt(data, offset, Float.floatToIntBits(value));
    }

    static int getShort(byte[] data, int offset) {
        return data[offset] & 0xFF | (data[offset + 1] & 0xFF) << 8;
    }

    static boolean bit(byte[] data, int bit) {
        return (data[bit / 8] >> (bit % 8) & 1) != 0;
    }
}
