package sim.can;

import com.revrobotics.can.spec.PowerHubCanSpec;

/**
 * Stand-in: a Power Distribution Hub on the simulated CAN bus, sending status 0 (channel currents,
 * in PowerHubCanSpec's layout) every 50 ms.
 */
public class SimPowerHub implements SimDevice {
    public final int canId;
    /** Its CAN bootloader, holding the firmware it runs. */
    public final SimBootloader bootloader = new SimBootloader(8, 5, 23, 1, 0);
    /** The raw currents of channels 0-5, as status 0 carries them. */
    public final int[] channelCurrents = new int[6];
    private long lastStatusMs = 0;

    public SimPowerHub(int canId) {
        this.canId = canId;
    }

    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (bootloader.onFrame(bus, id, data, canId)) {
            return;
        }
        if (rtr && id == PowerHubCanSpec.GET_VERSION_FRAME_ID + canId) {
            int[] v = bootloader.appVersion();
            byte[] out = new byte[PowerHubCanSpec.GET_VERSION_LENGTH];
            PowerHubCanSpec.getVersionPack(new PowerHubCanSpec.GetVersion(v[2], v[1], v[0], 0, 1, 0), out);
            bus.send(id, out);
        }
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (bootloader.tick(bus, nowMs, canId)) {
            return;
        }
        if (nowMs - lastStatusMs >= 50) {
            lastStatusMs = nowMs;
            byte[] data = new byte[PowerHubCanSpec.STATUS_0_LENGTH];
            int[] c = channelCurrents;
            PowerHubCanSpec.status0Pack(new PowerHubCanSpec.Status0(c[0], c[1], c[2], false, false, c[3], c[4], c[5],
                false, false), data);
            bus.send(PowerHubCanSpec.STATUS_0_FRAME_ID + canId, data);
        }
    }
}
