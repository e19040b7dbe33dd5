/* Stand-in: the callback table that the program's CallbackDriver.CallbackPointers lays out. */
#ifndef STUB_DRIVER_H
#define STUB_DRIVER_H
#include <stdint.h>

typedef struct {
    void (*writeFrame)(int32_t bus, int32_t messageId, const uint8_t *data, uint8_t dataSize,
                       int32_t periodMs, uint8_t isRtr, int32_t *status);
    void (*readFrameLatest)(int32_t bus, int32_t *messageId, int32_t messageMask, uint8_t *data,
                            uint8_t *dataSize, int64_t *timestamp, int32_t *status);
    void (*readFrameTimeout)(int32_t bus, int32_t *messageId, int32_t messageMask, uint8_t *data,
                             uint8_t *dataSize, int64_t *timestamp, int32_t timeout, int32_t *status);
    void (*readFrameNew)(int32_t bus, int32_t messageId, uint8_t *data, uint8_t *dataSize,
                         int64_t *timestamp, int32_t *status);
    int64_t (*getCurrentTime)(void);
    int64_t (*getCanTime)(void);
} CallbackPointers;

#endif
