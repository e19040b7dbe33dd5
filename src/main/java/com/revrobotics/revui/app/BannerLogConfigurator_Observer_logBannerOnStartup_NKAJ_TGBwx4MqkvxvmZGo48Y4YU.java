/*
 * Delivers the container's StartupEvent to BannerLogConfigurator.logBannerOnStartup. The
 * constructor receives a supplier and records the observed type. notify asks the supplier for the
 * declaring bean, gets that bean's instance from the active application context (creating it if
 * there is none yet), and calls the method with the event. If no application context is active,
 * the event is dropped without error.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class BannerLogConfigurator_Observer_logBannerOnStartup_NKAJ_TGBwx4MqkvxvmZGo48Y4YU
        implements InjectableObserverMethod<Object> {

    private final Type observedType;
    /**
     * Expected to supply the declaring bean, which notify casts to Contextual. A supplier that
     * yields anything else fails with ClassCastException at notify time.
     */
    private final Supplier declaringProviderSupplier;

    public BannerLogConfigurator_Observer_logBannerOnStartup_NKAJ_TGBwx4MqkvxvmZGo48Y4YU(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loads StartupEvent by name without initializing it. A failure to load it is rethrown
            // unwrapped from the constructor.
            observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return BannerLogConfigurator.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Must match the identifier reported by the BannerLogConfigurator bean descriptor, because
        // this is how the observer is tied to its bean.
        return "bKwO4b_flkrzyzEHoTCzsGDXo3s";
    }

    @Override
    public String toString() {
        return "Observer [method=com.revrobotics.revui.app.BannerLogConfigurator#logBannerOnStartup(io.quarkus.runtime.StartupEvent)]";
    }

    @Override
    public void notify(EventContext eventContext) {
        Contextual bean = (Contextual)declaringProviderSupplier.get();
        ArcContainer container = Arc.requireContainer();
        Context ctx = container.getActiveContext(ApplicationScoped.class);
        // With no active application context, the observer returns quietly and the banner is
        // simply not logged.
        if (ctx == null) {
            return;
        }
        // The single-argument get only looks up an existing instance and returns null if there is
        // none.
        Object instance = ctx.get(bean);
        if (instance == null) {
            // Only when no instance exists yet is one created, through a fresh creational context.
            instance = ctx.get(bean, new CreationalContextImpl(bean));
        }
        // The event object is cast to StartupEvent, which matches the type declared in
        // getObservedType.
        Object event = eventContext.getEvent();
        ((BannerLogConfigurator)instance).logBannerOnStartup((StartupEvent)event);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
