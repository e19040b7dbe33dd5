/*
 * Observes the startup event and, when it fires, forces creation of the bean whose identifier
 * equals the one the deviceDaemon producer bean returns from getIdentifier. getObservedType
 * reports StartupEvent, and notify reaches that bean through its client proxy.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Supplier;

public class CanBridgeConfiguration_Observer_Synthetic_ne8j_A80mpYKraUQT2GaCkdcXwU implements InjectableObserverMethod<Object> {

  private final Type observedType;

  private Supplier declaringProviderSupplier;

  private final Map params;

  public CanBridgeConfiguration_Observer_Synthetic_ne8j_A80mpYKraUQT2GaCkdcXwU() {
    try {
      Thread.currentThread().getContextClassLoader();
      this.params = Map.of();
      Object object = null;
      // The event class is loaded without initializing it, and any failure, including
      // ClassNotFoundException, leaves through rethrow$ unwrapped.
      this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public Type getObservedType() {
    return this.observedType;
  }

  public Class getBeanClass() {
    return CanBridgeConfiguration.class;
  }

  public String getDeclaringBeanIdentifier() {
    return null;
  }

  public String toString() {
    return "Synthetic observer [id=LaKUCSr7bK-Ow-QrUCn8PSmHUyw]";
  }

  public void notify(EventContext eventContext) {
    ArcContainer container = Arc.container();
    // Resolve the device daemon bean's contextual instance so it is created eagerly at startup
    ((ClientProxy) container.instance(container.bean("LaKUCSr7bK-Ow-QrUCn8PSmHUyw")).get()).arc_contextualInstance();
  }

  /**
   * Casting to the type variable lets a checked Throwable escape with no throws clause; the
   * RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
