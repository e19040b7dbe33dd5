/*
 * Creates and supplies SparkParameterController for the Arc CDI container as a singleton-scoped
 * bean. create builds a controller and fills its deviceDaemon field from the reference provider
 * obtained through the supplier, while get(CreationalContext) asks the active Singleton context,
 * which calls create once and then reuses that instance. Equality depends only on the fixed
 * identifier string, and hashCode is a constant, so equal beans always share a hash.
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

/**
 * Bean class for {@link com.revrobotics.revui.app.SparkParameterController}.
 */
public class SparkParameterController_Bean implements InjectableBean, Supplier {
    
    /**
     * Yields the InjectableReferenceProvider for DeviceDaemon, resolved anew on each create call.
     */
    private final Supplier injectProviderSupplier1;
    
    private final Set types;
    
    public SparkParameterController_Bean(Supplier injectProviderSupplier1) {
        try {
            // Loads the controller class with initialize set to false, so its static initializers
            // do not run here.
            types = Set.of(Class.forName("com.revrobotics.revui.app.SparkParameterController", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable e) {
            // Rethrows the failure unchanged, including a checked ClassNotFoundException, without
            // wrapping it.
            throw rethrow$(e);
        }
    }
    
    /**
     * @param context the context to create a new bean instance in
     * @return a new {@code SparkParameterController} instance
     */
    @Override
    public SparkParameterController create(CreationalContext context) {
        try {
            var controller = new SparkParameterController();
            try {
                var provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The child creational context ties the injected DeviceDaemon reference to this
                // controller's creation.
                controller.deviceDaemon = (DeviceDaemon) provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                // Wraps the injection failure with the target field's name, keeping the original
                // as the cause.
                throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.SparkParameterController.deviceDaemon", e);
            }
            return controller;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    /**
     * @return this bean instance itself
     */
    @Override
    public Object get() {
        return this;
    }
    
    /**
     * @param context the creational context (unused)
     * @return the contextual instance from the singleton context
     */
    @Override
    public SparkParameterController get(CreationalContext context) {
        // Singleton beans have no client proxy, so callers receive the actual instance held by the
        // singleton context.
        return (SparkParameterController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    
    @Override
    public String getIdentifier() {
        return "K32N58EV2Zy2IesH_rorOPqXu9g";
    }
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public Class getScope() {
        return Singleton.class;
    }
    
    @Override
    public Class getBeanClass() {
        return SparkParameterController.class;
    }
    
    @Override
    public boolean isSuppressed() {
        return false;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Any InjectableBean reporting the same identifier is treated as equal, whatever its
        // class.
        if (obj instanceof InjectableBean == false) return false;
        return "K32N58EV2Zy2IesH_rorOPqXu9g".equals(((InjectableBean) obj).getIdentifier());
    }
    
    public int hashCode() {
        return -1178282917;
    }
    
    public String toString() {
        return Beans.toString(this);
    }
    
    /**
     * T is inferred as RuntimeException at the call site, so no checked exception has to be
     * declared; erasure makes the cast a no-op, and the original throwable propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
