package com.revrobotics.revui.app.security;

import com.revrobotics.revui.app.HeartbeatOverrideService;

import io.quarkus.runtime.StartupEvent;
import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.OnTextMessage;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;
import io.vertx.core.Vertx;

import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * WebSocket channel through which clients negotiate their leader/viewer role.
 *
 * <p>Each session is issued a token when it opens; the token is returned to the client
 * and invalidated when the session closes.
 */
@WebSocket(path = "/v1/login")
public class LoginWebSocket {

    private static final Logger logger = Logger.getLogger(LoginWebSocket.class.getName());

    // Desired state strings
    static final String CLAIM_MESSAGE = "claim";
    static final String RELEASE_MESSAGE = "release";

    // Server->client leader-state broadcast messages.
    static final String LEADER_AVAILABLE_MESSAGE = "leaderAvailable";
    static final String LEADER_UNAVAILABLE_MESSAGE = "leaderUnavailable";

    // App-level liveness keep-alive: the server sends "ping", a live client answers "pong".
    static final String PING_MESSAGE = "ping";
    static final String PONG_MESSAGE = "pong";

    // How often the server pings each connected session.
    static final long LIVENESS_SWEEP_INTERVAL_MS = 2000;
    // A session that has not messaged the server within this window is treated as dead.
    // Three sweep intervals plus a grace period.
    static final long LIVENESS_TIMEOUT_MS = (3 * LIVENESS_SWEEP_INTERVAL_MS) + 3000;

    @Inject
    TokenSessionRegistry sessionRegistry;

    @Inject
    io.vertx.core.Vertx vertx;

    @Inject
    HeartbeatOverrideService heartbeatOverride;

    // Pairs an open connection with the token issued for it.
    private record Session(WebSocketConnection connection, String token) {}

    // Keyed by connection id.
    private final Map<String, Session> sessionsByConnection = new ConcurrentHashMap<>();

    /**
     * Last message time per connection id; sweeps and new messages may update it concurrently.
     */
    private final Map<String, Long> lastSeenByConnection = new ConcurrentHashMap<>();

    /**
     * Periodically pings every session and closes any that have gone silent.
     */
    void startLivenessSweep(@Observes StartupEvent event) {
        // Timer runs for the life of the application; the timer id is never kept, so the sweep is
        // never cancelled.
        vertx.setPeriodic(LIVENESS_SWEEP_INTERVAL_MS, ignoredTimerId -> pingAndReapSessions());
    }

    private void pingAndReapSessions() {
        // Sessions whose last message came before this instant are treated as dead.
        long staleAfter = System.currentTimeMillis() - LIVENESS_TIMEOUT_MS;
        for (Session session : sessionsByConnection.values()) {
            Long lastSeen = lastSeenByConnection.get(session.connection().id());
            // A session with no timestamp yet is pinged rather than closed.
            if (lastSeen != null && lastSeen < staleAfter) {
                // Only closes the connection here; token and leader cleanup happen in onClose when
                // the close completes.
                closeUnresponsive(session.connection());
            } else {
                send(session.connection(), PING_MESSAGE);
            }
        }
    }

    @OnOpen
    public String onOpen(WebSocketConnection connection) {
        // The registry may give the new token the leader role straight away, for example when no
        // leader exists.
        String token = sessionRegistry.generateToken(true);
        // If the new token already holds the leader role, tell every session the slot is taken.
        if (holdsLeader(token)) {
            broadcastLeaderAvailable(false);
        }
        // Broadcast runs before this put, so the new session is not told the slot is taken; its
        // role comes back in the returned token's registry state instead.
        sessionsByConnection.put(connection.id(), new Session(connection, token));
        lastSeenByConnection.put(connection.id(), System.currentTimeMillis());
        logger.info("Session opened over websocket");
        // The returned string is sent to the client, so the token is its first message.
        return token;
    }

    @OnTextMessage
    public String onTextMessage(String message, WebSocketConnection connection) {
        Session session = sessionsByConnection.get(connection.id());
        if (session == null) {
            // Messages from connections not registered here are ignored and get no reply.
            return null;
        }

        // Any message counts as proof of life from this session.
        lastSeenByConnection.put(connection.id(), System.currentTimeMillis());

        switch(message) {
        case PONG_MESSAGE:
            // Liveness reply - nothing more to do.
            return null;
        case CLAIM_MESSAGE:
            boolean wasLeader = holdsLeader(session.token());
            // Broadcasts only when leadership actually changes hands; a repeated claim by the
            // current leader stays silent.
            if (sessionRegistry.promoteToLeader(session.token()) && !wasLeader) {
                // A session that wasn't the leader has taken over; tell every session.
                broadcastLeaderAvailable(false);
            }
            break;
        case RELEASE_MESSAGE:
            if (sessionRegistry.releaseLeader(session.token())) {
                // Release drops the heartbeat override and announces the free slot, the same as a
                // leader disconnecting.
                leaderDeparted();
            }
            break;
        default:
            // Unknown messages get no reply.
            return null;
        }

        // Replies to claim and release with the session's role after the change.
        return sessionRegistry.getRoleForToken(session.token());
    }

    @OnClose
    public void onClose(WebSocketConnection connection) {
        // Timestamp is removed first, so the sweep cannot act on a session that is half removed.
        lastSeenByConnection.remove(connection.id());
        Session session = sessionsByConnection.remove(connection.id());
        if (session == null) {
            return;
        }
        // Role must be read before invalidation, which removes the token's role.
        boolean wasLeader = holdsLeader(session.token());
        // Closing invalidates the session's token so it can't be reused.
        sessionRegistry.invalidateToken(session.token());
        if (wasLeader) {
            leaderDeparted();
        }
    }

    /** A session stopped holding the leader role; drop its override and announce the gap. */
    private void leaderDeparted() {
        // Override is disabled before the broadcast, so clients told the slot is free see it
        // already cleared.
        heartbeatOverride.disableOverride();
        broadcastLeaderAvailable(true);
    }

    private boolean holdsLeader(String token) {
        return "LEADER".equals(sessionRegistry.getRoleForToken(token));
    }

    private void broadcastLeaderAvailable(boolean available) {
        String message = available ? LEADER_AVAILABLE_MESSAGE : LEADER_UNAVAILABLE_MESSAGE;
        for (Session session : sessionsByConnection.values()) {
            send(session.connection(), message);
        }
    }

    // Fire-and-forget. Send failures are logged rather than propagated, so a single
    // dead client does not break the whole broadcast loop.
    private void send(WebSocketConnection connection, String message) {
        // Each send is subscribed on its own; its completion is not awaited, so the send order
        // across sessions is not guaranteed.
        connection.sendText(message).subscribe().with(
                ignoredResult -> {},
                throwable -> logger.warning("Failed to send " + message + " to session: " + throwable));
    }

    private void closeUnresponsive(WebSocketConnection connection) {
        logger.info("Closing unresponsive session (missed pings)");
        connection.close().subscribe().with(
                ignoredResult -> {},
                throwable -> logger.warning("Failed to close unresponsive session: " + throwable));
    }
}
