/*
 * Wraps one JDK HttpClient for a hub's robot controller service. get fetches JSON and maps it with
 * Jackson, upload posts a raw byte stream, and updateAndroidOs turns a refused upload into an
 * exception. get and upload log their failures and return null or false instead of throwing, so
 * callers must check what they get back.
 */
package com.revrobotics.ftc;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.logging.Logger;

import tools.jackson.core.JacksonException;
import tools.jackson.databind.ObjectMapper;

/**
 * HTTP calls to the robot controller service of an Android hub at host ("address:port").
 */
class RobotControllerClient {
    private static final Logger logger = Logger.getLogger(RobotControllerClient.class.getName());

    private final String host;
    /**
     * One client serves all requests to this host; connecting gives up after 2 seconds, and each
     * request sets its own overall timeout.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(2)).build();
    private final ObjectMapper mapper = new ObjectMapper();

    RobotControllerClient(String host) {
        this.host = host;
    }

    private URI uri(String path) {
        // host carries address and port, and path starts with a slash; if the result is malformed,
        // URI.create throws IllegalArgumentException, which get and upload catch.
        return URI.create("http://" + host + path);
    }

    /**
     * @return the JSON answer as the given type, or null when the service can't be reached or fails
     */
    <T> T get(String path, Class<T> type) {
        HttpRequest request = HttpRequest.newBuilder(uri(path)).GET().timeout(Duration.ofSeconds(5)).build();
        try {
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            // get accepts only exactly 200, so any other status is treated as a failure even if it
            // comes with a body.
            if (response.statusCode() != 200) {
                logger.warning("GET " + path + " on " + host + " answered " + response.statusCode());
                return null;
            }
            // A body that does not fit the requested type raises JacksonException, which is logged
            // and turned into null like a network error.
            return mapper.readValue(response.body(), type);
        } catch (IOException | JacksonException | IllegalArgumentException e) {
            logger.warning("GET " + path + " on " + host + " failed: " + e.getMessage());
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Posts size bytes of data.
     *
     * @return whether the service accepted them
     */
    boolean upload(String path, InputStream data, int size) {
        HttpRequest request = HttpRequest.newBuilder(uri(path))
                .header("Content-Type", "application/octet-stream")
                .POST(HttpRequest.BodyPublishers.fromPublisher(HttpRequest.BodyPublishers.ofInputStream(() -> data), size))
                .timeout(Duration.ofMinutes(10))
                .build();
        try {
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            // Any 2xx status is accepted: 204 / 100 is 2, while 404 / 100 is 4.
            if (response.statusCode() / 100 != 2) {
                logger.severe("Upload to " + path + " on " + host + " refused: " + response.statusCode() + " " + response.body());
                return false;
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            logger.severe("Upload to " + path + " on " + host + " failed: " + e.getMessage());
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    void updateAndroidOs(InputStream data, int size) {
        if (!upload("/revui/os-update", data, size)) {
            throw new IllegalStateException("The hub at " + host + " did not accept the operating system update");
        }
    }
}
