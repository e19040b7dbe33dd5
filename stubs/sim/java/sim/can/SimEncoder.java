package sim.can;

import com.revrobotics.can.spec.EncoderCanSpec;

/**
 * Stand-in: a MAXSpline encoder on the simulated CAN bus, sending periodic frame 0 (its model, in
 * EncoderCanSpec's layout) every 20 ms.
 */
public class SimEncoder implements SimDevice {
    /** The model code of periodic frame 0: 1 is the MAXSpline encoder. */
    static final int MAXSPLINE = 1;

    public final int canId;
    /** Its CAN bootloader, holding the firmware it runs. */
    public final SimBootloader bootloader = new SimBootloader(7, 5, 25, 1, 0);
    private long lastStatusMs = 0;

    public SimEncoder(int canId) {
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
            byte[] data = new byte[EncoderCanSpec.PERIODIC_FRAME_0_LENGTH];
            EncoderCanSpec.periodicFrame0Pack(new EncoderCanSpec.PeriodicFrame0(MAXSPLINE), data);
            bus.send(EncoderCanSpec.PERIODIC_FRAME_0_FRAME_ID + canId, data);
        }
    }
}
