/*
 * Restores a backup archive onto a device. restoreFolder checks the .zip suffix, unpacks the
 * archive into a new temp folder with extractZip, and reads the manifest JSON found there with
 * getBackupManifest. It then passes the manifest's file list to restoreFiles, which pushes from
 * the unpacked folder to /sdcard/FIRST through the AdbManager. A bad suffix, a missing manifest or
 * any IOException stops the restore and returns false after logging.
 */
package com.revrobotics.revui.app.ftc;

import com.android.ddmlib.IDevice;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Optional;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RestoreManager {
    private static final Logger logger = Logger.getLogger(RestoreManager.class.getName());
    private final AdbManager adbManager;

    public RestoreManager(AdbManager adbManager) {
        this.adbManager = adbManager;
    }

    /**
     * Returns true once unpacking, manifest parsing and the push loop have all run. The suffix
     * test is case-sensitive, so "backup.ZIP" is rejected before anything is read.
     */
    public boolean restoreFolder(AdbDevice device, Path backupZip) {
        if(!backupZip.getFileName().toString().endsWith(".zip")) {
            logger.severe("Backup zip file at " + backupZip + " is not a .zip file");
            return false;
        }

        // Extract the zip into a fresh temporary directory
        Path tempExtractDir = DirectoryManager.getTempDirectory().resolve("Restore_" + System.nanoTime());
        // An IOException from unpacking, listing, reading or parsing the manifest is logged and
        // returned as false. Jackson's parse errors are IOExceptions too.
        try {
            extractZip(backupZip, tempExtractDir);

            BackupManager.BackupManifest backupManifest = getBackupManifest(tempExtractDir);
            // A null manifest means none was found, and getBackupManifest has already logged that.
            if (backupManifest == null) {
                return false;
            }
            List<String> backedUpFiles = backupManifest.backedUpFiles();
            logger.info("Restoring the following files: " + backedUpFiles);

            restoreFiles(device.device(), tempExtractDir, backedUpFiles);
        } catch (IOException e) {
            logger.severe("Failed to process " + backupZip);
            return false;
        }

        return true;
    }

    /**
     * Makes one pushFolder call per listed name, each given the whole unpacked folder and the full
     * list; an empty list pushes nothing.
     */
    private void restoreFiles(IDevice device, Path restoredDir, List<String> backedUpFiles) {
        for(String file : backedUpFiles) {
            logger.info("Restoring file: " + file);
            adbManager.pushFolder(device, restoredDir, "/sdcard/FIRST", backedUpFiles);
        }
    }

    /**
     * Takes the first entry directly inside the folder whose name contains Manifest.json and maps
     * its text onto BackupManifest. Subfolders are not searched, and Files.list gives no fixed
     * order when several names match. Returns null if nothing matches.
     */
    private static BackupManager.BackupManifest getBackupManifest(Path directory) throws IOException {
        Optional<Path> manifest;
        try (Stream<Path> filesInDir = Files.list(directory)){
            manifest = filesInDir.filter(file -> file.getFileName().toString().contains("Manifest.json")).findFirst();
        }

        if(manifest.isEmpty()) {
            logger.severe("Backup at " + directory + " does not contain a manifest file");
            return null;
        }

        // read contents of file
        try(InputStream manifestStream = Files.newInputStream(manifest.get());
           BufferedReader manifestReader = new BufferedReader(new InputStreamReader(manifestStream))) {
            String manifestContents = manifestReader.lines().collect(Collectors.joining("\n"));

            // parse contents as JSON
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(manifestContents, BackupManager.BackupManifest.class);
        }
    }
    /**
     * Streams the archive entry by entry into targetDir, creating the folder first. An entry whose
     * path leaves targetDir aborts the extraction with an IOException, and files already written
     * stay in place.
     */
    public static void extractZip(Path zipFilePath, Path targetDir) throws IOException {
        if (Files.notExists(targetDir)) {
            Files.createDirectories(targetDir);
        }

        try (InputStream fis = Files.newInputStream(zipFilePath);
             ZipInputStream zis = new ZipInputStream(fis)) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // normalize folds ".." segments, so "a/../../x" resolves outside targetDir and
                // fails the check below.
                Path newPath = targetDir.resolve(entry.getName()).normalize();

                // Security check to prevent Zip Slip vulnerability
                if (!newPath.startsWith(targetDir)) {
                    throw new IOException("Bad zip entry: " + entry.getName());
                }

                if (entry.isDirectory()) {
                    Files.createDirectories(newPath);
                } else {
                    // Ensure parent directories exist before copying the file
                    if (newPath.getParent() != null) {
                        Files.createDirectories(newPath.getParent());
                    }
                    // REPLACE_EXISTING lets a later entry with the same name overwrite an earlier
                    // one instead of failing.
                    Files.copy(zis, newPath, StandardCopyOption.REPLACE_EXISTING);
                }
                zis.closeEntry();
            }
        }
    }
}
