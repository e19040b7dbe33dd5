/*
 * Unpacks a firmware pack ZIP into the downloads directory. It reads the pack's metadata.yaml, and
 * for each entry with a download context it either keeps a file already on disk whose SHA-256
 * matches, or copies the pack's files/<sha256> entry to a .part file, checks the digest and moves
 * it into place. Every entry that ends up present goes to the DownloadManager in one registration
 * call, and the outcomes are returned as counts.
 */
package com.revrobotics.revui.app.download.pack;

import com.revrobotics.revui.app.download.DownloadManager;
import com.revrobotics.revui.app.download.metadata.repo.MetadataHandler;
import com.revrobotics.revui.app.download.metadata.repo.model.Metadata;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;
import com.revrobotics.revui.app.files.DirectoryManager;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@Singleton
public class FirmwarePackImporter {
    private final Logger logger = Logger.getLogger(getClass().getName());
    private final DownloadManager manager;

    /**
     * These are counts of metadata entries. Entries skipped for lacking a download context fall
     * into none of the three.
     */
    public record ImportResult(int imported, int alreadyPresent, int failed) {}

    @Inject
    public FirmwarePackImporter(DownloadManager manager) {
        this.manager = manager;
    }

    /** Imports a firmware pack from its local path, registering every package it brings. */
    public ImportResult importPack(Path pack) throws IOException {
        // Delegates with the application's downloads directory as the target.
        return importPack(pack, DirectoryManager.getDownloadsPath());
    }

    // Imports the pack into the given downloads directory.
    ImportResult importPack(Path pack, Path downloadsDir) throws IOException {
        int imported = 0;
        int alreadyPresent = 0;
        int failed = 0;
        // Collects every package we now have the file for, so a single registration
        // covers the whole pack.
        List<SoftwareEntry> available = new ArrayList<>();
        // An unreadable ZIP or a missing metadata entry throws before anything is registered.
        try (ZipFile zip = new ZipFile(pack.toFile())) {
            ZipEntry metadataEntry = zip.getEntry(FirmwarePack.METADATA_ENTRY);
            if (metadataEntry == null) {
                throw new IOException("Not a firmware pack: missing " + FirmwarePack.METADATA_ENTRY);
            }
            Metadata metadata;
            try (InputStream in = zip.getInputStream(metadataEntry)) {
                metadata = MetadataHandler.parseMetadata(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }

            for (SoftwareEntry software : metadata.softwareEntries()) {
                // Contexts that map to null, such as Unknown, are skipped without touching any
                // count.
                if (MetadataHandler.toDownloadContext(software.context()) == null) {
                    continue; // skip software without a download context
                }
                Path target = downloadsDir.resolve(DownloadManager.fileNameFor(software));
                // A file already on disk with the right digest counts as present and is still
                // registered, without reading anything from the pack.
                if (Files.exists(target) && DownloadManager.matchesSha(target, software.sha256())) {
                    alreadyPresent++;
                    available.add(software);
                    continue;
                }
                ZipEntry fileEntry = zip.getEntry(FirmwarePack.entryNameFor(software));
                if (fileEntry == null) {
                    logger.warning("Firmware pack is missing " + software.context());
                    failed++;
                    continue;
                }
                // Copy then verify via a temp-then-rename swap.
                Path temp = target.resolveSibling(target.getFileName() + ".part");
                try {
                    try (InputStream in = zip.getInputStream(fileEntry)) {
                        Files.copy(in, temp, StandardCopyOption.REPLACE_EXISTING);
                    }
                    if (!DownloadManager.matchesSha(temp, software.sha256())) {
                        logger.warning("SHA-256 mismatch in firmware pack for " + target);
                        failed++;
                        // This continue still runs the finally block, so the rejected .part file
                        // is deleted.
                        continue;
                    }
                    Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING);
                    imported++;
                    available.add(software);
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Failed to import " + target, e);
                    // A failure on one entry is counted, and the loop goes on with the next entry.
                    failed++;
                } finally {
                    // After a successful move the .part file no longer exists, so this call then
                    // does nothing.
                    Files.deleteIfExists(temp);
                }
            }
        }

        // Register everything in one call.
        manager.registerImportedSoftware(available);

        // imported plus alreadyPresent equals the number of entries registered.
        return new ImportResult(imported, alreadyPresent, failed);
    }
}
