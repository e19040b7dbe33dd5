/*
 * Adapts DetectionWebsocketHandler to the Quarkus WebSockets Next endpoint base. When a connection
 * opens or closes, it fetches the handler bean and calls afterConnectionEstablished or
 * afterConnectionClosed with the current connection. Both callbacks run on worker threads, and
 * inbound messages are handled serially. A throwable from either handler call is passed to
 * doOnError and does not propagate.
 */
package com.revrobotics.revui.app;

import io.quarkus.websockets.next.InboundProcessingMode;
import io.smallrye.mutiny.Uni;

public class DetectionWebsocketHandler_WebSocketServerEndpoint extends io.quarkus.websockets.next.runtime.WebSocketEndpointBase {

      public DetectionWebsocketHandler_WebSocketServerEndpoint(
             io.quarkus.websockets.next.runtime.WebSocketConnectionBase connection,io.quarkus.websockets.next.runtime.Codecs codecs,
             io.quarkus.websockets.next.runtime.ContextSupport contextSupport,io.quarkus.websockets.next.runtime.SecuritySupport securitySupport,io.quarkus.websockets.next.runtime.telemetry.ErrorInterceptor errorInterceptor) {
        super(connection,codecs,contextSupport,securitySupport,errorInterceptor);
      }

      @Override()
      public InboundProcessingMode inboundProcessingMode() {
        // SERIAL makes the runtime process inbound messages for a connection one at a time, in
        // arrival order.
        return InboundProcessingMode.SERIAL;
      }

      @Override()
      public java.lang.String beanIdentifier() {
        return "tXuP2R_nyCu_a-VlrzGpW15_5b0";
      }

      @Override()
      public io.smallrye.mutiny.Uni doOnOpen(java.lang.Object groups) {
        try {
          
          ((com.revrobotics.revui.app.DetectionWebsocketHandler) beanInstance()).afterConnectionEstablished(((io.quarkus.websockets.next.WebSocketConnection) connection));
          // The handler call is synchronous, so an already-completed void Uni reports the open
          // step as finished once it returns.
          return Uni.createFrom().voidItem();
        } catch(Throwable t) {
          
          // A failure in the handler becomes the Uni that doOnError produces, so the error
          // interceptor sees it.
          return doOnError(t);
        }
      }

      @Override()
      public io.quarkus.websockets.next.runtime.WebSocketEndpoint.ExecutionModel onOpenExecutionModel() {
        // Worker threads let afterConnectionEstablished block without stalling the event loop.
        return ExecutionModel.WORKER_THREAD;
      }

      @Override()
      public io.smallrye.mutiny.Uni doOnClose(java.lang.Object groups) {
        try {
          
          ((com.revrobotics.revui.app.DetectionWebsocketHandler) beanInstance()).afterConnectionClosed(((io.quarkus.websockets.next.WebSocketConnection) connection));
          return Uni.createFrom().voidItem();
        } catch(Throwable t) {
          
          return doOnError(t);
        }
      }

      @Override()
      public io.quarkus.websockets.next.runtime.WebSocketEndpoint.ExecutionModel onCloseExecutionModel() {
        // Close also runs on a worker thread, so afterConnectionClosed may block the same way open
        // can.
        return ExecutionModel.WORKER_THREAD;
      }
    }
