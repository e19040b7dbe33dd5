/*
 * Contract for a hub: read its version and module ID, update its firmware, close it.
 */
package com.revrobotics.ftc;

import java.io.InputStream;

public interface ExpansionHub {
    record Version(int major, int minor, int patch, int prerelease) {}

    Version getVersion();
    int getModuleId();

    boolean update(InputStream data, int imageSize);
    void close();
}
