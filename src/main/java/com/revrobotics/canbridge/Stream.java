package com.revrobotics.canbridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Stream {
    private final int mask;
    private final int messageId;
    /**
     * A copy-on-write list filled on receive threads while readers may iterate it; it is never trimmed.
     */
    private final List<CanMessage> streamedMessages;

    public Stream(int messageId, int mask) {
        streamedMessages = new CopyOnWriteArrayList<>();
        this.messageId = messageId;
        this.mask = mask;
    }

    void addMessage(CanMessage message) {
        // Keeps only messages whose ID agrees with messageId on the mask bits; a mask of 0 keeps
        // every message.
        if ((message.messageId() & mask) == (messageId & mask)) {
            this.streamedMessages.add(message);
        }
    }

    public List<CanMessage> getMessages() {
        // Returns the live list, not a copy.
        return this.streamedMessages;
    }
}
