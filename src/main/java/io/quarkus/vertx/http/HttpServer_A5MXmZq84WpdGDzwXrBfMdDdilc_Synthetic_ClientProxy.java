/*
 * Implements HttpServer by sending every port, URI and toString call to the instance held in the
 * bean's application-scoped context. The instance is resolved again on each call, so callers can
 * hold on to the proxy for as long as they need.
 */
package io.quarkus.vertx.http;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.net.URI;

public class HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_ClientProxy implements HttpServer, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Uses the first context the container lists for the bean's scope. Both fields stay fixed
        // for the proxy's lifetime.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private HttpServer arc$delegate() {
        // The proxy caches no delegate, so every call goes through the context again.
        return (HttpServer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public URI getLocalBaseUri() {
        return this.arc$delegate().getLocalBaseUri();
    }

    public int getManagementPort() {
        return this.arc$delegate().getManagementPort();
    }

    public int getPort() {
        return this.arc$delegate().getPort();
    }

    public int getSecurePort() {
        return this.arc$delegate().getSecurePort();
    }

    public String toString() {
        // Unlike the executor proxy, this class has no superclass constructor that could call
        // toString early, so it delegates without a null check.
        return this.arc$delegate().toString();
    }
}
