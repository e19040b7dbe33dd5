package sim.can;

import com.revrobotics.revup.CRC32Mpeg2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Stand-in: the CAN bootloader (REVUp) of a simulated Power Hub, Pneumatic Hub, Servo Hub, encoder
 * or A301, answering the frames of the program's REVUpBootloader (the REVUP_* frames of its CAN
 * specs): host frames are API class 0x20, the device answers on class 0x22 and, while in the
 * bootloader, sends its bootloader status (BOOTLOADER_0) every 50 ms instead of its own frames.
 * It keeps the application and bootloader images it receives. The simulated firmware carries its
 * version in its first bytes: an application image starts with major (year), minor, fix; a
 * bootloader image with major, minor. A device holds one and delegates its frames to it.
 */
public class SimBootloader {
    static final int ENTER_KEY = 0x10ADB007;
    static final int APP_KEY = 0xC0D3;
    static final int BOOTLOADER_KEY = 0xB007;
    static final int BROADCAST = 63;

    private final int deviceType;
    private final int manufacturer;
    /** The images now in the device's flash. */
    public volatile byte[] app;
    public volatile byte[] bootloader;
    public volatile boolean inBootloader;
    private byte[] received;
    private boolean updatingApp;
    private int blockAddress;
    private int blockCrc;
    private final byte[] block = new byte[64];
    private long lastStatusMs;

    /** A device of this FRC device type and manufacturer, running application firmware of this version. */
    public SimBootloader(int deviceType, int manufacturer, int... appVersion) {
        this.deviceType = deviceType;
        this.manufacturer = manufacturer;
        app = new byte[64];
        for (int i = 0; i < appVersion.length; i++) {
            app[i] = (byte) appVersion[i];
        }
        bootloader = new byte[64];
        bootloader[0] = 1;
        bootloader[1] = 2;
    }

    /** The application's version: major (year), minor, fix. */
    public int[] appVersion() {
        return new int[] {app[0] & 0xFF, app[1] & 0xFF, app[2] & 0xFF};
    }

    /** Handles a REVUp frame for this device; returns false for any other frame unless in the bootloader. */
    public synchronized boolean onFrame(SimBus bus, int id, byte[] data, int canId) {
        int target = id & 0x3F;
        int index = (id >> 6) & 0xF;
        if ((id & 0x1FFFFC00) != (deviceType << 24 | manufacturer << 16 | 0x8000) || index > 13
            || target != canId && !(target == BROADCAST && inBootloader)) {
            return inBootloader;
        }
        var in = ByteBuffer.wrap(Arrays.copyOf(data, 8)).order(ByteOrder.LITTLE_ENDIAN);
        if (index == 0) {
            reply(bus, 0, canId, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(bootloader[0] & 0xFF).putInt(bootloader[1] & 0xFF).array());
        } else if (index == 1) {
            inBootloader |= in.getInt(0) == ENTER_KEY;
        } else if (!inBootloader) {
            return true;
        } else if (index == 2) {
            if (received != null && received.length > 0 && in.get(updatingApp ? 0 : 1) == 1) {
                if (updatingApp) {
                    app = received;
                } else {
                    bootloader = received;
                }
            }
            received = null;
            inBootloader = false;
        } else if (index == 3) {
            int key = in.getShort(0) & 0xFFFF;
            if (key == APP_KEY || key == BOOTLOADER_KEY) {
                updatingApp = key == APP_KEY;
                received = new byte[0];
                ack(bus, index, canId);
            }
        } else if (index == 4 || index == 5) {
            blockAddress = in.getInt(0);
            blockCrc = in.getInt(4);
            Arrays.fill(block, (byte) 0);
            ack(bus, index, canId);
        } else if (index <= 13) {
            System.arraycopy(data, 0, block, (index - 6) * 8, Math.min(8, data.length));
            if (index == 13) {
                int crc = (int) CRC32Mpeg2.compute(block);
                if (crc == blockCrc && received != null && blockAddress >= 0) {
                    received = Arrays.copyOf(received, Math.max(received.length, blockAddress + 64));
                    System.arraycopy(block, 0, received, blockAddress, 64);
                }
                reply(bus, 3, canId, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(blockAddress).putInt(crc).array());
            }
        }
        return true;
    }

    /** While in the bootloader, sends its status and returns true: the device sends nothing else. */
    public boolean tick(SimBus bus, long nowMs, int canId) {
        if (!inBootloader) {
            return false;
        }
        if (nowMs - lastStatusMs >= 50) {
            lastStatusMs = nowMs;
            byte[] status = {bootloader[0], bootloader[1], 0, 0, 0, 0, 0, 0};
            bus.send(deviceType << 24 | manufacturer << 16 | 0xB000 | canId, status);
        }
        return true;
    }

    private void ack(SimBus bus, int index, int canId) {
        reply(bus, 1, canId, new byte[] {(byte) index, 0x20});
    }

    private void reply(SimBus bus, int index, int canId, byte[] data) {
        bus.send(deviceType << 24 | manufacturer << 16 | 0x8800 | index << 6 | canId, data);
    }
}
