/*
 * Pushes device-detection state to each client of the /v1/ws/detection WebSocket. Opening a
 * connection registers per-client detector callbacks, acquires the DeviceDaemon and starts a
 * thread that resends state every second. Closing releases the daemon and unregisters the
 * callbacks kept in the Client record. Clients first get {"loading": ...} messages and then, once
 * sendScanResult has run, device-tree JSON arrays whose descriptors are re-encoded for URLs. Each
 * Client's monitor guards scanResultSent, and locking the session serializes sends on it.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.canbridge.CanBridgeCallback;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.devices.REVDevicesController;

import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.jspecify.annotations.NonNull;

@WebSocket(path = "/v1/ws/detection")
public class DetectionWebsocketHandler {
    private final Logger logger = Logger.getLogger(DetectionWebsocketHandler.class.getName());
    /**
     * Static and shared by all connections; it is only used to write values.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    private static final class Client {
        final WebSocketConnection session;
        /**
         * Set once, by sendScanResult under the client lock; until then this client gets no device
         * tree, only loading states.
         */
        boolean scanResultSent = false;
        /**
         * Volatile because sendLoadingState writes it from callback threads, some of them outside
         * the client lock.
         */
        volatile boolean loading = false;

        /**
         * These three handles are kept so afterConnectionClosed can unregister exactly what was
         * added here.
         */
        List<Detector.ScanCallback> scanCallbacks;
        CanBridgeCallback canBridgeCallback;
        Runnable initialScanListener;

        Client(WebSocketConnection session) {
            this.session = session;
        }
    }

    private final Map<String, Client> clients = new ConcurrentHashMap<>();

    @Inject
    DeviceDaemon deviceDaemon;

    @OnOpen
    public void afterConnectionEstablished(WebSocketConnection session) {
        Detector detector = deviceDaemon.getDetector();
        Client client = new Client(session);
        clients.put(session.id(), client);

        client.initialScanListener = detector.addInitialScanListener(() -> {
            sendScanResult(client, detector);
        });

        Detector.ScanCallback loadingCallback = detector.addScanCallback(Detector.DetectorStage.DEVICES_DETECTED, (devices, added, removed, changed) -> {
            // An empty device list leaves the loading flag untouched; the FULLY_INITIALIZED
            // callback below clears it once the initial result is out.
            if (!devices.isEmpty()) {
                sendLoadingState(client, true);
            }
        });

        Detector.ScanCallback callback = detector.addScanCallback(Detector.DetectorStage.FULLY_INITIALIZED, (devicesState, added, removed, changed) -> {
            synchronized (client) {
                // Updates wait for the initial tree from sendScanResult, so a client never gets an
                // update before its first full result.
                if (!client.scanResultSent) return;
                logger.info("Sending updated device tree");
                sendDeviceTree(client, List.copyOf(devicesState));
                sendLoadingState(client, false);
            }
        });

        client.canBridgeCallback = detector.addCanBridgeCallback(new CanBridgeCallback() {
            @Override
            public void onBridgeOpen() {
                sendLoadingState(client, true);
            }

            @Override
            public void onBridgeClose() {
                synchronized (client) {
                    // A client still waiting for its first result keeps showing loading when the
                    // bridge closes.
                    if (client.scanResultSent) {
                        sendLoadingState(client, false);
                    }
                }
            }
        });

        client.scanCallbacks = List.of(callback, loadingCallback);

        deviceDaemon.acquire();

        // If the initial scan has already finished, the result is sent at once; the scanResultSent
        // check makes it harmless if the listener sends too.
        if (detector.isInitialScanComplete()) {
            sendScanResult(client, detector);
        } else {
            sendLoadingState(client, true);
        }

        final var t = createMessageKeepAliveThread(client, detector);
        t.start();
    }

    private static void sendScanResult(Client client, Detector detector) {
        synchronized (client) {
            // Runs at most once per client, even when both the initial-scan listener and the open
            // handler call it.
            if (client.scanResultSent) return;
            client.scanResultSent = true;
            sendDeviceTree(client, detector.getInitializedDevices());
            sendLoadingState(client, false);
        }
    }

    private @NonNull Thread createMessageKeepAliveThread(Client client, Detector detector) {
        final var t = new Thread(() -> {
            // Each second it sends loading true until the first result, then the full tree unless
            // a load is in progress, in which case it sends nothing.
            while (client.session.isOpen()) {
                try {
                    synchronized (client) {
                        if (!client.scanResultSent) {
                            sendLoadingState(client, true);
                        } else if (!client.loading) {
                            sendDeviceTree(client, detector.getInitializedDevices());
                        }
                    }
                    // Resend the current state once per second
                    //noinspection BusyWait
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // An interrupt only logs; the loop keeps going while the session is open.
                    logger.finest("Websocket for detection disconnected");
                }
            }
        });
        // A daemon thread, so it does not keep the JVM alive.
        t.setDaemon(true);
        return t;
    }

    private static void sendDeviceTree(@NonNull Client client, List<DeviceTree> devices) {
        try {
            List<DeviceTree> encoded = devices.stream().map(DetectionWebsocketHandler::encodeDeviceTree).toList();
            String payload = mapper.writeValueAsString(encoded);
            sendWebsocketTextMessage(client.session, payload);
        } catch (JsonProcessingException e) {
            // Failures are printed and swallowed, so that message is simply skipped.
            System.err.println("Error while serializing devices:\n" + e.getMessage());
        } catch (IOException e) {
            System.err.println("Error while sending websocket:\n" + e.getMessage());
        }
    }

    private static void sendLoadingState(Client client, boolean isLoading) {
        try {
            // The flag is updated before sending, so it changes even if the send fails.
            client.loading = isLoading;
            String payload = "{\"loading\": " + isLoading + "}";
            sendWebsocketTextMessage(client.session, payload);
        } catch (IOException e) {
            System.err.println("Error while sending websocket:\n" + e.getMessage());
        }
    }

    private static void sendWebsocketTextMessage(WebSocketConnection session, String payload) throws IOException {
        // Locking the session serializes sends from the keep-alive thread and the detector
        // callbacks; closed sessions are skipped without error.
        synchronized (session) {
            if (session.isOpen()) {
                session.sendTextAndAwait(payload);
            }
        }
    }

    @OnClose
    public void afterConnectionClosed(WebSocketConnection session) throws Exception {
        // Release comes first and runs even for an unknown session id.
        deviceDaemon.release();

        final Client client = clients.remove(session.id());
        if (client == null) return;

        final Detector detector = deviceDaemon.getDetector();
        detector.removeInitialScanListener(client.initialScanListener);
        for (final var callback : client.scanCallbacks) {
            detector.removeCallback(callback);
        }
        detector.removeCanBridgeCallback(client.canBridgeCallback);
    }

    private static DeviceTree encodeDeviceTree(DeviceTree tree) {
        List<FRCCanDevice> children = tree.children().stream().map(REVDevicesController::encodeDescriptorForDevice).toList();
        FRCCanDevice root = REVDevicesController.encodeDescriptorForDevice(tree.root());
        // Only the descriptors change: each device's goes through REVDevicesController and the
        // tree's through CanBridgeController.encodeDescriptor, while the name is kept.
        return new DeviceTree(root, CanBridgeController.encodeDescriptor(tree.descriptor()), tree.name(), children);
    }
}
