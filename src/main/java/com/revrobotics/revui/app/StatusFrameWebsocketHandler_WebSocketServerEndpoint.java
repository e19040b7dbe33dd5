/*
 * Connects the StatusFrameWebsocketHandler bean to the Quarkus websockets-next runtime. The open,
 * text-message and close callbacks each get the bean instance and call the matching handler method
 * with this connection. Each returns a completed Uni on success. A Throwable from the handler is
 * handed to doOnError instead of being thrown. All three callbacks run on worker threads, and
 * inbound messages are processed serially.
 */
package com.revrobotics.revui.app;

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

public class StatusFrameWebsocketHandler_WebSocketServerEndpoint extends WebSocketEndpointBase {
    public StatusFrameWebsocketHandler_WebSocketServerEndpoint(WebSocketConnectionBase connection, Codecs codecs, ContextSupport contextSupport, SecuritySupport securitySupport, ErrorInterceptor errorInterceptor) {
        super(connection, codecs, contextSupport, securitySupport, errorInterceptor);
    }

    public InboundProcessingMode inboundProcessingMode() {
        // Messages from one connection are handled one at a time, so handleTextMessage is not
        // re-entered for a connection while an earlier message is still being processed.
        return InboundProcessingMode.SERIAL;
    }

    public String beanIdentifier() {
        return "fIK3-_2zncpIR9Usm11xucEpxEA";
    }

    public Uni doOnOpen(Object _fieldArgument) {
        try {
            ((StatusFrameWebsocketHandler) this.beanInstance()).afterConnectionEstablished((WebSocketConnection) this.connection);
            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            // Checked and unchecked failures alike end here, and the Uni from doOnError replaces
            // the completed one.
            return this.doOnError(e);
        }
    }

    public WebSocketEndpoint.ExecutionModel onOpenExecutionModel() {
        // Open, text and close callbacks all run on a worker thread rather than the event loop, so
        // the handler methods may block.
        return ExecutionModel.WORKER_THREAD;
    }

    public Uni doOnTextMessage(Object _fieldArgument) {
        try {
            ((StatusFrameWebsocketHandler) this.beanInstance()).handleTextMessage((String) _fieldArgument, (WebSocketConnection) this.connection);
            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            return this.doOnError(e);
        }
    }

    public WebSocketEndpoint.ExecutionModel onTextMessageExecutionModel() {
        return ExecutionModel.WORKER_THREAD;
    }

    public Uni doOnClose(Object _fieldArgument) {
        try {
            ((StatusFrameWebsocketHandler) this.beanInstance()).afterConnectionClosed((WebSocketConnection) this.connection);
            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            return this.doOnError(e);
        }
    }

    public WebSocketEndpoint.ExecutionModel onCloseExecutionModel() {
        return ExecutionModel.WORKER_THREAD;
    }
}
