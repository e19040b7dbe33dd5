package com.revrobotics.device.detection.detectors;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.eclipse.microprofile.config.ConfigProvider;

import tools.jackson.databind.ObjectMapper;

/**
 * Tries connecting to a wifi Control Hub when it's available. When it's reachable, attempts an adb connection to it.
 */
public class ControlHubWifiPingService {
    /**
     * Polls the wifi Control Hub's HTTP ping endpoint every 2 seconds and keeps adb connected to
     * it while it answers.
     */
    private static final Logger logger = Logger.getLogger(ControlHubWifiPingService.class.getName());

    private final AdbManager adbManager;

    private final HttpClient httpClient = HttpClient.newBuilder().build();
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * Keeps each blocking ping short; on the single scheduler thread, a slow ping would delay the
     * next one.
     */
    private final Duration pingTimeout = Duration.ofMillis(500);

    private ScheduledFuture<?> task;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /** The wifi Control Hub's address, the setting revui.hub.address (default 192.168.43.1). */
    public static final String WIFI_HOST = ConfigProvider.getConfig()
            .getOptionalValue("revui.hub.address", String.class).orElse("192.168.43.1");
    public static final String WIFI_ADB_ID = WIFI_HOST + ":5555";
    public static final String WIFI_HTTP_HOST = WIFI_HOST + ":8080";

    public ControlHubWifiPingService(AdbManager adbManager) {
        this.adbManager = adbManager;
    }

    public void start() {
        // A second start is ignored, so only one periodic task ever exists.
        if (task != null) return;

        // Runs right away (0 delay) and then every 2 s; one thread means pings never overlap.
        task = executor.scheduleAtFixedRate(
            this::pingWifiControlHub,
            0,
            2,
            TimeUnit.SECONDS
        );
    }

    public void stop() {
        // Throws if start was never called, since task is still null; a ping already running is
        // allowed to finish.
        task.cancel(false);
    }

    /** The most recently encountered IOException when pinging the Control Hub. */
    private IOException lastIOException = null;

    /**
     * Counts consecutive liveness check failures so we don't reset the ADB connection after a single failure.
     */
    private int consecutiveLivenessFailures = 0;

    /**
     * Whether the hub was reachable over HTTP when we last checked.
     */
    private volatile boolean hubReachable = false;

    /** Whether we've pinged the hub at least once. */
    private volatile boolean hasPinged = false;

    /**
     * Whether the hub was reachable when we last checked.
     */
    public boolean isHubReachable() {
        return hubReachable;
    }

    /** Whether we've pinged the hub at least once. */
    public boolean hasPinged() {
        return hasPinged;
    }

    /**
     * Ping the wifi Control Hub to see if one is available, and (re)connect adb to it when needed.
     *
     * <p><strong>Note:</strong> This is a blocking ping.</p>
     */
    public void pingWifiControlHub() {
        try {
            ping();
        } finally {
            // Set even if ping throws, so detectors waiting for a first ping never wait forever.
            hasPinged = true;
        }
    }

    private void ping() {
        URI uri = URI.create("http://" + WIFI_HTTP_HOST + "/ping?name=connected");
        HttpRequest request = HttpRequest.newBuilder(uri)
                .GET()
                .timeout(pingTimeout)
                .build();
        try {
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            // Only a 2xx status counts as reachable; any other status leaves the adb connection
            // untouched.
            hubReachable = response.statusCode() >= 200 && response.statusCode() < 300;
            if (hubReachable) {
                lastIOException = null;

                Optional<AdbDevice> wifiDevice = adbManager.getDevices().stream()
                        .filter(it -> Objects.equals(it.serialNumber(), WIFI_ADB_ID))
                        .findFirst();
                // If the hub is already connected over adb, check that adb still responds.
                if (wifiDevice.isPresent()) {
                    // Only reset after two consecutive failures.
                    if (adbManager.isResponsive(wifiDevice.get())) {
                        consecutiveLivenessFailures = 0;
                        return;
                    }
                    consecutiveLivenessFailures++;
                    // One failed liveness check is tolerated; e.g. fail, pass resets the count to
                    // 0, while fail, fail resets the connection.
                    if (consecutiveLivenessFailures < 2) {
                        // give ADB another chance to respond before resetting the connection
                        return;
                    }
                    logger.warning("Control Hub is reachable over Wi-Fi but its adb connection is not responding."
                            + " Resetting the adb connection.");
                }
                // Reached when adb has no wifi device or after the second failure; it reconnects
                // on each reachable ping until adb lists the device.
                consecutiveLivenessFailures = 0;
                adbManager.disconnect(WIFI_ADB_ID);
                adbManager.connect(WIFI_ADB_ID);
            }
        } catch (IOException ioException) {
            hubReachable = false;
            // Logs an error only when its message changes, so a hub that stays unplugged logs once
            // rather than every 2 s.
            if (lastIOException != null && Objects.equals(lastIOException.getMessage(), ioException.getMessage())) {
                return;
            }
            lastIOException = ioException;
            logger.severe("Got error when pinging Control Hub. This could be because no control hub is connected: " + ioException.getMessage());
        } catch (InterruptedException e) {
            // The interrupt is logged but not restored; hubReachable keeps its previous value.
            logger.severe("Pinging Wifi Control Hubs interrupted");
        }
    }
}
