package sim.can;
/** Stand-in: a simulated device on the simulated CAN bus. */
public interface SimDevice {
    /** A frame the program sent on the bus (29-bit extended id). */
    void onFrame(SimBus bus, int id, byte[] data, boolean rtr);
    /** Called about every 5 ms; periodic frames go out through bus.send. */
    void tick(SimBus bus, long nowMs);
}
