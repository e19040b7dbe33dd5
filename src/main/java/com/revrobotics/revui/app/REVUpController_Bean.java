/*
 * Registers REVUpController with the ArC container as a singleton bean. The constructor resolves
 * the bean's types through the class loader, and create builds a controller and fills its
 * deviceDaemon field from the injected provider. get(CreationalContext) returns the one instance
 * held by the singleton context. Equality rests on the fixed identifier string, so any bean with
 * that identifier counts as equal.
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

/*
 * Bean for {@link com.revrobotics.revui.app.REVUpController}.
 */
public class REVUpController_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier injectProviderSupplier;

  public REVUpController_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class ignored = null;
      // The false argument loads the class without initializing it, through the context class
      // loader.
      Class cls0 = Class.forName("com.revrobotics.revui.app.REVUpController", false, classLoader);
      Class ignored1 = null;
      this.types = Set.of(cls0, Object.class);
      this.injectProviderSupplier = injectProviderSupplier;
    }
    catch (Throwable throwable) {
      // rethrow throws the caught throwable unchanged, checked or not, without wrapping it.
      throw rethrow(throwable);
    }
  }

  public REVUpController create(CreationalContext factorycreationalcontext) {
    try {
      REVUpController instance = new REVUpController();
      Object result = null;
      try {
        result = injectProviderSupplier.get();
        instance.deviceDaemon = (DeviceDaemon) ((InjectableReferenceProvider) result).get(CreationalContextImpl.child((InjectableReferenceProvider) result, factorycreationalcontext));
      }
      catch (RuntimeException e) {
        // Names the field in the message so that an injection failure can be traced.
        throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.REVUpController.deviceDaemon", e);
      }
      return instance;
    }
    catch (Exception ex) {
      // Runtime exceptions pass through as they are; checked ones are wrapped in
      // CreationException.
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      else {
        throw new CreationException(ex);
      }
    }
  }

  /**
   * Supplies this bean.
   */
  public Object get() {
    return this;
  }

  public REVUpController get(CreationalContext factorycreationalcontext) {
    // The singleton context calls create on first use and returns the same instance after that.
    return (REVUpController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "a_gt9AvnsEPgdqor9kybChgvZLU";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return REVUpController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof InjectableBean)) {
      return false;
    }
    return "a_gt9AvnsEPgdqor9kybChgvZLU".equals(((InjectableBean) other).getIdentifier());
  }

  public int hashCode() {
    return 1853479568;
  }

  public String toString() {
    return Beans.toString(this);
  }

  /**
   * The unchecked cast to T lets a checked exception leave without a throws clause; the declared
   * RuntimeException result is never actually returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
