/*
 * Streams CAN traffic to WebSocket clients. When a connection opens, the buses are rescanned and
 * one bus is chosen from the path descriptor. A task then repeats every millisecond on a
 * single-thread scheduler, sending that bus's latest messages as a JSON array while the connection
 * is open. Tasks are kept by connection id, so closing a connection cancels only its own task.
 * With one thread, the sends of all connections take turns.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnError;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.PathParam;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@WebSocket(path = "/v1/ws/{descriptor}/messages")
public class MessagesWebsocketHandler {
    @Inject
    CanBridge bridge;
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private static final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Keyed by connection id; an entry is added on open and removed on close.
     */
    private final Map<String, ScheduledFuture<?>> tasksBySession = new ConcurrentHashMap<>();

    @OnOpen
    public void afterConnectionEstablished(@PathParam("descriptor") String descriptor, WebSocketConnection session) {
        bridge.scanForBuses();

        CanBus bus;
        // Without a descriptor the first bus found is used; otherwise the decoded descriptor
        // selects the bus.
        if (descriptor == null) {
            bus = bridge.getBuses()[0];
        } else {
            bus = bridge.getBusOrNull(CanBridgeController.decodeDescriptor(descriptor));
        }

        // Starts at once and repeats every 1 ms. At a fixed rate, a slow run delays the next one
        // rather than overlapping it.
        ScheduledFuture<?> task = scheduler.scheduleAtFixedRate(() -> {
            try {
                CanMessage[] messages = bridge.getLatestMessages(bus, 1_000_000);
                String data = objectMapper.writeValueAsString(messages);
                if (session.isOpen()) {
                    // Sending waits for completion, holding the single scheduler thread for that
                    // time.
                    session.sendTextAndAwait(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, 0, 1, TimeUnit.MILLISECONDS);
        tasksBySession.put(session.id(), task);
    }

    @OnError
    public void handleTransportError(Throwable exception) {
        System.err.println("WebSocket error: " + exception.getMessage());
    }

    @OnClose
    public void afterConnectionClosed(WebSocketConnection session) {
        // A missing entry yields null and nothing is cancelled; cancel(true) also interrupts a run
        // in progress.
        ScheduledFuture<?> task = tasksBySession.remove(session.id());
        if (task != null) {
            task.cancel(true);
        }
    }
}
