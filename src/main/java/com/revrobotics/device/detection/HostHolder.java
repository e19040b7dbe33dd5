package com.revrobotics.device.detection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HostHolder {
    /**
     * The map is keyed by descriptor, and a later setActivePort call replaces the earlier value.
     */
    private static Map<String, String> activePorts = new ConcurrentHashMap<>();

    public static String getActiveHost(String descriptor) {
        return activePorts.get(descriptor);
    }

    public static void setActivePort(String descriptor, String port) {
        activePorts.put(descriptor, port);
    }
}
