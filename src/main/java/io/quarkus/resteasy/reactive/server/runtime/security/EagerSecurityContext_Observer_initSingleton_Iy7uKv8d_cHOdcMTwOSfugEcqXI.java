/*
 * Delivers the startup event to the EagerSecurityContext singleton by calling its initSingleton
 * method. notify takes the bean from the supplier given at construction, looks it up in the active
 * singleton context, creates it there if it is absent, and passes the event payload on. The other
 * methods report the observed type StartupEvent, the bean class and the declaring bean's
 * identifier.
 */
package io.quarkus.resteasy.reactive.server.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * ---- Observer metadata ----
 *  notify event type: io.quarkus.runtime.StartupEvent
 */
public class EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI
implements InjectableObserverMethod<Object> {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI(Supplier supplier) {
        try {
            this.declaringProviderSupplier = supplier;
            // Loaded once here without class initialization; a failed load is rethrown unwrapped
            // by sneakyThrow.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
        }
        catch (Throwable throwable) {
            throw EagerSecurityContext_Observer_initSingleton_Iy7uKv8d_cHOdcMTwOSfugEcqXI.sneakyThrow(throwable);
        }
    }

    @Override
    public Type getObservedType() {
        return this.observedType;
    }

    @Override
    public Class getBeanClass() {
        return EagerSecurityContext.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "KVoUvmeDk7Cin8IcnIKb9epdyqc";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext#initSingleton(io.quarkus.runtime.StartupEvent)]";
    }

    @Override
    public void notify(EventContext eventContext) {
        // The supplier must return a Contextual, because it is cast to one before the context
        // lookup.
        Contextual contextual = (Contextual)this.declaringProviderSupplier.get();
        Context activeContext = Arc.requireContainer().getActiveContext(Singleton.class);
        // With no active singleton context the event is dropped and initSingleton is not called.
        if (activeContext == null) {
            return;
        }
        // The one-argument get only returns an existing instance or null; the second call, given a
        // creational context, creates one, so the first startup notification can also build the
        // singleton.
        Object instance = activeContext.get(contextual);
        if (instance == null) {
            instance = activeContext.get(contextual, new CreationalContextImpl(contextual));
        }
        // The payload is cast to StartupEvent, which matches the observed type.
        Object payload = eventContext.getEvent();
        ((EagerSecurityContext)instance).initSingleton((StartupEvent)payload);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
