package com.revrobotics.device.detection.parsing;

import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.Manufacturer;

/**
 * Splits an FRC extended CAN id: device type (bits 24-28), manufacturer (16-23), API (6-15) and
 * device id (0-5).
 */
public class CanIdParsing {
    private CanIdParsing() {
    }

    /**
     * Example: 0x02050183 gives device id 3, API 6, type 2 (MOTOR_CONTROLLER) and manufacturer 5
     * (REV).
     */
    public static int parseDeviceId(int messageId) {
        return messageId & 0x3F;
    }

    public static DeviceType parseDeviceType(int messageId) {
        // The 0x1F mask drops bits 29-31, which lie outside the 29-bit id.
        return DeviceType.fromId((messageId >> 24) & 0x1F);
    }

    public static Manufacturer manufacturer(int messageId) {
        return Manufacturer.fromId((messageId >> 16) & 0xFF);
    }
}
