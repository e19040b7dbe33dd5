package com.revrobotics.device.detection.device;

import java.util.UUID;

/**
 * One device found on a bus (or the bus's own adapter, hub or controller).
 *
 * @param descriptor     the descriptor of the bus or USB device it was found on
 * @param id             its CAN id (0 where it has none)
 * @param isInBootloader whether it answers from its bootloader
 * @param isSupported    whether its firmware is one the program can work with
 * @param type           what it is, or null when unknown
 * @param uuid           its identity, stable for the same id, type and manufacturer
 */
public record FRCCanDevice(String descriptor, int id, boolean isInBootloader, boolean isSupported,
                           RecognizedDevice type, UUID uuid) {
    /**
     * Whether both are the same device on the same bus: same descriptor, id and type.
     */
    public boolean frcEquals(FRCCanDevice other) {
        // Unlike record equality, this ignores isInBootloader, isSupported and uuid, so a device
        // that drops into its bootloader is still the same device. A null other gives false.
        return other != null && id == other.id && type == other.type && descriptor.equals(other.descriptor);
    }
}
