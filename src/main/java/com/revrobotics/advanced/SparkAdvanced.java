package com.revrobotics.advanced;

import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.utils.CanFrameUtils;

import java.util.Optional;

/** Contains methods for performing advanced CAN operations on a Spark device. */
public abstract class SparkAdvanced {

    public static enum SparkModel {
        /** SPARK Flex Motor Controller */
        SPARK_FLEX,
        /** SPARK MAX Motor Controller */
        SPARK_MAX,

        /**
         * Status model code 0x0F maps here unless A301_IS_MAX is set.
         */
        A301,

        UNKNOWN
    }

    private static final int NUM_ATTEMPTS = 3;

    public static void enterDfuBootloader(CanBridge bridge, CanBus bus, int deviceId) {
        var message = CanMessage.createClassic(
            33893632 + deviceId,
            new byte[] {
                (byte)0x45,
                (byte)0xFA,
            }
        );

        bridge.sendMessage(bus, message);
    }

    public static void identify(CanBridge bridge, CanBus bus, int id) {

        var message = CanMessage.createClassic(
            33889728 + id,
            new byte[0]
        );

        bridge.sendMessage(bus, message);
    }

    /**
     * Checks if a device is a USB bridge.
     * @param bridge CAN interface
     * @param bus CanBus instance representing the CAN bus the device is plugged into
     * @param deviceId ID of device to check if it is a USB bridge
     * @return true if device is a USB bridge
     */
    public static boolean checkIfUsbBridge(CanBridge bridge, CanBus bus, int deviceId) {
        var message = CanMessage.createRtr(
            33893568 + deviceId,
            new byte[0]
        );

        var taskUtils = new CanFrameUtils(bridge, bus);

        var result = taskUtils.sendAndAwaitResponse(message, message.messageId(), 200);

        return result != null;
    }

    /**
     * Resets the device to factory defaults with retries
     * @param bridge The CAN interface to use
     * @param bus The CAN bus to use
     * @param deviceId The device ID
     * @return True on success
     */
    public static boolean fullFactoryResetWithRetries(CanBridge bridge, CanBus bus, int deviceId) {
        for (int i = 0; i < NUM_ATTEMPTS; i++) {
            boolean result = fullFactoryReset(bridge, bus, deviceId);
            if (result) return true;
        }
        return false;
    }

    /**
     * Resets the device to factory defaults.
     * @param bridge The CAN interface to use
     * @param bus The CAN bus to use
     * @param deviceId The device ID
     * @return True on success
     */
    public static boolean fullFactoryReset(CanBridge bridge, CanBus bus, int deviceId) {
        var message = CanMessage.createClassic(
            33883584 + deviceId,
            new byte[] {(byte)0x2D, (byte)0x74}
        );

        var taskUtils = new CanFrameUtils(bridge, bus);

        // The 5000 ms wait is far longer than the other requests here. The reply comes on an ID 64
        // above the request ID.
        var endPacket = taskUtils.sendAndAwaitResponse(message, SparkCanSpec.COMPLETE_FACTORY_RESET_RESPONSE_FRAME_ID + deviceId, 5000);

        if(endPacket == null) {
            return false;
        }

        var resetResponse = SparkCanSpec.completeFactoryResetResponseUnpack(endPacket.data());

        // Only result code 0 counts as success; a missing reply also returns false.
        return resetResponse.resultCode() == 0;
    }

    /** Clear all possible running setpoint commands */
    public static void stopAllSetpoints(CanBridge canBridge, CanBus canBus, int deviceId) {
        int[] messageIds = {
            0x2050000, 0x2050080, 0x2050140, 0x2050180, 0x2050100,
            0x2050200, 0x2050240
        };
        // Each ID is offset by deviceId. The third argument of -1 is passed through to the bridge
        // unchanged.
        for (int messageId : messageIds) {
            var msg = CanMessage.createClassic(messageId + deviceId, new byte[0]);
            canBridge.sendMessage(canBus, msg, -1);
        }
    }

    public static SparkModel getModel(CanMessage status0) {
        var msg = status0.data();

        var model = SparkCanSpec.status0Unpack(msg).sparkModel();
        // When A301_IS_MAX is set to any value, model 0x0F reports as SPARK_MAX.
        int a301IsMax = System.getenv("A301_IS_MAX") != null ? 1 : 0;

        return switch(model) {
            case 0x01 -> SparkModel.SPARK_FLEX;
            case 0x02 -> SparkModel.SPARK_MAX;
            case 0x0F -> (a301IsMax == 1) ? SparkModel.SPARK_MAX : SparkModel.A301;

            default -> SparkModel.UNKNOWN;
        };
    }

    @SuppressWarnings("checkstyle:MissingJavadocType")
    public record SparkFirmwareVersion(int major, int minor, int fix, int prerelease) {}

    /**
     * Each attempt tries the newer remote-request query first and falls back to the older
     * classic-frame query only when that returns null. Returns null once all attempts fail.
     */
    public static SparkFirmwareVersion getFirmwareVersion(CanBridge canBridge, CanBus canBus, int deviceId) {
        for(int i = 0; i < NUM_ATTEMPTS; ++i) {
            var version = Optional
                .ofNullable(getFirmwareVersionOrNull(canBridge, canBus, deviceId))
                .orElseGet(() -> getPre25FirmwareVersionOrNull(canBridge, canBus, deviceId));

            if(version != null) {
                return version;
            }
        }

        return null;
    }

    public static SparkFirmwareVersion getPre25FirmwareVersionOrNull(CanBridge canBridge, CanBus canBus, int deviceId) {
        var message = CanMessage.createClassic(
            SparkCanSpec.GET_FIRMWARE_VERSION_FRAME_ID + deviceId,
            new byte[0]
        );

        var taskUtils = new CanFrameUtils(canBridge, canBus);

        var endPacket = taskUtils.sendAndAwaitResponse(message, message.messageId(), 500);

        if(endPacket == null) {
            return null;
        }

        var firmwareResult = SparkCanSpec.getFirmwareVersionUnpack(endPacket.data());

        // The build field has its two bytes swapped. For example, 0x0100 becomes 0x0001, which is
        // 1. The debug build flag fills the prerelease slot.
        var build = Short.reverseBytes((short) firmwareResult.build());

        return new SparkFirmwareVersion(firmwareResult.major(), firmwareResult.minor(), build, firmwareResult.debugBuild());
    }

    public static SparkFirmwareVersion getFirmwareVersionOrNull(CanBridge canBridge, CanBus canBus, int deviceId) {
        // This uses the same ID as the pre-25 query, but as a remote frame with an 8-byte length
        // rather than a classic empty frame.
        var message = CanMessage.createRtr(
            SparkCanSpec.GET_FIRMWARE_VERSION_FRAME_ID + deviceId,
            new byte[8]
        );

        var taskUtils = new CanFrameUtils(canBridge, canBus);

        var endPacket = taskUtils.sendAndAwaitResponse(message, message.messageId(), 500);

        if(endPacket == null) {
            return null;
        }

        var firmwareResult = SparkCanSpec.getFirmwareVersionUnpack(endPacket.data());

        var build = Short.reverseBytes((short) firmwareResult.build());

        return new SparkFirmwareVersion(firmwareResult.major(), firmwareResult.minor(), build, firmwareResult.debugBuild());
    }

    /**
     * Disables periodic status frames for the Spark.
     *
     * @param canBridge CanBridge interface to use
     * @param canBus CanBus instance representing the CAN bus the device is plugged into
     * @param deviceId Device ID of the device
     */
    public static void disableStatusFrames(CanBridge canBridge, CanBus canBus, int deviceId) {
        CanFrameUtils frameUtils = new CanFrameUtils(canBridge, canBus);

        // The buffer is reused across attempts. After the first send, bytes 0 and 1 are set to
        // 0xFF, so a retry carries a different payload than the first try. That holds only if
        // message.data() returns this same array.
        byte[] data = new byte[4];
        for (int i = 0; i < NUM_ATTEMPTS; i++) {
            var message = CanMessage.createClassic(
                33883136 + deviceId,
                data
            );
            var response = frameUtils.sendAndAwaitResponse(message, message.messageId(), 500);

            message.data()[0] = (byte) 0xFF;
            message.data()[1] = (byte) 0xFF;

            // The loop stops at the first reply, whatever it contains, and the method reports
            // nothing if every attempt fails.
            if (response != null) break;
        }
    }

    /**
     * Gets the value of an int32 parameter from the device.
     *
     * @param canBridge CanBridge interface to use
     * @param canBus CanBus instance representing the CAN bus the device is plugged into
     * @param deviceId Device ID of the device to read the parameter from
     * @param parameterNum Number of the parameter to read
     * @return The value of the parameter as an int
     */
    public static int readParameterInt32(CanBridge canBridge, CanBus canBus, int deviceId, int parameterNum) {
        var responseData = getParameterReadResponseDataWithRetry(canBridge, canBus, deviceId, parameterNum, NUM_ATTEMPTS);
        if (responseData == null) throw new IllegalStateException("Device did not respond with parameter value");
        return responseData;
    }

    public static int readParameterInt32Pre25(CanBridge canBridge, CanBus canBus, int deviceId, int parameterNum) {
        // Operator precedence makes this ((768 + parameterNum) << 6). For example, parameter 1
        // gives 769 << 6 = 0xC040, and the result is 0x205C040 | deviceId. Using | assumes
        // deviceId fits in the low 6 bits.
        int canId = 0x2050000 | (768 + parameterNum << 6) | deviceId; // Build message ID

        var taskUtils = new CanFrameUtils(canBridge, canBus);

        var response = taskUtils.sendAndAwaitResponse(CanMessage.createClassic(canId, new byte[0]), canId, 200);

        if(response == null) {
            throw new IllegalStateException("Device did not respond with parameter value");
        }

        var responseData = response.data();

        // The value is little-endian in bytes 0 to 3. A reply shorter than 4 bytes throws an index
        // exception.
        return (responseData[3] & 0xFF) << 24
            | (responseData[2] & 0xFF) << 16
            | (responseData[1] & 0xFF) << 8
            | (responseData[0] & 0xFF);
    }

    /**
     * Gets the value of a float parameter from the device.
     *
     * @param canBridge  CanBridge interface to use
     * @param canBus     CanBus instance representing the CAN bus the device is plugged into
     * @param deviceId   Device ID of the device to read the parameter from
     * @param parameterNum Number of the parameter to read
     * @return The value of the parameter as a float
     */
    public static float readParameterFloat(CanBridge canBridge, CanBus canBus, int deviceId, int parameterNum) {
        int val = readParameterInt32(canBridge, canBus, deviceId, parameterNum);
        // The int32 is reinterpreted as IEEE 754 bits rather than converted numerically.
        return Float.intBitsToFloat(val);
    }

    /**
     * Gets the value of a bool parameter from the device.
     *
     * @param canBridge  CanBridge interface to use
     * @param canBus     CanBus instance representing the CAN bus the device is plugged into
     * @param deviceId   Device ID of the device to read the parameter from
     * @param parameterNum Number of the parameter to read
     * @return The value of the parameter as a boolean
     */
    public static boolean readParameterBool(CanBridge canBridge, CanBus canBus, int deviceId, int parameterNum) {
        int val = readParameterInt32(canBridge, canBus, deviceId, parameterNum);
        return val != 0;
    }

    private static Integer getParameterReadResponseDataWithRetry(CanBridge canBridge, CanBus canBus, int deviceId, int parameterNum, int retries) {
        for (int i = 0; i < retries; i++) {
            var result = getParameterReadResponseData(canBridge, canBus, deviceId, parameterNum);
            if (result != null) return result;
        }
        return null;
    }

    private static Integer getParameterReadResponseData(CanBridge canBridge, CanBus canBus, int deviceId, int parameterNum) {
        var taskUtils = new CanFrameUtils(canBridge, canBus);


        // Each frame carries two parameters, so parameters 4 and 5 share the index 2, and the ID
        // is 33897472 + 128 + deviceId.
        int canId = 33897472 +
            ((parameterNum / 2) << 6) + // Round down parameter index
            deviceId; // Build message ID

        var responsePacket = taskUtils.sendAndAwaitResponse(
            CanMessage.createRtr(canId, new byte[8]),
            canId,
            1000
        );

        if(responsePacket == null) return null;

        // Even parameters occupy bytes 0 to 3 and odd ones bytes 4 to 7, both little-endian, so
        // the reply must carry the full 8 bytes.
        int offset = (parameterNum % 2 == 0) ? 0 : 4; // Get offset, use for getting appropriate portion of array
        var responseData = responsePacket.data();
        return (responseData[offset + 3] & 0xFF) << 24
            | (responseData[offset + 2] & 0xFF) << 16
            | (responseData[offset + 1] & 0xFF) << 8
            | (responseData[offset + 0] & 0xFF);
    }
}
