package com.revrobotics.canbridge;

/**
 * Notified by a {@link CanBridge} when one of its buses opens or closes.
 */
public interface CanBridgeCallback {
    void onBridgeOpen();

    void onBridgeClose();
}
