package com.revrobotics.canbridge;

/**
 * Acts as a handle to a CAN bus.
 *
 * @param descriptor A string uniquely identifying the CAN bus.
 * @param handle     A numeric handle for the CAN bus.
 */
public record CanBus(String descriptor, long handle) {
    public CanBus {
        // Every construction registers the descriptor, so even a temporary handle assigns a bus ID
        // that is never released.
        BusIdMapper.registerBus(descriptor);
    }
}
