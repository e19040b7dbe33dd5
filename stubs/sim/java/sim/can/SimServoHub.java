package sim.can;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Stand-in: a Servo Hub on the simulated CAN bus (device type 12, REV), answering the frames of
 * the program's ServoHubAdvanced and of the device library stand-in (com.revrobotics.servohub and
 * jni.CANFrames, which describe the layouts): status 0-4 on request (status 0 also every 20 ms),
 * the channel command (pulse width, enabled, powered), parameters (each channel's pulse range and
 * behaviour when disabled), reset of the parameters, clear faults (the sticky ones), firmware
 * version, identify, USB check (a 4-byte answer when it is the adapter itself), CAN id change and
 * the DFU bootloader request.
 */
public class SimServoHub implements SimDevice {
    static final int BASE = 0xC050000;
    static final int STATUS_0 = 0x2E0;
    static final int[] DEFAULTS = {500, 1500, 2500, 0};

    public volatile int canId;
    /** Its CAN bootloader, holding the firmware it runs (its version comes from there). */
    public final SimBootloader bootloader = new SimBootloader(12, 5, 25, 2, 1);
    public final int[] pulseWidths = new int[6];
    public volatile int enabled;
    public volatile int powered;
    /** Channel c: parameter 4c minimum, 4c + 1 center, 4c + 2 maximum pulse µs, 4c + 3 behaviour when disabled. */
    public final int[] parameters = new int[24];
    /** Status 1 bytes 0-1 (active faults and warnings) and 2-3 (sticky): bit 6 is has reset. */
    public volatile int faults;
    public volatile int stickyFaults = 0x40;
    public volatile boolean usbBridge;
    public volatile int identifyCount;
    public volatile boolean inDfu;
    private long lastStatusMs = 0;

    public SimServoHub(int canId) {
        this.canId = canId;
        resetParameters();
    }

    private void resetParameters() {
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = DEFAULTS[i % 4];
        }
    }

    /** Called under the adapter's lock, as update is: state changes under one lock. */
    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (bootloader.onFrame(bus, id, data, canId)) {
            return;
        }
        if ((id & 0x1FFF003F) != (BASE | canId) || inDfu) {
            return;
        }
        int api = id >> 6 & 0x3FF;
        switch (api) {
            case 0x001 -> channelCommand(data);
            case 0x019 -> reply(bus, 0x01A, new byte[] {0});
            case 0x01B -> {
                resetParameters();
                reply(bus, 0x01C, new byte[] {0});
            }
            case 0x06E -> stickyFaults = 0;
            case 0x076 -> identifyCount++;
            case 0x098 -> {
                if (rtr) {
                    int[] v = bootloader.appVersion();
                    reply(bus, api, new byte[] {(byte) v[0], (byte) v[1], 0, (byte) v[2], 0, 1, 0, 0});
                }
            }
            case 0x0B3 -> {
                if (rtr && usbBridge) {
                    reply(bus, api, new byte[4]);
                }
            }
            case 0x0E0 -> writeParameter(bus, data);
            case 0x1FE -> {
                if (data.length >= 1 && data[0] > 0 && data[0] < 63) {
                    canId = data[0];
                }
            }
            case 0x20E -> inDfu = Arrays.equals(data, SimPneumaticHub.DFU_KEY);
            default -> {
                if (rtr && api >= 0x0F0 && api < 0x0F0 + parameters.length / 2) {
                    int first = (api - 0x0F0) * 2;
                    reply(bus, api, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(parameters[first]).putInt(parameters[first + 1]).array());
                } else if (rtr && api >= STATUS_0 && api <= STATUS_0 + 4) {
                    reply(bus, api, status(api - STATUS_0));
                }
            }
        }
    }

    /** Channel, field mask (1 pulse width, 2 enabled, 4 powered), u16 pulse width, enabled, powered. */
    private void channelCommand(byte[] data) {
        if (data.length < 6 || data[0] < 0 || data[0] > 5) {
            return;
        }
        int channel = data[0];
        if ((data[1] & 1) != 0) {
            pulseWidths[channel] = data[2] & 0xFF | (data[3] & 0xFF) << 8;
        }
        if ((data[1] & 2) != 0) {
            enabled = data[4] != 0 ? enabled | 1 << channel : enabled & ~(1 << channel);
        }
        if ((data[1] & 4) != 0) {
            powered = data[5] != 0 ? powered | 1 << channel : powered & ~(1 << channel);
        }
    }

    /** Id u16, type u8, value 32 bits → the same with the stored value and a result code (3: no such id). */
    private void writeParameter(SimBus bus, byte[] data) {
        if (data.length < 7) {
            return;
        }
        var in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int parameter = in.getShort(0) & 0xFFFF;
        int result = parameter < parameters.length ? 0 : 3;
        if (result == 0) {
            parameters[parameter] = in.getInt(3);
        }
        reply(bus, 0x0E1, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort((short) parameter)
            .put(data[2]).putInt(result == 0 ? parameters[parameter] : 0).put((byte) result).array());
    }

    private byte[] status(int n) {
        var out = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        switch (n) {
            case 0 -> out.putShort((short) 12_000).putShort((short) 5_000).putShort((short) 0).put((byte) 0x02);
            case 1 -> out.putShort((short) faults).putShort((short) stickyFaults);
            case 2, 3 -> {
                int first = (n - 2) * 3;
                for (int c = first; c < first + 3; c++) {
                    out.putShort((short) pulseWidths[c]);
                }
                out.put((byte) (enabled >> first & 7));
            }
            default -> { }
        }
        return out.array();
    }

    private void reply(SimBus bus, int api, byte[] data) {
        bus.send(BASE | api << 6 | canId, data);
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
        if (!inDfu && nowMs - lastStatusMs >= 20) {
            lastStatusMs = nowMs;
            reply(bus, STATUS_0, status(0));
        }
    }
}
