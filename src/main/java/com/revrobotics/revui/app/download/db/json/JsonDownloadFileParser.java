/*
 * Reads and writes the one JSON download file that both JSON repositories share, using a single
 * Jackson mapper. The file is a record holding a header string, a channel list and a download
 * list. loadOrCreate first writes an empty file if none exists, then parses it. A file that fails
 * to parse is moved aside and replaced by an empty one. Callers that read, change and save must
 * wrap those steps in runWithLock so that writers in this process do not interleave.
 */
package com.revrobotics.revui.app.download.db.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadModel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JsonDownloadFileParser {
    private static final Logger logger = Logger.getLogger(JsonDownloadFileParser.class.getName());

    private static final String HEADER = "REV Download File";
    /**
     * JavaTimeModule lets java.time values in the models be read and written.
     */
    private static final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());
    public record JsonDownloadFile(String header, List<DownloadChannel> channels, List<DownloadModel> downloads) {}

    /**
     * Static, so it orders all callers in this class loader but not other processes. It is
     * reentrant, so a locked runnable may call runWithLock again.
     */
    private static final ReentrantLock FILE_LOCK = new ReentrantLock();

    public static void runWithLock(Runnable runnable) {
        FILE_LOCK.lock();
        try {
            runnable.run();
        } finally {
            // Released in finally, so an exception in the runnable cannot leave the lock held.
            FILE_LOCK.unlock();
        }
    }

    public static JsonDownloadFile parse(String json) {
        try {
            return mapper.readValue(json, JsonDownloadFile.class);
        } catch (Exception e) {
            // Mapping failures become unchecked exceptions, which loadOrCreate treats as a corrupt
            // file.
            throw new RuntimeException("Failed to parse JSON download file", e);
        }
    }

    public static String serialize(JsonDownloadFile file) {
        try {
            return mapper.writeValueAsString(file);
        } catch (Exception e) {
            throw new RuntimeException("Failed to serialize JSON download file", e);
        }
    }

    private static void createJsonIfNeeded(Path filePath) {
        // An existing file is left untouched, even if it is empty or unparsable.
        if (!Files.exists(filePath)) {
            try {
                Files.writeString(filePath, serialize(new JsonDownloadFile(HEADER, List.of(), List.of())));
            } catch (IOException e) {
                throw new RuntimeException("Failed to create JSON download file", e);
            }
        }
    }

    public static JsonDownloadFile loadOrCreate() {
        Path filePath = JsonDownloadFileFinder.getJsonFilePath();
        createJsonIfNeeded(filePath);

        final String json;
        try {
            json = Files.readString(filePath);
        } catch (IOException e) {
            // A read failure is not treated as corruption and propagates to the caller.
            throw new RuntimeException("Failed to load JSON download file", e);
        }

        try {
            return parse(json);
        } catch (RuntimeException e) {
            logger.log(Level.WARNING, "Corrupt JSON download file, quarantining and recreating: " + filePath, e);

            // The bad file is moved aside before a fresh empty one is written, so its contents
            // survive for inspection when the move succeeds.
            quarantineCorruptFile(filePath);
            createJsonIfNeeded(filePath);

            // Returns an empty value directly instead of reading back the file just written.
            return new JsonDownloadFile(HEADER, List.of(), List.of());
        }
    }

    private static void quarantineCorruptFile(Path filePath) {
        // downloads.json becomes downloads.json.corrupt in the same directory, replacing any
        // earlier backup.
        Path backup = filePath.resolveSibling(filePath.getFileName() + ".corrupt");
        try {
            Files.move(filePath, backup, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException moveError) {
            try {
                // If the move fails, deleting the file still lets a fresh one be created, but its
                // contents are then lost.
                Files.deleteIfExists(filePath);
            } catch (IOException deleteError) {
                throw new RuntimeException("Failed to quarantine corrupt JSON download file", deleteError);
            }
        }
    }

    public static void save(JsonDownloadFile file) {
        Path filePath = JsonDownloadFileFinder.getJsonFilePath();
        try {
            // Writes the whole file in one call, replacing its previous contents.
            Files.writeString(filePath, serialize(file));
        } catch (IOException e) {
            throw new RuntimeException("Failed to save JSON download file", e);
        }
    }
}
