/*
 * Describes StatusFrameWebsocketHandler to the container as a singleton bean, reporting its types,
 * scope and identifier. create builds the handler and fills deviceDaemon from the injected
 * provider supplier. get(CreationalContext) goes through the active singleton context, which
 * returns the existing instance or calls create the first time. The no-argument get returns the
 * bean itself so it can be handed out as a Supplier.
 */
package com.revrobotics.revui.app;

import com.revrobotics.device.detection.DeviceDaemon;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class StatusFrameWebsocketHandler_Bean implements InjectableBean<com.revrobotics.revui.app.StatusFrameWebsocketHandler>, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier;

    public StatusFrameWebsocketHandler_Bean(java.util.function.Supplier injectProviderSupplier) {
        try {
            // Loads the handler class by name without initialising it; the bean's types are that
            // class and Object, and any failure is rethrown unchecked.
            Class<?> beanClass = Class.forName("com.revrobotics.revui.app.StatusFrameWebsocketHandler", false,
                    Thread.currentThread().getContextClassLoader());
            this.types = Set.of(beanClass, java.lang.Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public com.revrobotics.revui.app.StatusFrameWebsocketHandler create(CreationalContext creationalContext) {
        try {
            com.revrobotics.revui.app.StatusFrameWebsocketHandler instance = new com.revrobotics.revui.app.StatusFrameWebsocketHandler();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
                // A child creational context ties any dependent objects made for deviceDaemon to
                // the handler's creational context, so they are destroyed with it.
                instance.deviceDaemon = (DeviceDaemon) provider
                        .get(CreationalContextImpl.child(provider, creationalContext));
            } catch (RuntimeException e) {
                // Injection failures are wrapped with the injection point's name; the outer catch
                // then rethrows runtime exceptions unchanged and wraps checked ones in
                // CreationException.
                throw new java.lang.RuntimeException(
                        "Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.StatusFrameWebsocketHandler.deviceDaemon",
                        e);
            }
            return instance;
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public java.lang.Object get() {
        return this;
    }

    public com.revrobotics.revui.app.StatusFrameWebsocketHandler get(CreationalContext creationalContext) {
        // The passed creational context is ignored and a fresh one for this bean is used, because
        // the singleton context owns the instance's lifecycle.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public java.lang.String getIdentifier() {
        return "fIK3-_2zncpIR9Usm11xucEpxEA";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return Singleton.class;
    }

    public java.lang.Class getBeanClass() {
        return com.revrobotics.revui.app.StatusFrameWebsocketHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean reporting the same identifier
     * equals this bean.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (!(o instanceof InjectableBean)) {
                return false;
            }
            return "fIK3-_2zncpIR9Usm11xucEpxEA".equals(((InjectableBean) o).getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value, so the hash is the same for this bean in every run.
        return -388703368;
    }

    public java.lang.String toString() {
        return Beans.toString(this);
    }

    /**
     * T is inferred as unchecked, so a checked throwable from the constructor propagates
     * unchanged; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
