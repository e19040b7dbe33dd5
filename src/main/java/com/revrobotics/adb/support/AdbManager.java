package com.revrobotics.adb.support;

import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;

import java.nio.file.Path;
import java.util.List;

/**
 * Access to Android devices (Control Hubs, Driver Hubs and phones) through ADB.
 */
public interface AdbManager {
    /**
     * A device's type stays null until it is online and its model property could be read; the list
     * is empty without an adb executable.
     */
    List<AdbDevice> getDevices();

    /** Whether ADB has reported its device list at least once. */
    boolean hasInitialDeviceList();

    /** Whether the device still answers a shell command. */
    boolean isResponsive(AdbDevice device);

    /** Connects ADB to a device over the network, e.g. {@code host:5555}. */
    void connect(String address);

    /**
     * Also forgets the device type cached under a serial number equal to the address.
     */
    void disconnect(String address);

    /**
     * Forwards a free local port to the robot controller's HTTP port on the device.
     *
     * @return the local port
     */
    int setupControlHubForwarding(AdbDevice device);

    /**
     * port is the value setupControlHubForwarding returned; -1 there means no forward was made.
     */
    void closeControlHubForwarding(AdbDevice device, int port);

    /** @return the version name, or null when the app is not installed */
    String getRobotAppVersion(AdbDevice device);

    /** @return the version name, or null when the app is not installed */
    String getDriverAppVersion(AdbDevice device);

    /**
     * null when the property is unset or could not be read.
     */
    String getControlHubOsVersion(AdbDevice device);

    String getDriverOsVersion(AdbDevice device);

    /** Installs (or replaces) the app held by the APK file; packageName names the app being replaced. */
    boolean installApp(AdbDevice device, Path apk, String packageName);

    /**
     * Pulls the files of a device folder into a local folder.
     *
     * @param extensions file name endings to keep, null for all files
     * @param recursive whether sub folders are pulled too, into local sub folders
     * @param depth the depth of this folder below the first one pulled
     * @return the device paths of the files pulled
     */
    List<String> pullFolder(IDevice device, FileListingService.FileEntry folder, Path localFolder,
                            List<String> extensions, boolean recursive, int depth);

    /**
     * Pushes files from a local folder to the device; each device path in files is read from the same
     * path relative to remoteFolder under localFolder.
     */
    void pushFolder(IDevice device, Path localFolder, String remoteFolder, List<String> files);
}
