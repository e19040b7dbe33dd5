/*
 * Holds a SPARK's native handle from CANSparkJNI and decodes its status frames only when asked.
 * status wraps the read of frame n in a Reading whose decoder runs only when at least 8 bytes came
 * back, and the decoders share the bit, u16 and f32 helpers. After close has run, throwIfClosed
 * makes the commands and evaluated readings that check it throw.
 */
package com.revrobotics.spark;

import com.revrobotics.REVDevice;
import com.revrobotics.REVLibError;
import com.revrobotics.Reading;
import com.revrobotics.jni.CANSparkJNI;

import java.util.function.Function;

/**
 * Stand-in for the maker's device library (see README): a SPARK's handle and its periodic status
 * frames. Each status read asks the device for the frame (a remote frame on its id) and decodes
 * the answer: numbers are little endian, floats IEEE 754.
 */
public abstract class SparkLowLevel implements REVDevice, AutoCloseable {
    public enum MotorType {
        kBrushed(0),
        kBrushless(1);

        public final int value;

        MotorType(int value) {
            this.value = value;
        }
    }

    public enum SparkModel {
        SparkMax(0),
        SparkFlex(1),
        Unknown(255);

        public final int id;

        SparkModel(int id) {
            this.id = id;
        }
    }

    /** The control types, each with its own setpoint frame. */
    public enum ControlType {
        /**
         * These numbers belong to this stub: in REVLib kVoltage is 2, kPosition is 3 and kCurrent
         * is 5.
         */
        kDutyCycle(0),
        kVelocity(1),
        kCurrent(2),
        kVoltage(3),
        kPosition(4),
        kMAXMotionPositionControl(5),
        kMAXMotionVelocityControl(6);

        public final int value;

        ControlType(int value) {
            this.value = value;
        }
    }

    /** Status 0: bytes 0-1 output (1/32768), 12-bit voltage (1/128 V), 12-bit current (1/32 A), temperature, flags. */
    public record PeriodicStatus0(double appliedOutput, double voltage, double current, int motorTemperature,
                                  boolean hardForwardLimitReached, boolean hardReverseLimitReached,
                                  boolean softForwardLimitReached, boolean softReverseLimitReached,
                                  boolean inverted, boolean primaryHeartbeatLock) {}

    /** Status 1: byte 0 faults, 1 warnings, 2 sticky faults, 3 sticky warnings (bit order as named), byte 4 bit 0 follower. */
    public record PeriodicStatus1(boolean otherFault, boolean motorTypeFault, boolean sensorFault, boolean canFault,
                                  boolean temperatureFault, boolean drvFault, boolean escEepromFault, boolean firmwareFault,
                                  boolean brownoutWarning, boolean overcurrentWarning, boolean escEepromWarning,
                                  boolean extEepromWarning, boolean sensorWarning, boolean stallWarning,
                                  boolean hasResetWarning, boolean otherWarning,
                                  boolean otherStickyFault, boolean motorTypeStickyFault, boolean sensorStickyFault,
                                  boolean canStickyFault, boolean temperatureStickyFault, boolean drvStickyFault,
                                  boolean escEepromStickyFault, boolean firmwareStickyFault,
                                  boolean brownoutStickyWarning, boolean overcurrentStickyWarning,
                                  boolean escEepromStickyWarning, boolean extEepromStickyWarning,
                                  boolean sensorStickyWarning, boolean stallStickyWarning,
                                  boolean hasResetStickyWarning, boolean otherStickyWarning, boolean isFollower) {}

    /** Status 2: float velocity, float position. */
    public record PeriodicStatus2(double primaryEncoderVelocity, double primaryEncoderPosition) {}

    /** Status 3: u16 millivolts, s16 velocity (1/128), float position. */
    public record PeriodicStatus3(double analogVoltage, double analogVelocity, double analogPosition) {}

    /** Status 4: float velocity, float position. */
    public record PeriodicStatus4(double externalOrAltEncoderVelocity, double externalOrAltEncoderPosition) {}

    /** Status 5: float velocity, float position. */
    public record PeriodicStatus5(double dutyCycleEncoderVelocity, double dutyCycleEncoderPosition) {}

    /** Status 6: u16 duty cycle (1/65535), u16 period (µs), byte 4 bit 0 no signal. */
    public record PeriodicStatus6(double unadjustedDutyCycle, double dutyCyclePeriod, boolean dutyCycleNoSignal) {}

    /** Status 7: float I accumulation. */
    public record PeriodicStatus7(double iAccumulation) {}

    /** Status 8: float setpoint, byte 4 bit 0 at setpoint, bits 1-2 PID slot. */
    public record PeriodicStatus8(double setpoint, boolean isAtSetpoint, int selectedPidSlot) {}

    /** Status 9: float velocity, float position. */
    public record PeriodicStatus9(double maxmotionSetpointVelocity, double maxmotionSetpointPosition) {}

    protected final long sparkHandle;
    private final int deviceId;
    private volatile boolean closed;

    protected SparkLowLevel(int busId, int deviceId, MotorType motorType, SparkModel model) {
        this.deviceId = deviceId;
        this.sparkHandle = CANSparkJNI.c_Spark_Create(busId, deviceId, motorType.value, model.id);
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    protected void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("This SPARK object was closed");
        }
    }

    @Override
    public void close() {
        closed = true;
        CANSparkJNI.c_Spark_Destroy(sparkHandle);
    }

    public REVLibError setCANTimeout(int milliseconds) {
        throwIfClosed();
        return REVLibError.fromInt(CANSparkJNI.c_Spark_SetCANTimeout(sparkHandle, milliseconds));
    }

    public REVLibError setCANMaxRetries(int retries) {
        throwIfClosed();
        return REVLibError.fromInt(CANSparkJNI.c_Spark_SetCANMaxRetries(sparkHandle, retries));
    }

    /** Reads status frame n and decodes it; the reading is null when the device did not answer. */
    protected <T> Reading<T> status(int n, Function<byte[], T> decode) {
        return new Reading<>(() -> {
            throwIfClosed();
            var data = CANSparkJNI.c_Spark_GetStatus(sparkHandle, n);
            return data == null || data.length < 8 ? null : decode.apply(data);
        });
    }

    static boolean bit(byte[] d, int bit) {
        return (d[bit / 8] >> (bit % 8) & 1) != 0;
    }

    static int u16(byte[] d, int offset) {
        return d[offset] & 0xFF | (d[offset + 1] & 0xFF) << 8;
    }

    static float f32(byte[] d, int offset) {
        return Float.intBitsToFloat(u16(d, offset) | u16(d, offset + 2) << 16);
    }

    public Reading<PeriodicStatus0> getPeriodicStatus0() {
        return status(0, d -> new PeriodicStatus0(
            (short) u16(d, 0) / 32768.0,
            (d[2] & 0xFF | (d[3] & 0x0F) << 8) / 128.0,
            ((d[3] & 0xF0) >> 4 | (d[4] & 0xFF) << 4) / 32.0,
            d[5] & 0xFF,
            bit(d, 48), bit(d, 49), bit(d, 50), bit(d, 51), bit(d, 52), bit(d, 53)));
    }

    public Reading<PeriodicStatus1> getPeriodicStatus1() {
        return status(1, d -> new PeriodicStatus1(
            bit(d, 0), bit(d, 1), bit(d, 2), bit(d, 3), bit(d, 4), bit(d, 5), bit(d, 6), bit(d, 7),
            bit(d, 8), bit(d, 9), bit(d, 10), bit(d, 11), bit(d, 12), bit(d, 13), bit(d, 14), bit(d, 15),
            bit(d, 16), bit(d, 17), bit(d, 18), bit(d, 19), bit(d, 20), bit(d, 21), bit(d, 22), bit(d, 23),
            bit(d, 24), bit(d, 25), bit(d, 26), bit(d, 27), bit(d, 28), bit(d, 29), bit(d, 30), bit(d, 31),
            bit(d, 32)));
    }

    public Reading<PeriodicStatus2> getPeriodicStatus2() {
        return status(2, d -> new PeriodicStatus2(f32(d, 0), f32(d, 4)));
    }

    public Reading<PeriodicStatus3> getPeriodicStatus3() {
        return status(3, d -> new PeriodicStatus3(u16(d, 0) / 1000.0, (short) u16(d, 2) / 128.0, f32(d, 4)));
    }

    public Reading<PeriodicStatus4> getPeriodicStatus4() {
        return status(4, d -> new PeriodicStatus4(f32(d, 0), f32(d, 4)));
    }

    public Reading<PeriodicStatus5> getPeriodicStatus5() {
        return status(5, d -> new PeriodicStatus5(f32(d, 0), f32(d, 4)));
    }

    public Reading<PeriodicStatus6> getPeriodicStatus6() {
        return status(6, d -> new PeriodicStatus6(u16(d, 0) / 65535.0, u16(d, 2), bit(d, 32)));
    }

    public Reading<PeriodicStatus7> getPeriodicStatus7() {
        return status(7, d -> new PeriodicStatus7(f32(d, 0)));
    }

    public Reading<PeriodicStatus8> getPeriodicStatus8() {
        return status(8, d -> new PeriodicStatus8(f32(d, 0), bit(d, 32), (d[4] >> 1) & 3));
    }

    public Reading<PeriodicStatus9> getPeriodicStatus9() {
        return status(9, d -> new PeriodicStatus9(f32(d, 0), f32(d, 4)));
    }
}
