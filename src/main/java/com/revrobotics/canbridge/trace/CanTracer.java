package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanMessage;

/**
 * Records the CAN traffic of one context.
 */
public interface CanTracer {
    void onCanMessageSentByDesktop(CanMessage message);

    void onCanMessageReceivedByDesktop(CanMessage message);
}
