package com.revrobotics.ftc;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.logging.Logger;

/**
 * Class that allows for entering programming mode on an Expansion Hub device connected via USB,
 * using the D2XX driver.
 */
public class ExpansionHubFtdi {
    private static final Logger logger = Logger.getLogger(ExpansionHubFtdi.class.getName());

    private static final byte MODE_CBUS = 0x20; // CBUS Bit Bang

    private static final byte MASK_PROGRAMMING_AND_RESET = 0x30; // 0b0011 0000
    private static final byte MASK_PROGRAMMING_ONLY = 0x31; // 0b0011 0001
    private static final byte MASK_RESET_ONLY = 0x32; // 0b0011 0010
    private static final byte MASK_NEITHER = 0x33; // 0b0011 0011

    /**
     * Put a Control/Expansion Hub into programming mode for firmware flashing.
     *
     * @param serialNumber the FTDI serial number of the hub to enter programming mode
     * @return true if successful in entering programming mode, false if failed
     */
    public static boolean rebootExpansionHub(String serialNumber) {
        var deviceHandle = new PointerByReference();

        // Serial number passed to the driver as a native C string
        var serialNumberPtr = new Memory(serialNumber.length() + 1);
        serialNumberPtr.setString(0, serialNumber);

        // The native library is loaded on each call and closed in the outer finally.
        var libftdi = Native.load("ftd2xx", LibFtdi.class);

        try {
            var driverVersion = new IntByReference();
            var driverVersionStatus = libftdi.FT_GetLibraryVersion(driverVersion);

            // Technically optional -- just useful for specifying which D2XX driver was used in logs
            if (driverVersionStatus == LibFtdi.FT_OK) {
                logger.info(String.format(
                        "Rebooting Expansion Hub %s into bootloader using D2XX %06x",
                        serialNumber, driverVersion.getValue())
                );
            }

            var deviceOpenStatus = libftdi.FT_OpenEx(serialNumberPtr, LibFtdi.FT_OPEN_BY_SERIAL_NUMBER, deviceHandle);
            if (deviceOpenStatus != LibFtdi.FT_OK) {
                logger.severe(
                        "FT_OpenEx failed for Expansion Hub " + serialNumber + " with FT_STATUS " + deviceOpenStatus);
                return false;
            }

            try {
                // Short delays give the device time to act on the open and on each pin change.
                Thread.sleep(50);

                // Toggle the programming and reset pins to enter the bootloader
                byte[] sequence = {MASK_PROGRAMMING_ONLY, MASK_PROGRAMMING_AND_RESET, MASK_PROGRAMMING_ONLY, MASK_NEITHER};

                for (byte mask : sequence) {
                    deviceOpenStatus = libftdi.FT_SetBitMode(deviceHandle.getValue(), mask, MODE_CBUS);
                    if (deviceOpenStatus != LibFtdi.FT_OK) {
                        logger.severe(String.format(
                                "FT_SetBitMode(0x%02x) failed for Expansion Hub %s with FT_STATUS %d",
                                mask, serialNumber, deviceOpenStatus)
                        );

                        return false;
                    }

                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see the interruption.
                Thread.currentThread().interrupt();
                return false;
            } finally {
                // The handle is closed on every path once the open succeeded, including failures
                // mid-sequence.
                libftdi.FT_Close(deviceHandle.getValue());
            }
        } finally {
            // Close FTDI library
            var libraryInstance = NativeLibrary.getInstance("ftd2xx");
            libraryInstance.close();
        }

        return true;
    }
}
