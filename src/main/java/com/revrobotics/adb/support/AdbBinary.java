/*
 * Locates the adb executable through ExecutableFinder and reports whether a path was found that
 * the file system marks as executable.
 */
package com.revrobotics.adb.support;

import com.revrobotics.executable.ExecutableFinder;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Locates the adb executable shipped with the application.
 */
public class AdbBinary {
    public static Path getAdbBinary() {
        return ExecutableFinder.findExecutable("adb");
    }

    public static boolean hasAdbBinary() {
        Path adb = getAdbBinary();
        return adb != null && Files.isExecutable(adb);
    }
}
