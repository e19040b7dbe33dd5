/*
 * Describes one software file: its version, an optional bootloader version, its context, local
 * path, channel list, whether it is present on disk, and an optional release date.
 */
package com.revrobotics.revui.app.download;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import org.jspecify.annotations.Nullable;

public record DownloadFile(
        int id,
        Version version,
        @Nullable BootloaderVersion bootloaderVersion,
        DownloadContext context,
        Path path,
        List<String> channels,
        boolean isDownloaded,
        /// May be null.
        @Nullable
        LocalDate timestamp) {
}
