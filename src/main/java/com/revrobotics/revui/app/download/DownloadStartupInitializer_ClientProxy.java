/*
 * Stands in for DownloadStartupInitializer wherever it is injected. It looks up its bean and that
 * bean's scope context once, in the constructor. Each later call is forwarded to the
 * application-scoped instance, which is fetched from that context every time rather than cached.
 */
package com.revrobotics.revui.app.download;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class DownloadStartupInitializer_ClientProxy extends DownloadStartupInitializer implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public DownloadStartupInitializer_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    // applicationScoped
    private DownloadStartupInitializer arc$delegate() {
        return ((DownloadStartupInitializer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void onStart(StartupEvent event) {
        // bean is still null while the superclass constructor runs, so calls made during
        // construction use the inherited code instead of a delegate.
        if (bean == null) {
            super.onStart(event);
            return;
        }

        // Forwards to the contextual instance, which ArC creates on first use.
        arc$delegate().onStart(event);
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        }

        return arc$delegate().toString();
    }
}
