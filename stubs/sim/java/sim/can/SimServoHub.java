package sim.can;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in: a Servo Hub on the simulated CAN bus (device type 12, REV), following the frames of the
 * program's ServoHubAdvanced and of the device library stand-in (com.revrobotics.jni.CANFrames,
 * servohub.ServoHubLowLevel, ServoChannel, ServoHub). It keeps six channels (pulse width, enabled,
 * powered), their settings as parameters (channel c: 4c minimum, 4c + 1 center, 4c + 2 maximum
 * pulse µs, 4c + 3 behavior when disabled) and its faults. Sends status 0 every 20 ms and answers
 * a remote frame on any status id with that status.
 */
public class SimServoHub implements SimDevice {
    static final int BASE = 0xC050000;
    static final int STATUS_0 = 0x2E0;

    public volatile int canId;
    public final int[] pulseWidth = new int[6];
    public final boolean[] enabled = new boolean[6];
    public final boolean[] powered = new boolean[6];
    public final int[] parameters = new int[24];
    public volatile int faults;
    public volatile int stickyFaults;
    public volatile int identifyCount;
    public volatile boolean inBootloader;
    private long lastStatusMs = 0;

    public SimServoHub(int canId) {
        this.canId = canId;
        resetParameters();
    }

    private void resetParameters() {
        for (int c = 0; c < 6; c++) {
            parameters[4 * c] = 500;
            parameters[4 * c + 1] = 1500;
            parameters[4 * c + 2] = 2500;
            parameters[4 * c + 3] = 0;
        }
    }

    @Override
    public synchronized void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if ((id & 0x1FFF003F) != (BASE | canId) || inBootloader) {
            return;
        }
        int api = (id >> 6) & 0x3FF;
        var in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        switch (api) {
            case 0x001 -> {
                if (data.length == 6 && data[0] >= 0 && data[0] < 6) {
                    int c = data[0];
                    if ((data[1] & 1) != 0) {
                        pulseWidth[c] = in.getShort(2) & 0xFFFF;
                    }
                    if ((data[1] & 2) != 0) {
                        enabled[c] = data[4] != 0;
                    }
                    if ((data[1] & 4) != 0) {
                        powered[c] = data[5] != 0;
                    }
                }
            }
            case 0x01B -> {
                resetParameters();
                reply(bus, 0x01C, new byte[] {0});
            }
            case 0x06E -> stickyFaults = 0;
            case 0x076 -> identifyCount++;
            case 0x098 -> reply(bus, api, new byte[] {25, 2, 0, 1, 0, 1, 0, 0});
            case 0x0B3 -> { }
            case 0x0E0 -> {
                if (data.length >= 7) {
                    int parameter = in.getShort(0) & 0xFFFF;
                    int result = parameter >= parameters.length ? 3 : data[2] != 1 ? 4 : 0;
                    if (result == 0) {
                        parameters[parameter] = in.getInt(3);
                    }
                    reply(bus, 0x0E1, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort((short) parameter)
                        .put(data[2]).putInt(result == 3 ? 0 : parameters[parameter]).put((byte) result).array());
                }
            }
            case 0x1FE -> {
                if (data.length == 1 && data[0] > 0 && data[0] < 63) {
                    canId = data[0];
                }
            }
            case 0x20E -> inBootloader = data.length == 4;
            default -> {
                if (api >= 0x0F0 && api < 0x0F0 + 12 && rtr) {
                    int first = (api - 0x0F0) * 2;
                    reply(bus, api, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(parameters[first]).putInt(parameters[first + 1]).array());
                } else if (api >= STATUS_0 && api < STATUS_0 + 5 && rtr) {
                    reply(bus, api, status(api - STATUS_0));
                }
            }
        }
    }

    private void reply(SimBus bus, int api, byte[] data) {
        bus.send(BASE | api << 6 | canId, data);
    }

    /** Status n in the layouts of the library stand-in's ServoHubLowLevel. */
    synchronized byte[] status(int n) {
        var out = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        switch (n) {
            case 0 -> out.putShort((short) 12000).putShort((short) 5000).putShort((short) 250).put((byte) 2);
            case 1 -> out.put((byte) faults).put((byte) 0).put((byte) stickyFaults);
            case 2, 3 -> {
                int flags = 0;
                for (int i = 0; i < 3; i++) {
                    int c = (n - 2) * 3 + i;
                    out.putShort((short) pulseWidth[c]);
                    flags |= (enabled[c] ? 1 : 0) << i;
                    boolean outOfRange = enabled[c] && (pulseWidth[c] < parameters[4 * c] || pulseWidth[c] > parameters[4 * c + 2]);
                    flags |= (outOfRange ? 1 : 0) << (i + 3);
                }
                out.put((byte) flags);
            }
            default -> { }
        }
        return out.array();
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (!inBootloader && nowMs - lastStatusMs >= 20) {
            lastStatusMs = nowMs;
            bus.send(BASE | STATUS_0 << 6 | canId, status(0));
        }
    }
}
