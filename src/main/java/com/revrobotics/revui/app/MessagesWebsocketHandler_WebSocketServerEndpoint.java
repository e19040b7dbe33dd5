/*
 * Connects the WebSocket runtime to MessagesWebsocketHandler. It finds the handler bean by its
 * identifier and passes the descriptor path parameter and the connection to the open and close
 * methods, returning an empty Uni on success. Any Throwable from those calls is routed to
 * doOnError, which runs handleTransportError on a worker thread. A failure inside that becomes a
 * failed Uni.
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

public class MessagesWebsocketHandler_WebSocketServerEndpoint extends WebSocketEndpointBase {
   public MessagesWebsocketHandler_WebSocketServerEndpoint(WebSocketConnectionBase connectionBase, Codecs codecs, ContextSupport contextSupport, SecuritySupport securitySupport, ErrorInterceptor errorInterceptor) {
      super(connectionBase, codecs, contextSupport, securitySupport, errorInterceptor);
   }

   /**
    * Inbound events for one connection are handled one at a time, in order.
    */
   public InboundProcessingMode inboundProcessingMode() {
      return InboundProcessingMode.SERIAL;
   }

   public String beanIdentifier() {
      return "cUl1y9VyKopPqqUUpPwHfEA2DgA";
   }

   /**
    * The descriptor comes from the {descriptor} segment of the connection's path.
    */
   public Uni doOnOpen(Object message) {
      try {
         ((MessagesWebsocketHandler)this.beanInstance()).afterConnectionEstablished(this.connection.pathParam("descriptor"), (WebSocketConnection)this.connection);
         return Uni.createFrom().voidItem();
      } catch (Throwable e) {
         return this.doOnError(e);
      }
   }

   /**
    * Open runs on a worker thread, so the handler's bus rescan and task scheduling happen off the
    * event loop.
    */
   public WebSocketEndpoint.ExecutionModel onOpenExecutionModel() {
      return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
   }

   public Uni doOnClose(Object message) {
      try {
         ((MessagesWebsocketHandler)this.beanInstance()).afterConnectionClosed((WebSocketConnection)this.connection);
         return Uni.createFrom().voidItem();
      } catch (Throwable e) {
         return this.doOnError(e);
      }
   }

   /**
    * Close also runs on a worker thread, where the handler cancels the connection's task.
    */
   public WebSocketEndpoint.ExecutionModel onCloseExecutionModel() {
      return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
   }

   public Uni doOnError(Throwable error) {
      if (error instanceof Throwable) {
         // The handler's error method receives the original failure on a worker thread; an
         // exception it throws ends in a failed Uni instead of propagating.
         return this.doErrorExecute(error, WebSocketEndpoint.ExecutionModel.WORKER_THREAD, (failure) -> {
            try {
               ((MessagesWebsocketHandler)this.beanInstance("cUl1y9VyKopPqqUUpPwHfEA2DgA")).handleTransportError((Throwable)failure);
               return Uni.createFrom().voidItem();
            } catch (Throwable e) {
               return Uni.createFrom().failure(e);
            }
         });
      } else {
         return Uni.createFrom().failure(error);
      }
   }
}
