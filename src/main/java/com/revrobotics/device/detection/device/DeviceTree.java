package com.revrobotics.device.detection.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of one bus or connection: the root (the adapter, hub or controller the program
 * reaches the others through) and its children.
 *
 * @param root       the root device
 * @param descriptor the descriptor of the bus or connection
 * @param name       a display name, or null
 * @param children   the other devices
 */
public record DeviceTree(FRCCanDevice root, String descriptor, String name, List<FRCCanDevice> children) {
    /**
     * Leaves the display name null.
     */
    public DeviceTree(FRCCanDevice root, String descriptor, List<FRCCanDevice> children) {
        this(root, descriptor, null, children);
    }

    /**
     * Whether the devices now found on the bus are exactly this tree's root and children, in any
     * order.
     */
    public boolean busMatches(List<FRCCanDevice> devices) {
        List<FRCCanDevice> mine = new ArrayList<>(children);
        mine.add(root);
        // The size check and the containment checks in both directions make this an unordered
        // comparison. It uses record equality, so a device whose flags or uuid changed no longer
        // matches.
        return mine.size() == devices.size() && mine.containsAll(devices) && devices.containsAll(mine);
    }
}
