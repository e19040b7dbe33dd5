/*
 * Registers AboutController with the ArC container as a Singleton bean. It reports the bean's
 * types, scope and identifier, builds instances with the no-arg constructor, and sends lookups to
 * the active Singleton context. That context keeps one instance and calls create only the first
 * time. Equality and the hash code both rest on the fixed identifier, so any descriptor with that
 * identifier compares equal to this one.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * @scope jakarta.inject.Singleton
 * @bean com.revrobotics.revui.app.AboutController
 */
public class AboutController_Bean implements InjectableBean, Supplier {

    /**
     * Holds the bean class and Object, resolved once in the constructor and then only read through
     * getTypes.
     */
    private final Set types;

    public AboutController_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false loads the class without running its static initializer, so the
            // supported-device list is not built until the controller is first used.
            Class beanClass = Class.forName("com.revrobotics.revui.app.AboutController", false, cl);
            types = Set.of(beanClass, Object.class);
        } catch (Throwable e) {
            // Rethrows the original throwable unwrapped, for example a ClassNotFoundException,
            // even though it is a checked exception.
            throw rethrow(e);
        }
    }

    @Override
    public AboutController create(CreationalContext creationalContext) {
        try {
            return new AboutController();
        } catch (Exception e) {
            // Runtime exceptions from the constructor pass through unchanged, and only checked
            // ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }


    @Override
    public Object get() {
        // As a Supplier the descriptor returns itself, so whoever is handed this Supplier receives
        // the bean metadata rather than an instance.
        return this;
    }

    @Override
    public AboutController get(CreationalContext creationalContext) {
        // requireContainer fails if the container is not running, so this lookup works only after
        // the container has started.
        InjectableContext __ctx = (InjectableContext)Arc.requireContainer().getActiveContext(Singleton.class);
        // The Singleton context returns the cached instance when one exists and otherwise calls
        // create; no client proxy is involved for this scope.
        return (com.revrobotics.revui.app.AboutController) __ctx.get(this,new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "_BfXahnprkJrn0epumcrdA5r4hk";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AboutController.class;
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
        // Beans are matched by identifier, so a different descriptor object that carries the same
        // identifier still counts as equal.
        return "_BfXahnprkJrn0epumcrdA5r4hk".equals(((InjectableBean)o).getIdentifier());
    }

    public int hashCode() {
        // The hash is fixed, which keeps it consistent with equals because equal beans share one
        // identifier.
        return 1127967146;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Generic inference makes T a RuntimeException at the call site, so checked throwables
        // escape without being declared or wrapped.
        throw (T)t;
    }

}
