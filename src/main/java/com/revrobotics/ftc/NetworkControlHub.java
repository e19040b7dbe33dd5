package com.revrobotics.ftc;

import java.io.InputStream;
import java.util.Map;

/**
 * A Control Hub reached through its robot controller HTTP service at host, either directly over
 * wifi or through a port forwarded over ADB.
 */
public class NetworkControlHub implements NetworkUpdatableHub {
    /** An Expansion Hub known to the robot controller, by module address. */
    public record RevHub(int id) {}

    /** What the robot controller reports about itself: its hubs (by serial number) and its name. */
    public record RCInfo(Map<String, RevHub> hubs, String deviceName) {}

    private final RobotControllerClient client;

    public NetworkControlHub(String host) {
        // Every call is its own HTTP request, so no connection is held and close has nothing to
        // release.
        this.client = new RobotControllerClient(host);
    }

    /**
     * @return the robot controller's information, or null when it can't be reached
     */
    public RCInfo getRobotInfo() {
        // Also null on a non-200 answer or a body that doesn't parse as RCInfo.
        return client.get("/revui/robot-info", RCInfo.class);
    }

    @Override
    public void updateAndroidOs(InputStream data, int size) {
        client.updateAndroidOs(data, size);
    }

    ExpansionHub.Version getHubVersion(int moduleId) {
        // Null when the hub can't be reached or the answer doesn't parse.
        return client.get("/revui/hubs/" + moduleId + "/version", ExpansionHub.Version.class);
    }

    boolean updateHub(int moduleId, InputStream data, int size) {
        // False when the service refuses the image or can't be reached.
        return client.upload("/revui/hubs/" + moduleId + "/firmware", data, size);
    }

    @Override
    public void close() {
    }
}
