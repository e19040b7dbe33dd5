/*
 * Registers CanBridgeConfiguration with the ArC container as an ApplicationScoped bean. create
 * builds the configuration object with the no-arg constructor. A lookup through
 * get(CreationalContext) returns a client proxy, created lazily, that resolves the real instance
 * from the application context on each call. Equality and the hash rest on the fixed identifier,
 * which is also what the proxy uses to find this descriptor in the container.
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
 * @scope jakarta.enterprise.context.ApplicationScoped
 * @bean com.revrobotics.revui.app.CanBridgeConfiguration
 */
public class CanBridgeConfiguration_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * volatile makes a proxy published by one thread visible to the others.
     */
    private volatile CanBridgeConfiguration_ClientProxy proxy;

    /**
     * The check and the write are not atomic, so a race can build two proxies, and the last write
     * wins. Both proxies still forward to the same instance held in the context.
     */
    private CanBridgeConfiguration_ClientProxy proxy() {
        CanBridgeConfiguration_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CanBridgeConfiguration_ClientProxy("PcgUgRu80Ugx33Or4IHbkDwWWWU");
            this.proxy = proxy;
        }
        return proxy;
    }

    public CanBridgeConfiguration_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the class without running its static initializer; the result only fills the
            // types set.
            Class beanClass = Class.forName("com.revrobotics.revui.app.CanBridgeConfiguration", false, cl);
            types = Set.of(beanClass, Object.class);
        } catch (Throwable e) {
            // Rethrows the failure unwrapped, so a checked exception escapes the constructor
            // unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public CanBridgeConfiguration create(CreationalContext creationalContext) {
        try {
            return new CanBridgeConfiguration();
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }


    @Override
    public Object get() {
        // As a Supplier, returns this descriptor itself.
        return this;
    }

    @Override
    public CanBridgeConfiguration get(CreationalContext creationalContext) {
        // Callers receive the proxy; the configuration instance is created in the context on first
        // use.
        return proxy();
    }

    public String getIdentifier() {
        return "PcgUgRu80Ugx33Or4IHbkDwWWWU";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CanBridgeConfiguration.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this==o) {
            return true;
        }
        if (o==null) {
            return false;
        }
        if ( ! (o instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal.
        return "PcgUgRu80Ugx33Or4IHbkDwWWWU".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode() {
        // The fixed hash matches the identifier-based equals.
        return -1026941819;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Generic inference lets checked throwables escape undeclared and unwrapped.
        throw (T)t;
    }

}
