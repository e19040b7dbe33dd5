package sim.can;

import com.revrobotics.can.spec.PneumaticHubCanSpec;

/**
 * Stand-in: a Pneumatic Hub on the simulated CAN bus, sending status 0 (solenoid channels, sensors
 * and faults in PneumaticHubCanSpec's layout; all off here) every 50 ms.
 */
public class SimPneumaticHub implements SimDevice {
    public final int canId;
    /** Its CAN bootloader, holding the firmware it runs. */
    public final SimBootloader bootloader = new SimBootloader(9, 5, 23, 1, 0);
    /** The payload of status 0, as PneumaticHubCanSpec.status0Pack writes it. */
    public final byte[] status0 = new byte[PneumaticHubCanSpec.STATUS_0_LENGTH];
    private long lastStatusMs = 0;

    public SimPneumaticHub(int canId) {
        this.canId = canId;
    }

    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (bootloader.onFrame(bus, id, data, canId)) {
            return;
        }
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (bootloader.tick(bus, nowMs, canId)) {
            return;
        }
        if (nowMs - lastStatusMs >= 50) {
            lastStatusMs = nowMs;
            bus.send(PneumaticHubCanSpec.STATUS_0_FRAME_ID + canId, status0.clone());
        }
    }
}
