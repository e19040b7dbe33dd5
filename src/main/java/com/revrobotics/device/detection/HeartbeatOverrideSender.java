/*
 * Sends a one-byte UDP datagram to localhost on port 1136 every 250 ms while started, holding 1
 * when motors are enabled and 0 otherwise, and only when running on Systemcore. setMotorsEnabled
 * may be called from any thread, because the flag is atomic and is read at each send.
 */
package com.revrobotics.device.detection;

import com.revrobotics.first.Systemcore;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public class HeartbeatOverrideSender {

    private static final int PORT = 1136;

   private static final Logger logger = Logger.getLogger(HeartbeatOverrideSender.class.getName());

    DatagramSocket socket;
    InetAddress address;

    private final AtomicBoolean motorsEnabled = new AtomicBoolean(false);

    /**
     * Static, so every instance shares one scheduler thread; only each instance's task differs.
     */
    private static final ScheduledExecutorService heartbeatOverrideService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> task;

    public HeartbeatOverrideSender() throws SocketException, UnknownHostException {
        this.socket = new DatagramSocket();
        this.address = InetAddress.getByName("localhost");
    }

    /**
     * A second start does nothing, while stop followed by start schedules a fresh task; the first
     * packet goes out at once.
     */
    public void start() {
        if (task != null) {
            return;
        }

        task = heartbeatOverrideService.scheduleAtFixedRate(
                this::sendHeartbeatOverridePacket,
                0,
                250,
                TimeUnit.MILLISECONDS
        );
    }

    public void stop() {
        if (task != null) {
            // cancel(true) may interrupt a send that is in progress.
            task.cancel(true);
            task = null;
        }
    }

    private void sendHeartbeatOverridePacket() {
        if (Systemcore.isSystemcore()) {
            sendHeartbeatOverridePacketSystemcore();
        }
    }

    private void sendHeartbeatOverridePacketSystemcore() {
        if (socket == null || address == null) {
            return;
        }
        // Read at every send, so a change reaches the next packet within 250 ms.
        byte signal = (byte) (motorsEnabled.get() ? 1 : 0);
        byte[] buffer = new byte[]{signal};
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length, address, PORT);

        try {
            socket.send(packet);
        } catch (IOException e) {
            logger.severe("Failed to send UDP heartbeat packet: " + e.getMessage());
        }
    }

    public void setMotorsEnabled(boolean enabled) {
        motorsEnabled.set(enabled);
    }
}
