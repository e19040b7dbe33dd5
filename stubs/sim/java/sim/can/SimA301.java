package sim.can;

import com.revrobotics.can.spec.A301CanSpec;

/**
 * Stand-in: an A301 on the simulated CAN bus, sending status 0 (output, voltage, current,
 * temperature in A301CanSpec's layout) every 20 ms.
 */
public class SimA301 implements SimDevice {
    public final int canId;
    /** Its CAN bootloader, holding the firmware it runs. */
    public final SimBootloader bootloader = new SimBootloader(2, 3, 25, 1, 0);
    /** Raw status 0 values: bus voltage (about 12 V) and motor temperature (°C). */
    public volatile int voltage = 1638;
    public volatile int motorTemperature = 25;
    private long lastStatusMs = 0;

    public SimA301(int canId) {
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
            byte[] data = new byte[A301CanSpec.STATUS_0_LENGTH];
            A301CanSpec.status0Pack(new A301CanSpec.Status0(0, voltage, 0, motorTemperature, false, 0, 0), data);
            bus.send(A301CanSpec.STATUS_0_FRAME_ID + canId, data);
        }
    }
}
