/*
 * Checks Version ordering, where the fourth number is the prerelease: 0, a release, outranks any
 * prerelease of the same version, fix is compared before prerelease, minor compares numerically
 * (10 beats 2), and equal is not greater.
 */
package com.revrobotics.revui.app.download;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VersionTest {
    @Test
    void aReleaseRanksAboveItsPrereleases() {
        assertTrue(new Version(1, 2, 3, 0).isGreaterThan(new Version(1, 2, 3, 7)));
        assertFalse(new Version(1, 2, 3, 7).isGreaterThan(new Version(1, 2, 3, 0)));
        assertTrue(new Version(1, 2, 3, 2).isGreaterThan(new Version(1, 2, 3, 1)));
        assertTrue(new Version(1, 2, 4, 1).isGreaterThan(new Version(1, 2, 3, 0)));
        assertFalse(new Version(1, 2, 3, 0).isGreaterThan(new Version(1, 10, 0, 0)));
        assertFalse(new Version(1, 2, 3, 0).isGreaterThan(new Version(1, 2, 3, 0)));
    }
}
