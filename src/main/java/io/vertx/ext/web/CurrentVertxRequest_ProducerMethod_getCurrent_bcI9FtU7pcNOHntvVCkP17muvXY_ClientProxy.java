/*
 * Stands in for a Vert.x Web RoutingContext bean by implementing both RoutingContext and Arc's
 * ClientProxy. Every RoutingContext method fetches the current contextual instance through
 * delegate() and forwards the call with its arguments unchanged. The constructor resolves the bean
 * by identifier and fixes one context for the bean's scope; those two fields are the only state,
 * and both are read on every call. Because no instance is cached, one proxy object can be injected
 * and shared while each call reaches whatever instance that context supplies at that moment.
 */
package io.vertx.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.User;

import java.nio.charset.Charset;
import java.time.Instant;
import java.util.List;
import java.util.Map;

public class CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy
        implements io.vertx.ext.web.RoutingContext, ClientProxy {

    /**
     * Bean metadata looked up by identifier in the constructor; it is passed with the context to
     * ClientProxies to locate the instance, and arc_bean returns it unchanged.
     */
    private final InjectableBean bean;
    /**
     * The first context the container lists for the bean's scope, captured once at construction
     * and used for every later lookup.
     */
    private final InjectableContext context;

    /**
     * Arc.requireContainer fails when no container is running, so the proxy can only be built
     * after startup. resolvedBean.getScope() is called at once, so the identifier must name an
     * existing bean, and get(0) needs at least one context registered for that scope.
     */
    public CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_ClientProxy(String str) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean resolvedBean = container.bean(str);
        this.bean = resolvedBean;
        this.context = (InjectableContext) container.getContexts(resolvedBean.getScope()).get(0);
    }

    /**
     * Resolves the instance afresh on every call instead of holding it, which is what lets one
     * proxy follow the context; the cast assumes the bean's instances implement RoutingContext.
     */
    private io.vertx.ext.web.RoutingContext delegate() {
        return (io.vertx.ext.web.RoutingContext) ClientProxies.getSingleContextDelegate(this.context, this.bean);
    }

    @Override // io.quarkus.arc.ClientProxy
    public Object arc_contextualInstance() {
        // Returns the instance current at this moment rather than a fixed one, so two calls made
        // while different instances are current can return different objects.
        return delegate();
    }

    @Override // io.quarkus.arc.ClientProxy
    public InjectableBean arc_bean() {
        return this.bean;
    }

    public List acceptableLanguages() {
        return delegate().acceptableLanguages();
    }

    /**
     * The returned int identifies the handler only to the instance that issued it;
     * removeBodyEndHandler resolves the delegate again, so it must be called while that same
     * instance is current. The same holds for addEndHandler and addHeadersEndHandler with their
     * remove methods.
     */
    public int addBodyEndHandler(Handler handler) {
        return delegate().addBodyEndHandler(handler);
    }

    /**
     * Returns the delegate's own result, not this proxy, so a fluent chain such as
     * addCookie(c).put(k, v) continues on that returned object without going back through
     * delegate().
     */
    public io.vertx.ext.web.RoutingContext addCookie(Cookie cookie) {
        return delegate().addCookie(cookie);
    }

    public Future addEndHandler() {
        return delegate().addEndHandler();
    }

    public int addEndHandler(Handler handler) {
        return delegate().addEndHandler(handler);
    }

    public int addHeadersEndHandler(Handler handler) {
        return delegate().addHeadersEndHandler(handler);
    }

    public io.vertx.ext.web.RoutingContext attachment(String str) {
        return delegate().attachment(str);
    }

    public RequestBody body() {
        return delegate().body();
    }

    public void cancelAndCleanupFileUploads() {
        delegate().cancelAndCleanupFileUploads();
    }

    public void clearUser() {
        delegate().clearUser();
    }

    public int cookieCount() {
        return delegate().cookieCount();
    }

    public Map cookieMap() {
        return delegate().cookieMap();
    }

    public Route currentRoute() {
        return delegate().currentRoute();
    }

    public Map data() {
        return delegate().data();
    }

    /**
     * The overloads without a handler return the delegate's Future, while the Handler overloads
     * return a RoutingContext from the delegate rather than this proxy.
     */
    public Future end() {
        return delegate().end();
    }

    public io.vertx.ext.web.RoutingContext end(Handler handler) {
        return delegate().end(handler);
    }

    public Future end(Buffer buffer) {
        return delegate().end(buffer);
    }

    public io.vertx.ext.web.RoutingContext end(Buffer buffer, Handler handler) {
        return delegate().end(buffer, handler);
    }

    public Future end(String str) {
        return delegate().end(str);
    }

    public io.vertx.ext.web.RoutingContext end(String str, Handler handler) {
        return delegate().end(str, handler);
    }

    public io.vertx.ext.web.RoutingContext etag(String str) {
        return delegate().etag(str);
    }

    public void fail(int i) {
        delegate().fail(i);
    }

    public void fail(int i, Throwable th) {
        delegate().fail(i, th);
    }

    public void fail(Throwable th) {
        delegate().fail(th);
    }

    public boolean failed() {
        return delegate().failed();
    }

    public Throwable failure() {
        return delegate().failure();
    }

    public List fileUploads() {
        return delegate().fileUploads();
    }

    /**
     * Reads the data map of the instance current now, so a value stored through put is only
     * visible while that same instance is current.
     */
    public Object get(String str) {
        return delegate().get(str);
    }

    public Object get(String str, Object obj) {
        return delegate().get(str, obj);
    }

    public String getAcceptableContentType() {
        return delegate().getAcceptableContentType();
    }

    public Buffer getBody() {
        return delegate().getBody();
    }

    public JsonObject getBodyAsJson() {
        return delegate().getBodyAsJson();
    }

    public JsonObject getBodyAsJson(int i) {
        return delegate().getBodyAsJson(i);
    }

    public JsonArray getBodyAsJsonArray() {
        return delegate().getBodyAsJsonArray();
    }

    public JsonArray getBodyAsJsonArray(int i) {
        return delegate().getBodyAsJsonArray(i);
    }

    public String getBodyAsString() {
        return delegate().getBodyAsString();
    }

    public String getBodyAsString(String str) {
        return delegate().getBodyAsString(str);
    }

    public Cookie getCookie(String str) {
        return delegate().getCookie(str);
    }

    public boolean is(String str) {
        return delegate().is(str);
    }

    public boolean isFresh() {
        return delegate().isFresh();
    }

    public boolean isSessionAccessed() {
        return delegate().isSessionAccessed();
    }

    public Future json(Object obj) {
        return delegate().json(obj);
    }

    public io.vertx.ext.web.RoutingContext json(Object obj, Handler handler) {
        return delegate().json(obj, handler);
    }

    public io.vertx.ext.web.RoutingContext lastModified(String str) {
        return delegate().lastModified(str);
    }

    public io.vertx.ext.web.RoutingContext lastModified(Instant instant) {
        return delegate().lastModified(instant);
    }

    public String mountPoint() {
        return delegate().mountPoint();
    }

    /**
     * Resolved per call like every other method, so the handling that advances belongs to
     * whichever instance is current when next is invoked.
     */
    public void next() {
        delegate().next();
    }

    public String normalisedPath() {
        return delegate().normalisedPath();
    }

    public String normalizedPath() {
        return delegate().normalizedPath();
    }

    public ParsedHeaderValues parsedHeaders() {
        return delegate().parsedHeaders();
    }

    public String pathParam(String str) {
        return delegate().pathParam(str);
    }

    public Map pathParams() {
        return delegate().pathParams();
    }

    public LanguageHeader preferredLanguage() {
        return delegate().preferredLanguage();
    }

    /**
     * Stores on the current instance and returns the delegate's result, not this proxy.
     */
    public io.vertx.ext.web.RoutingContext put(String str, Object obj) {
        return delegate().put(str, obj);
    }

    public List queryParam(String str) {
        return delegate().queryParam(str);
    }

    public MultiMap queryParams() {
        return delegate().queryParams();
    }

    public MultiMap queryParams(Charset charset) {
        return delegate().queryParams(charset);
    }

    public Future redirect(String str) {
        return delegate().redirect(str);
    }

    public io.vertx.ext.web.RoutingContext redirect(String str, Handler handler) {
        return delegate().redirect(str, handler);
    }

    public Object remove(String str) {
        return delegate().remove(str);
    }

    public boolean removeBodyEndHandler(int i) {
        return delegate().removeBodyEndHandler(i);
    }

    public Cookie removeCookie(String str) {
        return delegate().removeCookie(str);
    }

    public Cookie removeCookie(String str, boolean z) {
        return delegate().removeCookie(str, z);
    }

    /**
     * Succeeds only against the instance that returned the id from addEndHandler, for the reason
     * given at addBodyEndHandler.
     */
    public boolean removeEndHandler(int i) {
        return delegate().removeEndHandler(i);
    }

    public boolean removeHeadersEndHandler(int i) {
        return delegate().removeHeadersEndHandler(i);
    }

    public HttpServerRequest request() {
        return delegate().request();
    }

    public void reroute(HttpMethod httpMethod, String str) {
        delegate().reroute(httpMethod, str);
    }

    public void reroute(String str) {
        delegate().reroute(str);
    }

    public HttpServerResponse response() {
        return delegate().response();
    }

    public Session session() {
        return delegate().session();
    }

    public void setAcceptableContentType(String str) {
        delegate().setAcceptableContentType(str);
    }

    public void setBody(Buffer buffer) {
        delegate().setBody(buffer);
    }

    public void setSession(Session session) {
        delegate().setSession(session);
    }

    public void setUser(User user) {
        delegate().setUser(user);
    }

    public int statusCode() {
        return delegate().statusCode();
    }

    /**
     * Also forwarded, so printing the proxy describes the current instance, and it depends on
     * delegate() succeeding like any other call.
     */
    public String toString() {
        return delegate().toString();
    }

    public User user() {
        return delegate().user();
    }

    public UserContext userContext() {
        return delegate().userContext();
    }

    public Vertx vertx() {
        return delegate().vertx();
    }
}
