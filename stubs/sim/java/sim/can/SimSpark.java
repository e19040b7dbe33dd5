/*
 * Answers SPARK frames from stored values only and drives no motor. A setpoint is just kept and
 * echoed back, encoder positions move only when a frame sets them, and bus voltage and current are
 * fixed. A real SPARK runs its motor and reports measured values.
 */
package sim.can;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Stand-in: a SPARK MAX or SPARK Flex on the simulated CAN bus (device type 2, REV), following the
 * frames of the program's SparkAdvanced and HeartbeatSender, SparkCanSpec, and the device library
 * stand-in (com.revrobotics.jni.CANFrames, CANSparkJNI, CANUpdateJNI). It keeps its parameters
 * (and a flash copy), setpoint, faults and encoder positions, so what is written is what is read.
 * Sends status 0 every 10 ms and answers a remote frame on any status id with that status.
 */
public class SimSpark implements SimDevice {
    static final int BASE = 0x2050000;
    static final int STATUS_0 = 0x2E0;
    static final int HEARTBEAT = 0x2052C80;
    /** Parameter id → {type (0 int32, 1 uint32, 2 float, 3 bool), default bits}, as SparkParameters. */
    static final Map<Integer, int[]> PARAMETERS = new HashMap<>();
    static final int PRODUCT_ID = 4;
    static final int[] SETPOINT_APIS = {0x000, 0x002, 0x004, 0x005, 0x006, 0x008, 0x009};

    static {
        // Only parameter ids 0 to 21 exist here, so a write to any other id gets result 3, while a
        // real SPARK has many more parameters.
        int[][] table = {{0, 1, 0}, {1, 1, 1}, {2, 1, 0}, {3, 3, 0}, {4, 1, 0}, {5, 1, 80}, {6, 2, 0}, {7, 2, 0},
            {8, 2, 0}, {9, 2, 0}, {10, 2, 0}, {11, 3, 0}, {12, 2, 0}, {13, 3, 0}, {14, 1, 42}, {15, 2, bits(1)},
            {16, 2, bits(1)}, {17, 2, 0}, {18, 2, 0}, {19, 2, bits(12)}, {20, 1, 0}, {21, 0, 0}};
        for (int[] row : table) {
            PARAMETERS.put(row[0], new int[] {row[1], row[2]});
        }
    }

    public volatile int canId;
    public final boolean flex;
    /** Whether this SPARK is the adapter itself (the one on USB). */
    public volatile boolean usbBridge = false;
    public final Map<Integer, Integer> parameters = new HashMap<>();
    public final Map<Integer, Integer> flash = new HashMap<>();
    public volatile int faults;
    public volatile int warnings;
    public volatile int stickyFaults;
    public volatile int stickyWarnings;
    public volatile boolean forwardLimit;
    public volatile boolean reverseLimit;
    public volatile float primaryPosition;
    public volatile float alternatePosition;
    public volatile float absolutePosition;
    public volatile int identifyCount;
    public volatile boolean inDfu;
    public volatile int factoryResets;
    /** Firmware received over CAN (SWDL), once its checksum matched. */
    public volatile byte[] firmware;
    /** Data frames of the next firmware downloads that this SPARK loses, as on a noisy bus. */
    public volatile int lostDownloadFrames;
    private int configGeneration;
    private float setpoint;
    private int setpointSlot;
    private long setpointMs = -1_000;
    private long enabledUntilMs;
    private long lastStatusMs = 0;
    private ByteArrayOutputStream download;
    private int downloadCrc;

    public SimSpark(int canId, boolean flex) {
        this.canId = canId;
        this.flex = flex;
        PARAMETERS.forEach((id, row) -> parameters.put(id, row[1]));
        parameters.put(0, canId);
        parameters.put(PRODUCT_ID, flex ? 0x01 : 0x02);
        flash.putAll(parameters);
    }

    static int bits(float value) {
        return Float.floatToIntBits(value);
    }

    @Override
    public synchronized void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (id == HEARTBEAT && data.length == 8) {
            if ((data[canId / 8] >> (canId % 8) & 1) != 0) {
                enabledUntilMs = System.currentTimeMillis() + 100;
            }
            return;
        }
        if ((id & 0x1FFF003F) != (BASE | canId) || inDfu) {
            return;
        }
        int api = (id >> 6) & 0x3FF;
        var in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        switch (api) {
            case 0x010 -> reply(bus, api, data);
            case 0x017 -> {
                if (data.length == 2 && data[0] == 0x2D && data[1] == 0x74) {
                    factoryResets++;
                    PARAMETERS.forEach((p, row) -> { if (p != 0 && p != PRODUCT_ID) parameters.put(p, row[1]); });
                    flash.putAll(parameters);
                    configGeneration++;
                    reply(bus, 0x018, new byte[] {0});
                    if (usbBridge && bus instanceof SimCanAdapter adapter) {
                        // The SPARK on USB restarts, and with it the adapter's channel.
                        adapter.closeChannel();
                    }
                }
            }
            case 0x019 -> {
                flash.putAll(parameters);
                reply(bus, 0x01A, new byte[] {0});
            }
            case 0x01B -> {
                PARAMETERS.forEach((p, row) -> { if (p != 0 && p != PRODUCT_ID) parameters.put(p, row[1]); });
                configGeneration++;
                reply(bus, 0x01C, new byte[] {0});
            }
            case 0x06E -> {
                stickyFaults = 0;
                stickyWarnings = 0;
            }
            case 0x077 -> identifyCount++;
            case 0x098 -> reply(bus, api, new byte[] {26, 1, 0, 3, 0, 1, 0, 0});
            case 0x0A5 -> {
                if (data.length == 5) {
                    float position = ByteBuffer.wrap(data, 0, 4).order(ByteOrder.BIG_ENDIAN).getFloat();
                    switch (data[4]) {
                        case 1 -> primaryPosition = position;
                        case 2 -> alternatePosition = position;
                        case 3 -> absolutePosition = position;
                        default -> { }
                    }
                }
            }
            case 0x0B3 -> {
                if (rtr && usbBridge) {
                    reply(bus, api, new byte[4]);
                }
            }
            case 0x0B4 -> inDfu = data.length == 2 && (data[0] & 0xFF) == 0x45 && (data[1] & 0xFF) == 0xFA;
            case 0x0C0 -> {
                download = new ByteArrayOutputStream();
                downloadCrc = in.getInt(4);
            }
            case 0x0C1 -> {
                if (lostDownloadFrames > 0) {
                    lostDownloadFrames--;
                } else if (download != null) {
                    download.writeBytes(data);
                }
            }
            case 0x0C2 -> endDownload(bus);
            case 0x0E0 -> writeParameter(bus, in, data);
            default -> {
                if (api >= 0x0F0 && api < 0x0F0 + 128 && rtr) {
                    var out = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
                    int first = (api - 0x0F0) * 2;
                    out.putInt(parameters.getOrDefault(first, 0)).putInt(parameters.getOrDefault(first + 1, 0));
                    reply(bus, api, out.array());
                } else if (api >= 0x300 && api < 0x400 && !rtr && data.length == 0) {
                    reply(bus, api, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(parameters.getOrDefault(api - 0x300, 0)).array());
                } else if (api >= STATUS_0 && api < STATUS_0 + 10 && rtr) {
                    reply(bus, api, status(api - STATUS_0));
                } else {
                    for (int type = 0; type < SETPOINT_APIS.length; type++) {
                        if (api == SETPOINT_APIS[type] && data.length >= 5) {
                            setpoint = in.getFloat(0);
                            setpointSlot = data[4] & 3;
                            setpointMs = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
    }

    private void writeParameter(SimBus bus, ByteBuffer in, byte[] data) {
        if (data.length < 7) {
            return;
        }
        int parameter = in.getShort(0) & 0xFFFF;
        int type = data[2];
        int value = in.getInt(3);
        var row = PARAMETERS.get(parameter);
        int result;
        if (row == null) {
            result = 3;
        } else if (row[0] != type) {
            result = 4;
        } else if (parameter == PRODUCT_ID) {
            result = 5;
        } else if (parameter == 0 && (value < 1 || value > 62)) {
            result = 6;
        } else {
            result = 0;
            parameters.put(parameter, value);
            configGeneration++;
        }
        var out = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort((short) parameter).put((byte) type)
            .putInt(parameters.getOrDefault(parameter, 0)).put((byte) result);
        reply(bus, 0x0E1, out.array());
        if (parameter == 0 && result == 0) {
            canId = value;
        }
    }

    private void endDownload(SimBus bus) {
        if (download == null) {
            return;
        }
        var crc = new CRC32();
        crc.update(download.toByteArray());
        if ((int) crc.getValue() == downloadCrc) {
            firmware = download.toByteArray();
        } else {
            reply(bus, 0x0C3, new byte[0]);
        }
        download = null;
    }

    private void reply(SimBus bus, int api, byte[] data) {
        bus.send(BASE | api << 6 | canId, data);
    }

    /** Whether the program's heartbeat enables this SPARK. */
    public synchronized boolean enabled() {
        return System.currentTimeMillis() < enabledUntilMs;
    }

    private boolean setpointActive(long now) {
        return now - setpointMs <= 100;
    }

    /** Status n in the layouts of SparkCanSpec and the library stand-in's SparkLowLevel. */
    synchronized byte[] status(int n) {
        long now = System.currentTimeMillis();
        var out = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        float active = setpointActive(now) ? setpoint : 0;
        switch (n) {
            case 0 -> {
                boolean enabled = now < enabledUntilMs;
                // Any stored setpoint, whatever frame set it, becomes the reported output: it is
                // clamped to ±1 and scaled by 32767, so 0.5 gives 16383. A real SPARK reports the
                // output its control loop actually applies.
                out.putShort((short) (enabled ? Math.max(-1, Math.min(1, active)) * 32767 : 0));
                // Every frame carries this fixed voltage and zero current, unlike a real SPARK,
                // which measures its bus voltage and output current.
                int voltage = 12 * 128;
                int current = 0;
                out.put((byte) voltage).put((byte) ((voltage >> 8) & 0xF | (current & 0xF) << 4)).put((byte) (current >> 4));
                out.put((byte) 25);
                out.put((byte) ((forwardLimit ? 1 : 0) | (reverseLimit ? 2 : 0) | (parameters.get(3) != 0 ? 16 : 0)));
                out.put((byte) (flex ? 0x01 : 0x02));
            }
            case 1 -> out.put((byte) faults).put((byte) warnings).put((byte) stickyFaults).put((byte) stickyWarnings)
                .put((byte) (parameters.get(20) != 0 ? 1 : 0)).put((byte) configGeneration);
            // The first float is always zero here, and the position changes only through api
            // 0x0A5, while a real SPARK's encoder readings follow the motor as it turns.
            case 2 -> out.putFloat(0).putFloat(primaryPosition);
            case 4 -> out.putFloat(0).putFloat(alternatePosition);
            case 5 -> out.putFloat(0).putFloat(absolutePosition);
            case 8 -> out.putFloat(active).put((byte) (setpointSlot << 1));
            default -> { }
        }
        return out.array();
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (!inDfu && nowMs - lastStatusMs >= 10) {
            lastStatusMs = nowMs;
            bus.send(BASE | STATUS_0 << 6 | canId, status(0));
        }
    }
}
