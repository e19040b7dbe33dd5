/*
 * Stands in for the application-scoped DeviceDaemon held by the Quarkus Arc container and forwards
 * each call to it. The constructor looks up the bean by identifier and the first context
 * registered for the bean's scope. Each call then resolves the current contextual instance through
 * ClientProxies and delegates to it, so this proxy can be handed out before the real daemon is
 * created. When bean is null, each method instead runs the inherited DeviceDaemon implementation
 * on this object.
 */
package com.revrobotics.device.detection;

import com.revrobotics.device.detection.dfu.DfuManager;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy extends DeviceDaemon implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Needs a running Arc container and uses only the first context returned for the scope.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Resolved on every call rather than stored, so the real instance is looked up or created only
     * when first used.
     */
    private DeviceDaemon arc$delegate() {
        return (DeviceDaemon) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void acquire() {
        if (this.bean == null) {
            super.acquire();
        } else {
            this.arc$delegate().acquire();
        }
    }

    @Override
    public <R extends Object> R doWithRawCanBridge(String str, DeviceDaemon.WithRawCanBridge<R> withRawCanBridge) {
        if (this.bean == null) {
            return (R) super.doWithRawCanBridge(str, withRawCanBridge);
        } else {
            return (R) this.arc$delegate().doWithRawCanBridge(str, withRawCanBridge);
        }
    }

    @Override
    public int getClientCount() {
        // Reads the client count from the delegate, so it reflects acquire and release calls made
        // through any reference to the same daemon.
        return this.bean == null ? super.getClientCount() : this.arc$delegate().getClientCount();
    }

    @Override
    public Detector getDetector() {
        return this.bean == null ? super.getDetector() : this.arc$delegate().getDetector();
    }

    @Override
    public DeviceManager getDeviceManager() {
        return this.bean == null ? super.getDeviceManager() : this.arc$delegate().getDeviceManager();
    }

    @Override
    public DfuManager getDfuManager() {
        return this.bean == null ? super.getDfuManager() : this.arc$delegate().getDfuManager();
    }

    @Override
    public void release() {
        if (this.bean == null) {
            super.release();
        } else {
            this.arc$delegate().release();
        }
    }

    @Override
    public void releaseIfIdle() {
        if (this.bean == null) {
            super.releaseIfIdle();
        } else {
            this.arc$delegate().releaseIfIdle();
        }
    }

    @Override
    public String toString() {
        // Forwards toString as well, so logging the proxy shows the real daemon's text.
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }
}
