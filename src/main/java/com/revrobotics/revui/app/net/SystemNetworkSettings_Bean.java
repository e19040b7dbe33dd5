/*
 * Describes SystemNetworkSettings to the ArC container as an application-scoped bean with a fixed
 * identifier. It reports the bean's types, scope and class, builds the real instance in create,
 * and hands out one lazily made client proxy from get(CreationalContext). The proxy and the
 * startup observer find this bean through the same identifier string, and bean equality depends on
 * that identifier alone.
 */
package com.revrobotics.revui.app.net;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SystemNetworkSettings_Bean implements InjectableBean, Supplier {
  private final Set types;
  private volatile SystemNetworkSettings_ClientProxy proxy;

  /**
   * Reads the volatile field once and builds the proxy only when it is still null. The proxy then
   * looks this bean up by the identifier it is given.
   */
  private SystemNetworkSettings_ClientProxy proxy() {
    SystemNetworkSettings_ClientProxy result = proxy;
    if (result != null) {
      return result;
    }
    result = new SystemNetworkSettings_ClientProxy("1KxKYH4oje_8hkccrVJbLSde6OM");
    proxy = result;
    return result;
  }

  public SystemNetworkSettings_Bean() {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    Set beanTypes = null;
    try {
      // Passing false loads the class through the context class loader without running its static
      // initializers.
      Class cls = Class.forName("com.revrobotics.revui.app.net.SystemNetworkSettings", false, classLoader);
      Set set1 = null;
      beanTypes = Set.of(cls, Object.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
    types = beanTypes;
  }

  /**
   * Builds the real, unproxied instance. Checked exceptions are wrapped in CreationException, and
   * runtime ones pass through unchanged.
   */
  public SystemNetworkSettings create(CreationalContext creationalContext) {
    try {
      SystemNetworkSettings instance = new SystemNetworkSettings();
      return instance;
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * As a Supplier, this returns the bean descriptor itself rather than an instance.
   */
  public Object get() {
    return this;
  }

  public SystemNetworkSettings get(CreationalContext creationalContext) {
    return this.proxy();
  }

  public String getIdentifier() {
    return "1KxKYH4oje_8hkccrVJbLSde6OM";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return SystemNetworkSettings.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Another bean is equal when it reports the same identifier, whatever its class, and the
   * constant hashCode stays consistent with that.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else {
      if (o instanceof InjectableBean) {
        InjectableBean bean = (InjectableBean)o;
        return "1KxKYH4oje_8hkccrVJbLSde6OM".equals(bean.getIdentifier());
      }

      return false;
    }
  }

  public int hashCode() {
    return 1338849442;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
