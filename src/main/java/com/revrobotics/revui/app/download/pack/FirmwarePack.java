package com.revrobotics.revui.app.download.pack;

import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;

import java.util.Locale;

/**
 * The firmware pack format: a ZIP containing content-addressed {@code files/<sha256>} entries
 * plus a {@link #METADATA_ENTRY} entry describing which file is which.
 */
public final class FirmwarePack {
    public static final String METADATA_ENTRY = "metadata.yaml";
    public static final String FILES_DIR = "files/";

    private FirmwarePack() {}

    /** The entry name a software version is stored under inside a pack. */
    public static String entryNameFor(SoftwareEntry software) {
        // Lowercased with Locale.ROOT, so a hash given as "AB12" maps to files/ab12 whatever the
        // system locale.
        return FILES_DIR + software.sha256().toLowerCase(Locale.ROOT);
    }
}
