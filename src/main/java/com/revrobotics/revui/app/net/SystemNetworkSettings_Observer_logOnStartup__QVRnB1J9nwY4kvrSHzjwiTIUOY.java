/*
 * Delivers the StartupEvent to SystemNetworkSettings.logOnStartup. getObservedType and
 * getDeclaringBeanIdentifier report the event type and the declaring bean. notify then fetches or
 * creates that bean's application-scoped instance and calls the method on it.
 */
package com.revrobotics.revui.app.net;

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

public class SystemNetworkSettings_Observer_logOnStartup__QVRnB1J9nwY4kvrSHzjwiTIUOY implements InjectableObserverMethod<Object> {
  private final Type observedType;
  private final Supplier declaringProviderSupplier;

  public SystemNetworkSettings_Observer_logOnStartup__QVRnB1J9nwY4kvrSHzjwiTIUOY(Supplier declaringProviderSupplier) {
    Type eventType = null;
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The observed type is StartupEvent, resolved through the thread's context class loader
      // without initializing it. A failure to load it is rethrown unchanged from the constructor.
      eventType = Class.forName("io.quarkus.runtime.StartupEvent", false, classLoader);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    observedType = eventType;
  }

  public Type getObservedType() {
    return observedType;
  }

  public Class getBeanClass() {
    return SystemNetworkSettings.class;
  }

  public String getDeclaringBeanIdentifier() {
    return "1KxKYH4oje_8hkccrVJbLSde6OM";
  }

  public String toString() {
    return "Observer [method=com.revrobotics.revui.app.net.SystemNetworkSettings#logOnStartup(io.quarkus.runtime.StartupEvent)]";
  }

  /**
   * If no application-scoped context is active, the event is dropped without calling the method.
   * Otherwise the existing instance is reused, or created with a fresh CreationalContextImpl. That
   * contextual instance, not the client proxy, receives the event.
   */
  public void notify(EventContext ec) {
    Contextual bean = (Contextual)declaringProviderSupplier.get();
    ArcContainer container = Arc.requireContainer();
    Context context = container.getActiveContext(ApplicationScoped.class);
    if (context == null) {
      return;
    }

    Object declaringInstance = context.get(bean);
    if (declaringInstance == null) {
      declaringInstance = context.get(bean, new CreationalContextImpl(bean));
    }

    Object event = ec.getEvent();
    ((SystemNetworkSettings)declaringInstance).logOnStartup((StartupEvent)event);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

}
