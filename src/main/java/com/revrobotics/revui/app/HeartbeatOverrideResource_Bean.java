/*
 * Registers HeartbeatOverrideResource as a singleton bean. create builds the resource and fills
 * its heartbeatOverride field from an injection provider supplied at construction.
 * get(CreationalContext) takes the shared instance from the active singleton context.
 */
package com.revrobotics.revui.app;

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

/**
 * Generated file!
 *
 * Contextual bean instance for com.revrobotics.revui.app.HeartbeatOverrideResource.
 */
public class HeartbeatOverrideResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * A supplier of the provider for the HeartbeatOverrideService dependency.
     */
    private final Supplier arc0InjectProviderSupplier;

    public HeartbeatOverrideResource_Bean(Supplier injectProviderSupplier) {
        try {
            this.types = Set.of(java.lang.Class.forName("com.revrobotics.revui.app.HeartbeatOverrideResource", false, Thread.currentThread().getContextClassLoader()), java.lang.Object.class);
            // Only the supplier is stored here, and the provider itself is fetched each time
            // create runs.
            arc0InjectProviderSupplier = injectProviderSupplier;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public HeartbeatOverrideResource create(CreationalContext creationalContext) {
        try {
            // The field is set after construction because the resource uses field injection, not a
            // constructor argument.
            HeartbeatOverrideResource instance = new HeartbeatOverrideResource();
            try {
                InjectableReferenceProvider arc0InjectProvider = (InjectableReferenceProvider) arc0InjectProviderSupplier.get();
                // A child creational context ties the injected dependency's lifecycle to this
                // resource's creation.
                instance.heartbeatOverride = (HeartbeatOverrideService) arc0InjectProvider.get(CreationalContextImpl.child(arc0InjectProvider, creationalContext));
            } catch (RuntimeException e) {
                // The message names the field being injected, so a failure points to the
                // dependency that could not be supplied.
                throw new RuntimeException("Error injecting com.revrobotics.revui.app.HeartbeatOverrideService com.revrobotics.revui.app.HeartbeatOverrideResource.heartbeatOverride", e);
            }
            return instance;
        } catch (Exception _e) {
            // Unchecked exceptions, including the injection wrapper above, pass through, and
            // checked ones become CreationException.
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
        // Singleton scope gives one shared resource instance with no client proxy in front of it.
        return Singleton.class;
    }

    /**
     *
     * @return a set of bean types
     */
    @Override
    public Set getTypes() {
        // Returns the resource class and Object, as loaded in the constructor.
        return types;
    }

    /**
     *
     * @return a string representation of the bean identifier
     */
    @Override
    public String getIdentifier() {
        // Equality between beans rests on this fixed string.
        return "oA-3QWaC2sPoJjRkZ0_et_Qv30U";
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
        return HeartbeatOverrideResource.class;
    }

    @Override
    public int hashCode() {
        // A fixed constant stays consistent with equals, which compares only identifiers.
        return -1195960461;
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
        // Any InjectableBean reporting this same identifier counts as equal.
        return "oA-3QWaC2sPoJjRkZ0_et_Qv30U".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public Object get() {
        // The Supplier side returns this bean descriptor, not a resource instance.
        return this;
    }

    @Override
    public HeartbeatOverrideResource get(CreationalContext context) {
        // The singleton context calls create only if it does not already hold an instance.
        return (HeartbeatOverrideResource) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable escape a method that declares none.
        throw (T) thrown;
    }
}
