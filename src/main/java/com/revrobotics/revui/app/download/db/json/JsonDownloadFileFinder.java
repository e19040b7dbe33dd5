package com.revrobotics.revui.app.download.db.json;

import com.revrobotics.revui.app.files.DirectoryManager;

import java.nio.file.Path;

/**
 * A utility class to find the path to the JSON download file.
 */
public class JsonDownloadFileFinder {
    /**
     * Not synchronized; concurrent first calls may resolve it twice, which gives the same path.
     */
    private static Path jsonFilePath;

    /**
     * Returns the path to the JSON download file.
     * The path is cached after the first call and points to downloads.json in the SQLite directory.
     * @return The path to the JSON download file.
     */
    public static Path getJsonFilePath() {
        if (jsonFilePath == null) {
            jsonFilePath = DirectoryManager.getSqlitePath().resolve("downloads.json");
        }

        return jsonFilePath;
    }
}
