package com.revrobotics.canbridge;

/**
 * The CAN flavour a {@link CanMessage} travels in.
 */
public enum CanMode {
    /**
     * Classic frames carry at most 8 data bytes, FD frames at most 64.
     */
    CLASSIC,
    FD
}
