/*
 * Registers BannerLogConfigurator with the ArC container as an ApplicationScoped bean. create
 * builds instances with the no-arg constructor, and the container's application context decides
 * when to call it. A lookup through get(CreationalContext) does not return the instance itself. It
 * returns a client proxy, built lazily, that fetches the real instance from the context on each
 * call. The fixed identifier ties this descriptor to the proxy and to the startup observer, and
 * equality and the hash rest on it.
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
 * @bean com.revrobotics.revui.app.BannerLogConfigurator
 */
public class BannerLogConfigurator_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * volatile makes a proxy written by one thread fully visible to others that read this field.
     */
    private volatile BannerLogConfigurator_ClientProxy proxy;

    /**
     * The check and the write are not atomic, so two threads can each build a proxy, and the last
     * write wins. Each proxy still forwards to the single instance held in the context, so callers
     * see the same state either way.
     */
    private BannerLogConfigurator_ClientProxy proxy() {
        BannerLogConfigurator_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new BannerLogConfigurator_ClientProxy("bKwO4b_flkrzyzEHoTCzsGDXo3s");
            this.proxy = proxy;
        }
        return proxy;
    }

    public BannerLogConfigurator_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the class without initializing it; the types set is only read through
            // getTypes.
            Class beanClass = Class.forName("com.revrobotics.revui.app.BannerLogConfigurator", false, cl);
            types = Set.of(beanClass, Object.class);
        } catch (Throwable e) {
            // Rethrows the failure unwrapped, including checked exceptions such as
            // ClassNotFoundException.
            throw rethrow(e);
        }
    }

    @Override
    public BannerLogConfigurator create(CreationalContext creationalContext) {
        try {
            return new BannerLogConfigurator();
        } catch (Exception e) {
            // Runtime exceptions from the constructor pass through unchanged, and checked ones are
            // wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }


    @Override
    public Object get() {
        // As a Supplier, returns this descriptor rather than an instance.
        return this;
    }

    @Override
    public BannerLogConfigurator get(CreationalContext creationalContext) {
        // Always returns the proxy; the real instance is created in the application context only
        // when a proxied method first needs it.
        return proxy();
    }

    public String getIdentifier() {
        return "bKwO4b_flkrzyzEHoTCzsGDXo3s";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return BannerLogConfigurator.class;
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
        // Any InjectableBean that reports the same identifier is equal, even a different
        // descriptor object.
        return "bKwO4b_flkrzyzEHoTCzsGDXo3s".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode() {
        // The fixed hash stays consistent with equals because equal beans share the same
        // identifier.
        return 1775194122;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Generic inference lets a checked throwable escape without being declared.
        throw (T)t;
    }

}
