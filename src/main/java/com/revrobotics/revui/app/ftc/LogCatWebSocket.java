/*
 * Streams a connected device's logcat to a WebSocket client as JSON text frames. On open, the
 * descriptor path segment is decoded and matched against ADB device serial numbers, and a
 * LogCatReceiverTask for that device starts on its own thread. The task's listener serializes each
 * entry as a LogCatMessage with Jackson and sends it on the session. Each task is kept under its
 * session id so the close handler can find and stop it. LogCatMessage is also the entry type that
 * LogParsingController returns for uploaded logs.
 */
package com.revrobotics.revui.app.ftc;

import com.android.ddmlib.IDevice;
import com.android.ddmlib.Log;
import com.android.ddmlib.logcat.LogCatReceiverTask;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.revui.app.CanBridgeController;

import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.inject.Inject;

import java.time.Instant;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

@WebSocket(path = "/v1/ws/bus/{descriptor}/logcat")
public class LogCatWebSocket {
    @Inject
    DeviceDaemon deviceDaemon;

    @Inject
    WebSocketConnection connection;

    @Inject
    AdbManager adbManager;

    @Inject
    ObjectMapper mapper;

    /**
     * Running receiver tasks by session id. The bean is a singleton, so this one map serves every
     * open connection, and it is concurrent because several connections can open and close at
     * once.
     */
    private final Map<String, LogCatReceiverTask> tasks = new ConcurrentHashMap<>();

    @OnOpen
    public void afterConnectionEstablished(WebSocketConnection session) {
        System.out.println("Connecting to logcat websocket");
        final var descriptorString = connection.pathParam("descriptor");
        final var descriptor = CanBridgeController.decodeDescriptor(descriptorString);

        // Throws NoSuchElementException when no ADB device has this serial; the endpoint's
        // doOnOpen turns that into an error result and no task is started.
        IDevice ftcDevice = getPhone(descriptor);

        var task = new LogCatReceiverTask(ftcDevice);

        // Runs on the receiver task's thread with each batch of parsed entries; every entry is
        // converted to the record and sent one by one, in batch order.
        task.addLogCatListener(messageList -> {
            for (var message : messageList) {
                String messageText = null;
                try {
                    messageText = mapper.writeValueAsString(new LogCatMessage(
                            message.getHeader().getLogLevel(),
                            message.getHeader().getPid(),
                            message.getHeader().getTid(),
                            message.getHeader().getAppName(),
                            message.getHeader().getTag(),
                            message.getHeader().getTimestamp(),
                            message.getMessage()
                    ));
                } catch (JsonProcessingException e) {
                    System.err.println("Failed to encode json object: " + e.getMessage());
                }
                sendWebsocketTextMessage(session, messageText);
            }
        });

        // Registered before the thread starts, so a close that arrives right after open can still
        // find and stop the task.
        tasks.put(session.id(), task);
        // Each session gets its own thread, so reading the device log never ties up the thread
        // that handled the open.
        new Thread(task).start();
    }

    @OnClose
    public void afterConnectionClosed(WebSocketConnection session) {
        // A close for a session with no task, such as one whose open failed, finds nothing and
        // does nothing.
        var task = tasks.remove(session.id());
        if (task != null) {
            task.stop();
        }
    }

    private static void sendWebsocketTextMessage(WebSocketConnection session, String text) {
        // Locking on the session keeps the open check and the blocking send together and lets only
        // one sender write to this connection at a time; frames for a closed session are dropped
        // silently.
        synchronized (session) {
            if (session.isOpen()) {
                session.sendTextAndAwait(text);
            }
        }
    }

    private IDevice getPhone(String decodedDescriptor) {
        // Searches the current ADB device list for an exact serial-number match; the first match
        // wins.
        Optional<AdbDevice> device = adbManager.getDevices().stream().filter(
                it -> it.serialNumber().equals(decodedDescriptor)
        ).findFirst();

        return device.orElseThrow().device();
    }


    /**
     * One log entry as sent over the socket and as returned by the log-paging API; entries parsed
     * from uploaded text use 0 for pid and tid when the line has none, and an empty appName.
     */
    public record LogCatMessage(Log.LogLevel logLevel,
                                int pid,
                                int tid,
                                String appName,
                                String tag,
                                Instant timestamp,
                                String message) {
    }
}
