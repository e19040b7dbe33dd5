package com.revrobotics.revui.app.download;

/**
 * A firmware version as stored for a download. A prerelease of 0 marks a release, which ranks
 * above every prerelease of the same major.minor.fix.
 */
public record Version(int major, int minor, int fix, int prerelease) {

    /**
     * Fields compare in order, and equal versions give false. For example, 1.2.3 is greater than
     * 1.2.3-prerelease.5, and prerelease 2 is greater than prerelease 1.
     */
    public boolean isGreaterThan(Version other) {
        if (major != other.major) return major > other.major;
        if (minor != other.minor) return minor > other.minor;
        if (fix != other.fix) return fix > other.fix;
        if (prerelease == other.prerelease) return false;
        // A release (0) is newer than any of its prereleases; prereleases rank by number.
        if (prerelease == 0) return true;
        if (other.prerelease == 0) return false;
        return prerelease > other.prerelease;
    }

    @Override
    public String toString() {
        // For example, 1.2.3 with prerelease 4 prints as "1.2.3-prerelease.4".
        return prerelease == 0
                ? major + "." + minor + "." + fix
                : major + "." + minor + "." + fix + "-prerelease." + prerelease;
    }
}
