package com.revrobotics.canbridge;

/**
 * Represents a CAN message sent or received on a {@link CanBus}.
 */
public record CanMessage(int messageId, long timestamp, boolean isRtr, CanMode mode, byte[] data) {
    /**
     * Get the string representation of the CAN message.
     *
     * @return The string representation of the CAN message
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("0x");
        sb.append(Integer.toString(messageId(), 0x10));
        sb.append(": ");
        // Bytes are printed in hex with no padding or separator, so 0x0A,0x01 and 0xA0,0x01 both
        // print as "a1".
        for (byte b : data) {
            sb.append(Integer.toString(Byte.toUnsignedInt(b), 0x10));
        }

        return sb.toString();
    }

    public static CanMessage createClassic(int hardwareId, byte[] data) {
        // Timestamped with the current monotonic time in microseconds, the same clock used for age
        // filtering.
        return new CanMessage(hardwareId, getCanBaseTime(), false, CanMode.CLASSIC, data);
    }

    public static CanMessage createRtr(int hardwareId, byte[] data) {
        return new CanMessage(hardwareId, getCanBaseTime(), true, CanMode.CLASSIC, data);
    }

    public static long getCanBaseTime() {
        // Microseconds from an arbitrary origin, comparable only within the same JVM.
        return System.nanoTime() / 1000;
    }

    public CanMessage copyNew() {
        // Clones the data and gives the copy a new timestamp, so changes to either array leave the
        // other untouched.
        return new CanMessage(this.messageId(), CanMessage.getCanBaseTime(), this.isRtr, this.mode, this.data.clone());
    }
}
