/*
 * Saves uploaded hub firmware and OS packages as files in the updates folder and never applies
 * them, so each hub keeps reporting the version it was registered with. An update on a real hub
 * changes the firmware it runs and the version it reports.
 */
package sim.hub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the robot controller HTTP service on an Android hub, on a
 * loopback port:
 * <ul>
 *   <li>GET /ping;</li>
 *   <li>GET /revui/robot-info: {"deviceName", "hubs": {serial: {"id"}}} for the Expansion Hubs it holds;</li>
 *   <li>GET /revui/hubs/{id}/version: the hub's firmware version;</li>
 *   <li>POST /revui/hubs/{id}/firmware: a firmware image, kept in the updates folder; an empty one is refused;</li>
 *   <li>POST /revui/os-update: an OS update package (a zip), kept in the updates folder; anything else is refused.</li>
 * </ul>
 */
public class RobotControllerService implements AutoCloseable {
    private final HttpServer server;
    private final String deviceName;
    private final Path updates;
    /** Expansion Hub firmware versions ("1.8.2") by module address. */
    private final Map<Integer, String> hubs = new ConcurrentHashMap<>();

    public RobotControllerService(int port, String deviceName, Path updates) throws IOException {
        this.deviceName = deviceName;
        this.updates = Files.createDirectories(updates);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public RobotControllerService hub(int address, String version) {
        hubs.put(address, version);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try (exchange) {
            if (path.equals("/ping")) {
                reply(exchange, 200, "{\"name\":\"" + deviceName + "\"}");
            } else if (path.equals("/revui/robot-info") && method.equals("GET")) {
                String hubJson = hubs.keySet().stream()
                        .map(id -> "\"HUB" + id + "\":{\"id\":" + id + "}")
                        .collect(Collectors.joining(","));
                reply(exchange, 200, "{\"deviceName\":\"" + deviceName + "\",\"hubs\":{" + hubJson + "}}");
            } else if (path.matches("/revui/hubs/\\d+/version") && method.equals("GET")) {
                String version = hubs.get(Integer.parseInt(path.split("/")[3]));
                if (version == null) {
                    reply(exchange, 404, "no such hub");
                    return;
                }
                String[] parts = version.split("\\.");
                reply(exchange, 200, "{\"major\":" + parts[0] + ",\"minor\":" + parts[1] + ",\"patch\":" + parts[2]
                        + ",\"prerelease\":0}");
            } else if (path.matches("/revui/hubs/\\d+/firmware") && method.equals("POST")) {
                int id = Integer.parseInt(path.split("/")[3]);
                byte[] image = exchange.getRequestBody().readAllBytes();
                if (!hubs.containsKey(id) || image.length == 0) {
                    reply(exchange, 400, "refused");
                    return;
                }
                Files.write(updates.resolve("hub-" + id + ".bin"), image);
                reply(exchange, 200, "ok");
            } else if (path.equals("/revui/os-update") && method.equals("POST")) {
                byte[] update = exchange.getRequestBody().readAllBytes();
                if (update.length < 4 || update[0] != 'P' || update[1] != 'K') {
                    reply(exchange, 400, "not an update package");
                    return;
                }
                Files.write(updates.resolve("os-update.zip"), update);
                reply(exchange, 200, "ok");
            } else {
                reply(exchange, 404, "not found");
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 && body.startsWith("{") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
