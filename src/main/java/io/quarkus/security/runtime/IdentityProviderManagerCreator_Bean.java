/*
 * Describes the IdentityProviderManagerCreator class to the container as a bean. The constructor
 * loads the class and fixes its type set, and create builds a new instance with the no-argument
 * constructor. get(CreationalContext) hands that instance out, linking it to the parent context
 * when it has dependents. Identity comes from the fixed identifier string, which equals compares,
 * and get() returns the bean itself so it can be passed around as a Supplier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.function.Supplier;

public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;

    public IdentityProviderManagerCreator_Bean() {
        try {
            // Loads through the thread's context class loader without initializing the class; a
            // missing class surfaces as ClassNotFoundException through rethrow.
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            java.lang.reflect.Type t = null;
            java.lang.Class beanClass = Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", false, cl);
            t = null;
            // Set.of gives an immutable set of exactly the bean class and Object, which getTypes
            // returns as is.
            java.util.Set types = java.util.Set.of(beanClass, Object.class);
            this.types = types;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public io.quarkus.security.runtime.IdentityProviderManagerCreator create(CreationalContext creationalContext) {
        try {
            return new io.quarkus.security.runtime.IdentityProviderManagerCreator();
        } catch (java.lang.Exception e) {
            // Unchecked exceptions from the constructor pass through unchanged; only checked ones
            // are wrapped in CreationException.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override
    public Object get() {
        // Supplier view of this bean: returns the bean itself, not an instance.
        return this;
    }

    @Override
    public io.quarkus.security.runtime.IdentityProviderManagerCreator get(CreationalContext creationalContext) {
        // Every call creates a fresh instance; nothing is cached on this bean.
        io.quarkus.security.runtime.IdentityProviderManagerCreator instance = create(creationalContext);
        // The cast requires an Arc CreationalContextImpl, and any other CreationalContext fails
        // with ClassCastException. When no dependents were recorded, the instance is returned
        // without being registered with the parent.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    /*
     * ###### Begin InjectableBean#getIdentifier() implementation #####
     */
    @Override
    public java.lang.String getIdentifier() {
        return "GjJOvwEfKgScVBFQevWC7Cz9J7g";
    }

    /*
     * ###### End InjectableBean#getIdentifier() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getTypes() implementation #####
     */
    @Override
    public java.util.Set getTypes() {
        return types;
    }

    /*
     * ###### End InjectableBean#getTypes() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getBeanClass() implementation #####
     */
    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.security.runtime.IdentityProviderManagerCreator.class;
    }

    /*
     * ###### End InjectableBean#getBeanClass() implementation #####
     */

    /*
     * ###### Begin InjectableBean#isSuppressed() implementation #####
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    /*
     * ###### End InjectableBean#isSuppressed() implementation #####
     */

    /*
     * ###### Begin Object#equals(Object) implementation #####
     */
    /**
     * Two instances are equal if their identifier match.
     * <p/>
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean<?>)) {
            return false;
        }
        InjectableBean<?> other = (InjectableBean<?>) o;
        // Equality rests only on getIdentifier, so any InjectableBean reporting the same
        // identifier counts as equal.
        return getIdentifier().equals(other.getIdentifier());
    }

    /*
     * ###### End Object#equals(Object) implementation #####
     */

    /*
     * ###### Begin Object#hashCode() implementation #####
     */
    @Override
    public int hashCode() {
        return -1668458523;
    }

    /*
     * ###### End Object#hashCode() implementation #####
     */

    /*
     * ###### Begin Object#toString() implementation #####
     */
    /**
     * Returns the string representation of this bean built by {@link Beans}.
     *
     */
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /*
     * ###### End Object#toString() implementation #####
     */

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The type parameter lets a checked Throwable be thrown without a throws clause. The
        // method always throws; its RuntimeException return type only lets callers write throw
        // rethrow(e), so the catch block ends every path.
        throw (T) t;
    }

}
