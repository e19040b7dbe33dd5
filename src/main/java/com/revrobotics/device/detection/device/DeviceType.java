package com.revrobotics.device.detection.device;

/**
 * The FRC CAN device type, the 5 bits at 24-28 of an extended CAN id. The constant names feed
 * device UUIDs (see Detector.deviceUUID), so they must not change.
 */
public enum DeviceType {
    BROADCAST(0),
    ROBOT_CONTROLLER(1),
    MOTOR_CONTROLLER(2),
    RELAY_CONTROLLER(3),
    GYRO_SENSOR(4),
    ACCELEROMETER(5),
    ULTRASONIC_SENSOR(6),
    ENCODER(7),
    POWER_DISTRIBUTION(8),
    PNEUMATICS(9),
    MISCELLANEOUS(10),
    IO_BREAKOUT(11),
    SERVO_CONTROLLER(12),
    FIRMWARE_UPDATE(31),
    /** Any reserved type. */
    UNKNOWN(-1);

    private final int id;

    DeviceType(int id) {
        this.id = id;
    }

    /**
     * Ids 13 to 30 are reserved and give UNKNOWN. UNKNOWN's -1 never matches, because the parsed
     * field is masked to 0-31.
     */
    public static DeviceType fromId(int id) {
        for (DeviceType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
