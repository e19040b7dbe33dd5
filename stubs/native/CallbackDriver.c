/* Stand-in for the maker's CallbackDriver library: keeps a copy of the callback table. */
#include <stdlib.h>
#include "driver.h"

void *createCallbackDriver(const CallbackPointers *pointers) {
    CallbackPointers *driver = malloc(sizeof *driver);
    if (driver != NULL) {
        *driver = *pointers;
    }
    return driver;
}
