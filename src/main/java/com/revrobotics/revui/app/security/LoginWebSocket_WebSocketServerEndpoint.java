/*
 * Adapts LoginWebSocket to the websockets-next runtime. Each open, text message and close on a
 * connection is forwarded to the bean's matching method, with the connection as an argument. All
 * three callbacks run on worker threads, so the bean's methods may block. A non-null String
 * returned by onOpen or onTextMessage is sent back as a text message. A Throwable from any
 * callback goes to doOnError and is not thrown to the caller.
 */
package com.revrobotics.revui.app.security;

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

public class LoginWebSocket_WebSocketServerEndpoint
  extends WebSocketEndpointBase
{
  public LoginWebSocket_WebSocketServerEndpoint(WebSocketConnectionBase connection, Codecs codecs, ContextSupport contextSupport, SecuritySupport securitySupport, ErrorInterceptor errorInterceptor)
  {
    super(connection, codecs, contextSupport, securitySupport, errorInterceptor);
  }
  
  public InboundProcessingMode inboundProcessingMode()
  {
    // SERIAL processing handles a connection's inbound messages one at a time, in arrival order.
    return InboundProcessingMode.SERIAL;
  }
  
  public String beanIdentifier()
  {
    // This is the same identifier that the startup observer reports for its declaring bean, which
    // ties both to one LoginWebSocket bean.
    return "2iZvHP0l3V1sUwwC4F16CS37uwI";
  }
  
  public Uni doOnOpen(Object securityIdentity)
  {
    try
    {
      String value = ((LoginWebSocket)beanInstance()).onOpen((WebSocketConnection)this.connection);
      // A null reply means nothing is sent, and the returned Uni completes with no item.
      if (value == null) {
        return Uni.createFrom().voidItem();
      }
      return sendText(value, false);
    }
    catch (Throwable t)
    {
      // Any failure, including a ClassCastException or an exception thrown by onOpen, is passed to
      // doOnError, and that Uni is returned.
      return doOnError(t);
    }
  }
  
  public WebSocketEndpoint.ExecutionModel onOpenExecutionModel()
  {
    // A worker thread lets onOpen block without holding up the event loop.
    return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
  }
  
  public Uni doOnTextMessage(Object message)
  {
    try
    {
      // The message arrives as an Object and is cast to String, since it is routed to the bean's
      // text handler.
      String value = ((LoginWebSocket)beanInstance()).onTextMessage((String)message, (WebSocketConnection)this.connection);
      if (value == null) {
        return Uni.createFrom().voidItem();
      }
      return sendText(value, false);
    }
    catch (Throwable t)
    {
      return doOnError(t);
    }
  }
  
  public WebSocketEndpoint.ExecutionModel onTextMessageExecutionModel()
  {
    return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
  }
  
  public Uni doOnClose(Object securityIdentity)
  {
    try
    {
      ((LoginWebSocket)beanInstance()).onClose((WebSocketConnection)this.connection);
      
      // onClose returns nothing, so completion is signalled with an empty Uni once it has
      // returned.
      return Uni.createFrom().voidItem();
    }
    catch (Throwable t)
    {
      return doOnError(t);
    }
  }
  
  public WebSocketEndpoint.ExecutionModel onCloseExecutionModel()
  {
    return WebSocketEndpoint.ExecutionModel.WORKER_THREAD;
  }
}
