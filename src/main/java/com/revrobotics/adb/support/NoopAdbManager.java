/*
 * Implements AdbManager with no devices: each query answers with an empty list, null, false or -1,
 * and each action does nothing. Callers therefore go through the same interface whether or not adb
 * exists, and always get these fixed failure values.
 */
package com.revrobotics.adb.support;

import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;

import java.nio.file.Path;
import java.util.List;

/**
 * Used when no adb executable is available: no devices are ever found.
 */
public class NoopAdbManager implements AdbManager {
    @Override
    public List<AdbDevice> getDevices() {
        return List.of();
    }

    @Override
    public boolean hasInitialDeviceList() {
        // Reports true, as ExecutableAdbManager does without a bridge, since the empty list never
        // changes.
        return true;
    }

    @Override
    public boolean isResponsive(AdbDevice device) {
        return false;
    }

    @Override
    public void connect(String address) {
    }

    @Override
    public void disconnect(String address) {
    }

    @Override
    public int setupControlHubForwarding(AdbDevice device) {
        // -1 is the same failure value ExecutableAdbManager returns when forwarding fails.
        return -1;
    }

    @Override
    public void closeControlHubForwarding(AdbDevice device, int port) {
    }

    @Override
    public String getRobotAppVersion(AdbDevice device) {
        // Null means not installed under the interface's contract.
        return null;
    }

    @Override
    public String getDriverAppVersion(AdbDevice device) {
        return null;
    }

    @Override
    public String getControlHubOsVersion(AdbDevice device) {
        return null;
    }

    @Override
    public String getDriverOsVersion(AdbDevice device) {
        return null;
    }

    @Override
    public boolean installApp(AdbDevice device, Path apk, String packageName) {
        return false;
    }

    @Override
    public List<String> pullFolder(IDevice device, FileListingService.FileEntry folder, Path localFolder,
                                   List<String> extensions, boolean recursive, int depth) {
        return List.of();
    }

    @Override
    public void pushFolder(IDevice device, Path localFolder, String remoteFolder, List<String> files) {
    }
}
