/*
 * Speaks just enough of the hub protocol to be found and to have its version read. Each module's
 * version string is fixed, and a bootloader image is saved to a file instead of being flashed. A
 * real Expansion Hub runs the image it receives and reports the version of that firmware.
 */
package sim.hub;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Expansion Hubs on a USB serial port: a pseudo-terminal whose
 * far end answers the REV Hub Serial Protocol as the program speaks it (discovery, DEKA interface
 * query, firmware version string) for a parent module and the modules behind it, and, after the
 * auto-baud bytes "UU", the serial bootloader protocol (ping, download, send data, get status,
 * reset), storing the received image as FOLDER/hub-image.bin once complete. The program opens {@link #path()}.
 * As a program: {@code RhspPeer FOLDER} prints the path.
 */
public class RhspPeer implements AutoCloseable {
    private static final int O_RDWR = 2, O_NOCTTY = 0400;
    private static final int DEKA_FIRST_ID = 0x1000, DEKA_COUNT = 50, DEKA_VERSION_OFFSET = 46;

    interface LibC extends Library {
        int posix_openpt(int flags);
        int grantpt(int fd);
        int unlockpt(int fd);
        String ptsname(int fd);
        int open(String path, int flags);
        int read(int fd, byte[] buffer, long count);
        int write(int fd, byte[] buffer, long count);
        int close(int fd);
        int tcgetattr(int fd, Memory termios);
        int tcsetattr(int fd, int action, Memory termios);
        void cfmakeraw(Memory termios);
    }

    private static final LibC LIBC = Native.load("c", LibC.class);

    private final int master;
    private final int slave;
    private final String path;
    private final Path folder;
    /** Firmware version strings by module address; the first is the parent. */
    private final Map<Integer, String> modules = new LinkedHashMap<>();
    private volatile boolean closed;

    public RhspPeer(Path folder, int parent, int... children) throws IOException {
        this.folder = Files.createDirectories(folder);
        modules.put(parent, "HW: 20, Maj: 1, Min: 8, Eng: 2");
        for (int child : children) {
            modules.put(child, "HW: 20, Maj: 1, Min: 8, Eng: 1");
        }
        master = LIBC.posix_openpt(O_RDWR | O_NOCTTY);
        if (master < 0 || LIBC.grantpt(master) != 0 || LIBC.unlockpt(master) != 0) {
            throw new IOException("no pseudo-terminal");
        }
        path = LIBC.ptsname(master);
        // Holding the far end open keeps reads working while the program has the port closed.
        slave = LIBC.open(path, O_RDWR | O_NOCTTY);
        Memory termios = new Memory(256);
        LIBC.tcgetattr(slave, termios);
        LIBC.cfmakeraw(termios);
        LIBC.tcsetattr(slave, 0, termios);
        Thread thread = new Thread(this::run, "rhsp-peer");
        thread.setDaemon(true);
        thread.start();
    }

    public String path() {
        return path;
    }

    private int readByte() throws IOException {
        byte[] one = new byte[1];
        while (!closed) {
            if (LIBC.read(master, one, 1) == 1) {
                return one[0] & 0xFF;
            }
        }
        throw new IOException("closed");
    }

    private byte[] readBytes(int count) throws IOException {
        byte[] data = new byte[count];
        for (int i = 0; i < count; i++) {
            data[i] = (byte) readByte();
        }
        return data;
    }

    private void write(byte[] data) {
        LIBC.write(master, data, data.length);
    }

    private void run() {
        try {
            while (!closed) {
                int b = readByte();
                if (b == 0x44 && readByte() == 0x4B) {
                    rhspPacket();
                } else if (b == 'U') {
                    if (readByte() == 'U') {
                        bootloader();
                    }
                }
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void rhspPacket() throws IOException {
        byte[] lengthBytes = readBytes(2);
        int length = (lengthBytes[0] & 0xFF) | (lengthBytes[1] & 0xFF) << 8;
        if (length < 11) {
            return;
        }
        byte[] rest = readBytes(length - 4);
        byte sum = (byte) (0x44 + 0x4B + lengthBytes[0] + lengthBytes[1]);
        for (int i = 0; i < rest.length - 1; i++) {
            sum += rest[i];
        }
        if (sum != rest[rest.length - 1]) {
            return;
        }
        ByteBuffer packet = ByteBuffer.wrap(rest).order(ByteOrder.LITTLE_ENDIAN);
        int destination = rest[0] & 0xFF, source = rest[1] & 0xFF, messageNumber = rest[2] & 0xFF;
        int typeId = packet.getShort(4) & 0xFFFF;
        byte[] payload = new byte[rest.length - 7];
        System.arraycopy(rest, 6, payload, 0, payload.length);
        if (typeId == 0x7F0F && destination == 0xFF) {
            boolean first = true;
            for (int address : modules.keySet()) {
                write(packet(source, address, messageNumber, 0x7F0F | 0x8000, new byte[] {(byte) (first ? 1 : 0)}));
                first = false;
            }
            return;
        }
        String version = modules.get(destination);
        if (version == null) {
            return;
        }
        // Only the interface query and the version request get an answer. Every other command,
        // including those that drive motors and servos on a real Expansion Hub, gets a NACK.
        if (typeId == 0x7F07 && new String(payload, StandardCharsets.US_ASCII).startsWith("DEKA")) {
            ByteBuffer answer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putShort((short) DEKA_FIRST_ID)
                    .putShort((short) DEKA_COUNT);
            write(packet(source, destination, messageNumber, typeId | 0x8000, answer.array()));
        } else if (typeId == DEKA_FIRST_ID + DEKA_VERSION_OFFSET) {
            write(packet(source, destination, messageNumber, typeId | 0x8000, version.getBytes(StandardCharsets.US_ASCII)));
        } else {
            // NACK: command not supported.
            write(packet(source, destination, messageNumber, 0x7F02, new byte[] {(byte) 253}));
        }
    }

    private static byte[] packet(int destination, int source, int reference, int typeId, byte[] payload) {
        int length = 11 + payload.length;
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) 0x44).put((byte) 0x4B).putShort((short) length).put((byte) destination).put((byte) source)
                .put((byte) 0).put((byte) reference).putShort((short) typeId).put(payload);
        byte sum = 0;
        for (int i = 0; i < length - 1; i++) {
            sum += buffer.get(i);
        }
        buffer.put(sum);
        return buffer.array();
    }

    // ---- serial bootloader

    private static final int SUCCESS = 0x40, UNKNOWN_CMD = 0x41, INVALID_ADDR = 0x43, FLASH_FAIL = 0x44;
    private static final int FLASH_SIZE = 256 * 1024;

    private void bootloader() throws IOException {
        System.err.println("rhsp stand-in: bootloader entered");
        write(new byte[] {0, (byte) 0xCC});
        ByteArrayOutputStream image = null;
        long expected = 0;
        int status = SUCCESS;
        while (!closed) {
            int size = readByte();
            if (size == 0) {
                continue;
            }
            int sum = readByte();
            byte[] data = readBytes(size - 2);
            byte check = 0;
            for (byte d : data) {
                check += d;
            }
            if ((check & 0xFF) != sum || data.length == 0) {
                write(new byte[] {0, 0x33});
                continue;
            }
            int command = data[0] & 0xFF;
            if (command != 0x25) {
                write(new byte[] {0, (byte) 0xCC});
            }
            switch (command) {
                case 0x20 -> status = SUCCESS;
                case 0x21 -> {
                    ByteBuffer b = ByteBuffer.wrap(data, 1, 8);
                    long address = b.getInt() & 0xFFFFFFFFL;
                    expected = b.getInt() & 0xFFFFFFFFL;
                    status = address != 0 || expected > FLASH_SIZE ? INVALID_ADDR : SUCCESS;
                    image = status == SUCCESS ? new ByteArrayOutputStream() : null;
                }
                case 0x24 -> {
                    if (image == null || image.size() + data.length - 1 > expected) {
                        status = FLASH_FAIL;
                    } else {
                        image.write(data, 1, data.length - 1);
                        status = SUCCESS;
                    }
                }
                case 0x23 -> {
                    write(new byte[] {3, (byte) status, (byte) status});
                    // A complete image is stored and the hub restarts into its firmware: the ACK and
                    // reset that follow may be dropped when the host closes the port at once (a
                    // pseudo-terminal discards what the far end has not read yet).
                    if (image != null && expected > 0 && image.size() == expected) {
                        // Written beside, then moved in whole, so a reader never sees a part of it.
                        var part = Files.write(folder.resolve("hub-image.bin.part"), image.toByteArray());
                        Files.move(part, folder.resolve("hub-image.bin"), java.nio.file.StandardCopyOption.ATOMIC_MOVE);
                        System.err.println("rhsp stand-in: image of " + expected + " bytes stored");
                        // After returning, the peer goes back to listening for hub packets with
                        // the same fixed version strings, so a stored image never changes what
                        // discovery or the version request report.
                        return;
                    }
                    readByte(); // the host's ACK
                }
                case 0x25 -> {
                    return;
                }
                default -> status = UNKNOWN_CMD;
            }
        }
    }

    @Override
    public void close() {
        closed = true;
        LIBC.close(slave);
        LIBC.close(master);
    }

    public static void main(String[] args) throws Exception {
        try (RhspPeer peer = new RhspPeer(Path.of(args[0]), 2, 3)) {
            System.out.println(peer.path());
            Thread.currentThread().join();
        }
    }
}
