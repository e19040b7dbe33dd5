/*
 * Holds the bridge, bus, device id and a CanFrameUtils built on them, which the hub subclasses
 * share for sending frames and awaiting replies. getLatestStatusMessage returns the newest held
 * frame for an id only if it is not older than statusTimeoutsUs.
 */
package com.revrobotics.devices;

import com.revrobotics.REVDevice;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.utils.CanFrameUtils;

public abstract class REVCanDevice implements REVDevice {
  protected final int id;
  protected final CanBridge bridge;
  protected final CanBus bus;
  protected final CanFrameUtils utils;

  protected int statusTimeoutsUs = 100_000;
  protected int requestResponseTimeoutsMs = 1_000;

  REVCanDevice(CanBridge bridge, CanBus bus, int id) {
    this.id = id;
    this.bridge = bridge;
    this.bus = bus;
    this.utils = new CanFrameUtils(bridge, bus);
  }

  @Override
  public int getDeviceId() {
    return id;
  }

  protected CanMessage getLatestCanMessageTimeout(int messageId, int timeoutUs) {
    CanMessage message = bridge.getLatestMessage(bus, messageId);
    if (message == null) {
      return null;
    }
    // Age is the base time minus the frame timestamp; with the default 100_000, a frame aged
    // exactly 100_000 passes and one aged 100_001 gives null.
    if (CanMessage.getCanBaseTime() - message.timestamp() > timeoutUs) {
      return null;
    }

    return message;
  }

  protected CanMessage getLatestStatusMessage(int messageId) {
    return getLatestCanMessageTimeout(messageId, statusTimeoutsUs);
  }
}
