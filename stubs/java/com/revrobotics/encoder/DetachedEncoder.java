/*
 * Each status getter returns a Reading that, on every get, fetches that periodic frame's payload
 * through DetachedEncoderJNI and decodes it with EncoderCanSpec; a payload that is missing or
 * shorter than the frame's length counts as no answer. Commands and configure return the device's
 * result code, mapped by REVLibError.fromInt so that unknown codes become kError.
 */
package com.revrobotics.encoder;

import com.revrobotics.REVDevice;
import com.revrobotics.REVLibError;
import com.revrobotics.Reading;
import com.revrobotics.ResetMode;
import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.encoder.config.DetachedEncoderAccessor;
import com.revrobotics.encoder.config.DetachedEncoderConfig;
import com.revrobotics.jni.DetachedEncoderJNI;

import java.util.function.Function;

/**
 * Stand-in for the maker's device library (see README): an encoder on CAN (MAXSpline). Readings
 * come from its periodic frames (EncoderCanSpec layouts), asked for with a remote frame.
 */
public class DetachedEncoder implements REVDevice, AutoCloseable {
    public enum Model {
        MAXSplineEncoder(1);

        public final int value;

        Model(int value) {
            this.value = value;
        }
    }

    public record FirmwareVersion(int hardwareMajor, int hardwareMinor, int major, int minor, int fix, int prerelease) {}

    /** Periodic frame 1, active (low bits of byte 0) or sticky (byte 1). */
    public record Faults(boolean unexpected, boolean hasReset, boolean canTx, boolean canRx, boolean eeprom, int rawBits) {}

    public record PeriodicStatus0(int deviceModel) {}

    public record PeriodicStatus1(Faults faults, Faults stickyFaults, int configGeneration) {}

    public record PeriodicStatus2(double rawAngle, double angle) {}

    public record PeriodicStatus3(long timestamp, double position) {}

    public record PeriodicStatus4(long timestamp, double velocity) {}

    protected final long handle;
    private final int deviceId;
    private volatile boolean closed;
    public final DetachedEncoderAccessor detachedEncoderAccessor;

    public DetachedEncoder(int busId, int deviceId, Model model) {
        this.deviceId = deviceId;
        this.handle = DetachedEncoderJNI.c_DetachedEncoder_Create(busId, deviceId, model.value);
        this.detachedEncoderAccessor = new DetachedEncoderAccessor(handle);
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    @Override
    public void close() {
        // Once closed, every call throws IllegalStateException, including get on a Reading
        // obtained before the close.
        closed = true;
        DetachedEncoderJNI.c_DetachedEncoder_Destroy(handle);
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("This encoder object was closed");
        }
    }

    private <T> Reading<T> status(int n, int length, Function<byte[], T> decode) {
        return new Reading<>(() -> {
            throwIfClosed();
            var data = DetachedEncoderJNI.c_DetachedEncoder_GetStatus(handle, n);
            return data == null || data.length < length ? null : decode.apply(data);
        });
    }

    private static PeriodicStatus1 status1(byte[] data) {
        var f = EncoderCanSpec.periodicFrame1Unpack(data);
        return new PeriodicStatus1(
            new Faults(f.unexpected(), f.hasReset(), f.cANTX(), f.cANRX(), f.eEPROM(), data[0] & 0xFF),
            new Faults(f.stickyUnexpected(), f.stickyHasReset(), f.stickyCANTX(), f.stickyCANRX(), f.stickyEEPROM(), data[1] & 0xFF),
            f.configGeneration());
    }

    public Reading<PeriodicStatus0> getStatus0() {
        return status(0, EncoderCanSpec.PERIODIC_FRAME_0_LENGTH, d -> new PeriodicStatus0(EncoderCanSpec.periodicFrame0Unpack(d).deviceModel()));
    }

    public Reading<PeriodicStatus1> getStatus1() {
        return status(1, EncoderCanSpec.PERIODIC_FRAME_1_LENGTH, DetachedEncoder::status1);
    }

    public Reading<PeriodicStatus2> getStatus2() {
        return status(2, EncoderCanSpec.PERIODIC_FRAME_2_LENGTH, d -> {
            var f = EncoderCanSpec.periodicFrame2Unpack(d);
            return new PeriodicStatus2(f.rawAngle(), f.angle());
        });
    }

    public Reading<PeriodicStatus3> getStatus3() {
        return status(3, EncoderCanSpec.PERIODIC_FRAME_3_LENGTH, d -> {
            var f = EncoderCanSpec.periodicFrame3Unpack(d);
            // The frame's 32-bit timestamp is read as unsigned, so a value with the top bit set
            // stays positive instead of turning negative.
            return new PeriodicStatus3(Integer.toUnsignedLong(f.timestamp()), f.position());
        });
    }

    public Reading<PeriodicStatus4> getStatus4() {
        return status(4, EncoderCanSpec.PERIODIC_FRAME_4_LENGTH, d -> {
            var f = EncoderCanSpec.periodicFrame4Unpack(d);
            return new PeriodicStatus4(Integer.toUnsignedLong(f.timestamp()), f.velocity());
        });
    }

    public Reading<Double> getAngle() {
        return status(2, EncoderCanSpec.PERIODIC_FRAME_2_LENGTH, d -> EncoderCanSpec.periodicFrame2Unpack(d).angle());
    }

    public Reading<Double> getPosition() {
        return status(3, EncoderCanSpec.PERIODIC_FRAME_3_LENGTH, d -> EncoderCanSpec.periodicFrame3Unpack(d).position());
    }

    public Reading<Double> getVelocity() {
        return status(4, EncoderCanSpec.PERIODIC_FRAME_4_LENGTH, d -> EncoderCanSpec.periodicFrame4Unpack(d).velocity());
    }

    public Reading<Faults> getFaults() {
        return status(1, EncoderCanSpec.PERIODIC_FRAME_1_LENGTH, d -> status1(d).faults());
    }

    public Reading<Faults> getStickyFaults() {
        return status(1, EncoderCanSpec.PERIODIC_FRAME_1_LENGTH, d -> status1(d).stickyFaults());
    }

    /** The firmware version the device reports; IllegalStateException when it does not answer. */
    public FirmwareVersion getFirmwareVersion() {
        throwIfClosed();
        var v = DetachedEncoderJNI.c_DetachedEncoder_GetVersion(handle);
        if (v == null) {
            throw new IllegalStateException("The encoder did not answer");
        }
        return new FirmwareVersion(v[0], v[1], v[2], v[3], v[4], v[5]);
    }

    public REVLibError clearFaults() {
        throwIfClosed();
        return REVLibError.fromInt(DetachedEncoderJNI.c_DetachedEncoder_ClearFaults(handle));
    }

    public REVLibError setPosition(double position) {
        throwIfClosed();
        return REVLibError.fromInt(DetachedEncoderJNI.c_DetachedEncoder_SetPosition(handle, position));
    }

    public REVLibError configure(DetachedEncoderConfig config, ResetMode resetMode) {
        throwIfClosed();
        return REVLibError.fromInt(DetachedEncoderJNI.c_DetachedEncoder_Configure(handle, config.flatten(),
            resetMode == ResetMode.kResetSafeParameters));
    }
}
