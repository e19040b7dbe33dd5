package com.revrobotics.device.detection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HostHolder {
    /**
     * The map is keyed by descriptor, and a later setActiveHost call replaces the earlier value.
     */
    private static Map<String, String> activeHosts = new ConcurrentHashMap<>();

    public static String getActiveHost(String descriptor) {
        return activeHosts.get(descriptor);
    }

    public static void setActiveHost(String descriptor, String host) {
        activeHosts.put(descriptor, host);
    }
}
