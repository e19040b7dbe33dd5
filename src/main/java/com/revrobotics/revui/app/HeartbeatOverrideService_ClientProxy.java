/*
 * Stands in for HeartbeatOverrideService at injection points by subclassing it and forwarding each
 * public call to the current contextual instance. The bean and its context are resolved once in
 * the constructor, and the delegate is looked up again on every call.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Generated file!
 *
 * Client proxy for com.revrobotics.revui.app.HeartbeatOverrideService.
 */
public class HeartbeatOverrideService_ClientProxy extends HeartbeatOverrideService implements ClientProxy {

    /**
     * Holds the bean found by identifier in the constructor.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public HeartbeatOverrideService_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = (InjectableBean) container.bean(beanIdentifier);
        // The first context registered for the bean's scope is the one used to fetch the delegate.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private HeartbeatOverrideService arc$delegate() {
        // The proxy keeps no reference to the instance, so each call goes to whatever instance the
        // context currently holds.
        return (HeartbeatOverrideService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives container code the real instance behind the proxy.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void disableOverride() {
        // When bean is null, the call runs on the proxy's own inherited fields instead of a
        // contextual instance.
        if (bean == null) {
            super.disableOverride();
        } else {
            // The delegate's synchronized method locks the real instance, so all callers of the
            // proxy share one lock.
            arc$delegate().disableOverride();
        }
    }

    @Override
    public void enableOverride() {
        if (bean == null) {
            super.enableOverride();
        } else {
            // Repeated calls reach the same delegate, so its check for an existing sender still
            // prevents a second one.
            arc$delegate().enableOverride();
        }
    }

    @Override
    public void setMotorsEnabled(boolean enabled) {
        if (bean == null) {
            super.setMotorsEnabled(enabled);
        } else {
            // The flag goes to the delegate's sender, not to the proxy's own inherited field.
            arc$delegate().setMotorsEnabled(enabled);
        }
    }

    @Override
    public String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            // The text describes the delegate rather than the proxy object.
            return arc$delegate().toString();
        }
    }
}
