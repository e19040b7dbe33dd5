package com.revrobotics.jni;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

/**
 * Stand-in for the maker's device library (see README): firmware download to SPARKs over CAN
 * (SWDL). Iterations 1-3 prepare: read the DfuSe file, write its image data to the .bin file, and
 * announce the download to each device (API 0x0C0: u32 size, u32 CRC-32). Then each iteration
 * sends the next 32 data frames (API 0x0C1, 8 bytes each) to every device and returns the percent
 * sent; after the last one the end frame (API 0x0C2: u32 CRC-32) goes out and 100 is returned. A
 * device whose image does not match answers with a checksum fail frame (API 0x0C3); the next
 * iteration then starts the transfer again.
 */
public class CANUpdateJNI {
    static final int START = 0x0C0;
    static final int DATA = 0x0C1;
    static final int END = 0x0C2;
    static final int CHECKSUM_FAIL = 0x0C3;
    static final int FRAMES_PER_ITERATION = 32;

    private static final class Session {
        int[] devices = new int[0];
        int step;
        byte[] image;
        int offset;
        long endTimestamp;
    }

    private static final Map<Integer, Session> sessions = new ConcurrentHashMap<>();

    public static void ResetSWDL(int bus) {
        sessions.remove(bus);
    }

    public static void SetSWDLDevices(int bus, int[] deviceIds) {
        sessions.computeIfAbsent(bus, _ -> new Session()).devices = deviceIds.clone();
    }

    /** Returns below 0 on an error, 0-99 while working, 100 once the image is sent. */
    public static int IterateSWDL(int bus, String dfuFile, String binFile) {
        var session = sessions.computeIfAbsent(bus, _ -> new Session());
        try {
            switch (session.step) {
                case 0 -> session.image = dfuImage(Files.readAllBytes(Path.of(dfuFile)));
                case 1 -> Files.write(Path.of(binFile), session.image);
                case 2 -> {
                    if (!start(bus, session)) {
                        return -2;
                    }
                }
                default -> {
                    return transfer(bus, session);
                }
            }
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        session.step++;
        return 0;
    }

    private static boolean start(int bus, Session session) {
        var crc = new CRC32();
        crc.update(session.image);
        var data = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(session.image.length).putInt((int) crc.getValue()).array();
        return sendAll(bus, session, START, data);
    }

    private static int transfer(int bus, Session session) {
        if (session.offset >= session.image.length) {
            if (session.endTimestamp == 0 || !SWDLChecksumFailFramePresent(bus)) {
                return 100;
            }
            // A device failed the checksum: the next attempt announces and sends the image again.
            session.offset = 0;
            return start(bus, session) ? 0 : -2;
        }
        for (int i = 0; i < FRAMES_PER_ITERATION && session.offset < session.image.length; i++) {
            int end = Math.min(session.offset + 8, session.image.length);
            var chunk = java.util.Arrays.copyOfRange(session.image, session.offset, end);
            if (!sendAll(bus, session, DATA, chunk)) {
                return -2;
            }
            session.offset = end;
        }
        if (session.offset < session.image.length) {
            return (int) (session.offset * 100L / session.image.length);
        }
        var crc = new CRC32();
        crc.update(session.image);
        session.endTimestamp = CANFrames.canTime();
        sendAll(bus, session, END, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) crc.getValue()).array());
        return 100;
    }

    private static boolean sendAll(int bus, Session session, int api, byte[] data) {
        for (int device : session.devices) {
            if (CANFrames.write(bus, CANFrames.id(CANSparkJNI.DEVICE_TYPE, api, device), data) != 0) {
                return false;
            }
        }
        return true;
    }

    /** Whether a device sent a checksum fail frame after the end of the transfer. */
    public static boolean SWDLChecksumFailFramePresent(int bus) {
        var session = sessions.get(bus);
        if (session == null) {
            return false;
        }
        for (int device : session.devices) {
            var frame = CANFrames.latest(bus, CANFrames.id(CANSparkJNI.DEVICE_TYPE, CHECKSUM_FAIL, device));
            if (frame != null && frame.timestamp() > session.endTimestamp) {
                return true;
            }
        }
        return false;
    }

    /**
     * The image data of a DfuSe file: after the 11-byte prefix, each target (274-byte header with
     * its element count at 270) holds elements of an 8-byte header (address, size) and data.
     */
    static byte[] dfuImage(byte[] file) {
        var in = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        if (file.length < 11 + 16 || !new String(file, 0, 5, java.nio.charset.StandardCharsets.US_ASCII).equals("DfuSe")) {
            throw new IllegalArgumentException("Not a DfuSe file");
        }
        int targets = file[10] & 0xFF;
        var out = new java.io.ByteArrayOutputStream();
        int position = 11;
        for (int t = 0; t < targets; t++) {
            int elements = in.getInt(position + 270);
            position += 274;
            for (int e = 0; e < elements; e++) {
                int size = in.getInt(position + 4);
                out.write(file, position + 8, size);
                position += 8 + size;
            }
        }
        return out.toByteArray();
    }
}
