/*
 * Stands in for the session-scoped WebSocketConnection so that it can be injected where a single
 * fixed object is expected. The constructor resolves the bean by identifier and takes the first
 * context registered for its scope. Every interface method, toString included, asks delegate() for
 * the current instance and forwards the call unchanged. A container must already be running when
 * the proxy is built, since the constructor calls Arc.requireContainer.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;
import io.vertx.core.buffer.Buffer;

import java.time.Instant;
import java.util.Set;

import javax.net.ssl.SSLSession;

public class WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_ClientProxy
        implements
            WebSocketConnection,
            ClientProxy {

    /**
     * Fixed at construction; only the instance behind bean and context changes between calls.
     */
    private final InjectableBean bean;

    private final InjectableContext context;

    public WebSocketConnection_SUzYbgXCjhkT4WJGahcwMPjavCU_Synthetic_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        bean = container.bean(beanId);
        // Only the first context registered for the scope is used; any others are never consulted.
        context = (InjectableContext) container.getContexts(bean.getScope())
                .get(0);
    }

    /**
     * Looks the instance up in the stored context on every call instead of caching it, so the
     * proxy follows whichever instance that context currently holds.
     */
    private WebSocketConnection delegate() {
        return (WebSocketConnection) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Gives the container the instance currently behind the proxy.
     */
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * This and every method below keep no state in the proxy; each fetches the delegate afresh and
     * passes arguments and results through.
     */
    public WebSocketConnection.BroadcastSender broadcast() {
        return delegate().broadcast();
    }

    public Uni close() {
        return delegate().close();
    }

    public Uni close(CloseReason closeReason) {
        return delegate().close(closeReason);
    }

    public void closeAndAwait() {
        delegate().closeAndAwait();
    }

    public void closeAndAwait(CloseReason closeReason) {
        delegate().closeAndAwait(closeReason);
    }

    public CloseReason closeReason() {
        return delegate().closeReason();
    }

    public Instant creationTime() {
        return delegate().creationTime();
    }

    public String endpointId() {
        return delegate().endpointId();
    }

    public Set getOpenConnections() {
        return delegate().getOpenConnections();
    }

    public HandshakeRequest handshakeRequest() {
        return delegate().handshakeRequest();
    }

    public String id() {
        return delegate().id();
    }

    public boolean isClosed() {
        return delegate().isClosed();
    }

    public boolean isOpen() {
        return delegate().isOpen();
    }

    public boolean isSecure() {
        return delegate().isSecure();
    }

    public String pathParam(String name) {
        return delegate().pathParam(name);
    }

    public Uni sendBinary(byte[] message) {
        return delegate().sendBinary(message);
    }

    public Uni sendBinary(Buffer message) {
        return delegate().sendBinary(message);
    }

    public void sendBinaryAndAwait(byte[] message) {
        delegate().sendBinaryAndAwait(message);
    }

    public void sendBinaryAndAwait(Buffer message) {
        delegate().sendBinaryAndAwait(message);
    }

    public Uni sendPing(Buffer message) {
        return delegate().sendPing(message);
    }

    public void sendPingAndAwait(Buffer message) {
        delegate().sendPingAndAwait(message);
    }

    public Uni sendPong(Buffer message) {
        return delegate().sendPong(message);
    }

    public void sendPongAndAwait(Buffer message) {
        delegate().sendPongAndAwait(message);
    }

    public Uni sendText(Object message) {
        return delegate().sendText(message);
    }

    public Uni sendText(String message) {
        return delegate().sendText(message);
    }

    public void sendTextAndAwait(Object message) {
        delegate().sendTextAndAwait(message);
    }

    public void sendTextAndAwait(String message) {
        delegate().sendTextAndAwait(message);
    }

    public SSLSession sslSession() {
        return delegate().sslSession();
    }

    public String subprotocol() {
        return delegate().subprotocol();
    }

    public String toString() {
        return delegate().toString();
    }

    /**
     * User data is read from the current delegate, so it belongs to that connection and not to the
     * proxy.
     */
    public UserData userData() {
        return delegate().userData();
    }

}
