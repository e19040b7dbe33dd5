/*
 * JNA mapping of the few D2XX functions that ExpansionHubFtdi uses to open a hub by serial number,
 * drive its CBUS pins and close it. Each function returns an FT_STATUS int, where FT_OK (0) means
 * success and the other listed codes name failures.
 */
package com.revrobotics.ftc;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * JNA bindings to communicate with D2XX driver.
 *
 * Just a subset used to reboot the hub into programming mode.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public interface LibFtdi extends Library {
    // region Return codes
    int FT_OK = 0;
    int FT_INVALID_HANDLE = 1;
    int FT_DEVICE_NOT_FOUND = 2;
    int FT_DEVICE_NOT_OPENED = 3;
    int FT_IO_ERROR = 4;
    int FT_INSUFFICIENT_RESOURCES = 5;
    int FT_INVALID_PARAMETER = 6;
    int FT_INVALID_BAUD_RATE = 7;
    int FT_DEVICE_NOT_OPENED_FOR_ERASE = 8;
    int FT_DEVICE_NOT_OPENED_FOR_WRITE = 9;
    int FT_FAILED_TO_WRITE_DEVICE = 10;
    int FT_EEPROM_READ_FAILED = 11;
    int FT_EEPROM_WRITE_FAILED = 12;
    int FT_EEPROM_ERASE_FAILED = 13;
    int FT_EEPROM_NOT_PRESENT = 14;
    int FT_EEPROM_NOT_PROGRAMMED = 15;
    int FT_INVALID_ARGS = 16;
    int FT_NOT_SUPPORTED = 17;
    int FT_OTHER_ERROR = 18;
    int FT_DEVICE_LIST_NOT_READY = 19;
    // endregion

    // region Enums
    int FT_OPEN_BY_SERIAL_NUMBER = 1;
    // endregion

    int FT_OpenEx(Pointer pArg1, int flags, PointerByReference ftHandle);
    // ExpansionHubFtdi passes a pin mask with MODE_CBUS as the mode, one call per step of its
    // reset sequence.
    int FT_SetBitMode(Pointer ftHandle, byte ucMask, byte ucMode);
    int FT_Close(Pointer ftHandle);

    // Writes the library version into the reference; ExpansionHubFtdi only logs it.
    int FT_GetLibraryVersion(IntByReference lpdwVersion);
}
