package com.revrobotics.canbridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as a registry for mapping CAN descriptors to IDs and vice versa.
 */
public abstract class BusIdMapper {
    private static final Map<String, Integer> busIdMap = new ConcurrentHashMap<>();
    private static final Map<Integer, String> busDescriptorMap = new ConcurrentHashMap<>();
    private static int busCounter = 0;

    /**
     * Register a CAN descriptor with the registry.
     *
     * @param descriptor The descriptor to register
     * @return The ID associated with the descriptor
     */
    public static int registerBus(String descriptor) {
        // The check and the insert are separate steps, and busCounter is a plain static, so two
        // threads registering at once can both take new IDs.
        if (busIdMap.containsKey(descriptor)) {
            return busIdMap.get(descriptor);
        }

        // IDs start at 0 and increase by one per distinct descriptor; none is ever freed or
        // reused.
        int busId = busCounter++;
        busIdMap.put(descriptor, busId);
        busDescriptorMap.put(busId, descriptor);
        return busId;
    }

    /**
     * Get the ID for a given descriptor, or null if not registered
     *
     * @param descriptor The descriptor to check for
     * @return The ID associated with the descriptor, null if not registered
     */
    public static Integer getBusIdOrNull(String descriptor) {
        // Returns null for an unregistered descriptor and never registers one itself.
        if (busIdMap.containsKey(descriptor)) {
            return busIdMap.get(descriptor);
        }

        return null;
    }

    /**
     * Get the CAN descriptor for a given bus ID, or null if not found.
     *
     * @param busId The bus ID
     * @return The descriptor, null if not found
     */
    public static String getBusDescriptor(int busId) {
        if (busDescriptorMap.containsKey(busId)) {
            return busDescriptorMap.get(busId);
        }

        return null;
    }
}
