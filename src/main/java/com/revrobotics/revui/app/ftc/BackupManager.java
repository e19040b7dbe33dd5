/*
 * Copies FTC working files from an ADB device's /sdcard/FIRST folder into a new timestamped folder
 * under a backup root, then records what was copied and packs that folder into a zip.
 * backupRelevantFolders drives the run: it creates the folder, lists FIRST, pulls the top-level
 * .xml files and each known subfolder through the shared AdbManager, and gathers the returned
 * paths. createManifest then asks the device for each path's modification time and writes JSON
 * into the folder, and createBackupZip runs last so the manifest ends up inside the zip.
 */
package com.revrobotics.revui.app.ftc;

import com.android.ddmlib.AdbCommandRejectedException;
import com.android.ddmlib.CollectingOutputReceiver;
import com.android.ddmlib.FileListingService;
import com.android.ddmlib.IDevice;
import com.android.ddmlib.ShellCommandUnresponsiveException;
import com.android.ddmlib.TimeoutException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.ExecutableAdbManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jspecify.annotations.NonNull;

public class BackupManager {

    private static final Logger logger = Logger.getLogger(BackupManager.class.getName());

    /**
     * Names each backup folder in the JVM's default time zone with no zero padding, so a run at
     * 14:05:09.007 gives a name ending in 14.5.9.7.
     */
    private static final DateFormat backupFolderDateFormat = new SimpleDateFormat("M-d-yyyy-H.m.s.S");

    private final AdbManager adbManager;

    public BackupManager(AdbManager adbManager) {
        this.adbManager = adbManager;
    }

    public void backupRelevantFolders(
            AdbDevice device,
            Path backupRoot,
            String deviceName,
            String deviceType) {
        Instant now = Instant.now();
        // This folder name also becomes the zip's base name at the end.
        Path subfolder = backupRoot.resolve(backupFolderDateFormat.format(Date.from(now)));
        logger.info("Creating backup folder " + subfolder);
        try {
            // A missing backupRoot is created too; if this fails, nothing is pulled and no zip is
            // written.
            Files.createDirectories(subfolder);
        } catch (IOException e) {
            logger.severe("Unable to create directory " + subfolder);
            return;
        }
        // A missing FIRST folder aborts with an IllegalStateException after the timestamped folder
        // already exists.
        FileListingService.FileEntry firstFolder = ExecutableAdbManager.getFolder(device.device(), "/sdcard/FIRST");
        if (firstFolder == null) {
            throw new IllegalStateException("No FIRST folder found");
        }
        try {
            // Loads FIRST's children into the entry so the findChild lookups below have subfolders
            // to search; a listing failure is rethrown unchecked.
            device.device().getFileListingService().getChildrenSync(firstFolder);
        } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException | IOException e) {
            logger.severe("Failed to list contents of FIRST folder " + e.getMessage());
            throw new RuntimeException(e);
        }

        // Only FIRST's top-level .xml files go straight into the backup folder; each subfolder
        // below lands in a local folder of the same name.
        List<String> xmls = adbManager.pullFolder(device.device(), firstFolder, subfolder, List.of(".xml"), false, 0);
        List<String> blocks = adbManager.pullFolder(device.device(), firstFolder.findChild("blocks"), subfolder.resolve("blocks"), List.of(".blk", ".js"), true, 0);
        List<String> javaFiles = adbManager.pullFolder(device.device(), firstFolder.findChild("java"), subfolder.resolve("java"), List.of(".java"), true, 0);
        List<String> webcamCalibrations = adbManager.pullFolder(device.device(), firstFolder.findChild("webcamcalibrations"), subfolder.resolve("webcamcalibrations"), List.of(".xml"), true, 0);
        List<String> tfModels = adbManager.pullFolder(device.device(), firstFolder.findChild("tflitemodels"), subfolder.resolve("tflitemodels"), List.of(".tflite"), true, 0);
        List<String> externalLibraries = adbManager.pullFolder(device.device(), firstFolder.findChild("ExternalLibraries"), subfolder.resolve("ExternalLibraries"), null, true, 0);
        List<String> sounds = adbManager.pullFolder(device.device(), firstFolder.findChild("sounds"), subfolder.resolve("sounds"), null, true, 0);
        List<String> settings = adbManager.pullFolder(device.device(), firstFolder.findChild("settings"), subfolder.resolve("settings"), null, true, 0);
        List<String> data = adbManager.pullFolder(device.device(), firstFolder.findChild("data"), subfolder.resolve("data"), null, true, 0);

        // This order becomes the order of backedUpFiles and modifiedTimes in the manifest.
        final ArrayList<String> backupPaths = new ArrayList<>();
        backupPaths.addAll(xmls);
        backupPaths.addAll(blocks);
        backupPaths.addAll(javaFiles);
        backupPaths.addAll(webcamCalibrations);
        backupPaths.addAll(tfModels);
        backupPaths.addAll(externalLibraries);
        backupPaths.addAll(sounds);
        backupPaths.addAll(settings);
        backupPaths.addAll(data);

        // Must run before zipping so the manifest is inside the archive.
        createManifest(device.device(), deviceName, deviceType, subfolder, backupPaths);
        // The zip sits beside the subfolder in backupRoot: folder N becomes N.revbkp.zip.
        createBackupZip(subfolder, backupRoot.resolve(subfolder.getFileName() + ".revbkp.zip"));
    }

    /**
     * Called with the timestamped folder as backupRoot. With no paths it only logs; otherwise it
     * runs one date -r shell command per path and writes the paths, deviceName and times as JSON
     * to deviceType + "Manifest.json", so a deviceType of Hub gives HubManifest.json. A write
     * failure is only logged.
     */
    private static void createManifest(IDevice device, String deviceName, String deviceType, Path backupRoot, List<String> backupPaths) {
        if (backupPaths.isEmpty()) {
            logger.info("No files to backup at " + backupRoot);
            return;
        }
        // Pull modification times for every backed up file
        final List<BackupTime> modifiedTimes = backupPaths.stream().map(path -> {
            CollectingOutputReceiver output = new CollectingOutputReceiver();
            String result;
            try {
                // Quote the path so spaces or shell characters in file names are passed literally
                device.executeShellCommand("date -r '" + path.replace("'", "'\\''") + "'", output);
                result = output.getOutput();
            } catch (TimeoutException | AdbCommandRejectedException | ShellCommandUnresponsiveException |
                     IOException e) {
                // The manifest is still written, just without this file's time
                result = "";
            }
            return new BackupTime(path, result);
        }).toList();
        // toList keeps encounter order, so times line up with backupPaths.
        BackupManifest manifest = new BackupManifest(backupPaths, deviceName, modifiedTimes);
        try {
            ObjectMapper mapper = new ObjectMapper();
            String manifestString = mapper.writeValueAsString(manifest);
            // Keys follow the record component names; an existing manifest of that name is
            // overwritten.
            Files.writeString(backupRoot.resolve(deviceType + "Manifest.json"), manifestString);
        } catch (IOException e) {
            logger.severe("Failed to create manifest file: " + e.getMessage());
        }
    }
    /**
     * Zips every file and subdirectory under backupFolder with names relative to it. Returns false
     * after logging when the folder is absent or any I/O step fails.
     */
    private static boolean createBackupZip(Path backupFolder, Path destinationZip) {
        if (!Files.exists(backupFolder) || !Files.isDirectory(backupFolder)) {
            logger.severe("Backup folder does not exist or is not a directory: " + backupFolder);
            return false;
        }
        try {
            Path parent = destinationZip.getParent();
            if (parent != null) {
                Files.createDirectories(parent);
            }

            // Both paths are absolute and normalized so the equality checks during the walk
            // compare like with like.
            Path normalizedBackupFolder = backupFolder.toAbsolutePath().normalize();
            Path normalizedDestinationZip = destinationZip.toAbsolutePath().normalize();

            // An existing zip is truncated; closing the ZipOutputStream at the end of this block
            // writes the archive's central directory before true is returned.
            try (OutputStream fos = Files.newOutputStream(
                    normalizedDestinationZip,
                    StandardOpenOption.CREATE,
                    StandardOpenOption.TRUNCATE_EXISTING);
                 ZipOutputStream zos = new ZipOutputStream(fos)) {

                Files.walkFileTree(normalizedBackupFolder, new SimpleFileVisitor<>() {
                    @Override
                    public @NonNull FileVisitResult visitFile(@NonNull Path file, @NonNull BasicFileAttributes attrs) throws IOException {
                        Path normalizedFile = file.toAbsolutePath().normalize();

                        // Keeps a zip placed inside the walked folder from being added to itself.
                        if (normalizedFile.equals(normalizedDestinationZip)) {
                            logger.fine("Skipping destination zip during backup: " + normalizedFile);
                            return FileVisitResult.CONTINUE;
                        }

                        Path relativePath = normalizedBackupFolder.relativize(file);
                        // Backslashes become forward slashes, so java\Foo.java becomes
                        // java/Foo.java.
                        ZipEntry zipEntry = new ZipEntry(relativePath.toString().replace("\\", "/"));

                        zos.putNextEntry(zipEntry);

                        try (InputStream is = Files.newInputStream(file)) {
                            is.transferTo(zos);
                        }

                        zos.closeEntry();
                        return FileVisitResult.CONTINUE;
                    }

                    @Override
                    public @NonNull FileVisitResult preVisitDirectory(@NonNull Path dir, @NonNull BasicFileAttributes attrs) throws IOException {
                        Path normalizedDir = dir.toAbsolutePath().normalize();

                        // The root gets no entry; each subdirectory gets one ending in /, so empty
                        // folders still appear in the zip.
                        if (!normalizedDir.equals(normalizedBackupFolder)) {
                            Path relativePath = normalizedBackupFolder.relativize(dir);
                            ZipEntry zipEntry = new ZipEntry(relativePath.toString().replace("\\", "/") + "/");
                            zos.putNextEntry(zipEntry);
                            zos.closeEntry();
                        }

                        return FileVisitResult.CONTINUE;
                    }
                });
            }

            return true;
        } catch (IOException e) {
            logger.severe("Unable to create backup zip: " + e.getMessage());
            return false;
        }
    }

    /**
     * Serialized as the manifest; modifiedTimes pairs each backed-up path with its time.
     */
    public record BackupManifest (
            List<String> backedUpFiles,
            String deviceName,
            List<BackupTime> modifiedTimes
    ) {}

    /**
     * time is the raw, unparsed output of date -r for fileName, or an empty string when the shell
     * command failed.
     */
    public record BackupTime (
            String fileName,
            String time
    ) {}
}
