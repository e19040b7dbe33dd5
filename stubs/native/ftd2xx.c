/*
 * Stand-in for FTDI's D2XX library, libftd2xx: there is no USB here, so it
 * opens any named device and records the calls ExpansionHubFtdi makes (the CBUS bit-bang sequence
 * that puts an Expansion Hub into its bootloader) on standard error, one line per call.
 */
#include <stdio.h>
#include <string.h>

typedef unsigned int FT_STATUS;
#define FT_OK 0
#define FT_INVALID_HANDLE 1
#define FT_DEVICE_NOT_FOUND 2
#define FT_OPEN_BY_SERIAL_NUMBER 1

static int handle_token;

FT_STATUS FT_GetLibraryVersion(unsigned int *version) {
    *version = 0x030206;
    return FT_OK;
}

FT_STATUS FT_OpenEx(void *arg, unsigned int flags, void **handle) {
    if (arg == NULL || flags != FT_OPEN_BY_SERIAL_NUMBER || strlen((const char *) arg) == 0) {
        return FT_DEVICE_NOT_FOUND;
    }
    fprintf(stderr, "ftd2xx stand-in: FT_OpenEx(serial=%s)\n", (const char *) arg);
    *handle = &handle_token;
    return FT_OK;
}

FT_STATUS FT_SetBitMode(void *handle, unsigned char mask, unsigned char mode) {
    if (handle != &handle_token) {
        return FT_INVALID_HANDLE;
    }
    fprintf(stderr, "ftd2xx stand-in: FT_SetBitMode(mask=0x%02x, mode=0x%02x)\n", mask, mode);
    return FT_OK;
}

FT_STATUS FT_Close(void *handle) {
    if (handle != &handle_token) {
        return FT_INVALID_HANDLE;
    }
    fprintf(stderr, "ftd2xx stand-in: FT_Close\n");
    return FT_OK;
}
