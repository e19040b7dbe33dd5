/*
 * Talks to one Expansion Hub module over a USB serial port using RHSP framing. Each public
 * operation locks on the port path, opens the port, does its exchanges, and closes the port in
 * finally. encode builds packets of header, payload and additive checksum. readPacket resyncs on
 * the start bytes and drops packets with a bad checksum, and exchange pairs each command with this
 * module's answer. update instead hands the port to ExpansionHubFtdi and ExpansionHubFlasher.
 */
package com.revrobotics.ftc;

import com.fazecast.jSerialComm.SerialPort;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An Expansion Hub module on a USB serial port, spoken to with the REV Hub Serial Protocol (RHSP).
 * The port is opened for each exchange and closed after it, so several modules behind one port can
 * share it.
 */
public class UsbExpansionHub implements ExpansionHub {
    private static final Logger logger = Logger.getLogger(UsbExpansionHub.class.getName());

    private static final int RHSP_BAUD_RATE = 460800;
    private static final int HOST_ADDRESS = 0;
    private static final int BROADCAST_ADDRESS = 0xFF;
    private static final int HEADER_SIZE = 10;
    /**
     * Answers carry the command's type id with this bit set, so a discovery answer has type
     * 0xFF0F.
     */
    private static final int RESPONSE_BIT = 0x8000;

    private static final int COMMAND_NACK = 0x7F02;
    private static final int COMMAND_QUERY_INTERFACE = 0x7F07;
    private static final int COMMAND_DISCOVERY = 0x7F0F;
    /** Offset of the firmware version string command in the DEKA interface. */
    private static final int DEKA_FIRMWARE_VERSION_OFFSET = 46;
    private static final int FLASH_CHUNK_SIZE = 252;

    private static final Pattern VERSION_STRING = Pattern.compile("Maj: ?(\\d+), ?Min: ?(\\d+), ?Eng: ?(\\d+)");

    public record DiscoveryResult(int parentId, List<Integer> childIds) {}

    private record Packet(int source, int typeId, byte[] payload) {}

    private final SerialPort serialPort;
    private final int moduleId;
    private int messageNumber = 0;

    public UsbExpansionHub(SerialPort serialPort, int moduleId) {
        this.serialPort = serialPort;
        this.moduleId = moduleId;
    }

    /**
     * Broadcasts a discovery and collects the modules answering within timeoutMs: the module wired
     * to USB is the parent, the modules behind it are children. With no answer the parent is
     * module 0.
     */
    public static DiscoveryResult performDiscovery(SerialPort port, int timeoutMs) {
        synchronized (lockFor(port)) {
            int parent = 0;
            List<Integer> children = new ArrayList<>();
            if (!openRhsp(port)) {
                return new DiscoveryResult(parent, children);
            }
            try {
                // The discovery goes to all modules with message number 1 and an empty payload, so
                // the packet is exactly HEADER_SIZE + 1 bytes.
                port.writeBytes(encode(BROADCAST_ADDRESS, 1, COMMAND_DISCOVERY, new byte[0]), HEADER_SIZE + 1);
                long deadline = System.currentTimeMillis() + timeoutMs;
                boolean parentFound = false;
                // Every readPacket call shares the same deadline, and a null from it ends
                // collection early.
                while (System.currentTimeMillis() < deadline) {
                    Packet packet = readPacket(port, deadline);
                    if (packet == null) {
                        break;
                    }
                    if (packet.typeId() != (COMMAND_DISCOVERY | RESPONSE_BIT) || packet.payload().length < 1) {
                        continue;
                    }
                    // The first answer whose first payload byte is non-zero becomes the parent,
                    // and every other answer becomes a child, even later non-zero ones. For
                    // example, answers from 2 (byte 0), 7 (byte 1) and 3 (byte 1) give parent 7
                    // and children [2, 3].
                    if (packet.payload()[0] != 0 && !parentFound) {
                        parent = packet.source();
                        parentFound = true;
                    } else {
                        children.add(packet.source());
                    }
                }
            } finally {
                // Closing in finally frees the port for the next locked operation even if writing
                // or reading throws.
                port.closePort();
            }
            return new DiscoveryResult(parent, children);
        }
    }

    @Override
    public Version getVersion() {
        synchronized (lockFor(serialPort)) {
            if (!openRhsp(serialPort)) {
                return null;
            }
            try {
                byte[] name = "DEKA\0".getBytes(StandardCharsets.US_ASCII);
                Packet iface = exchange(COMMAND_QUERY_INTERFACE, name);
                if (iface == null || iface.payload().length < 2) {
                    return null;
                }
                // The answer starts with the interface's first command id as an unsigned
                // little-endian 16-bit value, and the version command lies a fixed offset past it.
                int firstId = ByteBuffer.wrap(iface.payload()).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
                Packet versionPacket = exchange(firstId + DEKA_FIRMWARE_VERSION_OFFSET, new byte[0]);
                if (versionPacket == null) {
                    return null;
                }
                // The payload is read as ASCII and searched for the three numbers: "Maj: 1, Min:
                // 8, Eng: 2" gives Version(1, 8, 2, 0).
                String text = new String(versionPacket.payload(), StandardCharsets.US_ASCII);
                Matcher matcher = VERSION_STRING.matcher(text);
                if (!matcher.find()) {
                    logger.warning("Unrecognized Expansion Hub version: " + text);
                    return null;
                }
                return new Version(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                        Integer.parseInt(matcher.group(3)), 0);
            } finally {
                serialPort.closePort();
            }
        }
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    /**
     * Reboots the hub into its bootloader through the FTDI chip's CBUS pins, then writes the image.
     */
    @Override
    public boolean update(InputStream data, int imageSize) {
        synchronized (lockFor(serialPort)) {
            // The reboot is addressed by the port's USB serial number, and if it fails nothing is
            // written.
            if (!ExpansionHubFtdi.rebootExpansionHub(serialPort.getSerialNumber())) {
                return false;
            }
            ExpansionHubFlasher flasher = new ExpansionHubFlasher(serialPort);
            try {
                flasher.open();
                if (!flasher.syncAutoBaud()) {
                    return false;
                }
                // The image is written in FLASH_CHUNK_SIZE-byte pieces, the hub is reset only
                // after a complete write, and the flasher is closed either way.
                boolean success = flasher.flashProgram(data, imageSize, FLASH_CHUNK_SIZE);
                if (success) {
                    flasher.reset();
                }
                return success;
            } catch (IllegalStateException e) {
                logger.severe("Failed to update Expansion Hub " + moduleId + ": " + e.getMessage());
                return false;
            } finally {
                flasher.close();
            }
        }
    }

    @Override
    public void close() {
        serialPort.closePort();
    }

    /** One lock per port path, shared by all module objects on it. */
    private static Object lockFor(SerialPort port) {
        // Interning makes equal path strings the same object, so separate SerialPort instances for
        // one device still share a monitor.
        return port.getSystemPortPath().intern();
    }

    private static boolean openRhsp(SerialPort port) {
        port.setBaudRate(RHSP_BAUD_RATE);
        // Semi-blocking reads return after at most 100 ms with whatever has arrived, which lets
        // the read loops re-check their deadlines.
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 100, 0);
        if (!port.openPort()) {
            logger.warning("Failed to open " + port.getSystemPortPath());
            return false;
        }
        return true;
    }

    /** Sends a command to this module and waits for its answer; a NACK or no answer gives null. */
    private Packet exchange(int typeId, byte[] payload) {
        // Numbers cycle through 1-255 and skip 0: from 0 the next is 1, and from 255 it is 255 %
        // 255 + 1 = 1.
        messageNumber = messageNumber % 255 + 1;
        byte[] packet = encode(moduleId, messageNumber, typeId, payload);
        serialPort.writeBytes(packet, packet.length);
        long deadline = System.currentTimeMillis() + 1000;
        Packet answer;
        while ((answer = readPacket(serialPort, deadline)) != null) {
            // Other modules behind the same port may answer as well, and their packets are skipped
            // rather than ending the one-second wait.
            if (answer.source() != moduleId) {
                continue;
            }
            if (answer.typeId() == COMMAND_NACK) {
                logger.warning("Expansion Hub " + moduleId + " refused command " + Integer.toHexString(typeId));
                return null;
            }
            if (answer.typeId() == (typeId | RESPONSE_BIT)) {
                return answer;
            }
        }
        return null;
    }

    private static byte[] encode(int destination, int messageNumber, int typeId, byte[] payload) {
        // The length covers header, payload and checksum, so an empty payload gives 11 bytes and a
        // five-byte payload gives 16.
        int length = HEADER_SIZE + payload.length + 1;
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        // The header holds two fixed start bytes, the little-endian total length, destination,
        // source (the host), message number, a zero byte and the little-endian type id.
        buffer.put((byte) 0x44).put((byte) 0x4B).putShort((short) length)
                .put((byte) destination).put((byte) HOST_ADDRESS).put((byte) messageNumber).put((byte) 0)
                .putShort((short) typeId).put(payload);
        byte sum = 0;
        // The checksum is the sum of every byte before it, kept to 8 bits because byte addition
        // wraps modulo 256.
        for (int i = 0; i < length - 1; i++) {
            sum += buffer.get(i);
        }
        buffer.put(sum);
        return buffer.array();
    }

    /** Reads the next packet with a good checksum, skipping noise; null once the deadline passes. */
    private static Packet readPacket(SerialPort port, long deadline) {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        byte[] one = new byte[1];
        while (System.currentTimeMillis() < deadline) {
            if (port.readBytes(one, 1) != 1) {
                continue;
            }
            int size = header.size();
            // The first two bytes must be the start bytes; a wrong byte throws away what was
            // gathered, so reading resynchronizes on a later start byte.
            if ((size == 0 && one[0] != 0x44) || (size == 1 && one[0] != 0x4B)) {
                header.reset();
                continue;
            }
            header.write(one[0]);
            if (header.size() < 4) {
                continue;
            }
            byte[] start = header.toByteArray();
            // Bytes 2-3 give the total length in little-endian order; a length below 11 (an empty
            // packet) is treated as noise and scanning restarts.
            int length = (start[2] & 0xFF) | (start[3] & 0xFF) << 8;
            if (length < HEADER_SIZE + 1) {
                header.reset();
                continue;
            }
            byte[] packet = new byte[length];
            System.arraycopy(start, 0, packet, 0, 4);
            int read = 4;
            while (read < length && System.currentTimeMillis() < deadline) {
                // The rest of the packet is read after the four bytes already held, and each
                // partial read moves the offset forward.
                int n = port.readBytes(packet, length - read, read);
                if (n > 0) {
                    read += n;
                }
            }
            header.reset();
            if (read < length) {
                // A packet cut off by the deadline ends the read with null instead of resyncing.
                return null;
            }
            byte sum = 0;
            for (int i = 0; i < length - 1; i++) {
                sum += packet[i];
            }
            // A packet with a bad checksum is dropped, and scanning continues until the deadline.
            if (sum != packet[length - 1]) {
                continue;
            }
            ByteBuffer buffer = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
            // The source is byte 5 and the type id is bytes 8-9; the payload is everything between
            // the 10-byte header and the checksum.
            int source = packet[5] & 0xFF;
            int typeId = buffer.getShort(8) & 0xFFFF;
            byte[] payload = new byte[length - HEADER_SIZE - 1];
            System.arraycopy(packet, HEADER_SIZE, payload, 0, payload.length);
            return new Packet(source, typeId, payload);
        }
        return null;
    }
}
