package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.NotRunningLocallyException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.ui.Window;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Base64;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Stream;

import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.RestHeader;
import org.jboss.resteasy.reactive.RestQuery;
import org.jspecify.annotations.NonNull;

/**
 * Manages backup and restore functionality for FTC Control Hubs.
 *
 * This controller provides endpoints to:
 * - Navigate to the backup folder on disk
 * - Find the most recent backup
 * - Create new backups from a Control Hub
 * - Restore backups to a Control Hub
 *
 * The controller uses ADB (Android Debug Bridge) to communicate with FTC hardware.
 */
@RunOnVirtualThread
@Path("/v1/ftc/backup")
public class BackupRestoreController {

    private final AdbManager adbManager;  // For communicating with FTC devices via ADB
    private final BackupManager backupManager;  // Handles FTC backup operations
    private final RestoreManager restoreManager;  // Handles FTC restore operations
    private final DeviceDaemon deviceDaemon; // Provides access to all detected RevUI devices 

    /**
     * Constructor for dependency injection.
     * Initializes the controller with ADB support for device communication, and stores the device daemon and backup/restore managers.
     * 
     * @param deviceDaemon The daemon that manages and monitors connected devices
     * @param adbManager The ADB interface for executing commands on connected devices
     */
    public BackupRestoreController(DeviceDaemon deviceDaemon, AdbManager adbManager) {
        this.deviceDaemon = deviceDaemon;
        this.adbManager = adbManager;
        // Both managers share the injected adbManager instead of opening their own.
        this.backupManager = new BackupManager(this.adbManager);
        this.restoreManager = new RestoreManager(this.adbManager);
    }

    /**
     * Gets the path to the backup directory on this computer.
     *
     * This endpoint returns the directory where FTC backups are stored.
     *
     * @return String path to the backup directory
     */
    @GET
    @Path("/folder/path")
    public String getBackupPath() {
        return DirectoryManager.getBackupDirectory().toString();
    }

    /**
     * Opens the backup folder in the system file manager.
     *
     * This endpoint is restricted to local access only. It opens the folder where
     * backups are stored so users can manually view or manage backup files.
     *
     * @param host The Host header from the request to verify local access
     * @throws NotRunningLocallyException if not running on localhost
     */
    @POST
    @Path("/folder/open")
    public void openFolder(@RestHeader("Host") String host) {
        if (!host.contains("localhost") && !host.contains("127.0.0.1")) {
            throw new NotRunningLocallyException();
        }
        Window.getInstance().openFolder(DirectoryManager.getBackupDirectory().toAbsolutePath()); 
    }

    /**
     * Gets the path to the most recently modified entry in the backup directory.
     *
     * This endpoint searches through all backup files and returns the path to
     * the one with the most recent modification timestamp.
     *
     * @return String path to the latest backup file
     */
    @GET
    @Path("/latest/path")
    public String getLatestBackupPathEndpoint() {
        // When the backup directory is empty, getLatestBackupPath returns null and this toString
        // call throws NullPointerException.
        return getLatestBackupPath().toString();
    }

    /**
     * Gets the contents of the most recent backup file as Base64 encoded data.
     *
     * @return String containing the backup file contents encoded in Base64
     */
    @GET
    @Path("/latest/contents")
    public String getLatestBackupContentsEndpoint() {
        try {
            // The whole file is held in memory, and the Base64 text is about 4/3 its size; for
            // example, 3 MB of backup becomes about 4 MB of text.
            byte[] contents = Files.readAllBytes(getLatestBackupPath());
            return Base64.getEncoder().encodeToString(contents);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the last modification time of the most recent backup file.
     *
     * @return long containing the timestamp in milliseconds since epoch
     */
    @GET
    @Path("/latest/timestamp")
    public long getLatestTimestamp() {
        try {
            // IOException is rethrown unchecked, so the request fails rather than returning a
            // default time.
            return Files.getLastModifiedTime(getLatestBackupPath()).toMillis();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a backup from a connected Control Hub device.
     *
     * This endpoint:
     * - Validates the device is a Control Hub
     * - Creates a timestamped folder under {backupRoot}
     * - Copies all FTC files (blocks, java, settings, etc.) from the device
     * - Writes a manifest of the backed up files
     * - Creates a zip containing all backed up files
     *
     * @param descriptor CAN bus descriptor identifying the specific Control Hub
     * @param backupRoot The root folder where backups will be stored
     * @param deviceName Name of the Control Hub device
     * @throws CanBusNotFoundException if the specified device is not found on the CAN bus
     * @throws WrongDeviceTypeException if the device is not actually a Control Hub
     */
    @POST
    public void backupAllFolders(@RestQuery String descriptor, @RestQuery String backupRoot, @RestQuery String deviceName) {
        // The decoded value is what getAdbDevice compares with the device tree key and the ADB
        // serial numbers.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getControlHub(descriptor, adbManager);
        // The manifest file name is built from the ADB device's own type name.
        backupManager.backupRelevantFolders(phone, java.nio.file.Path.of(backupRoot), deviceName, phone.type().name());
    }

    /**
     * Restores a backup to a connected Control Hub device.
     * Copies all FTC files (blocks, java, settings, etc.) from the backup.
     *
     * @param descriptor CAN bus descriptor identifying the target Control Hub
     * @param backupFile Zip file containing the backup to restore
     * @throws CanBusNotFoundException if the specified device is not found on the CAN bus
     * @throws WrongDeviceTypeException if the device is not actually a Control Hub
     */
    @Success
    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Path("/restore")
    public void restoreAllFolders(@RestForm("descriptor") String descriptor, @RestForm("file") File backupFile) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        AdbDevice phone = getControlHub(descriptor, adbManager);
        // Copy file to temp directory
        java.nio.file.Path tempDir = DirectoryManager.getTempDirectory();
        // The nanoTime suffix keeps restores that run at the same time from writing to the same
        // temp file.
        java.nio.file.Path tempFile = tempDir.resolve("backup-" + System.nanoTime() + ".zip");
        try {
            // The restore works on a private copy; the finally block deletes it whether the
            // restore succeeds, fails or throws.
            Files.copy(backupFile.toPath(), tempFile, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("File to be restored: " + tempFile);
            boolean success = restoreManager.restoreFolder(phone, tempFile);
            if (!success) {
                // A false result becomes an exception so the caller sees the restore fail.
                throw new IllegalStateException("Failed to restore folder");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // A failed delete is swallowed so it cannot replace the restore's own outcome or
                // exception.
                Files.deleteIfExists(tempFile);
            } catch (IOException e) {
                // Ignore
            }
        }
    }

    /**
     * Gets an AdbDevice object for communicating with a specific device.
     * 
     * This method:
     * - Queries DeviceManager for the device at the specified CAN bus address
     * - Validates the device exists and matches the requested type
     * - Searches through ADB-connected devices to find one whose serial matches the descriptor
     * 
     * @param descriptor CAN bus descriptor identifying the target device
     * @param adb The ADB manager to search for the device
     * @param deviceType The expected device type
     * @return AdbDevice object for executing commands on the device
     * @throws CanBusNotFoundException if the device is not found on the CAN bus
     * @throws WrongDeviceTypeException if the device is not the expected type
     */
    private @NonNull AdbDevice getAdbDevice(String descriptor, AdbManager adb, RecognizedDevice deviceType) {
        // The device tree is checked first, so a missing or wrong-type device fails before ADB is
        // searched.
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(descriptor);

        if (device == null) {
            throw new CanBusNotFoundException(descriptor);
        }
        if (device.root().type() != deviceType) {
            throw new WrongDeviceTypeException();
        }
        // The descriptor is used both as the device tree key and as the ADB serial number, and
        // must equal the serial exactly; the first match wins.
        Optional<AdbDevice> phone = adb.getDevices().stream().filter(
                        adbPhone -> adbPhone.serialNumber().equals(descriptor))
                    .findFirst();
        if (phone.isEmpty()) {
            throw new CanBusNotFoundException(descriptor);
        }
        return phone.get();
    }

    /**
     * Helper method to find the most recent backup file in the backup directory.
     *
     * This method:
     * - Lists all files in the backup directory
     * - Compares their last modification times
     * - Returns the path to the file with the most recent timestamp, or null if there is none
     *
     * @return Path to the most recent backup file
     * @throws RuntimeException if files cannot be read or directory doesn't exist
     */
    private java.nio.file.Path getLatestBackupPath() {
        // Get the backup folder
        java.nio.file.Path folder = DirectoryManager.getBackupDirectory();

        try {
            try (Stream<java.nio.file.Path> files = Files.list(folder)) {
                // Find the file with the latest modification time
                Optional<java.nio.file.Path> latest = files.max(Comparator.comparing(a -> {
                    try {
                        return Files.getLastModifiedTime(a);
                    } catch (IOException e) {
                        return FileTime.from(Instant.MIN);
                    }
                }));
                // Null means the backup directory has no entries.
                return latest.orElse(null);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Gets an AdbDevice object for a Control Hub
     *
     * This is a convenience method that calls getAdbDevice with the CONTROL_HUB device type.
     */
    private @NonNull AdbDevice getControlHub(String descriptor, AdbManager adbManager) {
        return getAdbDevice(descriptor, adbManager, RecognizedDevice.CONTROL_HUB);
    }
}
