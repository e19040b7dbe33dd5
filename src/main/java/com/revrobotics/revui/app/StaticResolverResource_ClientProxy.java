/*
 * Forwards calls on a StaticResolverResource reference to the instance that the container's
 * context holds for one bean. The constructor looks up the bean by id and picks a context for the
 * bean's scope. Each forwarded call then resolves the instance again through delegate(), with
 * installRoute and toString falling back to inherited code when no bean is set.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;
import io.vertx.ext.web.Router;

public class StaticResolverResource_ClientProxy extends com.revrobotics.revui.app.StaticResolverResource implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public StaticResolverResource_ClientProxy(java.lang.String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Only the first context returned for the bean's scope is used, and it is fixed for the
        // proxy's lifetime.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call and never cached, so each call reaches whatever
     * instance the context holds at that moment.
     */
    private com.revrobotics.revui.app.StaticResolverResource delegate() {
        return (com.revrobotics.revui.app.StaticResolverResource) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void installRoute(StartupEvent event, Router router) {
        // The bean field is null only until the constructor body assigns it, for example while the
        // superclass constructor runs, and then the inherited method runs instead of a delegate.
        if (bean == null) {
            super.installRoute(event, router);
        } else {
            delegate().installRoute(event, router);
        }
    }

    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return delegate().toString();
        }
    }

}
