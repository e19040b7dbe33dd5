/*
 * Delivers a StartupEvent to StaticResolverResource.installRoute. When the container calls notify,
 * it gets the declaring bean's application-scoped instance, creating it if needed. It then obtains
 * a Router from the second supplier, calls installRoute with the event and router, and releases
 * the creational context used for the call. The observed event type is resolved once, at
 * construction.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;
import io.vertx.ext.web.Router;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class StaticResolverResource_Observer_installRoute_5_2wunogWQsJOQglMJ_mTU2MNvg
        implements InjectableObserverMethod<Object> {
    private final java.lang.reflect.Type observedType;
    private final java.util.function.Supplier declaringProviderSupplier;
    private final java.util.function.Supplier routerProviderSupplier;

    public StaticResolverResource_Observer_installRoute_5_2wunogWQsJOQglMJ_mTU2MNvg(java.util.function.Supplier declaringProviderSupplier,
            java.util.function.Supplier routerProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.routerProviderSupplier = routerProviderSupplier;
            // The class is loaded through the thread's context class loader without being
            // initialised; any failure is rethrown unchecked by sneakyThrow, so the constructor
            // declares no checked exception.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public java.lang.reflect.Type getObservedType() {
        return observedType;
    }

    public java.lang.Class<?> getBeanClass() {
        return StaticResolverResource.class;
    }

    public java.lang.String getDeclaringBeanIdentifier() {
        return "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE";
    }

    public java.lang.String toString() {
        return "Observer [method=com.revrobotics.revui.app.StaticResolverResource#installRoute(io.quarkus.runtime.StartupEvent, io.vertx.ext.web.Router)]";
    }

    @Override
    public void notify(EventContext eventContext) {
        // This context has no contextual of its own; it is the parent for the Router lookup, so
        // releasing it at the end destroys any dependent objects created for this call.
        CreationalContext ctx = new CreationalContextImpl<>(null);
        Contextual declaringProvider = (Contextual) declaringProviderSupplier.get();
        Context activeContext = Arc.requireContainer().getActiveContext(ApplicationScoped.class);
        // With no active application context the event is dropped and installRoute does not run.
        if (activeContext == null) {
            return;
        }
        // Following the CDI Context contract, get without a creational context returns only an
        // existing instance or null, so the second call is what creates one.
        Object declaringProviderInstance = activeContext.get(declaringProvider);
        if (declaringProviderInstance == null) {
            declaringProviderInstance = activeContext.get(declaringProvider, new CreationalContextImpl(declaringProvider));
        }
        Object event = eventContext.getEvent();
        Object router = ((InjectableReferenceProvider<Router>) routerProviderSupplier.get())
                .get(CreationalContextImpl.child(ctx));

        ((com.revrobotics.revui.app.StaticResolverResource) declaringProviderInstance).installRoute(
                (StartupEvent) event, (Router) router);

        // Releases dependent objects obtained through child contexts of ctx, such as a
        // dependent-scoped Router.
        ctx.release();
    }

    /**
     * T is inferred as an unchecked type, so a checked throwable passes the compiler and
     * propagates unchanged; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)", and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
