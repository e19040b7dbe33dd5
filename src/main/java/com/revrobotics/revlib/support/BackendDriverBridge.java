/*
 * Binds the BackendDriver native library through JNA and exposes one call, setREVLibDriver, which
 * hands it a native driver pointer. The library loads when INSTANCE is first initialized.
 */
package com.revrobotics.revlib.support;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;

public interface BackendDriverBridge extends Library {
    @SuppressWarnings("PMD.UseProperClassLoader")
    BackendDriverBridge INSTANCE = loadBackendDriverBridge();

    private static BackendDriverBridge loadBackendDriverBridge() {
        try {
            System.loadLibrary("BackendDriver");
        } catch (UnsatisfiedLinkError e) {
            // If the JVM library path lacks it, JNA searches more places, including the class
            // loader, and System.load registers the file it finds before Native.load binds the
            // interface.
            var lib = NativeLibrary.getInstance("BackendDriver", BackendDriverBridge.class.getClassLoader());
            var filePath = lib.getFile().getAbsolutePath();
            System.load(filePath);
        }
        return Native.load("BackendDriver", BackendDriverBridge.class);
    }

    void setREVLibDriver(Pointer pointer);
}
