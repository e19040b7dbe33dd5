/*
 * Connects a test to a websocket and turns each complete text message into a queue entry, which
 * tests take in arrival order through next or nextContaining. The listener joins fragments until
 * the last one, queues the whole text and asks for one more message. send waits until its text has
 * gone out, and close aborts the connection without a closing handshake.
 */
package com.revrobotics;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A websocket client that queues the text messages it receives. */
public final class WebSocketMessages implements AutoCloseable {
    private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
    private final WebSocket socket;

    public WebSocketMessages(String url) {
        socket = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(URI.create(url), new WebSocket.Listener() {
            // Holds the fragments of one message until the last arrives; only the listener's
            // callbacks touch it.
            private final StringBuilder part = new StringBuilder();

            @Override
            public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
                // The data is copied here because returning null lets the client reuse it once
                // onText returns.
                part.append(data);
                if (last) {
                    messages.add(part.toString());
                    part.setLength(0);
                }
                // The client delivers nothing more until more is requested, so each message asks
                // for the next.
                ws.request(1);
                return null;
            }
        }).join();
    }

    public void send(String text) {
        socket.sendText(text, true).join();
    }

    /** The next message, or null after the timeout. */
    public String next(long seconds) throws InterruptedException {
        return messages.poll(seconds, TimeUnit.SECONDS);
    }

    /** Skips messages until one contains the text; null when none does within the timeout. */
    public String nextContaining(String text, long seconds) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        // Each poll waits only for the time left, so the whole call keeps to one deadline.
        // Messages without the text are dropped for good: with a 5 s limit and messages "a", "b",
        // "ab" waiting for "ab", the first two are lost to later next calls.
        for (String m; (m = messages.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (m.contains(text)) {
                return m;
            }
        }
        return null;
    }

    @Override
    public void close() {
        socket.abort();
    }
}
