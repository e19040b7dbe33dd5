/*
 * Runs one shared Linux epoll loop that reads frames from every registered raw CAN channel and
 * hands them to per-channel callbacks. getInstance lazily creates the single instance. addChannel
 * makes a channel non-blocking, registers it for reads, and starts a daemon poll thread if none is
 * running; removeChannel undoes the registration. The thread selects with a one-second timeout and
 * drains a few frames from each ready channel into CanMessage objects. It exits once no callbacks
 * remain, so the next addChannel starts a fresh thread.
 */
package com.revrobotics.canbridge.socketcan;

import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.CanMode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import tel.schich.javacan.CanFrame;
import tel.schich.javacan.JavaCAN;
import tel.schich.javacan.RawCanChannel;
import tel.schich.javacan.platform.linux.LinuxNativeOperationException;
import tel.schich.javacan.platform.linux.UnixFileDescriptor;
import tel.schich.javacan.platform.linux.epoll.EPollSelector;
import tel.schich.javacan.select.IOEvent;
import tel.schich.javacan.select.SelectorRegistration;

public class SocketCanEpoll {

  private static final Logger logger = Logger.getLogger(SocketCanEpoll.class.getName());

  private static SocketCanEpoll INSTANCE = null;

  public static synchronized SocketCanEpoll getInstance() {
    if (INSTANCE == null) {
      // The constructor will initialize the epoll instance
      try {
        INSTANCE = new SocketCanEpoll();
      } catch (LinuxNativeOperationException e) {
        logger.severe("Failed to open EPoll instance");
        // INSTANCE stays null, so a later call tries to create the selector again.
        return null;
      }
    }
    return INSTANCE;
  }

  private final Map<RawCanChannel, OnMessageReceivedCallback> callbacks = new ConcurrentHashMap<>();
  private final Map<RawCanChannel, SelectorRegistration<UnixFileDescriptor, RawCanChannel>> registrations =
    new ConcurrentHashMap<>();
  /**
   * Bounds how long a select blocks, so the loop rechecks for an empty callback map at least once
   * a second even without a wakeup.
   */
  private final Duration pollTimeout = Duration.of(1, ChronoUnit.SECONDS);
  private final EPollSelector epollSelector;
  // Large enough for a CAN FD frame
  private final ByteBuffer readBuffer = JavaCAN.allocateOrdered(72);
  private Thread pollThread;

  public SocketCanEpoll() throws LinuxNativeOperationException {
    epollSelector = new EPollSelector();
  }

  public void addChannel(RawCanChannel channel, OnMessageReceivedCallback callback) {
    try {
      channel.configureBlocking(false);
      callbacks.put(channel, callback);

      registrations.put(channel, epollSelector.register(channel, SelectorRegistration.Operation.READ));
      // Wakes a select that is already in progress so it picks up the new registration.
      epollSelector.wakeup();
    } catch (IOException e) {
      // No registration is stored on this path, so dropping the callback keeps the two maps in
      // step.
      callbacks.remove(channel);
      logger.severe("Failed to add channel to EPoll");
      return;
    }
    // The check and the start happen under the same lock that runPoll uses to clear pollThread. A
    // channel added while the thread is exiting therefore gets a new thread.
    synchronized (this) {
      if (pollThread == null) {
        pollThread = new Thread(this::runPoll, "SocketCan EPoll thread");
        pollThread.setDaemon(true);
        pollThread.start();
      }
    }
  }

  public void removeChannel(RawCanChannel channel) {
    callbacks.remove(channel);
    SelectorRegistration<UnixFileDescriptor, RawCanChannel> registration =
      registrations.remove(channel);
    if (registration != null) {
      try {
        epollSelector.cancel(registration);
      } catch (IOException e) {
        logger.severe("Failed to remove channel from EPoll: " + e.getMessage());
      }
    }
    // The wakeup lets a blocked select return, so runPoll can notice an empty map and end.
    epollSelector.wakeup();
  }

  private void runPoll() {
    logger.info("Starting epoll");
    while (true) {
      synchronized (this) {
        if (callbacks.isEmpty()) {
          // If there are no callbacks, we should stop the poll
          this.pollThread = null;
          logger.info("Stopping epoll");
          return;
        }
      }
      pollIterate();
      Thread.onSpinWait();
    }
  }

  private void pollIterate() {
    try {
      List<IOEvent<UnixFileDescriptor>> events = epollSelector.select(pollTimeout);
      events.forEach(event -> {
        SelectorRegistration<UnixFileDescriptor, ?> registration = event.getRegistration();
        Channel channel = registration.getChannel();
        if (channel instanceof RawCanChannel canChannel) {
          try {
            drainChannel(canChannel);
          } catch (LinuxNativeOperationException e) {
            // 11 is EAGAIN: nothing more to read
            if (e.getErrorNumber() != 11) {
              logger.warning(
                "CAN channel reported error " + e.getErrorNumber() + ": " + e.getMessage()
              );
            }
          } catch (IOException e) {
            logger.severe("Failed to read message from channel: " + e);
          }
        } else {
          logger.severe("Got event from a non-CAN channel: " + channel.getClass());
        }
      });
    } catch (IOException e) {
      logger.severe("Failed to iterate poll");
    }
  }

  private void drainChannel(RawCanChannel canChannel) throws IOException {
    // At most five frames are read per ready event. A read with nothing left throws the error that
    // pollIterate handles, which ends the drain early.
    for (int i = 0; i < 5; i++) {
      readBuffer.clear();
      // readBuffer is one shared buffer, used only from the poll thread, and it is cleared before
      // each read.
      CanFrame frame = canChannel.read(readBuffer);
      var dataBytes = new byte[frame.getDataLength()];
      frame.getData(dataBytes, 0, dataBytes.length);
      CanMessage message = new CanMessage(
        // Get id
        frame.getId(),
        // The message was received right now
        CanMessage.getCanBaseTime(),
        // RTR
        frame.isRemoteTransmissionRequest(),
        // CAN mode
        frame.isFDFrame() ? CanMode.FD : CanMode.CLASSIC,
        // Data
        dataBytes
      );

      // The callback is looked up for each frame, so frames read after removeChannel are dropped.
      var callback = callbacks.get(canChannel);
      if (callback != null) {
        callback.onMessageReceived(message);
      }
    }
  }

  public interface OnMessageReceivedCallback {
    void onMessageReceived(CanMessage message);
  }
}
