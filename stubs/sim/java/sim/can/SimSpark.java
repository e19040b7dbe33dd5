package sim.can;

/**
 * Stand-in: a SPARK MAX or SPARK Flex on the simulated CAN bus. Sends status 0 (which carries its
 * model) every 10 ms; when it is the device the adapter is plugged into, it answers the USB check.
 */
public class SimSpark implements SimDevice {
    static final int STATUS_0 = 0x205B800;
    static final int USB_CHECK = 0x20521C0;

    public final int canId;
    public final boolean flex;
    /** Whether this SPARK is the adapter itself (the one on USB). */
    public volatile boolean usbBridge = false;
    private long lastStatusMs = 0;

    public SimSpark(int canId, boolean flex) {
        this.canId = canId;
        this.flex = flex;
    }

    @Override
    public void onFrame(SimBus bus, int id, byte[] data, boolean rtr) {
        if (id == USB_CHECK + canId && rtr && usbBridge) {
            bus.send(id, new byte[4]);
        }
    }

    @Override
    public void tick(SimBus bus, long nowMs) {
        if (nowMs - lastStatusMs >= 10) {
            lastStatusMs = nowMs;
            bus.send(STATUS_0 + canId, status0());
        }
    }

    /** Status 0: the model code (1 SPARK Flex, 2 SPARK MAX) in the layout of SparkCanSpec.status0. */
    protected byte[] status0() {
        byte[] data = new byte[8];
        data[7] = (byte) (flex ? 0x01 : 0x02);
        return data;
    }
}
