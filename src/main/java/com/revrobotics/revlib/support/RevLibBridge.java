/*
 * Binds the REVLibDriver native library through JNA and exposes one call,
 * disableStartupSideEffects.
 */
package com.revrobotics.revlib.support;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

public interface RevLibBridge extends Library {
    @SuppressWarnings("PMD.UseProperClassLoader")
    RevLibBridge INSTANCE = getInstance();

    static void load() {
        // Calling this initializes the interface, which loads the native library.
    }

    /**
     * Tries the JVM library path first; on failure JNA locates the file, searching the class
     * loader too, and System.load registers it before Native.load binds the interface.
     */
    static RevLibBridge getInstance() {
        try {
            System.loadLibrary("REVLibDriver");
        } catch (UnsatisfiedLinkError e) {
            var lib = NativeLibrary.getInstance("REVLibDriver", RevLibBridge.class.getClassLoader());
            var filePath = lib.getFile().getAbsolutePath();
            System.load(filePath);
        }

        return Native.load("REVLibDriver", RevLibBridge.class);
    }

    void disableStartupSideEffects();
}
