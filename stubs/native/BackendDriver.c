/*
 * Stand-in for the maker's BackendDriver library: holds the driver the program installs and lets
 * the Java part of the device library stand-in reach the program's CAN bridge through it.
 * Every call returns the callback's status, or -1 while no driver is installed.
 */
#include <stddef.h>
#include "driver.h"

static const CallbackPointers *driver;

void setREVLibDriver(const CallbackPointers *pointer) {
    driver = pointer;
}

int32_t backend_WriteFrame(int32_t bus, int32_t messageId, const uint8_t *data, uint8_t dataSize,
                           int32_t periodMs, uint8_t isRtr) {
    int32_t status = -1;
    if (driver != NULL) {
        driver->writeFrame(bus, messageId, data, dataSize, periodMs, isRtr, &status);
    }
    return status;
}

int32_t backend_ReadFrameLatest(int32_t bus, int32_t *messageId, int32_t messageMask, uint8_t *data,
                                uint8_t *dataSize, int64_t *timestamp) {
    int32_t status = -1;
    if (driver != NULL) {
        driver->readFrameLatest(bus, messageId, messageMask, data, dataSize, timestamp, &status);
    }
    return status;
}

int32_t backend_ReadFrameTimeout(int32_t bus, int32_t *messageId, int32_t messageMask, uint8_t *data,
                                 uint8_t *dataSize, int64_t *timestamp, int32_t timeout) {
    int32_t status = -1;
    if (driver != NULL) {
        driver->readFrameTimeout(bus, messageId, messageMask, data, dataSize, timestamp, timeout, &status);
    }
    return status;
}

int32_t backend_ReadFrameNew(int32_t bus, int32_t messageId, uint8_t *data, uint8_t *dataSize,
                             int64_t *timestamp) {
    int32_t status = -1;
    if (driver != NULL) {
        driver->readFrameNew(bus, messageId, data, dataSize, timestamp, &status);
    }
    return status;
}

int64_t backend_GetCanTime(void) {
    return driver != NULL ? driver->getCanTime() : 0;
}
