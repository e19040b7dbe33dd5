package com.revrobotics.adb.support;

/**
 * The kind of Android device found over ADB, worked out from its model property.
 */
public enum AdbDeviceType {
    CONTROL_HUB,
    DRIVER_HUB,
    /**
     * Any model naming neither hub falls back to this type.
     */
    ANDROID_PHONE
}
