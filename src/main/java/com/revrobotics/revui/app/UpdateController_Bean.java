/*
 * Describes UpdateController to the ArC container as a Singleton-scoped bean whose types are the
 * class itself and Object. The constructor resolves those types once. create builds a new
 * instance, while get(context) asks the active Singleton context for the shared one. Equality with
 * any InjectableBean depends only on the identifier string.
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

public class UpdateController_Bean implements InjectableBean, Supplier {
    private final Set types;

    public UpdateController_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // The class is loaded through the context class loader with initialize set to false.
            // Its static fields, including the updateOnExit flag, are therefore not set up by this
            // lookup.
            Class beanClass = Class.forName("com.revrobotics.revui.app.UpdateController", false, classLoader);
            Object unused2 = null;
            this.types = Set.of(beanClass, Object.class);
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, even a checked one such as
            // ClassNotFoundException, so construction fails with the real cause instead of a
            // wrapper.
            throw rethrow(thrown);
        }
    }

    public UpdateController create(CreationalContext context) {
        try {
            return new UpdateController();
        } catch (Exception e) {
            // Unchecked exceptions from the constructor propagate as they are, and checked ones
            // are wrapped in CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        // The Supplier view returns the bean itself, not an UpdateController instance.
        return this;
    }

    public UpdateController get(CreationalContext context) {
        // The passed context is ignored. A fresh CreationalContextImpl is built on each call, and
        // the Singleton context decides whether a new instance is needed, so all callers share one
        // UpdateController.
        return (UpdateController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, (CreationalContext)(new CreationalContextImpl(this)));
    }

    public String getIdentifier() {
        return "PP1InUnGlvjo3etA9nYAbbp1JIY";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return UpdateController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean otherBean = (InjectableBean)other;
            // Only the identifier is compared, so another InjectableBean reporting the same
            // identifier counts as equal even if it is a different class.
            return "PP1InUnGlvjo3etA9nYAbbp1JIY".equals(otherBean.getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value keeps hashCode stable, and all instances of this class, which share one
        // identifier, return the same number.
        return 1891131126;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
