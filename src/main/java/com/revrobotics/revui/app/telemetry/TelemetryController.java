/*
 * Handles POST /v1/telemetry by turning a client's request into a frame on/off change for that
 * client's status-frame websocket session. It decodes the descriptor and finds the handler session
 * registered under the given session id. It also finds the open websocket connection tagged with
 * that same id. It then passes both to updateFrameEnabled, together with the device UUID, frame
 * number and flag.
 */
package com.revrobotics.revui.app.telemetry;

import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.StatusFrameWebsocketHandler;

import io.quarkus.websockets.next.OpenConnections;
import io.quarkus.websockets.next.WebSocketConnection;
import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.Objects;
import java.util.UUID;

@Path("/v1/telemetry")
@RunOnVirtualThread
public class TelemetryController {
    @Inject
    OpenConnections connections;

    public record TelemetryConfig(String sessionId, String encodedDescriptor, UUID uuid, int frame, boolean enabled) { }


    @POST
    @Path("/")
    public void setFrameEnabled(TelemetryConfig config) {
        String decodedDescriptor = CanBridgeController.decodeDescriptor(config.encodedDescriptor);

        var session = StatusFrameWebsocketHandler.INSTANCES.get(config.sessionId);

        WebSocketConnection connection = connections
                .stream()
                .filter(c -> Objects.equals(c.userData().get(StatusFrameWebsocketHandler.SESSION_KEY), config.sessionId))
                .findFirst()
                .orElse(null);

        // When no open connection is tagged with this session id, the request ends without
        // changing anything.
        if(connection == null) return;

        session.updateFrameEnabled(
            connection,
            decodedDescriptor,
            config.uuid,
            config.frame,
            config.enabled
        );
    }
}
