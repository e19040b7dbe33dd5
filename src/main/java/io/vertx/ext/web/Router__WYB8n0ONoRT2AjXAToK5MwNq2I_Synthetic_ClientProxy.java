/*
 * Forwards every Vert.x Web Router method to the application-scoped Router instance held by the
 * Arc container. The constructor looks up the bean by identifier and fixes the first context of
 * its scope. After that, delegate() asks ClientProxies for the application-scoped instance on
 * every call, and each Router method passes its arguments on and returns the delegate's result.
 * The bean class builds one such proxy lazily and hands it out from get, so route registration and
 * request handling done through any injected reference reach the same shared instance.
 */
package io.vertx.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;

import java.util.List;
import java.util.Map;

public class Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_ClientProxy
        implements io.vertx.ext.web.Router, ClientProxy {

    /**
     * Bean resolved from the identifier; arc_bean returns it, and each lookup uses it together
     * with the context.
     */
    private final InjectableBean bean;
    /**
     * Fixed at construction as the first context the container lists for the bean's scope.
     */
    private final InjectableContext context;

    /**
     * Needs a running container and an identifier naming a bean whose scope has at least one
     * registered context; otherwise the lookup or get(0) fails during construction.
     */
    public Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_ClientProxy(String str) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean resolvedBean = container.bean(str);
        this.bean = resolvedBean;
        this.context = (InjectableContext) container.getContexts(resolvedBean.getScope()).get(0);
    }

    /**
     * No Router reference is kept here; each call goes back to ClientProxies, and the cast assumes
     * the instance it returns implements Router.
     */
    private io.vertx.ext.web.Router delegate() {
        return (io.vertx.ext.web.Router) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override // io.quarkus.arc.ClientProxy
    public Object arc_contextualInstance() {
        // Returns the Router resolved now, not the proxy itself.
        return delegate();
    }

    @Override // io.quarkus.arc.ClientProxy
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Fluent methods return what the delegate returns, not this proxy, so chained calls continue
     * on that object directly.
     */
    public io.vertx.ext.web.Router allowForward(AllowForwardHeaders allowForwardHeaders) {
        return delegate().allowForward(allowForwardHeaders);
    }

    /**
     * Acts on the shared instance, so it affects routes registered by every holder of this proxy.
     */
    public io.vertx.ext.web.Router clear() {
        return delegate().clear();
    }

    /**
     * Route factories create the route on the delegate, so a Route obtained here belongs to the
     * shared Router, not to the proxy.
     */
    public Route connect() {
        return delegate().connect();
    }

    public Route connect(String str) {
        return delegate().connect(str);
    }

    public Route connectWithRegex(String str) {
        return delegate().connectWithRegex(str);
    }

    public Route delete() {
        return delegate().delete();
    }

    public Route delete(String str) {
        return delegate().delete(str);
    }

    public Route deleteWithRegex(String str) {
        return delegate().deleteWithRegex(str);
    }

    public io.vertx.ext.web.Router errorHandler(int i, Handler handler) {
        return delegate().errorHandler(i, handler);
    }

    /**
     * Forwards Router's route method for GET requests; it is unrelated to Supplier.get on the bean
     * class.
     */
    public Route get() {
        return delegate().get();
    }

    public Route get(String str) {
        return delegate().get(str);
    }

    /**
     * Metadata lives on the delegate, so values stored with putMetadata through any holder of the
     * proxy are read back here.
     */
    public Object getMetadata(String str) {
        return delegate().getMetadata(str);
    }

    public List getRoutes() {
        return delegate().getRoutes();
    }

    public Route getWithRegex(String str) {
        return delegate().getWithRegex(str);
    }

    /**
     * Entry point for each incoming HTTP request; because the delegate is resolved per request,
     * dispatch goes to whichever Router instance the context holds at that moment.
     */
    public void handle(io.vertx.core.http.HttpServerRequest obj) {
        delegate().handle(obj);
    }

    public void handleContext(RoutingContext routingContext) {
        delegate().handleContext(routingContext);
    }

    public void handleFailure(RoutingContext routingContext) {
        delegate().handleFailure(routingContext);
    }

    public Route head() {
        return delegate().head();
    }

    public Route head(String str) {
        return delegate().head(str);
    }

    public Route headWithRegex(String str) {
        return delegate().headWithRegex(str);
    }

    public Map metadata() {
        return delegate().metadata();
    }

    public io.vertx.ext.web.Router modifiedHandler(Handler handler) {
        return delegate().modifiedHandler(handler);
    }

    /**
     * The sub-router argument is passed on unchanged, so it may itself be a proxy.
     */
    public Route mountSubRouter(String str, io.vertx.ext.web.Router router) {
        return delegate().mountSubRouter(str, router);
    }

    public Route options() {
        return delegate().options();
    }

    public Route options(String str) {
        return delegate().options(str);
    }

    public Route optionsWithRegex(String str) {
        return delegate().optionsWithRegex(str);
    }

    public Route patch() {
        return delegate().patch();
    }

    public Route patch(String str) {
        return delegate().patch(str);
    }

    public Route patchWithRegex(String str) {
        return delegate().patchWithRegex(str);
    }

    public Route post() {
        return delegate().post();
    }

    public Route post(String str) {
        return delegate().post(str);
    }

    public Route postWithRegex(String str) {
        return delegate().postWithRegex(str);
    }

    public Route put() {
        return delegate().put();
    }

    public Route put(String str) {
        return delegate().put(str);
    }

    public io.vertx.ext.web.Router putMetadata(String str, Object obj) {
        return delegate().putMetadata(str, obj);
    }

    public Route putWithRegex(String str) {
        return delegate().putWithRegex(str);
    }

    public Route route() {
        return delegate().route();
    }

    public Route route(HttpMethod httpMethod, String str) {
        return delegate().route(httpMethod, str);
    }

    public Route route(String str) {
        return delegate().route(str);
    }

    public Route routeWithRegex(HttpMethod httpMethod, String str) {
        return delegate().routeWithRegex(httpMethod, str);
    }

    public Route routeWithRegex(String str) {
        return delegate().routeWithRegex(str);
    }

    /**
     * Forwarded as well, so the text describes the delegate Router rather than the proxy.
     */
    public String toString() {
        return delegate().toString();
    }

    public Route trace() {
        return delegate().trace();
    }

    public Route trace(String str) {
        return delegate().trace(str);
    }

    public Route traceWithRegex(String str) {
        return delegate().traceWithRegex(str);
    }
}
