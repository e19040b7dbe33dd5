/*
 * Connects LogCatWebSocket to the WebSocket runtime. The runtime's base class drives connection
 * events, and this subclass routes the open event to afterConnectionEstablished on the bean named
 * by beanIdentifier.
 */
package com.revrobotics.revui.app.ftc;

import io.quarkus.websockets.next.InboundProcessingMode;
import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.Codecs;
import io.quarkus.websockets.next.runtime.ContextSupport;
import io.quarkus.websockets.next.runtime.SecuritySupport;
import io.quarkus.websockets.next.runtime.WebSocketConnectionBase;
import io.quarkus.websockets.next.runtime.WebSocketEndpoint;
import io.quarkus.websockets.next.runtime.WebSocketEndpointBase;
import io.quarkus.websockets.next.runtime.telemetry.ErrorInterceptor;
import io.smallrye.mutiny.Uni;

public class LogCatWebSocket_WebSocketServerEndpoint extends WebSocketEndpointBase {

    public LogCatWebSocket_WebSocketServerEndpoint(WebSocketConnectionBase connectionBase, Codecs codecs, ContextSupport contextSupport, SecuritySupport securitySupport, ErrorInterceptor errorInterceptor) {
        super(connectionBase, codecs, contextSupport, securitySupport, errorInterceptor);
    }

    public InboundProcessingMode inboundProcessingMode() {
        // Messages on one connection are processed one at a time, in arrival order.
        return InboundProcessingMode.SERIAL;
    }

    public String beanIdentifier() {
        // Same string as LogCatWebSocket_Bean.getIdentifier, so both refer to the same singleton
        // bean.
        return "5DTVEYK_6kRFRdq-FObjvu7hb8U";
    }

    public Uni doOnOpen(Object message) {
        // Passes the endpoint's own connection as the session; any throwable, such as
        // NoSuchElementException when no device matches, becomes the Uni from doOnError instead of
        // propagating.
        try {
            ((LogCatWebSocket)this.beanInstance()).afterConnectionEstablished((WebSocketConnection)this.connection);
            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            return this.doOnError(e);
        }
    }

    public WebSocketEndpoint.ExecutionModel onOpenExecutionModel() {
        // The open handler runs on a worker thread rather than the I/O event loop, so its device
        // lookup and thread start do not hold up other traffic.
        return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
    }
}
