package com.revrobotics.ftc;

import java.io.InputStream;

/**
 * A Driver Hub reached through the HTTP service at host (a port forwarded over ADB).
 */
public class NetworkDriverHub implements NetworkUpdatableHub {
    private final RobotControllerClient client;
    private final String descriptor;

    public NetworkDriverHub(String host, String descriptor) {
        this.client = new RobotControllerClient(host);
        // The descriptor only names the hub; the HTTP calls use host alone.
        this.descriptor = descriptor;
    }

    public String descriptor() {
        return descriptor;
    }

    @Override
    public void updateAndroidOs(InputStream data, int size) {
        client.updateAndroidOs(data, size);
    }

    /**
     * Nothing to release: each call is a separate HTTP request.
     */
    @Override
    public void close() {
    }
}
