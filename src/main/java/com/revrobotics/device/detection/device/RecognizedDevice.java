package com.revrobotics.device.detection.device;

/**
 * A device the detectors recognize, with the way the program talks to it.
 */
public enum RecognizedDevice {
    SPARK_MAX(CommunicationType.CAN),
    SPARK_FLEX(CommunicationType.CAN),
    UNKNOWN_SPARK(CommunicationType.CAN),
    SERVO_HUB(CommunicationType.CAN),
    PDH(CommunicationType.CAN),
    PH(CommunicationType.CAN),
    UNKNOWN_ENCODER(CommunicationType.CAN),
    MAXSPLINE_ENCODER(CommunicationType.CAN),
    CAN_ENCODER_ADAPTER(CommunicationType.CAN),
    A301(CommunicationType.CAN),
    A301_ALPHA(CommunicationType.CAN),
    ROBORIO(CommunicationType.CAN),
    SYSTEMCORE(CommunicationType.CAN),
    MOTIONCORE(CommunicationType.CAN),
    REV_FIRMWARE_INTERFACE(CommunicationType.CAN),
    CTRE_DEVICE(CommunicationType.CAN),
    THRIFTY_DEVICE(CommunicationType.CAN),
    FUSION_DEVICE(CommunicationType.CAN),
    STUDICA_DEVICE(CommunicationType.CAN),
    REDUX_DEVICE(CommunicationType.CAN),
    SWYFT_DEVICE(CommunicationType.CAN),
    DFU(CommunicationType.DFU),
    GS_USB(CommunicationType.GS_USB),
    CONTROL_HUB(CommunicationType.ADB),
    DRIVER_HUB(CommunicationType.ADB),
    ANDROID_PHONE(CommunicationType.ADB),
    EXPANSION_HUB(CommunicationType.RHSP);

    /**
     * How the program reaches a device: over a CAN bus, as a USB device in DFU mode, as a gs_usb
     * adapter, through adb, or over the REV Hub Serial Protocol.
     */
    public enum CommunicationType {
        CAN,
        DFU,
        GS_USB,
        ADB,
        RHSP
    }

    private final CommunicationType communicationType;

    RecognizedDevice(CommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    public CommunicationType getCommunicationType() {
        return communicationType;
    }

    /**
     * A301_ALPHA counts as a SPARK because it reports through SPARK firmware; plain A301 does not
     * count.
     */
    public boolean isSPARK() {
        return this == SPARK_MAX || this == SPARK_FLEX || this == UNKNOWN_SPARK || this == A301_ALPHA;
    }

    /**
     * Null gives false, so an unrecognized device is never treated as a CAN device.
     */
    public static boolean isCan(RecognizedDevice device) {
        return device != null && device.communicationType == CommunicationType.CAN;
    }

    /**
     * Null gives false.
     */
    public static boolean isGsUsb(RecognizedDevice device) {
        return device == GS_USB;
    }

    /**
     * The device that a CAN id's manufacturer and device type name, or null when the pair is not
     * one the program knows. SPARKs and encoders come back as UNKNOWN_SPARK and UNKNOWN_ENCODER
     * until a frame tells their model.
     */
    public static RecognizedDevice fromCanInfo(Manufacturer manufacturer, DeviceType type) {
        // The manufacturer must not be null, since a switch on null throws NullPointerException.
        return switch (manufacturer) {
            // For REV, each listed device type maps to its own device; any other REV type, such as
            // BROADCAST, is unrecognized.
            case REV -> switch (type) {
                case MOTOR_CONTROLLER -> UNKNOWN_SPARK;
                case ENCODER -> UNKNOWN_ENCODER;
                case POWER_DISTRIBUTION -> PDH;
                case PNEUMATICS -> PH;
                case SERVO_CONTROLLER -> SERVO_HUB;
                case FIRMWARE_UPDATE -> REV_FIRMWARE_INTERFACE;
                default -> null;
            };
            // DEKA and NI are recognized for one device type each.
            case DEKA -> type == DeviceType.MOTOR_CONTROLLER ? A301 : null;
            case NI -> type == DeviceType.ROBOT_CONTROLLER ? ROBORIO : null;
            // For these vendors the device type is not looked at: any id with their code is their
            // device.
            case CTRE -> CTRE_DEVICE;
            case THE_THRIFTY_BOT -> THRIFTY_DEVICE;
            case PLAYING_WITH_FUSION -> FUSION_DEVICE;
            case STUDICA -> STUDICA_DEVICE;
            case REDUX_ROBOTICS -> REDUX_DEVICE;
            case SWYFT_ROBOTICS -> SWYFT_DEVICE;
            default -> null;
        };
    }

    /**
     * The SPARK model that the kProductId parameter names; it uses the model codes of SPARK status 0
     * (see SparkAdvanced.getModel): 1 SPARK Flex, 2 SPARK MAX, 0x0F A301 on SPARK firmware.
     */
    public static RecognizedDevice getSparkTypeFromProductId(int productId) {
        // An unlisted code still gives UNKNOWN_SPARK, never null, so the device stays a SPARK of
        // unknown model.
        return switch (productId) {
            case 0x01 -> SPARK_FLEX;
            case 0x02 -> SPARK_MAX;
            case 0x0F -> A301_ALPHA;
            default -> UNKNOWN_SPARK;
        };
    }
}
