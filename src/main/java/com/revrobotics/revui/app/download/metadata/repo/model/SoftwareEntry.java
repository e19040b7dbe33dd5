/*
 * Holds one software release read from metadata YAML: its context, version, download URL, channels
 * and SHA-256 digest.
 */
package com.revrobotics.revui.app.download.metadata.repo.model;

import com.revrobotics.revui.app.download.BootloaderVersion;

import java.time.LocalDate;
import java.util.List;

import org.jspecify.annotations.Nullable;

/**
 * Only bootloaderVersion is marked nullable.
 */
public record SoftwareEntry(
        SoftwareContext context,
        Version version,
        @Nullable BootloaderVersion bootloaderVersion,
        String url,
        List<String> channels,
        String sha256,
        LocalDate timestamp,
        String minimumRhcVersion,
        String releaseNotes) {}
