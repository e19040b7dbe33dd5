/*
 * Describes the singleton RootRedirectResource bean to the ArC container. The bean has no
 * dependencies, so create just calls the no-argument constructor. get(CreationalContext) hands the
 * work to the active Singleton context, which returns the stored instance or calls create once.
 * Two beans are equal when they report the same identifier string.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class RootRedirectResource_Bean
        implements
            InjectableBean,
            Supplier {
    private final Set types;

    public RootRedirectResource_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class type = Class.forName("com.revrobotics.revui.app.RootRedirectResource",
                    false, cl);
            Set types_ = null;
            // Immutable bean types: the RootRedirectResource class, loaded without initialization,
            // and Object.
            this.types = Set.of(type, Object.class);
        } catch (Throwable thrown) {
            // Class loading errors leave the constructor unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public RootRedirectResource create(CreationalContext context) {
        try {
            RootRedirectResource instance = null;
            instance = new RootRedirectResource();
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions from the constructor pass through; checked ones become
            // CreationException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public RootRedirectResource get(CreationalContext context) {
        // The caller's context is not used; a new CreationalContextImpl for this bean is handed to
        // the Singleton context.
        return (RootRedirectResource) Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "mGXcCBGbdjikVdwXAhPHWgoQnzk";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RootRedirectResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            boolean isBean = other instanceof InjectableBean;
            if (!isBean) {
                return false;
            } else if ("mGXcCBGbdjikVdwXAhPHWgoQnzk"
                    .equals(((InjectableBean) other).getIdentifier())) {
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 1671550648;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is what propagates.
        throw (T) thrown;
    }
}
