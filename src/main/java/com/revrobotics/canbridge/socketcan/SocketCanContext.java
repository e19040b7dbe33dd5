/*
 * Sends and receives CAN frames on one SocketCAN interface through a raw channel. The channel is
 * created in the constructor, bound to the device in initialize, and registered with the shared
 * SocketCanEpoll in beginReceiving, which delivers received frames to onReceive. stop unregisters
 * the channel and closes it.
 */
package com.revrobotics.canbridge.socketcan;

import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.io.IOException;
import java.util.Objects;
import java.util.logging.Logger;

import tel.schich.javacan.CanChannels;
import tel.schich.javacan.CanFrame;
import tel.schich.javacan.NetworkDevice;
import tel.schich.javacan.RawCanChannel;

public class SocketCanContext extends AbstractCanContext {
  private static final Logger logger = Logger.getLogger(SocketCanContext.class.getName());

  private final NetworkDevice device;
  private final RawCanChannel canChannel;

  public SocketCanContext(NetworkDevice device, CanBus bus) throws IOException {
    super(bus);
    this.device = device;
    this.canChannel = CanChannels.newRawChannel(device);
  }

  public String getDeviceName() {
    return device.getName();
  }

  @Override
  protected boolean initialize() {
    try {
      canChannel.bind(device);
    } catch (IOException e) {
      // A failed bind releases the channel at once through stop, so the context is left closed.
      stop();
      return false;
    }
    return true;
  }

  @Override
  public boolean beginReceiving() {

    logger.info("Adding channel: " + this.getDeviceName());
    // Throws NullPointerException when the shared epoll instance could not be created, instead of
    // silently receiving nothing.
    Objects.requireNonNull(SocketCanEpoll.getInstance()).addChannel(canChannel, this::onReceive);
    return true;
  }

  @Override
  public void sendMessage(CanMessage message) {
    try {
      int id = message.messageId();
      if (message.isRtr()) {
        id |= 0x40000000;
      }
      // The top bit is set on every outgoing id, and the RTR bit is set only for remote requests.
      // The flags byte is zero, and all of the message data is copied into the frame.
      CanFrame frame =
        CanFrame.createRaw(id | 0x80000000, (byte) 0, message.data(), 0, message.data().length);
      canChannel.send(frame);
    } catch (IOException e) {
      // "No buffer space available" means we're sending too much too fast and we just
      // need to wait for some messages to flush out the network interface buffer.
      if (e.getMessage().contains("errorNumber=105, errorMessage='No buffer space available'")) {
        // The frame is dropped
      } else {
        // Sends are not retried, so a failed frame is lost on both paths.
        logger.severe("Failed to send frame: " + e.getMessage());
      }
    }
  }

  @Override
  public String getThreadBaseName() {
    return "SocketCan(" + device.getName() + ")";
  }

  @Override
  public boolean isOpen() {
    return canChannel != null && canChannel.isOpen();
  }

  @Override
  public void stop() {
    super.stop();

    SocketCanEpoll epoll = SocketCanEpoll.getInstance();
    if (epoll != null) {
      epoll.removeChannel(canChannel);
    }

    try {
      canChannel.close();
    } catch (IOException e) {
      logger.severe("Error closing channel: " + e.getMessage());
    }
  }
}
