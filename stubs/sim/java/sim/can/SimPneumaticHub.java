package sim.can;

import com.revrobotics.can.spec.PneumaticHubCanSpec;

/**
 * Stand-in: a Pneumatic Hub on the simulated CAN bus, in PneumaticHubCanSpec's layouts. It sends
 * status 0 (solenoid channels, faults) and status 1 (voltages, sticky faults) every 50 ms, and
 * answers the frames of the program's PneumaticHub: set all channels (state 1 turns a channel on,
 * 0 off, 2 and 3 leave it as it is), pulse channels (on for the pulse length), clear faults (the
 * sticky ones), identify, version, USB check (a 4-byte answer when it is the adapter itself), CAN id
 * change and the DFU bootloader request.
 */
public class SimPneumaticHub implements SimDevice {
    static final byte[] DFU_KEY = {0x11, (byte) 0xDF, (byte) 0xAD, 0x10};

    public volatile int canId;
    /** Its CAN bootloader, holding the firmware it runs (its version comes from there). */
    public final SimBootloader bootloader = new SimBootloader(9, 5, 26, 1, 2);
    /** Channels on, bit n for channel n. */
    public volatile int channels;
    /** Active faults (status 0 byte 4) and sticky faults (status 1 byte 6), in the spec's bit order. */
    public volatile int faults;
    public volatile int stickyFaults = 0x100;
    public volatile boolean usbBridge;
    public volatile int identifyCount;
    public volatile boolean inDfu;
    private final long[] pulseEndsMs = new long[16];
    private long lastStatusMs = 0;

    public SimPneumaticHub(int canId) {
        this.canId = canId;
    }

    /** Called under the adapter's lock, as update is: state changes under one lock. */
    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (bootloader.onFrame(bus, id, data, canId)) {
            return;
        }
        if ((id & 0x3F) != canId || inDfu) {
            return;
        }
        switch (id & ~0x3F) {
            case PneumaticHubCanSpec.SET_ALL_FRAME_ID -> {
                if (data.length < PneumaticHubCanSpec.SET_ALL_LENGTH) {
                    return;
                }
                var all = PneumaticHubCanSpec.setAllUnpack(data);
                int[] states = {all.channel0(), all.channel1(), all.channel2(), all.channel3(), all.channel4(),
                    all.channel5(), all.channel6(), all.channel7(), all.channel8(), all.channel9(), all.channel10(),
                    all.channel11(), all.channel12(), all.channel13(), all.channel14(), all.channel15()};
                for (int i = 0; i < 16; i++) {
                    if (states[i] < 2) {
                        channels = states[i] == 1 ? channels | 1 << i : channels & ~(1 << i);
                        pulseEndsMs[i] = 0;
                    }
                }
            }
            case PneumaticHubCanSpec.PULSE_ONCE_FRAME_ID -> {
                if (data.length < PneumaticHubCanSpec.PULSE_ONCE_LENGTH) {
                    return;
                }
                int mask = data[0] & 0xFF | (data[1] & 0xFF) << 8;
                long end = System.currentTimeMillis() + PneumaticHubCanSpec.pulseOnceUnpack(data).pulseLengthMs();
                for (int i = 0; i < 16; i++) {
                    if ((mask >> i & 1) != 0) {
                        channels |= 1 << i;
                        pulseEndsMs[i] = end;
                    }
                }
            }
            case PneumaticHubCanSpec.CLEAR_FAULTS_FRAME_ID -> stickyFaults = 0;
            case PneumaticHubCanSpec.IDENTIFY_FRAME_ID -> identifyCount++;
            case PneumaticHubCanSpec.GET_VERSION_FRAME_ID -> {
                if (rtr) {
                    var out = new byte[PneumaticHubCanSpec.GET_VERSION_LENGTH];
                    int[] v = bootloader.appVersion();
                    PneumaticHubCanSpec.getVersionPack(new PneumaticHubCanSpec.GetVersion(v[2], v[1], v[0], 0, 2, 0), out);
                    bus.send(id, out);
                }
            }
            case PneumaticHubCanSpec.USB_CHECK_FRAME_ID -> {
                if (rtr && usbBridge) {
                    bus.send(id, new byte[4]);
                }
            }
            case PneumaticHubCanSpec.SET_CAN_ID_FRAME_ID -> {
                if (data.length >= PneumaticHubCanSpec.SET_CAN_ID_LENGTH && data[0] > 0 && data[0] < 63) {
                    canId = data[0];
                }
            }
            case PneumaticHubCanSpec.ENTER_DFU_BOOTLOADER_FRAME_ID -> inDfu = java.util.Arrays.equals(data, DFU_KEY);
            default -> { }
        }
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
        for (int i = 0; i < 16; i++) {
            if (pulseEndsMs[i] != 0 && nowMs >= pulseEndsMs[i]) {
                channels &= ~(1 << i);
                pulseEndsMs[i] = 0;
            }
        }
        if (inDfu || nowMs - lastStatusMs < 50) {
            return;
        }
        lastStatusMs = nowMs;
        var status0 = new byte[PneumaticHubCanSpec.STATUS_0_LENGTH];
        // Bytes 0-1: channel n on in bit n; byte 4 bits 1-6: the active faults.
        status0[0] = (byte) channels;
        status0[1] = (byte) (channels >> 8);
        status0[4] = (byte) faults;
        status0[7] = 0x02;
        bus.send(PneumaticHubCanSpec.STATUS_0_FRAME_ID + canId, status0);
        var status1 = new byte[PneumaticHubCanSpec.STATUS_1_LENGTH];
        PneumaticHubCanSpec.status1Pack(new PneumaticHubCanSpec.Status1(128, 1536, 0, 0, 0, false, false, false, false,
            false, false, false, false, false, 64), status1);
        status1[6] = (byte) stickyFaults;
        status1[7] |= stickyFaults >> 8;
        bus.send(PneumaticHubCanSpec.STATUS_1_FRAME_ID + canId, status1);
    }
}
