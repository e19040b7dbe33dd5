/*
 * Describes AnnotationRegisteredProvidersImplementation to the Arc container as a Singleton bean.
 * It reports the bean's types, scope and class, and builds instances with the plain no-argument
 * constructor. It resolves the shared instance through the container's active Singleton context.
 * Equality between bean descriptors rests only on a fixed identifier string.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * @see AnnotationRegisteredProvidersImplementation
 */
public class AnnotationRegisteredProvidersImplementation_Bean
        implements InjectableBean, java.util.function.Supplier {

    /**
     * Types the bean can be injected as: the superclass, the class itself and Object. They are
     * filled once in the constructor and returned as they are by getTypes.
     */
    private final java.util.Set types;

    public AnnotationRegisteredProvidersImplementation_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader with initialize set to
            // false, so no static initializers run here.
            types = Set.of(Class.forName("io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProviders", false, cl),
                    Class.forName("io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation", false, cl),
                    Object.class);
        } catch (Throwable t) {
            // Any loading failure leaves unchanged, even a checked ClassNotFoundException.
            throw rethrow(t);
        }
    }

    @Override
    public AnnotationRegisteredProvidersImplementation create(CreationalContext creationalContext) {
        try {
            return new AnnotationRegisteredProvidersImplementation();
        } catch (Exception e) {
            // Unchecked exceptions propagate as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public java.lang.Object get() {
        // As a Supplier this hands out the bean descriptor itself, not an instance.
        return this;
    }

    @Override
    public AnnotationRegisteredProvidersImplementation get(CreationalContext creationalContext) {
        // The passed context is ignored; the container's Singleton context is asked for this
        // bean's instance with a fresh CreationalContextImpl bound to this bean.
        return (AnnotationRegisteredProvidersImplementation) Arc.requireContainer().getActiveContext(jakarta.inject.Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public java.lang.String getIdentifier() {
        return "U7IZwqi_g1iklbTDaQTIIqx9ukw";
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return AnnotationRegisteredProvidersImplementation.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        InjectableBean other = (InjectableBean) obj;
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return ("U7IZwqi_g1iklbTDaQTIIqx9ukw").equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value that depends on no field.
        return -112073506;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the throwable leaves as it is while the compiler sees no
        // checked exception. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) t;
    }
}
