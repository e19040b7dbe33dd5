/*
 * Lets the UI list, inspect and open log files on a Control Hub over ADB, and gathers logs from
 * every responsive ADB device for an issue report. Endpoints decode the descriptor and resolve it
 * with getControlHub, which needs a Control Hub device tree and an ADB device whose serial number
 * matches. listAllLogs and listFolder read .txt/.log names from /sdcard and every file in the
 * match-log folder, tagging each with a group. isLogPath checks a requested path before anything
 * is pulled, and pulled data goes through local temp files.
 */
package com.revrobotics.revui.app.ftc;

import com.android.ddmlib.AdbCommandRejectedException;
import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;
import com.android.ddmlib.ShellCommandUnresponsiveException;
import com.android.ddmlib.SyncException;
import com.android.ddmlib.TimeoutException;
import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.ExecutableAdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.InternalServerErrorException;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;
import org.jspecify.annotations.NonNull;

@Path("/v1/ftc/control-hub/logs")
@RunOnVirtualThread
public class ControlHubLogController {
    private static final Logger logger = Logger.getLogger(ControlHubLogController.class.getName());

    private static final String LOG_FOLDER = "/sdcard";
    private static final String CURRENT_LOG = "robotControllerLog.txt";
    /**
     * Resolves to /sdcard/FIRST/matchlogs; every non-directory file here counts as a log, whatever
     * its name.
     */
    private static final String MATCH_LOG_FOLDER = LOG_FOLDER + "/FIRST/matchlogs";
    /** Group name for match logs in the file browser UI. */
    public static final String MATCH_LOG_GROUP = "matchlogs";
    /** Cap on the log data pulled from a single device for an issue report. */
    private static final long MAX_REPORT_BYTES_PER_DEVICE = 32 * 1024L * 1024L;
    /** .txt or .log file names with an optional numeric suffix; group 1 is the base name. */
    private static final Pattern LOG_NAME = Pattern.compile("(?i)(.*)[.](txt|log)([.][0-9]+)?");

    private final DeviceDaemon deviceDaemon;
    private final AdbManager adbManager;
    /**
     * Receives the text of an opened log; the int it returns is the response of openLog.
     */
    private final LogParsingController logParsingController;

    public ControlHubLogController(DeviceDaemon deviceDaemon, AdbManager adbManager,
            LogParsingController logParsingController) {
        this.deviceDaemon = deviceDaemon;
        this.adbManager = adbManager;
        this.logParsingController = logParsingController;
    }

    @GET
    @Path("/{descriptor}")
    public List<DeviceLogFile> listLogs(@RestPath String descriptor) {
        // getControlHub throws before anything is listed if the descriptor is not a Control Hub
        // with a matching ADB device.
        IDevice device = getControlHub(CanBridgeController.decodeDescriptor(descriptor)).device();
        // listAllLogs returns a mutable ArrayList, which the in-place sort needs; false orders
        // before true, so CURRENT_LOG comes first, and modified is compared as its date-then-time
        // string.
        List<DeviceLogFile> logs = listAllLogs(device);
        // The current log first, then the rest newest first.
        logs.sort(Comparator
                .comparing((DeviceLogFile log) -> !log.name().equals(CURRENT_LOG))
                .thenComparing(DeviceLogFile::modified, Comparator.reverseOrder()));
        return logs;
    }

    /**
     * Returns the metadata for a single log file. 404s if the file no longer exists.
     */
    @GET
    @Path("/{descriptor}/stat")
    public DeviceLogFile statLog(@RestPath String descriptor, @RestQuery String path) {
        // Validation comes before the device lookup, so a bad path is a 400 even for an unknown
        // descriptor.
        if (!isLogPath(path)) {
            throw new BadRequestException("Not a Control Hub log file: " + path);
        }
        IDevice device = getControlHub(CanBridgeController.decodeDescriptor(descriptor)).device();
        // isLogPath has already ensured a slash with a non-empty name after it; for
        // /sdcard/FIRST/matchlogs/m1.txt, folder is /sdcard/FIRST/matchlogs and name is m1.txt.
        int slash = path.lastIndexOf('/');
        String folder = path.substring(0, slash);
        String name = path.substring(slash + 1);
        // Uses the same grouping as listAllLogs, so a stat result's group matches the group the
        // file had in the listing.
        java.util.function.Function<String, String> group =
                folder.equals(MATCH_LOG_FOLDER) ? ignored -> MATCH_LOG_GROUP : ControlHubLogController::logGroup;
        // The whole folder is listed and only the exact name is kept; if the file has gone,
        // NotFoundException produces a 404.
        return listFolder(device, folder, name::equals, group).stream()
            .findFirst()
            .orElseThrow(NotFoundException::new);
    }

    @POST
    @Path("/{descriptor}/open")
    public int openLog(@RestPath String descriptor, @RequestBody Map<String, String> body) {
        // A missing path key gives null, which isLogPath rejects as a bad request.
        String path = body.get("path");
        if (!isLogPath(path)) {
            throw new BadRequestException("Not a Control Hub log file: " + path);
        }
        IDevice device = getControlHub(CanBridgeController.decodeDescriptor(descriptor)).device();

        java.nio.file.Path temp;
        try {
            // The temp file is created before the try, so the finally block below only runs once
            // there is a path to delete.
            temp = Files.createTempFile("control-hub-log-", ".txt");
        } catch (IOException e) {
            throw new InternalServerErrorException(e);
        }

        try {
            // pullFile writes the device file into the temp file; all of it is then read into
            // memory and decoded as UTF-8.
            device.pullFile(path, temp.toAbsolutePath().toString());
            String text = new String(Files.readAllBytes(temp), StandardCharsets.UTF_8);
            return logParsingController.submitLog(text);
        } catch (IOException | TimeoutException | AdbCommandRejectedException | SyncException e) {
            logger.severe("Failed to pull " + path + " from Control Hub: " + e.getMessage());
            throw new InternalServerErrorException(e);
        } finally {
            // Cleanup runs after both success and failure; a failed delete is only logged, so it
            // cannot replace the returned value or the original exception.
            try {
                Files.deleteIfExists(temp);
            } catch (IOException e) {
                logger.warning("Failed to delete " + temp + ": " + e.getMessage());
            }
        }
    }

    /**
     * Collects the logs of every reachable ADB device into temp files for the issue-report ZIP. Unreachable devices are
     * skipped.
     */
    public List<PulledLog> pullLogsForIssueReport() {
        var pulled = new ArrayList<PulledLog>();
        // Unlike the endpoints, this walks every ADB device, not only the one behind a descriptor,
        // and needs no device tree.
        for (AdbDevice device : adbManager.getDevices()) {
            // Skip devices that are offline or not responding
            if (!device.device().isOnline() || !adbManager.isResponsive(device)) {
                continue;
            }
            try {
                // Only RuntimeExceptions reach this catch; per-file ADB failures are handled
                // inside pullDeviceLogs, and a device that fails partway keeps the entries it
                // already added.
                pullDeviceLogs(device, pulled);
            } catch (RuntimeException e) {
                // Don't let one misbehaving device kill the whole report
                logger.warning("Failed to collect logs from " + device.serialNumber() + " for issue report: " + e.getMessage());
            }
        }
        // Nothing here deletes the temp files of the returned entries, so that is left to the
        // caller.
        return pulled;
    }

    private void pullDeviceLogs(AdbDevice device, List<PulledLog> pulled) {
        // A listing failure throws InternalServerErrorException, which is unchecked, so
        // pullLogsForIssueReport catches it for this device.
        List<DeviceLogFile> logs = listAllLogs(device.device());
        // Newest first, so if we hit the budget we've kept the most recent logs
        logs.sort(Comparator.comparing(DeviceLogFile::modified, Comparator.reverseOrder()));

        // Group each device's logs under a folder named after its type + serial so they don't collide in the ZIP
        String deviceFolder = "ftc-devices/"
                + device.type().name().toLowerCase().replace('_', '-') + "-"
                + device.serialNumber().replaceAll("[^A-Za-z0-9._-]", "_") + "/";

        // total counts only logs actually pulled; continue rather than break lets smaller older
        // logs fill the remaining budget. Example with 32 MiB: 20 MiB fits, 15 MiB would reach 35
        // and is skipped, 10 MiB still fits for a total of 30.
        long total = 0;
        for (DeviceLogFile log : logs) {
            if (total + log.size() > MAX_REPORT_BYTES_PER_DEVICE) {
                logger.info("Skipping " + log.path() + " on " + device.serialNumber()
                        + " in issue report: size limit reached");
                continue;
            }
            // temp starts as null so deleteQuietly can tell when createTempFile itself failed.
            java.nio.file.Path temp = null;
            try {
                temp = Files.createTempFile("ftc-device-log-", ".txt");
                device.device().pullFile(log.path(), temp.toAbsolutePath().toString());
                // Keep match logs in their own subfolder
                String subfolder = log.group().equals(MATCH_LOG_GROUP) ? MATCH_LOG_GROUP + "/" : "";
                // Example: a device whose type is named CONTROL_HUB, with serial AB:12, puts match
                // log m.txt at ftc-devices/control-hub-AB_12/matchlogs/m.txt.
                pulled.add(new PulledLog(deviceFolder + subfolder + log.name(), temp));
                // The budget grows only after a successful pull, so a failed file uses none of it.
                total += log.size();
            } catch (IOException | TimeoutException | AdbCommandRejectedException | SyncException e) {
                logger.warning("Failed to pull " + log.path() + " from " + device.serialNumber()
                        + " for issue report: " + e.getMessage());
                // A failed pull removes only this file's temp file; entries already added to
                // pulled are kept.
                deleteQuietly(temp);
            }
        }
    }

    /**
     * Best-effort delete: null does nothing and an IOException is only logged.
     */
    private static void deleteQuietly(java.nio.file.Path path) {
        if (path == null) {
            return;
        }
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            logger.warning("Failed to delete " + path + ": " + e.getMessage());
        }
    }

    /** Lists every log file in /sdcard plus every file in the match logs folder. */
    private static List<DeviceLogFile> listAllLogs(IDevice device) {
        // A missing folder adds nothing, because listFolder returns an empty list for it; the
        // ArrayList result lets callers sort in place.
        var logs = new ArrayList<DeviceLogFile>();
        logs.addAll(listFolder(device, LOG_FOLDER, ControlHubLogController::isLogName, ControlHubLogController::logGroup));
        logs.addAll(listFolder(device, MATCH_LOG_FOLDER, name -> true, name -> MATCH_LOG_GROUP));
        return logs;
    }

    /** Returns whether path is a file inside a folder the file browser is allowed to read. */
    private static boolean isLogPath(String path) {
        // A '..' anywhere in the path is refused, even inside a name such as a..txt, so a path
        // cannot climb out of the allowed folders.
        if (path == null || path.contains("..")) {
            return false;
        }
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return false;
        }
        String folder = path.substring(0, slash);
        String name = path.substring(slash + 1);
        if (name.isEmpty()) {
            return false;
        }
        // The folder must equal one of the two exactly: /sdcard/robotControllerLog.txt passes,
        // while /sdcard/x/a.txt, sdcard/a.txt and /sdcard/FIRST/matchlogs/ fail.
        return (folder.equals(LOG_FOLDER) && isLogName(name))
                || folder.equals(MATCH_LOG_FOLDER);
    }

    private static boolean isLogName(String name) {
        return LOG_NAME.matcher(name).matches();
    }

    /** Buckets rolled-over logs (robotControllerLog.txt, .1, .2, ...) together into their own group. */
    private static String logGroup(String name) {
        Matcher matcher = LOG_NAME.matcher(name);
        // Example: robotControllerLog.txt and robotControllerLog.txt.1 both give
        // robotControllerLog; a name that doesn't match forms a group by itself.
        return matcher.matches() ? matcher.group(1) : name;
    }

    private static List<DeviceLogFile> listFolder(IDevice device, String folderPath, Predicate<String> nameFilter,
            java.util.function.Function<String, String> grouper) {
        // A folder that ExecutableAdbManager.getFolder cannot find gives an empty list instead of
        // an error.
        FileListingService.FileEntry folder = ExecutableAdbManager.getFolder(device, folderPath);
        if (folder == null) {
            return List.of();
        }
        FileListingService.FileEntry[] children;
        try {
            children = device.getFileListingService().getChildrenSync(folder);
        } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException | IOException e) {
            logger.severe("Failed to list " + folderPath + " on Control Hub: " + e.getMessage());
            // Listing failures become an unchecked 500, which ends an endpoint request but is
            // caught per device by the issue-report loop.
            throw new InternalServerErrorException(e);
        }
        // Directories are dropped, modified joins the entry's date and time with a space, and
        // toList returns an unmodifiable list.
        return Arrays.stream(children)
            .filter(entry -> !entry.isDirectory() && nameFilter.test(entry.getName()))
            .map(entry -> new DeviceLogFile(
                entry.getFullPath(),
                entry.getName(),
                grouper.apply(entry.getName()),
                entry.getSizeValue(),
                entry.getDate() + " " + entry.getTime()))
            .toList();
    }

    /**
     * Metadata sent to the UI; path is the device's full path, and size is the value the file
     * listing reports.
     */
    public record DeviceLogFile(String path, String name, String group, long size, String modified){}

    /**
     * Expects an already decoded descriptor; the checks run in order: a device tree exists, its
     * root is a Control Hub, and an ADB device has the descriptor as its serial number.
     */
    private @NonNull AdbDevice getControlHub(String descriptor) {
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(descriptor);
        if (device == null) {
            throw new CanBusNotFoundException(descriptor);
        }

        if (device.root().type() != RecognizedDevice.CONTROL_HUB) {
            throw new WrongDeviceTypeException();
        }

        // The ADB device is the one whose serial number equals the descriptor
        Optional<AdbDevice> phone = adbManager.getDevices().stream()
            .filter(adbDevice -> adbDevice.serialNumber().equals(descriptor))
            .findFirst();
        if (phone.isEmpty()) {
            // A Control Hub with no matching ADB device gets the same exception as a missing
            // device tree.
            throw new CanBusNotFoundException(descriptor);
        }
        return phone.get();
    }

    /**
     * A log file pulled from a device for the issue-report ZIP. {@code zipEntryName} is the path (and name) of the entry
     * inside the ZIP; {@code file} is a local temp file holding its contents.
     */
    public record PulledLog(String zipEntryName, java.nio.file.Path file) {
    }
}
