/*
 * Checks that CAN ids are split into device id, manufacturer and device type, that a listed
 * combination maps to its RecognizedDevice, and that unlisted codes fall back to UNKNOWN instead
 * of failing.
 */
package com.revrobotics.device.detection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.device.detection.parsing.CanIdParsing;

import org.junit.jupiter.api.Test;

class CanIdParsingTest {
    @Test
    void splitsIdsAndFallsBackForUnlistedCodes() {
        assertEquals(63, CanIdParsing.parseDeviceId(0x0203B83F));
        // The manufacturer and type parsed from the same id must together name A301.
        assertEquals(RecognizedDevice.A301, RecognizedDevice.fromCanInfo(
            CanIdParsing.manufacturer(0x0203B83F), CanIdParsing.parseDeviceType(0x0203B83F)));
        // Reserved type 20 and manufacturer 0xC8 give the fallbacks, which no device is made from.
        assertEquals(DeviceType.UNKNOWN, CanIdParsing.parseDeviceType(0x14C80000));
        assertEquals(Manufacturer.UNKNOWN, CanIdParsing.manufacturer(0x14C80000));
        // An unknown pair yields null rather than a device, so callers of fromCanInfo have to
        // handle null.
        assertNull(RecognizedDevice.fromCanInfo(Manufacturer.UNKNOWN, DeviceType.UNKNOWN));
    }
}
