/*
 * Implements AdbManager on top of ddmlib's AndroidDebugBridge, and runs a separate adb process for
 * connect and disconnect. The constructor looks up the executable once. When none is found, bridge
 * stays null, getDevices returns an empty list and runAdb does nothing, but the methods that take
 * a device still call ddmlib on it directly. Most device queries go through shell, which runs one
 * command with a timeout and turns the ddmlib exceptions it catches into a logged null, so callers
 * read null as unknown or failed. Device types are cached by serial number in a concurrent map
 * that getDevices fills and disconnect clears.
 */
package com.revrobotics.adb.support;

import com.android.ddmlib.AdbCommandRejectedException;
import com.android.ddmlib.AndroidDebugBridge;
import com.android.ddmlib.CollectingOutputReceiver;
import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;
import com.android.ddmlib.ShellCommandUnresponsiveException;
import com.android.ddmlib.SyncException;
import com.android.ddmlib.TimeoutException;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Talks to Android devices through the adb executable found by {@link AdbBinary} and ddmlib.
 */
public class ExecutableAdbManager implements AdbManager {
    private static final Logger logger = Logger.getLogger(ExecutableAdbManager.class.getName());

    /** The port of the robot controller's HTTP service on a hub. */
    private static final int ROBOT_CONTROLLER_PORT = 8080;
    /**
     * Package names passed to dumpsys package when reading the installed app's versionName.
     */
    private static final String ROBOT_APP_PACKAGE = "com.qualcomm.ftcrobotcontroller";
    private static final String DRIVER_APP_PACKAGE = "com.qualcomm.ftcdriverstation";
    /**
     * System properties read with getprop; getProperty turns blank output into null.
     */
    private static final String CONTROL_HUB_OS_PROPERTY = "ro.controlhub.os.version";
    private static final String DRIVER_HUB_OS_PROPERTY = "ro.driverhub.os.version";
    /**
     * Read once per device in getType to classify it.
     */
    private static final String MODEL_PROPERTY = "ro.product.model";
    /** Pulled folders below this depth are not descended into. */
    private static final int MAX_FOLDER_DEPTH = 16;
    /**
     * Captures the text after versionName= up to the next whitespace, e.g. "versionName=8.2
     * versionCode=1" gives 8.2; getAppVersion uses only the first match.
     */
    private static final Pattern VERSION_NAME = Pattern.compile("versionName=(\\S+)");

    /**
     * Null when no adb executable was found; runAdb and the bridge both depend on it.
     */
    private final Path adbPath;
    /**
     * Null exactly when adbPath is null; getDevices and hasInitialDeviceList check for that.
     */
    private final AndroidDebugBridge bridge;
    /** Device types by serial number, read once per device from its properties. */
    private final Map<String, AdbDeviceType> deviceTypes = new ConcurrentHashMap<>();

    public ExecutableAdbManager() {
        adbPath = AdbBinary.getAdbBinary();
        // ddmlib is initialised whether or not adb was found; false turns off its client
        // (debuggable process) support.
        AndroidDebugBridge.initIfNeeded(false);
        bridge = adbPath == null ? null : AndroidDebugBridge.createBridge(adbPath.toString(), false, 30, TimeUnit.SECONDS);
    }

    /**
     * Builds a new list on each call from the bridge's current devices. A device's type is null
     * while it is offline or its model could not be read, and each call tries the lookup again for
     * those devices.
     */
    @Override
    public List<AdbDevice> getDevices() {
        if (bridge == null) {
            return List.of();
        }
        List<AdbDevice> devices = new ArrayList<>();
        for (IDevice device : bridge.getDevices()) {
            devices.add(new AdbDevice(device.getSerialNumber(), device, getType(device)));
        }
        return devices;
    }

    /**
     * Returns the cached type when there is one, and runs getprop only on a cache miss for an
     * online device. A null model (failed shell or blank output) is not cached, so the next call
     * retries it. Any model not containing either hub string counts as a phone, e.g. a model of
     * "XYZ-1" gives ANDROID_PHONE.
     */
    private AdbDeviceType getType(IDevice device) {
        AdbDeviceType type = deviceTypes.get(device.getSerialNumber());
        // Properties can only be read once the device is online; until then the type stays unknown.
        if (type != null || !device.isOnline()) {
            return type;
        }
        String model = getProperty(device, MODEL_PROPERTY);
        if (model == null) {
            return null;
        }
        if (model.contains("Control Hub")) {
            type = AdbDeviceType.CONTROL_HUB;
        } else if (model.contains("Driver Hub")) {
            type = AdbDeviceType.DRIVER_HUB;
        } else {
            type = AdbDeviceType.ANDROID_PHONE;
        }
        // Only successful classifications are cached; the entry stays until disconnect removes the
        // same key.
        deviceTypes.put(device.getSerialNumber(), type);
        return type;
    }

    @Override
    public boolean hasInitialDeviceList() {
        // Without an adb executable there is no bridge, and the empty device list is final.
        return bridge == null || bridge.hasInitialDeviceList();
    }

    /**
     * The 2 second timeout makes a hung device answer false quickly; null from a failed shell, or
     * any output other than ok, means unresponsive.
     */
    @Override
    public boolean isResponsive(AdbDevice device) {
        String output = shell(device.device(), "echo ok", 2);
        return output != null && output.trim().equals("ok");
    }

    /**
     * Failures are only logged by runAdb; the caller gets no result.
     */
    @Override
    public void connect(String address) {
        runAdb("connect", address);
    }

    @Override
    public void disconnect(String address) {
        runAdb("disconnect", address);
        // Removes the cached type stored under the address as its key, which matches a network
        // device whose serial number is that address; a later lookup then reads its model again.
        deviceTypes.remove(address);
    }

    /**
     * Returns at once without an executable. stderr is merged into stdout so that one read
     * captures adb's messages for the log.
     */
    private void runAdb(String... args) {
        if (adbPath == null) {
            return;
        }
        List<String> command = new ArrayList<>();
        command.add(adbPath.toString());
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        // The adb server port ddmlib uses may be given as a system property; the executable reads it from the environment.
        String serverPort = System.getProperty("ANDROID_ADB_SERVER_PORT");
        if (serverPort != null) {
            builder.environment().put("ANDROID_ADB_SERVER_PORT", serverPort);
        }
        try {
            Process process = builder.start();
            // adb connect and disconnect print a line or two, so the output is read after the wait;
            // a stalled adb is ended rather than waited on.
            boolean finished = process.waitFor(30, TimeUnit.SECONDS);
            // A run that timed out is logged as failed whatever it printed, and exitValue is not
            // consulted for it.
            if (!finished) {
                process.destroyForcibly();
            }
            // Decoded with the platform default charset; the text is used only in the log message.
            String output = new String(process.getInputStream().readAllBytes());
            if (!finished || process.exitValue() != 0) {
                logger.warning("adb " + String.join(" ", args) + " failed: " + output.trim());
            }
        } catch (IOException e) {
            logger.severe("Failed to run adb " + String.join(" ", args) + ": " + e.getMessage());
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the calling thread; nothing is logged in this case.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Binds port 0 so the OS picks a free local port, releases it, then asks adb to forward that
     * port to port 8080 on the device. Returns -1 on failure, the same value NoopAdbManager
     * returns.
     */
    @Override
    public int setupControlHubForwarding(AdbDevice device) {
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            // The socket is closed before createForward so that adb can bind the port itself; the
            // later close by try-with-resources then does nothing more.
            socket.close();
            device.device().createForward(port, ROBOT_CONTROLLER_PORT);
            return port;
        } catch (IOException | TimeoutException | AdbCommandRejectedException e) {
            logger.severe("Failed to forward to " + device.serialNumber() + ": " + e.getMessage());
            return -1;
        }
    }

    /**
     * Failures are logged as warnings and not rethrown.
     */
    @Override
    public void closeControlHubForwarding(AdbDevice device, int port) {
        try {
            device.device().removeForward(port);
        } catch (IOException | TimeoutException | AdbCommandRejectedException e) {
            logger.warning("Failed to remove forward of port " + port + ": " + e.getMessage());
        }
    }

    @Override
    public String getRobotAppVersion(AdbDevice device) {
        return getAppVersion(device.device(), ROBOT_APP_PACKAGE);
    }

    @Override
    public String getDriverAppVersion(AdbDevice device) {
        return getAppVersion(device.device(), DRIVER_APP_PACKAGE);
    }

    /**
     * Runs dumpsys package with a 10 second timeout and returns the first versionName found. A
     * failed shell, or output without versionName, gives null, which the interface reads as not
     * installed.
     */
    private String getAppVersion(IDevice device, String packageName) {
        String output = shell(device, "dumpsys package " + packageName, 10);
        if (output == null) {
            return null;
        }
        Matcher matcher = VERSION_NAME.matcher(output);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Override
    public String getControlHubOsVersion(AdbDevice device) {
        return getProperty(device.device(), CONTROL_HUB_OS_PROPERTY);
    }

    @Override
    public String getDriverOsVersion(AdbDevice device) {
        return getProperty(device.device(), DRIVER_HUB_OS_PROPERTY);
    }

    /**
     * Returns the trimmed getprop output, e.g. " 1.2\n" gives "1.2". Blank output and a failed
     * shell both give null, so callers can't tell an unset property from an unreachable device.
     */
    private String getProperty(IDevice device, String name) {
        String output = shell(device, "getprop " + name, 5);
        if (output == null || output.isBlank()) {
            return null;
        }
        return output.trim();
    }

    /**
     * @return the command's output, null when it could not be run
     */
    private static String shell(IDevice device, String command, int timeoutSeconds) {
        // A new receiver per call collects all output lines into one string.
        CollectingOutputReceiver receiver = new CollectingOutputReceiver();
        try {
            device.executeShellCommand(command, receiver, timeoutSeconds, TimeUnit.SECONDS);
            return receiver.getOutput();
        } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException | IOException e) {
            logger.warning("Shell command '" + command + "' failed on " + device.getSerialNumber() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Pushes the APK to a temporary file named after the package under /data/local/tmp, installs
     * it with pm install -r so that an existing app is replaced, then deletes the temporary file.
     * A push failure returns false before any shell command runs. Success is judged only by the
     * word Success appearing in pm's output.
     */
    @Override
    public boolean installApp(AdbDevice device, Path apk, String packageName) {
        String remote = "/data/local/tmp/" + packageName + ".apk";
        try {
            device.device().pushFile(apk.toString(), remote);
        } catch (IOException | AdbCommandRejectedException | TimeoutException | SyncException e) {
            logger.severe("Failed to push " + apk + " to " + device.serialNumber() + ": " + e.getMessage());
            return false;
        }
        String output = shell(device.device(), "pm install -r " + remote, 120);
        // Removal runs before the result is checked, so the copy is deleted on failure too; the
        // result of rm is ignored.
        shell(device.device(), "rm " + remote, 10);
        if (output == null || !output.contains("Success")) {
            logger.severe("Failed to install " + packageName + " on " + device.serialNumber() + ": " + output);
            return false;
        }
        return true;
    }

    /**
     * Recursion stops once depth passes MAX_FOLDER_DEPTH, e.g. called with depth 0 the deepest
     * folder pulled is 16 levels down. A null folder or a listing failure gives an empty list
     * without throwing. Each file that fails to pull is logged and skipped, so the result holds
     * only the files actually pulled.
     */
    @Override
    public List<String> pullFolder(IDevice device, FileListingService.FileEntry folder, Path localFolder,
                                   List<String> extensions, boolean recursive, int depth) {
        List<String> pulled = new ArrayList<>();
        if (folder == null || depth > MAX_FOLDER_DEPTH) {
            return pulled;
        }
        FileListingService.FileEntry[] children;
        try {
            children = device.getFileListingService().getChildrenSync(folder);
            // The local folder is created only after the device listing succeeds, so a folder that
            // can't be listed leaves no empty local folder.
            Files.createDirectories(localFolder);
        } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException | IOException e) {
            logger.severe("Failed to list " + folder.getFullPath() + ": " + e.getMessage());
            return pulled;
        }
        for (FileListingService.FileEntry child : children) {
            // Each sub folder is pulled into a local sub folder of the same name, one level
            // deeper; sub folders are skipped entirely when not recursive.
            if (child.isDirectory()) {
                if (recursive) {
                    pulled.addAll(pullFolder(device, child, localFolder.resolve(child.getName()), extensions, true, depth + 1));
                }
                continue;
            }
            // Files match by name ending, e.g. with [".txt"] a.txt is kept and a.log skipped; null
            // keeps every file and an empty list keeps none.
            if (extensions != null && extensions.stream().noneMatch(child.getName()::endsWith)) {
                continue;
            }
            try {
                device.pullFile(child.getFullPath(), localFolder.resolve(child.getName()).toString());
                pulled.add(child.getFullPath());
            } catch (IOException | AdbCommandRejectedException | TimeoutException | SyncException e) {
                logger.severe("Failed to pull " + child.getFullPath() + ": " + e.getMessage());
            }
        }
        return pulled;
    }

    /**
     * Each remote path must start with remoteFolder plus a slash and contain no "..". The rest of
     * the path after that prefix is resolved under localFolder, e.g. remote folder /sdcard/X and
     * file /sdcard/X/a/b.txt read localFolder/a/b.txt. Files that fail the check, are missing
     * locally or fail to push are logged and skipped.
     */
    @Override
    public void pushFolder(IDevice device, Path localFolder, String remoteFolder, List<String> files) {
        // The trailing slash keeps a sibling such as /sdcard/Xy from passing as part of /sdcard/X.
        String prefix = remoteFolder.endsWith("/") ? remoteFolder : remoteFolder + "/";
        for (String file : files) {
            if (!file.startsWith(prefix) || file.contains("..")) {
                logger.warning("Not restoring " + file + ": outside of " + remoteFolder);
                continue;
            }
            Path local = localFolder.resolve(file.substring(prefix.length()));
            if (!Files.isRegularFile(local)) {
                logger.warning("Not restoring " + file + ": missing from the backup");
                continue;
            }
            try {
                device.pushFile(local.toString(), file);
            } catch (IOException | AdbCommandRejectedException | TimeoutException | SyncException e) {
                logger.severe("Failed to push " + file + ": " + e.getMessage());
            }
        }
    }

    /**
     * Finds a folder on the device by its absolute path, listing each folder on the way.
     *
     * @return the folder's entry, or null when it does not exist or could not be listed
     */
    public static FileListingService.FileEntry getFolder(IDevice device, String path) {
        // Walks down from the root one segment at a time; each getChildrenSync loads the entry's
        // children so that findChild can see them. Empty segments from leading, doubled or
        // trailing slashes are skipped, so "/" and "" both return the root.
        FileListingService listing = device.getFileListingService();
        FileListingService.FileEntry entry = listing.getRoot();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            try {
                listing.getChildrenSync(entry);
            } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException | IOException e) {
                logger.warning("Failed to list " + entry.getFullPath() + ": " + e.getMessage());
                return null;
            }
            entry = entry.findChild(segment);
            if (entry == null) {
                return null;
            }
        }
        return entry;
    }
}
