package com.revrobotics.adb.support;

import com.android.ddmlib.IDevice;

/**
 * A device listed by ADB; the type is null while its properties are not known yet.
 */
public record AdbDevice(String serialNumber, IDevice device, AdbDeviceType type) {
}
