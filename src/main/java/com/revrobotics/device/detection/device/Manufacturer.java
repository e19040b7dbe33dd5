package com.revrobotics.device.detection.device;

/**
 * The FRC CAN manufacturer code, the 8 bits at 16-23 of an extended CAN id. The constant names
 * feed device UUIDs (see Detector.deviceUUID), so they must not change.
 */
public enum Manufacturer {
    BROADCAST(0),
    NI(1),
    LUMINARY_MICRO(2),
    DEKA(3),
    CTRE(4),
    REV(5),
    GRAPPLE(6),
    MINDSENSORS(7),
    TEAM_USE(8),
    KAUAI_LABS(9),
    COPPERFORGE(10),
    PLAYING_WITH_FUSION(11),
    STUDICA(12),
    THE_THRIFTY_BOT(13),
    REDUX_ROBOTICS(14),
    ANDYMARK(15),
    VIVID_HOSTING(16),
    SWYFT_ROBOTICS(18),
    /** Any code not listed. */
    UNKNOWN(-1);

    private final int id;

    Manufacturer(int id) {
        this.id = id;
    }

    /**
     * Code 17 and anything above 18 give UNKNOWN. UNKNOWN's -1 never matches, because the parsed
     * field is masked to 0-255.
     */
    public static Manufacturer fromId(int id) {
        for (Manufacturer manufacturer : values()) {
            if (manufacturer.id == id) {
                return manufacturer;
            }
        }
        return UNKNOWN;
    }
}
