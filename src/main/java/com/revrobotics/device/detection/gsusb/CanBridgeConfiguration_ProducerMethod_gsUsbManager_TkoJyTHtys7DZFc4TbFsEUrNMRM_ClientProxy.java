/*
 * Wraps a GSUsbManager bean held in an application-scoped context so callers can hold one stable
 * object while the real instance is looked up in the container. The constructor resolves the bean
 * and its context once. Each interface call then fetches the current instance and forwards to it.
 */
package com.revrobotics.device.detection.gsusb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy implements GSUsbManager, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The string argument identifies the bean in the container, and the first context registered
     * for that bean's scope is kept for all later lookups.
     */
    public CanBridgeConfiguration_ProducerMethod_gsUsbManager_TkoJyTHtys7DZFc4TbFsEUrNMRM_ClientProxy(String bean) {
        ArcContainer arcContainer = Arc.requireContainer();
        this.bean = arcContainer.bean(bean);
        this.context = (InjectableContext)arcContainer.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Looked up again on every call instead of being stored in a field, so each forwarded method
     * goes through the context.
     */
    private GSUsbManager delegate() {
        return (GSUsbManager)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public List listGsUsbDevices() {
        return this.delegate().listGsUsbDevices();
    }

    @Override
    public String toString() {
        // Forwards to the instance too, so printing the proxy also triggers the context lookup.
        return this.delegate().toString();
    }
}
