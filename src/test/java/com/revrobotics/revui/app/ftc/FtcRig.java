package com.revrobotics.revui.app.ftc;

import com.revrobotics.RunningApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * The running program for FTC tests: started with its own adb server port, holding the leader
 * role (for POST requests) and the detection socket open (detection runs while a client listens).
 */
final class FtcRig implements AutoCloseable {
    final RunningApp app;
    final String adbPort;
    private final HttpClient http = HttpClient.newHttpClient();
    private final String token;
    private final AtomicReference<String> devices = new AtomicReference<>("");
    private final WebSocket login;
    private final WebSocket detection;

    FtcRig(String... jvmArgs) throws Exception {
        adbPort = String.valueOf(freePort());
        String[] args = new String[jvmArgs.length + 2];
        args[0] = "-DANDROID_ADB_SERVER_PORT=" + adbPort;
        args[1] = "-Drevui.hub.address=127.0.0.2";
        System.arraycopy(jvmArgs, 0, args, 2, jvmArgs.length);
        app = RunningApp.start(args);
        BlockingQueue<String> loginMessages = new LinkedBlockingQueue<>();
        login = socket("/v1/login", loginMessages::add);
        token = loginMessages.poll(20, TimeUnit.SECONDS);
        detection = socket("/v1/ws/detection", devices::set);
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static String b64(String descriptor) {
        return RunningApp.descriptor(descriptor);
    }

    /** Runs Debian's adb (through stubs/bin/adb, as the program does) against this program's adb server. */
    String adb(String... args) throws Exception {
        var command = new java.util.ArrayList<>(List.of("stubs/bin/adb"));
        command.addAll(List.of(args));
        var builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().put("ANDROID_ADB_SERVER_PORT", adbPort);
        Process process = builder.start();
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor(30, TimeUnit.SECONDS);
        return output;
    }

    /** Waits until the detected device list holds all the (plain) descriptors given. */
    void awaitDevices(String... descriptors) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        Predicate<String> seen = text -> List.of(descriptors).stream().allMatch(d -> text.contains(b64(d)));
        while (!seen.test(devices.get())) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("Not detected: " + List.of(descriptors) + " in " + devices.get() + "\n" + app.output());
            }
            Thread.sleep(200);
        }
    }

    String devices() {
        return devices.get();
    }

    WebSocket socket(String path, java.util.function.Consumer<String> onText) {
        return http.newWebSocketBuilder().buildAsync(URI.create("ws://localhost:" + app.port() + path), new WebSocket.Listener() {
            private final StringBuilder text = new StringBuilder();

            @Override
            public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                text.append(data);
                if (last) {
                    String message = text.toString();
                    text.setLength(0);
                    if (message.equals("ping")) {
                        socket.sendText("pong", true);
                    } else {
                        onText.accept(message);
                    }
                }
                socket.request(1);
                return CompletableFuture.completedFuture(null);
            }
        }).join();
    }

    HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(app.url(path))).GET());
    }

    HttpResponse<String> post(String path, String contentType, String body) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(app.url(path))).header("Content-Type", contentType)
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    HttpResponse<String> delete(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(app.url(path))).DELETE());
    }

    /** Posts a multipart form; a Path value is sent as a file part. */
    HttpResponse<String> multipart(String path, Map<String, Object> parts) throws Exception {
        String boundary = "----ftc" + System.nanoTime();
        var body = new ByteArrayOutputStream();
        for (var part : parts.entrySet()) {
            body.writeBytes(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey() + "\"").getBytes());
            if (part.getValue() instanceof Path file) {
                body.writeBytes(("; filename=\"" + file.getFileName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes());
                body.writeBytes(Files.readAllBytes(file));
            } else {
                body.writeBytes(("\r\n\r\n" + part.getValue()).getBytes(StandardCharsets.UTF_8));
            }
            body.writeBytes("\r\n".getBytes());
        }
        body.writeBytes(("--" + boundary + "--\r\n").getBytes());
        return send(HttpRequest.newBuilder(URI.create(app.url(path)))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())));
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.header("Authorization", "Bearer " + token).timeout(java.time.Duration.ofMinutes(2)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Override
    public void close() throws Exception {
        detection.abort();
        login.abort();
        app.close();
        adb("kill-server");
    }
}
