/*
 * Registers PneumaticHubController as a singleton bean with the Arc container. create obtains a
 * DeviceDaemon from the injected provider supplier and passes it to the controller's constructor.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create when no instance exists yet. Bean identity rests on a fixed identifier that both
 * getIdentifier and equals use.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.device.detection.DeviceDaemon;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class PneumaticHubController_Bean implements InjectableBean<PneumaticHubController>, Supplier<InjectableBean<PneumaticHubController>> {

    /**
     * The controller class, loaded without static initialization through the context class loader,
     * plus Object.
     */
    private final Set<Type> types;
    /**
     * The supplier is stored here and called only in create, so the DeviceDaemon provider is
     * resolved when the controller is built, not when the bean is.
     */
    private final Supplier<InjectableReferenceProvider<DeviceDaemon>> injectProviderSupplier;

    /**
     * The raw Supplier is cast unchecked. Any failure, such as the class not being found, is
     * rethrown as is through rethrow.
     */
    public PneumaticHubController_Bean(Supplier injectProviderSupplier0) {
        try {
            types = Set.of(Class.forName("com.revrobotics.revui.app.devices.PneumaticHubController",
                    false, Thread.currentThread().getContextClassLoader()), Object.class);
            injectProviderSupplier = (Supplier<InjectableReferenceProvider<DeviceDaemon>>) injectProviderSupplier0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public PneumaticHubController create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider<DeviceDaemon> provider = injectProviderSupplier.get();
            // A child creational context links the DeviceDaemon instance to this bean's creation,
            // so the container can track it as a dependency.
            DeviceDaemon dep00 = provider.get(CreationalContextImpl.child(provider, creationalContext));
            return new PneumaticHubController(dep00);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public InjectableBean<PneumaticHubController> get() {
        // The bean acts as its own supplier.
        return this;
    }

    @Override
    public PneumaticHubController get(CreationalContext creationalContext) {
        return Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        // The same literal appears in equals, so changing one requires changing the other.
        return "OXzwf6Igafym_NSg5mnqK3x0zPY";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return PneumaticHubController.class;
    }

    @Override
    public boolean isSuppressed() {
        // This bean is never suppressed.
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
        // Any InjectableBean reporting the same identifier counts as equal, even if it is of a
        // different class.
        return "OXzwf6Igafym_NSg5mnqK3x0zPY".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, so every instance of this class hashes alike, which stays consistent with
        // equals comparing a fixed identifier.
        return 1976266584;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to E is erased, so a checked Throwable is thrown without being declared or wrapped;
     * the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
