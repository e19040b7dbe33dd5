package com.revrobotics.canbridge;

/**
 * Context used to communicate with a CAN Bridge. A CAN Context can send and receive
 * CAN messages, and stores the latest received message for each CAN ID. CAN Contexts
 * should not be instantiated outside of {@link AbstractCanBridge#scanForBuses()}.
 */
public interface CanContext {
    /**
     * Pairs a message with its resend period; the send loop keys these by message ID, so one
     * periodic entry exists per ID.
     */
    record RepeatableCanMessage(int periodMs, CanMessage message) {
    }

    boolean isOpen();

    /**
     * Start the CAN context.
     *
     * @return Whether started successfully
     */
    boolean start();

    /**
     * Stop the CAN Context
     */
    void stop();

    String getThreadBaseName();

    /**
     * Send the specified message at the specified interval.
     *
     * @param msg      The message to send
     * @param periodMs The interval in milliseconds at which to send the message,
     *                 or -1 to stop sending the message.
     */
    void sendMessage(CanMessage msg, int periodMs);

    CanMessage getLastMessage();

    /**
     * Matches when the IDs agree on every bit set in mask.
     */
    CanMessage getLastMessage(int hardwareId, int mask);

    CanMessage getMessage(int hardwareId);

    /**
     * Age is measured in microseconds.
     */
    CanMessage[] getLatestMessages(int maxAgeUs);

    CanBus getBus();

    String getDescriptor();

    void addMessageSentCallback(MessageSentCallback msc);

    void addMessageReceivedCallback(MessageReceivedCallback mrc);

    default void reopen() {
    }

    default void attachStream(Stream stream) {
    }

    default void detachStream(Stream stream) {
    }

    interface MessageSentCallback {
        void onMessageSent(CanMessage msg);
    }

    interface MessageReceivedCallback {
        void onMessageReceived(CanMessage msg);
    }
}
