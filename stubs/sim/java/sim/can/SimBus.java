package sim.can;
/** Stand-in: what a simulated device sends through. */
public interface SimBus {
    void send(int id, byte[] data);
}
