/*
 * Registers HeartbeatOverrideService as an application-scoped bean. create builds the real
 * service, but get(CreationalContext) returns a single lazily built client proxy. The proxy looks
 * up the real instance in the application context each time it is called.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Generated file!
 *
 * Contextual bean instance for com.revrobotics.revui.app.HeartbeatOverrideService.
 */
public class HeartbeatOverrideService_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Volatile makes a proxy written by one thread visible to others reading the field.
     */
    private volatile com.revrobotics.revui.app.HeartbeatOverrideService_ClientProxy proxy;

    private com.revrobotics.revui.app.HeartbeatOverrideService_ClientProxy proxy() {
        // The field is read once into a local so that the null check and the return use the same
        // value.
        com.revrobotics.revui.app.HeartbeatOverrideService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given this bean's identifier so it can find the bean in the container.
            proxy = new com.revrobotics.revui.app.HeartbeatOverrideService_ClientProxy("WcK8z9hgfID0kWcJcjBg-pwbxAs");
            this.proxy = proxy;
        }
        return proxy;
    }

    public HeartbeatOverrideService_Bean() {
        try {
            // Loads the service class without initializing it, using the thread's context class
            // loader.
            this.types = Set.of(java.lang.Class.forName("com.revrobotics.revui.app.HeartbeatOverrideService", false, Thread.currentThread().getContextClassLoader()), java.lang.Object.class);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public HeartbeatOverrideService create(CreationalContext creationalContext) {
        try {
            // The plain constructor runs here, and the application context calls this when it
            // needs the real instance.
            return new HeartbeatOverrideService();
        } catch (Exception _e) {
            if (_e instanceof RuntimeException) {
                throw (RuntimeException) _e;
            }
            throw new CreationException(_e);
        }
    }

    /**
     *
     * @return the custom scope annotation
     */
    @Override
    public Class getScope() {
        // Application scope is why injection points receive a proxy rather than the instance
        // itself.
        return ApplicationScoped.class;
    }

    /**
     *
     * @return a set of bean types
     */
    @Override
    public Set getTypes() {
        return types;
    }

    /**
     *
     * @return a string representation of the bean identifier
     */
    @Override
    public String getIdentifier() {
        // The proxy passes this same string to the container to look this bean up.
        return "WcK8z9hgfID0kWcJcjBg-pwbxAs";
    }

    /**
     *
     * @return true if the bean is suppressed at runtime, false otherwise
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     *
     * @return the bean class
     */
    @Override
    public Class getBeanClass() {
        return HeartbeatOverrideService.class;
    }

    @Override
    public int hashCode() {
        // A fixed constant stays consistent with equals, which matches on identifier only.
        return -46559081;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with this identifier counts as equal.
        return "WcK8z9hgfID0kWcJcjBg-pwbxAs".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public Object get() {
        // The Supplier side returns this bean descriptor itself.
        return this;
    }

    @Override
    public HeartbeatOverrideService get(CreationalContext context) {
        // Every caller gets the same proxy, not a direct reference to the service.
        return proxy();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable escape a method that declares none.
        throw (T) thrown;
    }
}
