/*
 * Tells the dependency-injection container how to build and look up the singleton
 * DetectionWebsocketHandler. create calls the no-argument constructor, then sets deviceDaemon from
 * the provider obtained through the constructor's supplier, so the field is filled before the
 * handler is returned. get(CreationalContext) delegates to the active Singleton context, which
 * keeps the one shared handler. Equality uses only the identifier string.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DetectionWebsocketHandler_Bean implements InjectableBean<DetectionWebsocketHandler>, Supplier<Object> {
    private final Set<Type> types;
    /**
     * Read only in create, so the DeviceDaemon provider is resolved when a handler is built.
     */
    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier;

    public DetectionWebsocketHandler_Bean(Supplier<InjectableReferenceProvider<?>> injectProviderSupplier) {
        try {
            // With initialize set to false, the class loads without running its static
            // initializers; a checked ClassNotFoundException leaves through rethrow$ without being
            // declared.
            types = Set.of(Class.forName("com.revrobotics.revui.app.DetectionWebsocketHandler", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public DetectionWebsocketHandler create(CreationalContext<DetectionWebsocketHandler> creationalContext) {
        try {
            DetectionWebsocketHandler instance = new DetectionWebsocketHandler();
            CreationalContext ctx;
            try {
                InjectableReferenceProvider<?> injectProvider$1 = injectProviderSupplier.get();
                // The child context ties dependent objects made for the daemon to the handler's
                // creational context.
                ctx = CreationalContextImpl.child(injectProvider$1, creationalContext);
                instance.deviceDaemon = (DeviceDaemon) injectProvider$1.get(ctx);
            } catch (RuntimeException e) {
		// Names the deviceDaemon injection point in the error and keeps the original exception as
		// its cause.
		throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.DetectionWebsocketHandler.deviceDaemon", e);
            }

            return instance;
        } catch (Exception e) {
            // RuntimeExceptions, including the one above, are rethrown as they are; checked
            // exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DetectionWebsocketHandler get(CreationalContext<DetectionWebsocketHandler> creationalContext) {
        // Each call passes a fresh CreationalContextImpl to the Singleton context.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "tXuP2R_nyCu_a-VlrzGpW15_5b0";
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
        return DetectionWebsocketHandler.class;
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
        InjectableBean that = (InjectableBean)obj;
        // Equal to any InjectableBean whose identifier matches, regardless of its class.
        return "tXuP2R_nyCu_a-VlrzGpW15_5b0".equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant, so all instances hash the same.
        return -2085934294;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
