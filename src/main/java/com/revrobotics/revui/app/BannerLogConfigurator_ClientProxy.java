/*
 * Stands in for BannerLogConfigurator wherever that bean is injected. Each overridden method
 * fetches the current instance from the application-scoped context and forwards the call to it, so
 * the proxy itself holds no state for the bean. The proxy is built from the bean identifier, which
 * it resolves against the running container.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

/**
 * @scope jakarta.enterprise.context.ApplicationScoped
 * @bean com.revrobotics.revui.app.BannerLogConfigurator
 */
public class BannerLogConfigurator_ClientProxy extends BannerLogConfigurator implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public BannerLogConfigurator_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, which assumes at least one such
        // context exists.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private BannerLogConfigurator arc$delegate() {
        // The delegate is resolved through the context on every call rather than cached in the
        // proxy.
        return (BannerLogConfigurator)ClientProxies.getApplicationScopedDelegate(context, bean);
    }


    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void logBannerOnStartup(StartupEvent ev) {
        // The fields are still null while the superclass constructor runs, so any call made during
        // construction goes to the superclass instead of a delegate that cannot be resolved yet.
        if (this.bean == null) {
            super.logBannerOnStartup(ev);
            return;
        }
        // The event is passed to the real instance unchanged.
        arc$delegate().logBannerOnStartup(ev);
    }

    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        // Reports the real instance's text, not the proxy's.
        return arc$delegate().toString();
    }
}
