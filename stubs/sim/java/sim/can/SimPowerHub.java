package sim.can;

import com.revrobotics.can.spec.PowerHubCanSpec;

/**
 * Stand-in: a Power Distribution Hub on the simulated CAN bus, in PowerHubCanSpec's layouts. It
 * sends status 0 (channel currents) and status 4 (bus voltage, switchable channel, sticky faults)
 * every 50 ms, and answers the frames of the program's PowerHub: switchable channel, hardware
 * faults, clear faults (the sticky ones), identify, version, USB check (a 4-byte answer when it is
 * the adapter itself), CAN id change and the DFU bootloader request.
 */
public class SimPowerHub implements SimDevice {
    public volatile int canId;
    /** Its CAN bootloader, holding the firmware it runs (its version comes from there). */
    public final SimBootloader bootloader = new SimBootloader(8, 5, 26, 1, 3);
    /** The raw currents of channels 0-5, as status 0 carries them. */
    public final int[] channelCurrents = new int[6];
    public volatile boolean switchableChannel;
    /** Hardware faults, bit n for the n-th field of GetHardwareFaults (bit 4: EEPROM read). */
    public volatile int hardwareFaults = 1 << 4;
    /** Status 4 bytes 2-3 bits 5-15: the sticky faults (bit 15: has reset). */
    public volatile int stickyFaults = 0x8000;
    public volatile boolean usbBridge;
    public volatile int identifyCount;
    public volatile boolean inDfu;
    private long lastStatusMs = 0;

    public SimPowerHub(int canId) {
        this.canId = canId;
    }

    private boolean hw(int bit) {
        return (hardwareFaults >> bit & 1) != 0;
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
            case PowerHubCanSpec.SET_SWITCHABLE_CHANNEL_FRAME_ID -> {
                if (data.length >= PowerHubCanSpec.SET_SWITCHABLE_CHANNEL_LENGTH) {
                    switchableChannel = PowerHubCanSpec.setSwitchableChannelUnpack(data).value();
                }
            }
            case PowerHubCanSpec.GET_HARDWARE_FAULTS_FRAME_ID -> {
                if (rtr) {
                    var out = new byte[PowerHubCanSpec.GET_HARDWARE_FAULTS_LENGTH];
                    PowerHubCanSpec.getHardwareFaultsPack(new PowerHubCanSpec.GetHardwareFaults(hw(0), hw(1), hw(2), hw(3),
                        hw(4), hw(5), hw(6), hw(7), hw(8), hw(9), hw(10), hw(11), hw(12), hw(13), hw(14), hw(15), hw(16),
                        hw(17), 0), out);
                    bus.send(id, out);
                }
            }
            case PowerHubCanSpec.CLEAR_FAULTS_FRAME_ID -> stickyFaults = 0;
            case PowerHubCanSpec.IDENTIFY_FRAME_ID -> identifyCount++;
            case PowerHubCanSpec.GET_VERSION_FRAME_ID -> {
                if (rtr) {
                    var out = new byte[PowerHubCanSpec.GET_VERSION_LENGTH];
                    int[] v = bootloader.appVersion();
                    PowerHubCanSpec.getVersionPack(new PowerHubCanSpec.GetVersion(v[2], v[1], v[0], 0, 1, 0), out);
                    bus.send(id, out);
                }
            }
            case PowerHubCanSpec.USB_CHECK_FRAME_ID -> {
                if (rtr && usbBridge) {
                    bus.send(id, new byte[4]);
                }
            }
            case PowerHubCanSpec.SET_CAN_ID_FRAME_ID -> {
                if (data.length >= PowerHubCanSpec.SET_CAN_ID_LENGTH && data[0] > 0 && data[0] < 63) {
                    canId = data[0];
                }
            }
            case PowerHubCanSpec.ENTER_DFU_BOOTLOADER_FRAME_ID -> inDfu = java.util.Arrays.equals(data, SimPneumaticHub.DFU_KEY);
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
        if (inDfu || nowMs - lastStatusMs < 50) {
            return;
        }
        lastStatusMs = nowMs;
        byte[] data = new byte[PowerHubCanSpec.STATUS_0_LENGTH];
        int[] c = channelCurrents;
        PowerHubCanSpec.status0Pack(new PowerHubCanSpec.Status0(c[0], c[1], c[2], false, false, c[3], c[4], c[5],
            false, false), data);
        bus.send(PowerHubCanSpec.STATUS_0_FRAME_ID + canId, data);
        // Status 4: bus voltage (12 V, 1/128 V) in bits 0-11, enabled in bit 12, switchable channel
        // in bit 20, sticky faults in bits 21-31.
        int vbus = 12 * 128;
        var status4 = new byte[PowerHubCanSpec.STATUS_4_LENGTH];
        status4[0] = (byte) vbus;
        status4[1] = (byte) (vbus >> 8 | 0x10);
        status4[2] = (byte) ((switchableChannel ? 0x10 : 0) | stickyFaults & 0xE0);
        status4[3] = (byte) (stickyFaults >> 8);
        bus.send(PowerHubCanSpec.STATUS_4_FRAME_ID + canId, status4);
    }
}
