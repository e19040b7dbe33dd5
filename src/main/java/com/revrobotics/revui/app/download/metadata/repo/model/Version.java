/*
 * Holds a four-part release number and formats it as a version string.
 */
package com.revrobotics.revui.app.download.metadata.repo.model;

import jakarta.validation.constraints.NotNull;

public record Version(
        int major, int minor, int fix, int prerelease,
        boolean isPublic) {

    @Override
    @NotNull
    public String toString() {
        // Public versions omit prerelease, e.g. 2.1.0; otherwise prerelease 3 gives
        // 2.1.0-prerelease.3.
        if (isPublic) {
            return major + "." + minor + "." + fix;
        } else {
            return major + "." + minor + "." + fix + "-prerelease." + prerelease;
        }
    }
}
