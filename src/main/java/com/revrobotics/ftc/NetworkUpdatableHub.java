package com.revrobotics.ftc;

import java.io.InputStream;

/**
 * An Android hub (Control Hub or Driver Hub) reached over the network whose operating system can
 * be updated through its robot controller HTTP service.
 */
public interface NetworkUpdatableHub {
    /**
     * Uploads an operating system update package of size bytes; throws when the hub refuses it.
     */
    void updateAndroidOs(InputStream data, int size);

    /**
     * Releases what the hub holds between calls; the network hubs here hold nothing.
     */
    void close();
}
