/*
 * Wires the callback driver into the backend driver once: it builds a native driver from the Java
 * callbacks and registers its pointer with BackendDriverBridge.
 */
package com.revrobotics.revlib.support;

public class DriverSetup {
    private static boolean initialized = false;
    /**
     * Kept in a static field so the callback structure stays reachable while native code may call
     * through it.
     */
    private static final CallbackDriver.CallbackPointers.ByReference callbackPointers = CallbackDriver.createCallbacks();

    public static void setupBackendDriver() {
        if (!initialized) {
            initialized = true;
            var callbackDriver = CallbackDriver.INSTANCE.createCallbackDriver(callbackPointers);
            BackendDriverBridge.INSTANCE.setREVLibDriver(callbackDriver);
        }
    }
}
