package com.revrobotics.device.utils;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

public record CanFrameUtils(CanBridge bridge, CanBus bus) {
    public CanMessage sendAndAwaitResponse(CanMessage canMessage, int responseId, int timeout) {
        // Snapshot taken before sending so a reply already in the buffer is not mistaken for the
        // new response.
        CanMessage lastOfSameId = bridge.getLatestMessage(bus, responseId, Integer.MAX_VALUE >> 2);
        // The message is deliberately sent twice.
        bridge.sendMessage(bus, canMessage);
        bridge.sendMessage(bus, canMessage);
        long startTime = System.currentTimeMillis();
        while (true) {
            CanMessage responseCandidate = bridge.getLatestMessage(bus, responseId, Integer.MAX_VALUE >> 2);
            // Same timestamp as the snapshot means no new frame arrived; remote frames are
            // requests, not replies.
            if(responseCandidate == null || responseCandidate.isRtr() || (lastOfSameId != null && responseCandidate.timestamp() == lastOfSameId.timestamp())) {
                //If the candidate is null or a remote frame, or the timestamp is unchanged we don't accept.
            } else {
                return responseCandidate;
            }
            // Busy-waits without sleeping; timeout is in milliseconds, and null signals no
            // response.
            if(System.currentTimeMillis() - startTime > timeout) {
                //Timeout
                return null;
            }
        }
    }
}
