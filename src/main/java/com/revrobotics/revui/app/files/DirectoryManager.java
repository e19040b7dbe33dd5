/*
 * Resolves per-user directories for the application through the AppDirs library, keyed by an
 * application name that carries a release-track suffix. A lazily built AppDirs instance is cached
 * in a static field and shared by every subfolder getter. Each getter resolves a fixed subfolder
 * under the non-roaming user data directory and creates it when missing, printing rather than
 * throwing on failure. The user downloads lookup is separate and reads only system properties, the
 * environment and the file system.
 */
package com.revrobotics.revui.app.files;

import ca.gosyer.appdirs.AppDirs;
import ca.gosyer.appdirs.AppDirsKt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class DirectoryManager {

    /**
     * Built on first use by getAppDirs and kept from then on, so the track read at that moment
     * fixes the name and later changes to rev.track are not seen.
     */
    private static AppDirs appDirs;

    private static AppDirs getAppDirs() {
        if (appDirs == null) {
            // The name is a fixed base plus the track suffix: rev.track=alpha yields the base
            // followed by " Alpha", which gives each track its own set of directories.
            appDirs = AppDirsKt.AppDirs(config -> {
                var track = getTrackSuffix();
                config.setAppName("REV Hardware Client 2" + track);
                config.setAppAuthor("REV Robotics");
                return null;
            });
        }
        return appDirs;
    }

    private static String getTrackSuffix() {
        var track = System.getProperty("rev.track");
        // A pattern switch matches an unset property (null) directly. Stable adds nothing, alpha
        // and beta add their label, and unset adds " Development". Any other value throws
        // IllegalStateException and stops directory resolution.
        return switch (track) {
            case "stable" -> "";
            case "alpha" -> " Alpha";
            case "beta" -> " Beta";
            case null -> " Development";
            default -> throw new IllegalStateException("Unexpected value: " + track);
        };
    }

    /**
     * @return the non-roaming user data directory for the current release track, created if missing
     */
    private static Path getNonRoamingPath() {
        var dirs = getAppDirs();
        var result = Path.of(dirs.getUserDataDir(false));
        try {
            Files.createDirectories(result);
        } catch (IOException e) {
            // A creation failure is only printed and the path is still returned, so callers may
            // receive a directory that does not exist.
            System.out.println("Unable to create user directory: " + e.getMessage());
        }
        return result;
    }

    /**
     * Each subfolder getter follows this pattern: resolve a fixed name under the non-roaming
     * directory, create it along with any parents, and print but swallow an IOException. Repeat
     * calls are harmless because createDirectories accepts an existing directory.
     */
    public static Path getDownloadsPath() {
        var downloadPath = getNonRoamingPath().resolve("downloads");
        try {
            Files.createDirectories(downloadPath);
        } catch (IOException e) {
            System.out.println("Unable to create download directory: " + e.getMessage());
        }
        return downloadPath;
    }

    /// Get the user's downloads directory (or home directory if downloads aren't found)
    public static Path getUserDownloadsPath() {
        var home = Path.of(System.getProperty("user.home"));

        var xdgDownloadDir = System.getenv("XDG_DOWNLOAD_DIR");
        if (xdgDownloadDir != null && !xdgDownloadDir.isBlank()) {
            // Only the literal text $HOME is expanded: with home /home/u, "$HOME/Dl" becomes
            // /home/u/Dl. The variable is ignored when it is unset, blank, or does not point to an
            // existing directory.
            var xdgPath = Path.of(xdgDownloadDir.replace("$HOME", home.toString()));
            if (Files.isDirectory(xdgPath))
                return xdgPath;
        }

        var downloads = home.resolve("Downloads");
        // Falls back to Downloads under the home directory, and to the home directory itself when
        // that folder is missing.
        return Files.isDirectory(downloads) ? downloads : home;
    }

    public static Path getSqlitePath() {
        var sqlitePath = getNonRoamingPath().resolve("sqlite");
        try {
            Files.createDirectories(sqlitePath);
        } catch (IOException e) {
            System.out.println("Unable to create sqlite directory: " + e.getMessage());
        }
        return sqlitePath;
    }

    public static Path getTracingPath() {
        var tracesPath = getNonRoamingPath().resolve("traces");
        try {
            Files.createDirectories(tracesPath);
        } catch (IOException e) {
            System.out.println("Unable to create traces directory: " + e.getMessage());
        }
        return tracesPath;
    }

    public static Path getLogPath() {
        var logPath = getNonRoamingPath().resolve("logs");
        try {
            Files.createDirectories(logPath);
        } catch (IOException e) {
            System.out.println("Unable to create log directory: " + e.getMessage());
        }
        return logPath;
    }

    public static Path getShellDataPath() {
        var shellDataPath = getNonRoamingPath().resolve("electron");
        try {
            Files.createDirectories(shellDataPath);
        } catch (IOException e) {
            System.out.println("Unable to create the window's data directory: " + e.getMessage());
        }
        return shellDataPath;
    }

    public static Path getAppStoragePath() {
        var appStoragePath = getNonRoamingPath().resolve("app-storage");
        try {
            Files.createDirectories(appStoragePath);
        } catch (IOException e) {
            System.out.println("Unable to create app storage directory: " + e.getMessage());
        }
        return appStoragePath;
    }

    public static Path getExecutableDirectory() {
        var executablePath = getNonRoamingPath().resolve("executable");
        try {
            Files.createDirectories(executablePath);
        } catch (IOException e) {
            System.out.println("Unable to create executable directory: " + e.getMessage());
        }
        return executablePath;
    }

    public static Path getTempDirectory() {
        var tempPath = getNonRoamingPath().resolve("temp");
        try {
            Files.createDirectories(tempPath);
        } catch (IOException e) {
            System.out.println("Unable to create temp directory: " + e.getMessage());
        }
        return tempPath;
    }

    public static Path getBackupDirectory() {
        var backupPath = getNonRoamingPath().resolve("backup");
        try {
            Files.createDirectories(backupPath);
        } catch (IOException e) {
            System.out.println("Unable to create backup directory: " + e.getMessage());
        }
        return backupPath;
    }

    /**
     * Only resolves the lock file's path. The file itself is not created here, though its parent
     * directory is.
     */
    public static Path getLockFile() {
        return getNonRoamingPath().resolve("instance.lock");
    }

}
