/*
 * Resolves the path of a bundled native executable for the running OS and CPU.
 * getBaseExecutableFolder picks the root folder. When the app.dir property is set, that root is a
 * bin folder inside or next to app.dir. Otherwise it is a bundled-exes folder two levels above the
 * working directory. With app.dir set, the name only gets a .exe suffix on Windows and the path is
 * returned without checking that it exists. Otherwise a per-platform subfolder is chosen, and a
 * missing file is reported on stderr and gives null.
 */
package com.revrobotics.executable;

import java.nio.file.Files;
import java.nio.file.Path;

public class ExecutableFinder {
    public static Path findExecutable(String executableName) {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch").toLowerCase();

        Path baseExecutableFolder = getBaseExecutableFolder();

        Path executablePath;

        // Packaged layout: there is no per-platform subfolder and no existence check.
        if (System.getProperty("app.dir") != null) {
            if (os.contains("win")) {
                executablePath = baseExecutableFolder.resolve(executableName + ".exe");
            } else {
                executablePath = baseExecutableFolder.resolve(executableName);
            }

            return executablePath;
        }

        if (os.contains("win")) { // Windows
            executablePath = baseExecutableFolder.resolve("windows").resolve(executableName + ".exe");
        } else if (os.contains("mac") && arch.contains("amd64")) { // macOS, x64: Intel x64
            executablePath = baseExecutableFolder.resolve("mac-x64").resolve(executableName);
        } else if (os.contains("mac") && arch.contains("aarch64")) { // macOS, arm64: Apple Silicon
            executablePath = baseExecutableFolder.resolve("mac-arm64").resolve(executableName);
        } else if (os.contains("linux") && arch.contains("amd64")) { // Linux, x64
            executablePath = baseExecutableFolder.resolve("linux-x64").resolve(executableName);
        } else if (os.contains("linux") && arch.contains("aarch64")) { // Linux, arm64: no bundled executable
            return null;
        } else {
            // Any other OS and arch pair is a hard error, unlike Linux arm64, which returns null.
            throw new IllegalStateException("Unsupported operating system: " + os + " or arch: " + arch);
        }

        if (!Files.exists(executablePath)) {
            System.err.println("Executable not found: " + executablePath);
            return null;
        }

        return executablePath;
    }

    private static Path getBaseExecutableFolder() {
        String appDir = System.getProperty("app.dir");

        // The path is built from the working directory: with it at /a/b/c, this gives
        // /a/bundled-exes.
        if (appDir == null) {
            // Not in dist, get out of application dir
            Path baseExecutableFolder = Path.of("../..").resolve("bundled-exes").toAbsolutePath().normalize();

            if (!baseExecutableFolder.getFileName().toString().equals("bundled-exes")) {
                throw new IllegalStateException(
                    baseExecutableFolder + " is not the bundled exe directory");
            }

            return baseExecutableFolder;
        } else {
            String os = System.getProperty("os.name").toLowerCase();
            var baseExecutableFolder = Path.of(appDir);
            // On Linux, bin sits inside app.dir; elsewhere it is a sibling, so app.dir /x/app
            // gives /x/app/../bin.
            if (os.contains("linux")) {
                return baseExecutableFolder.resolve("bin");
            } else {
                return baseExecutableFolder.resolve("..").resolve("bin");
            }
        }
    }
}
