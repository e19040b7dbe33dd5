/*
 * close here only sets a flag, so later calls throw IllegalStateException, and so does any Reading
 * created before the close once it is read. It sends nothing and frees nothing, unlike REVLib,
 * where closing a device releases its native handle.
 */
package com.revrobotics.servohub;

import com.revrobotics.REVDevice;
import com.revrobotics.Reading;
import com.revrobotics.jni.CANFrames;

import java.util.function.Function;

/**
 * Stand-in for the maker's device library (see README): a Servo Hub (device type 12) and its
 * periodic status frames, each read by asking the device for it (see CANFrames). Layouts, little
 * endian: status 0 u16 input mV, u16 servo rail mV, u16 mA, byte 6 flags (heartbeat lock, system
 * enabled, 2-bit communication mode, programming enabled, actively programming); status 1 byte 0
 * faults and warnings (power-good, brownout, CAN warning, bus off, hardware, firmware, has reset),
 * byte 1 channel overcurrents, bytes 2-3 the same, sticky; status 2 and 3 three u16 pulse widths
 * (µs) of channels 0-2 / 3-5, byte 6 bits 0-2 enabled, bits 3-5 out of range; status 4 one byte
 * per channel current (1/40 A).
 */
public abstract class ServoHubLowLevel implements REVDevice, AutoCloseable {
    static final int DEVICE_TYPE = 12;

    public record PeriodicStatus0(double voltage, double servoVoltage, double deviceCurrent, boolean primaryHeartbeatLock,
                                  boolean systemEnabled, int communicationMode, boolean programmingEnabled,
                                  boolean activelyProgramming) {}

    public record PeriodicStatus1(boolean regulatorPowerGoodFault, boolean brownout, boolean canWarning, boolean canBusOff,
                                  boolean hardwareFault, boolean firmwareFault, boolean hasReset,
                                  boolean channel0Overcurrent, boolean channel1Overcurrent, boolean channel2Overcurrent,
                                  boolean channel3Overcurrent, boolean channel4Overcurrent, boolean channel5Overcurrent,
                                  boolean stickyRegulatorPowerGoodFault, boolean stickyBrownout, boolean stickyCanWarning,
                                  boolean stickyCanBusOff, boolean stickyHardwareFault, boolean stickyFirmwareFault,
                                  boolean stickyHasReset, boolean stickyChannel0Overcurrent, boolean stickyChannel1Overcurrent,
                                  boolean stickyChannel2Overcurrent, boolean stickyChannel3Overcurrent,
                                  boolean stickyChannel4Overcurrent, boolean stickyChannel5Overcurrent) {}

    public record PeriodicStatus2(short channel0PulseWidth, short channel1PulseWidth, short channel2PulseWidth,
                                  boolean channel0Enabled, boolean channel1Enabled, boolean channel2Enabled,
                                  boolean channel0OutOfRange, boolean channel1OutOfRange, boolean channel2OutOfRange) {}

    public record PeriodicStatus3(short channel3PulseWidth, short channel4PulseWidth, short channel5PulseWidth,
                                  boolean channel3Enabled, boolean channel4Enabled, boolean channel5Enabled,
                                  boolean channel3OutOfRange, boolean channel4OutOfRange, boolean channel5OutOfRange) {}

    public record PeriodicStatus4(double channel0Current, double channel1Current, double channel2Current,
                                  double channel3Current, double channel4Current, double channel5Current) {}

    protected final CANFrames.Device device;
    private volatile boolean closed;

    protected ServoHubLowLevel(int busId, int deviceId) {
        this.device = new CANFrames.Device(busId, DEVICE_TYPE, deviceId);
    }

    @Override
    public int getDeviceId() {
        return device.id();
    }

    @Override
    public void close() {
        closed = true;
    }

    protected void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("This Servo Hub object was closed");
        }
    }

    protected <T> Reading<T> status(int n, Function<byte[], T> decode) {
        return new Reading<>(() -> {
            throwIfClosed();
            var data = device.status(n);
            return data == null ? null : decode.apply(data);
        });
    }

    static boolean bit(byte[] d, int bit) {
        return CANFrames.bit(d, bit);
    }

    static short u16(byte[] d, int offset) {
        return (short) CANFrames.getShort(d, offset);
    }

    public Reading<PeriodicStatus0> getPeriodicStatus0() {
        return status(0, d -> new PeriodicStatus0(u16(d, 0) / 1000.0, u16(d, 2) / 1000.0, u16(d, 4) / 1000.0,
            bit(d, 48), bit(d, 49), d[6] >> 2 & 3, bit(d, 52), bit(d, 53)));
    }

    public Reading<PeriodicStatus1> getPeriodicStatus1() {
        return status(1, d -> new PeriodicStatus1(bit(d, 0), bit(d, 1), bit(d, 2), bit(d, 3), bit(d, 4), bit(d, 5), bit(d, 6),
            bit(d, 8), bit(d, 9), bit(d, 10), bit(d, 11), bit(d, 12), bit(d, 13),
            bit(d, 16), bit(d, 17), bit(d, 18), bit(d, 19), bit(d, 20), bit(d, 21), bit(d, 22),
            bit(d, 24), bit(d, 25), bit(d, 26), bit(d, 27), bit(d, 28), bit(d, 29)));
    }

    public Reading<PeriodicStatus2> getPeriodicStatus2() {
        return status(2, d -> new PeriodicStatus2(u16(d, 0), u16(d, 2), u16(d, 4),
            bit(d, 48), bit(d, 49), bit(d, 50), bit(d, 51), bit(d, 52), bit(d, 53)));
    }

    public Reading<PeriodicStatus3> getPeriodicStatus3() {
        return status(3, d -> new PeriodicStatus3(u16(d, 0), u16(d, 2), u16(d, 4),
            bit(d, 48), bit(d, 49), bit(d, 50), bit(d, 51), bit(d, 52), bit(d, 53)));
    }

    public Reading<PeriodicStatus4> getPeriodicStatus4() {
        return status(4, d -> new PeriodicStatus4((d[0] & 0xFF) / 40.0, (d[1] & 0xFF) / 40.0, (d[2] & 0xFF) / 40.0,
            (d[3] & 0xFF) / 40.0, (d[4] & 0xFF) / 40.0, (d[5] & 0xFF) / 40.0));
    }
}
