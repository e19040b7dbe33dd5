/*
 * Configuration writes, parameter reads, fault clearing and the firmware query all go through
 * CANFrames.Device in Java here, where REVLib's ServoHub passes them to its native driver through
 * JNI.
 */
package com.revrobotics.servohub;

import com.revrobotics.REVLibError;
import com.revrobotics.Reading;
import com.revrobotics.ResetMode;
import com.revrobotics.jni.CANFrames;
import com.revrobotics.servohub.config.ServoChannelConfig;
import com.revrobotics.servohub.config.ServoHubConfig;

/**
 * Stand-in for the maker's device library (see README): a Servo Hub. Its channel settings are
 * parameters on the device (channel c: id 4c minimum, 4c + 1 center, 4c + 2 maximum pulse µs,
 * 4c + 3 behavior when disabled), written by configure and read back by the config accessor.
 */
public class ServoHub extends ServoHubLowLevel {
    /** Status 1 byte 0 (active) or 2 (sticky). */
    public record Faults(boolean regulatorPowerGood, boolean hardware, boolean firmware, boolean canBusOff, int rawBits) {
        static Faults of(int bits) {
            return new Faults((bits & 1) != 0, (bits & 16) != 0, (bits & 32) != 0, (bits & 8) != 0, bits & 0x39);
        }
    }

    /** Status 1 bytes 0-1 (active) or 2-3 (sticky). */
    public record Warnings(boolean brownout, boolean canWarning, boolean hasReset, boolean channel0Overcurrent,
                           boolean channel1Overcurrent, boolean channel2Overcurrent, boolean channel3Overcurrent,
                           boolean channel4Overcurrent, boolean channel5Overcurrent, int rawBits) {
        static Warnings of(int low, int high) {
            return new Warnings((low & 2) != 0, (low & 4) != 0, (low & 64) != 0, (high & 1) != 0, (high & 2) != 0,
                (high & 4) != 0, (high & 8) != 0, (high & 16) != 0, (high & 32) != 0, low & 0x46 | high << 8);
        }
    }

    public static class FirmwareVersion {
        private final int year;
        private final int minor;
        private final int fix;

        FirmwareVersion(int year, int minor, int fix) {
            this.year = year;
            this.minor = minor;
            this.fix = fix;
        }

        public int getYear() {
            return year;
        }

        public int getMinor() {
            return minor;
        }

        public int getFix() {
            return fix;
        }
    }

    /** Reads the channel settings back from the device. */
    public class ConfigAccessor {
        public ChannelAccessor channel(ServoChannel.ChannelId channelId) {
            return new ChannelAccessor(channelId.value);
        }
    }

    public class ChannelAccessor {
        private final int channel;

        ChannelAccessor(int channel) {
            this.channel = channel;
        }

        private int read(int offset) {
            throwIfClosed();
            var value = device.readParameter(channel * 4 + offset);
            if (value == null) {
                throw new IllegalStateException("No response from the Servo Hub");
            }
            return value;
        }

        public ServoChannelConfig.PulseRange getPulseRange() {
            return new ServoChannelConfig.PulseRange(read(0), read(1), read(2));
        }

        public ServoChannelConfig.BehaviorWhenDisabled getDisableBehavior() {
            return ServoChannelConfig.BehaviorWhenDisabled.fromId(read(3));
        }
    }

    public final ConfigAccessor configAccessor = new ConfigAccessor();

    public ServoHub(int busId, int deviceId) {
        super(busId, deviceId);
    }

    public Reading<Double> getDeviceVoltage() {
        return status(0, d -> u16(d, 0) / 1000.0);
    }

    public Reading<Double> getServoVoltage() {
        return status(0, d -> u16(d, 2) / 1000.0);
    }

    public FirmwareVersion getFirmwareVersion() {
        throwIfClosed();
        var version = device.firmwareVersion();
        if (version == null) {
            throw new IllegalStateException("No response from the Servo Hub");
        }
        return new FirmwareVersion(version[0], version[1], version[2]);
    }

    public ServoChannel getServoChannel(ServoChannel.ChannelId channelId) {
        return new ServoChannel(this, channelId);
    }

    public REVLibError configure(ServoHubConfig config, ResetMode resetMode) {
        throwIfClosed();
        int result = resetMode == ResetMode.kResetSafeParameters
            ? device.command(CANFrames.RESET_SAFE, CANFrames.RESET_SAFE_RESULT) : 0;
        return REVLibError.fromInt(result == 0 ? device.writeParameters(config.flatten()) : result);
    }

    public REVLibError clearFaults() {
        throwIfClosed();
        return REVLibError.fromInt(device.send(CANFrames.CLEAR_FAULTS, new byte[0]));
    }

    public Reading<Faults> getFaults() {
        return status(1, d -> Faults.of(d[0] & 0xFF));
    }

    public Reading<Warnings> getWarnings() {
        return status(1, d -> Warnings.of(d[0] & 0xFF, d[1] & 0xFF));
    }

    public Reading<Faults> getStickyFaults() {
        return status(1, d -> Faults.of(d[2] & 0xFF));
    }

    public Reading<Warnings> getStickyWarnings() {
        return status(1, d -> Warnings.of(d[2] & 0xFF, d[3] & 0xFF));
    }
}
