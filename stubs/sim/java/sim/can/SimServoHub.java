package sim.can;

/**
 * Stand-in: a Servo Hub on the simulated CAN bus, sending its status 0 every 20 ms. No spec of the
 * project defines this frame beyond its id (0x0C05B800 + CAN id, the id detection knows a Servo Hub
 * by); here it carries 8 bytes of state, all zero until set.
 */
public class SimServoHub implements SimDevice {
    static final int STATUS_0 = 0xC05B800;

    public final int canId;
    /** Its CAN bootloader, holding the firmware it runs. */
    public final SimBootloader bootloader = new SimBootloader(12, 5, 25, 1, 0);
    public final byte[] status0 = new byte[8];
    private long lastStatusMs = 0;

    public SimServoHub(int canId) {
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
        if (nowMs - lastStatusMs >= 20) {
            lastStatusMs = nowMs;
            bus.send(STATUS_0 + canId, status0.clone());
        }
    }
}
