/*
 * Stands in for CanBridgeConfiguration wherever that bean is injected, forwarding every producer
 * method to the real instance taken from the application context. The call goes to the real
 * producer method, which builds a new object each time. So calling, say, canBridge() through the
 * proxy gives a fresh bridge rather than the container's cached bean, and on a non-Systemcore host
 * it re-runs the holder registration.
 */
package com.revrobotics.revui.app;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * @scope jakarta.enterprise.context.ApplicationScoped
 * @bean com.revrobotics.revui.app.CanBridgeConfiguration
 */
public class CanBridgeConfiguration_ClientProxy extends CanBridgeConfiguration implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public CanBridgeConfiguration_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Uses the first context registered for ApplicationScoped, which assumes at least one such
        // context exists.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private CanBridgeConfiguration arc$delegate() {
        // Resolves the delegate from the context on every call instead of caching it in the proxy.
        return (CanBridgeConfiguration)ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public AdbManager adbManager() {
        // bean is still null while the superclass constructor runs, so calls made during
        // construction use the superclass method directly.
        if (this.bean == null) {
            return super.adbManager();
        }
        return arc$delegate().adbManager();
    }

    @Override
    public CanBridge canBridge() {
        if (this.bean == null) {
            return super.canBridge();
        }
        return arc$delegate().canBridge();
    }

    @Override
    public DeviceDaemon deviceDaemon(CanBridge canBridge, DfuManager dfuManager, GSUsbManager gsUsbManager, AdbManager adbManager) {
        if (this.bean == null) {
            return super.deviceDaemon(canBridge, dfuManager, gsUsbManager, adbManager);
        }
        // The four arguments are passed through unchanged, so the delegate builds a new daemon
        // around exactly the objects the caller supplied.
        return arc$delegate().deviceDaemon(canBridge, dfuManager, gsUsbManager, adbManager);
    }

    @Override
    public DfuManager dfuManager() {
        if (this.bean == null) {
            return super.dfuManager();
        }
        return arc$delegate().dfuManager();
    }

    @Override
    public GSUsbManager gsUsbManager() {
        if (this.bean == null) {
            return super.gsUsbManager();
        }
        return arc$delegate().gsUsbManager();
    }

    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        // Reports the real configuration instance's text rather than the proxy's.
        return arc$delegate().toString();
    }
}
