package com.revrobotics.canbridge;

/**
 * Acts as a bridge to the CAN Buses on the system. A CAN Bridge represents a
 * collection of physical devices, each of which may have one or more CAN interfaces.
 */
public interface CanBridge {
    /**
     * Scan for available CAN buses.
     *
     * @return The amount of CAN Buses available
     */
    int scanForBuses();

    /**
     * Close the bridge and any associated resources.
     */
    default void close() {
    }

    /**
     * Get a list of the currently available CAN Buses.
     *
     * @return The list of CAN Buses
     */
    CanBus[] getBuses();

    /**
     * Get a CAN bus by its descriptor, if it exists.
     *
     * @param descriptor The bus's descriptor
     * @return The CAN bus with the given descriptor, or null if it doesn't exist.
     */
    CanBus getBusOrNull(String descriptor);

    /**
     * Get the latest message received on a bus.
     *
     * @param bus      The bus to get the message from
     * @return The message
     */
    default CanMessage getLatestMessage(CanBus
                                                bus) {
        // A mask of 0 makes every ID match, so this returns some received message regardless of
        // ID; bridges that keep the newest message override this.
        return getLatestMessage(bus, 0x0, 0x0);
    }

    /**
     * Get the latest message received on a bus with a given ID.
     *
     * @param bus      The bus to get the message from
     * @param messageId The message ID to check for
     * @return The message
     */
    default CanMessage getLatestMessage(CanBus
                                                bus, int messageId) {
        // The mask keeps the 29 low bits, the full width of an extended CAN identifier, so only an
        // exact ID match is returned.
        return getLatestMessage(bus, messageId, 0x1FFFFFFF);
    }

    /**
     * Get the latest received message for hardware ID and mask combination.
     *
     * @param bus  The bus to get the message from
     * @param messageId  The message ID to check for
     * @param mask The ID mask to AND the IDs with
     * @return The message
     */
    CanMessage getLatestMessage(CanBus
                                        bus, int messageId, int mask);

    /**
     * Get the latest received messages for a given bus.
     *
     * @param bus The bus to get the message from
     * @param maxAgeUs Filter out messages older than this (microseconds)
     * @return The messages
     */
    CanMessage[] getLatestMessages(CanBus
                                           bus, int maxAgeUs);

    /**
     * Send the specified CAN message on the specified CAN bus. If
     * one of the specified arguments is invalid, the message will
     * not be sent.
     *
     * @param bus The CAN bus
     * @param msg The message to send
     * @param periodMs The interval to send the message at
     */
    void sendMessage(CanBus bus, CanMessage msg, int periodMs);

    /**
     * Send the specified CAN message on the specified CAN bus. If
     * one of the specified arguments is invalid, the message will
     * not be sent.
     *
     * @param bus The CAN bus
     * @param msg The message to send
     */
    default void sendMessage(CanBus bus, CanMessage msg) {
        // A period of 0 sends once and clears any periodic send of the same message ID.
        sendMessage(bus, msg, 0);
    }

    /**
     * Stop periodically sending the specified CAN message on the specified CAN bus.
     *
     * @param bus The CAN bus
     * @param msg The message
     */
    default void stopMessage(CanBus bus, CanMessage msg) {
        // Stopping matches by message ID only; the data in msg is ignored.
        sendMessage(bus, msg, -1);
    }

    /**
     * Add a callback for bridge events such as opening and closing.
     *
     * @param ccb The callback
     * @return The callback
     */
    default CanBridgeCallback addCallback(CanBridgeCallback ccb) {
        // These defaults do nothing, so a bridge that does not override them never calls the
        // callbacks or feeds the streams.
        return ccb;
    }

    /**
     * Remove a callback from the bridge
     * @param ccb The callback
     */
    default void removeCallback(CanBridgeCallback ccb) {

    }

    /**
     * Attach a stream to receive CAN frames to.
     * @param busDescriptor The bus to get messages from
     * @param stream The stream
     */
    default void attachStream(String busDescriptor, Stream stream) {

    }

    /**
     * Detach a stream from the specified bus
     * @param busDescriptor The bus to get messages from
     * @param stream The stream
     */
    default void detachStream(String busDescriptor, Stream stream) {

    }
}
