package com.revrobotics.can.spec;

/**
 * Frame IDs, payload lengths and unpack helpers for the SPARK messages the program decodes
 * itself. Unpack builds a record from a caller-owned byte array and does not check its length
 * against the matching LENGTH constant, so a shorter array throws ArrayIndexOutOfBoundsException.
 * Multi-byte fields are little-endian.
 */
public class SparkCanSpec {
    public static final int STATUS_0_FRAME_ID = 33929216;
    public static final int STATUS_1_FRAME_ID = 33929280;
    public static final int GET_FIRMWARE_VERSION_FRAME_ID = 33891840;
    public static final int COMPLETE_FACTORY_RESET_RESPONSE_FRAME_ID = 33883648;

    public static final int STATUS_0_LENGTH = 8;
    public static final int STATUS_1_LENGTH = 8;
    public static final int GET_FIRMWARE_VERSION_LENGTH = 8;
    public static final int COMPLETE_FACTORY_RESET_RESPONSE_LENGTH = 1;

    public record Status0(int appliedOutput, int voltage, int current, int motorTemperature, boolean hardForwardLimitReached, boolean hardReverseLimitReached, boolean softForwardLimitReached, boolean softReverseLimitReached, boolean inverted, boolean primaryHeartbeatLock, int sparkModel) {}

    public record Status1(int faults, int warnings, int stickyFaults, int stickyWarnings, boolean isFollower, int configGeneration) {}

    public record GetFirmwareVersion(int major, int minor, int build, int debugBuild, int hardwareRevision) {}

    public record CompleteFactoryResetResponse(int resultCode) {}

    /**
     * appliedOutput is a signed 16-bit value in bytes 0-1. voltage is 12 bits: byte 2 plus the low
     * nibble of byte 3; current is 12 bits: the high nibble of byte 3 plus byte 4. Byte 5 is the
     * motor temperature. Byte 6 holds the limit, inverted and heartbeat-lock flags in bits 0-5.
     * The low nibble of byte 7 is the model code: 0x01 SPARK Flex, 0x02 SPARK MAX, 0x0F A301.
     */
    public static Status0 status0Unpack(byte[] data) {
        // The short cast sign-extends: bytes 0xFF, 0xFF give -1 and 0x00, 0x80 give -32768.
        int appliedOutput = (short) ((data[0] & 0xFF) | ((data[1] & 0xFF) << 8));
        // Byte 2 0x34 with byte 3 0xA2 gives voltage 0x234 = 564.
        int voltage = (data[2] & 0xFF) | ((data[3] & 0xF) << 8);
        // Masking first avoids sign extension: byte 3 0xA2 with byte 4 0x01 gives current 0x1A =
        // 26.
        int current = ((data[3] & 0xFF) >>> 4) | ((data[4] & 0xFF) << 4);
        int motorTemperature = data[5] & 0xFF;
        boolean hardForwardLimitReached = (data[6] & 0x1) != 0;
        boolean hardReverseLimitReached = (data[6] & 0x2) != 0;
        boolean softForwardLimitReached = (data[6] & 0x4) != 0;
        boolean softReverseLimitReached = (data[6] & 0x8) != 0;
        boolean inverted = (data[6] & 0x10) != 0;
        boolean primaryHeartbeatLock = (data[6] & 0x20) != 0;
        // The high nibble of byte 7 is dropped.
        int sparkModel = data[7] & 0xF;
        return new Status0(appliedOutput, voltage, current, motorTemperature, hardForwardLimitReached, hardReverseLimitReached, softForwardLimitReached, softReverseLimitReached, inverted, primaryHeartbeatLock, sparkModel);
    }

    /**
     * Bytes 0-3 are the fault, warning, sticky fault and sticky warning bits. Bit 0 of byte 4 is the
     * follower flag. Byte 5 is the configuration generation, which the device counts up on each
     * parameter change and which wraps at 256.
     */
    public static Status1 status1Unpack(byte[] data) {
        // Only bytes 0-5 of the 8-byte frame are read.
        int faults = data[0] & 0xFF;
        int warnings = data[1] & 0xFF;
        int stickyFaults = data[2] & 0xFF;
        int stickyWarnings = data[3] & 0xFF;
        boolean isFollower = (data[4] & 0x1) != 0;
        int configGeneration = data[5] & 0xFF;
        return new Status1(faults, warnings, stickyFaults, stickyWarnings, isFollower, configGeneration);
    }

    /**
     * Bytes 0 and 1 are the major and minor version. build is read little-endian from bytes 2-3,
     * but the firmware sends it most significant byte first, so callers swap its bytes. Byte 4 is
     * the debug build flag and byte 5 the hardware revision.
     */
    public static GetFirmwareVersion getFirmwareVersionUnpack(byte[] data) {
        int major = data[0] & 0xFF;
        int minor = data[1] & 0xFF;
        // Bytes 0x01, 0x02 give 0x0201 = 513; swapping the bytes gives the firmware's 0x0102 =
        // 258.
        int build = (data[2] & 0xFF) | ((data[3] & 0xFF) << 8);
        int debugBuild = data[4] & 0xFF;
        int hardwareRevision = data[5] & 0xFF;
        return new GetFirmwareVersion(major, minor, build, debugBuild, hardwareRevision);
    }

    /**
     * Byte 0 is the result code; 0 means the reset completed.
     */
    public static CompleteFactoryResetResponse completeFactoryResetResponseUnpack(byte[] data) {
        // The code is unsigned, 0 to 255.
        int resultCode = data[0] & 0xFF;
        return new CompleteFactoryResetResponse(resultCode);
    }
}
