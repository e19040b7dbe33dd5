package com.revrobotics.ftc;

import java.io.InputStream;

/**
 * An Expansion Hub reached through a Control Hub's robot controller, either the Control Hub's own
 * embedded hub or one connected to it.
 */
public class NetworkExpansionHub implements ExpansionHub {
    private final NetworkControlHub controlHub;
    private final int moduleId;

    /**
     * Holds no connection of its own. Every call goes through the Control Hub's service with
     * moduleId in the path, so close has nothing to do.
     */
    public NetworkExpansionHub(NetworkControlHub controlHub, int moduleId) {
        this.controlHub = controlHub;
        this.moduleId = moduleId;
    }

    @Override
    public Version getVersion() {
        return controlHub.getHubVersion(moduleId);
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    @Override
    public boolean update(InputStream data, int imageSize) {
        return controlHub.updateHub(moduleId, data, imageSize);
    }

    @Override
    public void close() {
    }
}
