/*
 * Delivers the StartupEvent to DownloadStartupInitializer.onStart. The observed event type is
 * loaded by name in the constructor, and the declaring bean comes from the supplier given there.
 * On notify, it finds the active application context and gets the existing bean instance, or
 * creates one through that context. It then calls onStart on that real instance directly, not
 * through the client proxy.
 */
package com.revrobotics.revui.app.download;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class DownloadStartupInitializer_Observer_onStart__fCAUGB4h4v6XGuL0k6qp2Ggez4
        implements InjectableObserverMethod<Object> {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public DownloadStartupInitializer_Observer_onStart__fCAUGB4h4v6XGuL0k6qp2Ggez4(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader without initialising StartupEvent.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, cl);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return DownloadStartupInitializer.class;
    }

    public String getDeclaringBeanIdentifier() {
        // Matches the bean's identifier, which ties this observer to its declaring bean.
        return "-g-Py2Xj1oeAlUgAyRLOyudVlNs";
    }

    public String toString() {
        return "Observer [method=com.revrobotics.revui.app.download.DownloadStartupInitializer#onStart(io.quarkus.runtime.StartupEvent)]";
    }

    public void notify(EventContext eventContext) {
        // The supplied object is the declaring bean; it serves as the Contextual key for the
        // context lookups below.
        Object declaringProvider = declaringProviderSupplier.get();
        Context context = Arc.requireContainer().getActiveContext(ApplicationScoped.class);
        // With no active application context the event is dropped and onStart is not called.
        if (context == null) {
            return;
        }
        // The one-argument get returns only an existing instance. On null, the two-argument get
        // creates the instance, stores it in the context and returns it.
        Object instance = context.get((Contextual) declaringProvider);
        if (instance == null) {
            instance = context.get((Contextual) declaringProvider, new CreationalContextImpl<>(
                    (Contextual) declaringProvider));
        }
        ((DownloadStartupInitializer) instance).onStart((StartupEvent) eventContext.getEvent());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
