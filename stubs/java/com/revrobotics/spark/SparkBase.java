/*
 * Turns SPARK status frames into typed readings and sends commands. Each reading getter passes a
 * decoder for one frame to SparkLowLevel.status. Each command first calls throwIfClosed and then
 * hands the code returned by CANSparkJNI to REVLibError.fromInt. In REVLib, getBusVoltage returns
 * a double and getFaults returns a Faults object, while here both return Reading wrappers.
 */
package com.revrobotics.spark;

import com.revrobotics.PersistMode;
import com.revrobotics.REVLibError;
import com.revrobotics.Reading;
import com.revrobotics.ResetMode;
import com.revrobotics.jni.CANSparkJNI;
import com.revrobotics.spark.config.SparkBaseConfig;

/**
 * Stand-in for the maker's device library (see README): a SPARK motor controller. Readings come
 * from the status frames the device answers with; commands are frames written to it.
 */
public class SparkBase extends SparkLowLevel {
    /** Faults as status 1 carries them (byte 0 active, byte 2 sticky). */
    public record Faults(boolean other, boolean motorType, boolean sensor, boolean can, boolean temperature,
                         boolean gateDriver, boolean escEeprom, boolean firmware, int rawBits) {
        static Faults of(int bits) {
            return new Faults((bits & 1) != 0, (bits & 2) != 0, (bits & 4) != 0, (bits & 8) != 0,
                (bits & 16) != 0, (bits & 32) != 0, (bits & 64) != 0, (bits & 128) != 0, bits);
        }
    }

    /** Warnings as status 1 carries them (byte 1 active, byte 3 sticky). */
    public record Warnings(boolean brownout, boolean overcurrent, boolean escEeprom, boolean extEeprom,
                           boolean sensor, boolean stall, boolean hasReset, boolean other, int rawBits) {
        static Warnings of(int bits) {
            return new Warnings((bits & 1) != 0, (bits & 2) != 0, (bits & 4) != 0, (bits & 8) != 0,
                (bits & 16) != 0, (bits & 32) != 0, (bits & 64) != 0, (bits & 128) != 0, bits);
        }
    }

    /** The closed-loop controller of the SPARK. */
    public class ClosedLoopController {
        public REVLibError setSetpoint(double setpoint, ControlType controlType, ClosedLoopSlot slot) {
            throwIfClosed();
            return REVLibError.fromInt(CANSparkJNI.c_Spark_SetpointCommand(sparkHandle, (float) setpoint,
                controlType.value, slot.value));
        }

        /** The setpoint the device is following (status 8). */
        public Reading<Double> getSetpoint() {
            return status(8, d -> (double) f32(d, 0));
        }
    }

    /** A limit switch input, read from status 0. */
    public class LimitSwitch {
        private final int bit;

        LimitSwitch(int bit) {
            this.bit = bit;
        }

        public Reading<Boolean> isPressed() {
            return status(0, d -> bit(d, bit));
        }
    }

    /** The primary encoder. */
    public class RelativeEncoder {
        public REVLibError setPosition(double position) {
            throwIfClosed();
            return REVLibError.fromInt(CANSparkJNI.c_Spark_SetEncoderPosition(sparkHandle, 1, (float) position));
        }
    }

    public SparkBase(int busId, int deviceId, MotorType motorType, SparkModel model) {
        super(busId, deviceId, motorType, model);
    }

    public Reading<Double> getBusVoltage() {
        return status(0, d -> (d[2] & 0xFF | (d[3] & 0x0F) << 8) / 128.0);
    }

    public ClosedLoopController getClosedLoopController() {
        return new ClosedLoopController();
    }

    public Reading<Faults> getFaults() {
        return status(1, d -> Faults.of(d[0] & 0xFF));
    }

    public Reading<Warnings> getWarnings() {
        return status(1, d -> Warnings.of(d[1] & 0xFF));
    }

    public Reading<Faults> getStickyFaults() {
        return status(1, d -> Faults.of(d[2] & 0xFF));
    }

    public Reading<Warnings> getStickyWarnings() {
        return status(1, d -> Warnings.of(d[3] & 0xFF));
    }

    public LimitSwitch getForwardLimitSwitch() {
        return new LimitSwitch(48);
    }

    public LimitSwitch getReverseLimitSwitch() {
        return new LimitSwitch(49);
    }

    public RelativeEncoder getEncoder() {
        return new RelativeEncoder();
    }

    public REVLibError clearFaults() {
        throwIfClosed();
        return REVLibError.fromInt(CANSparkJNI.c_Spark_ClearFaults(sparkHandle));
    }

    public REVLibError configure(SparkBaseConfig config, ResetMode resetMode, PersistMode persistMode) {
        throwIfClosed();
        return REVLibError.fromInt(CANSparkJNI.c_Spark_Configure(sparkHandle, config.flatten(),
            resetMode == ResetMode.kResetSafeParameters, persistMode == PersistMode.kPersistParameters));
    }
}
