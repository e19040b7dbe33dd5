/*
 * Implements HttpServerRequest by forwarding every call to the HTTP request instance that the ArC
 * container holds for one bean at the moment of the call. The constructor looks up the bean by id
 * and takes the first context registered for its scope. arc$delegate asks ClientProxies for that
 * context's current instance each time. The proxy keeps no request state of its own, so one
 * reference can be held long-term while each call reaches whichever request the context holds
 * then.
 */
package io.vertx.core.http;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;

/**
 * Also implements ClientProxy, so container code can detect the proxy and unwrap it through
 * arc_contextualInstance and arc_bean.
 */
public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_ClientProxy implements io.vertx.core.http.HttpServerRequest, ClientProxy {

    /**
     * Set once from the bean id passed to the constructor, and used on every delegate lookup.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * The context of the bean's scope. It is fixed at construction, so every later lookup goes
     * through this one context object.
     */
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Arc.requireContainer needs a running container. get(0) needs the scope to have at least one
     * registered context, and it ignores any others.
     */
    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }


    /**
     * Runs again on every forwarded call with no caching, so two calls in a row can reach
     * different request instances if the context's current instance changes between them.
     */
    private HttpServerRequest arc$delegate() {
        return (HttpServerRequest) io.quarkus.arc.impl.ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Hands back the real request instead of the proxy, for callers that must compare or inspect
     * the underlying object.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the bean captured at construction, without consulting the context.
     */
    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }



    /**
     * Each method from here on resolves the delegate once and calls the matching HttpServerRequest
     * method with the same arguments, returning its result unchanged.
     */
    public java.lang.String absoluteURI()
    {
        return arc$delegate().absoluteURI();
    }

    public io.vertx.core.net.HostAndPort authority()
    {
        return arc$delegate().authority();
    }

    public io.vertx.core.net.HostAndPort authority(boolean arg0)
    {
        return arc$delegate().authority(arg0);
    }

    public io.vertx.core.Future body()
    {
        return arc$delegate().body();
    }

    /**
     * Fluent methods like this one return what the delegate returns, usually the underlying
     * request rather than this proxy, so chained calls skip later lookups.
     */
    public io.vertx.core.http.HttpServerRequest body(io.vertx.core.Handler arg0)
    {
        return arc$delegate().body(arg0);
    }

    public io.vertx.core.http.HttpServerRequest bodyHandler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().bodyHandler(arg0);
    }

    public long bytesRead()
    {
        return arc$delegate().bytesRead();
    }

    public io.vertx.core.Future collect(java.util.stream.Collector arg0)
    {
        return arc$delegate().collect(arg0);
    }

    public io.vertx.core.http.HttpConnection connection()
    {
        return arc$delegate().connection();
    }

    public int cookieCount()
    {
        return arc$delegate().cookieCount();
    }

    public java.util.Map<java.lang.String, io.vertx.core.http.Cookie> cookieMap()
    {
        return arc$delegate().cookieMap();
    }

    public java.util.Set<io.vertx.core.http.Cookie> cookies()
    {
        return arc$delegate().cookies();
    }

    public java.util.Set<io.vertx.core.http.Cookie> cookies(java.lang.String arg0)
    {
        return arc$delegate().cookies(arg0);
    }

    public io.vertx.core.http.HttpServerRequest customFrameHandler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().customFrameHandler(arg0);
    }

    public io.netty.handler.codec.DecoderResult decoderResult()
    {
        return arc$delegate().decoderResult();
    }

    /**
     * The Future and Handler forms of end run on the same resolved instance, so the completion
     * signal belongs to whichever request was current when end was called.
     */
    public io.vertx.core.Future end()
    {
        return arc$delegate().end();
    }

    public void end(io.vertx.core.Handler arg0)
    {
        arc$delegate().end(arg0);
    }

    public io.vertx.core.http.HttpServerRequest endHandler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().endHandler(arg0);
    }

    public io.vertx.core.http.HttpServerRequest exceptionHandler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().exceptionHandler(arg0);
    }

    /**
     * Flow-control calls (fetch, pause, resume) change the state of the resolved request, not the
     * proxy's.
     */
    public io.vertx.core.http.HttpServerRequest fetch(long arg0)
    {
        return arc$delegate().fetch(arg0);
    }

    public io.vertx.core.MultiMap formAttributes()
    {
        return arc$delegate().formAttributes();
    }

    public io.vertx.core.http.Cookie getCookie(java.lang.String arg0)
    {
        return arc$delegate().getCookie(arg0);
    }

    public io.vertx.core.http.Cookie getCookie(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)
    {
        return arc$delegate().getCookie(arg0,arg1,arg2);
    }

    public java.lang.String getFormAttribute(java.lang.String arg0)
    {
        return arc$delegate().getFormAttribute(arg0);
    }

    public java.lang.String getHeader(java.lang.CharSequence arg0)
    {
        return arc$delegate().getHeader(arg0);
    }

    public java.lang.String getHeader(java.lang.String arg0)
    {
        return arc$delegate().getHeader(arg0);
    }

    public java.lang.String getParam(java.lang.String arg0)
    {
        return arc$delegate().getParam(arg0);
    }

    public java.lang.String getParam(java.lang.String arg0, java.lang.String arg1)
    {
        return arc$delegate().getParam(arg0,arg1);
    }

    public java.lang.String getParamsCharset()
    {
        return arc$delegate().getParamsCharset();
    }

    public io.vertx.core.http.HttpServerRequest handler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().handler(arg0);
    }

    public io.vertx.core.MultiMap headers()
    {
        return arc$delegate().headers();
    }

    public java.lang.String host()
    {
        return arc$delegate().host();
    }

    public boolean isEnded()
    {
        return arc$delegate().isEnded();
    }

    public boolean isExpectMultipart()
    {
        return arc$delegate().isExpectMultipart();
    }

    public boolean isSSL()
    {
        return arc$delegate().isSSL();
    }

    public io.vertx.core.net.SocketAddress localAddress()
    {
        return arc$delegate().localAddress();
    }

    public io.vertx.core.http.HttpMethod method()
    {
        return arc$delegate().method();
    }

    public io.vertx.core.MultiMap params()
    {
        return arc$delegate().params();
    }

    public io.vertx.core.MultiMap params(boolean arg0)
    {
        return arc$delegate().params(arg0);
    }

    public java.lang.String path()
    {
        return arc$delegate().path();
    }

    public io.vertx.core.http.HttpServerRequest pause()
    {
        return arc$delegate().pause();
    }

    /**
     * The checked SSLPeerUnverifiedException from the delegate passes straight through to the
     * caller.
     */
    public javax.security.cert.X509Certificate[] peerCertificateChain() throws javax.net.ssl.SSLPeerUnverifiedException
    {
        return arc$delegate().peerCertificateChain();
    }

    public io.vertx.core.streams.Pipe pipe()
    {
        return arc$delegate().pipe();
    }

    /**
     * pipeTo resolves the request once, and the pipe then stays bound to that instance even if the
     * context later holds another.
     */
    public io.vertx.core.Future pipeTo(io.vertx.core.streams.WriteStream arg0)
    {
        return arc$delegate().pipeTo(arg0);
    }

    public void pipeTo(io.vertx.core.streams.WriteStream arg0, io.vertx.core.Handler arg1)
    {
        arc$delegate().pipeTo(arg0,arg1);
    }

    public java.lang.String query()
    {
        return arc$delegate().query();
    }

    public io.vertx.core.net.SocketAddress remoteAddress()
    {
        return arc$delegate().remoteAddress();
    }

    public io.vertx.core.http.HttpServerResponse response()
    {
        return arc$delegate().response();
    }

    public io.vertx.core.http.HttpServerRequest resume()
    {
        return arc$delegate().resume();
    }

    public io.vertx.core.http.HttpServerRequest routed(java.lang.String arg0)
    {
        return arc$delegate().routed(arg0);
    }

    public java.lang.String scheme()
    {
        return arc$delegate().scheme();
    }

    public io.vertx.core.http.HttpServerRequest setExpectMultipart(boolean arg0)
    {
        return arc$delegate().setExpectMultipart(arg0);
    }

    public io.vertx.core.http.HttpServerRequest setParamsCharset(java.lang.String arg0)
    {
        return arc$delegate().setParamsCharset(arg0);
    }

    public javax.net.ssl.SSLSession sslSession()
    {
        return arc$delegate().sslSession();
    }

    public int streamId()
    {
        return arc$delegate().streamId();
    }

    public io.vertx.core.http.StreamPriority streamPriority()
    {
        return arc$delegate().streamPriority();
    }

    public io.vertx.core.http.HttpServerRequest streamPriorityHandler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().streamPriorityHandler(arg0);
    }

    public io.vertx.core.Future toNetSocket()
    {
        return arc$delegate().toNetSocket();
    }

    public void toNetSocket(io.vertx.core.Handler arg0)
    {
        arc$delegate().toNetSocket(arg0);
    }

    /**
     * The string describes the resolved request, not the proxy, and it needs a resolvable instance
     * like any other call.
     */
    public java.lang.String toString()
    {
        return arc$delegate().toString();
    }

    public io.vertx.core.Future toWebSocket()
    {
        return arc$delegate().toWebSocket();
    }

    /**
     * The Handler variant returns nothing, so any result or failure arrives only through the
     * handler the delegate calls.
     */
    public void toWebSocket(io.vertx.core.Handler arg0)
    {
        arc$delegate().toWebSocket(arg0);
    }

    public io.vertx.core.http.HttpServerRequest uploadHandler(io.vertx.core.Handler arg0)
    {
        return arc$delegate().uploadHandler(arg0);
    }

    public java.lang.String uri()
    {
        return arc$delegate().uri();
    }

    /**
     * Forwarded like the rest, so the protocol version reported is that of the request current at
     * call time.
     */
    public io.vertx.core.http.HttpVersion version()
    {
        return arc$delegate().version();
    }

}
