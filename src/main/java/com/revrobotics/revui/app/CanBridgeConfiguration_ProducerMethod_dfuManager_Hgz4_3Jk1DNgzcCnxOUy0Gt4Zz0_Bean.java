/*
 * Defines the application-scoped DfuManager bean whose instances come from calling dfuManager() on
 * the CanBridgeConfiguration bean. Requests for a reference return one client proxy built on first
 * need. The real object is made in create, which gets the configuration bean from the declaring
 * supplier, unwraps its proxy and calls the producer. getDeclaringBean and create share that
 * supplier, one treating its result as an InjectableBean and the other as a reference provider.
 */
package com.revrobotics.revui.app;

import com.revrobotics.device.detection.dfu.CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_ClientProxy;
import com.revrobotics.device.detection.dfu.DfuManager;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  private volatile CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_ClientProxy proxy;

  /**
   * Lazy accessor for the shared proxy; the proxy is built with the same identifier string that
   * getIdentifier returns.
   */
  private CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_ClientProxy proxy() {
    CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_ClientProxy val = this.proxy;
    if (val == null) {
      CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_ClientProxy created = new CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_ClientProxy("SAFhyyVgOPjgApUx8ibWaEhWmC4");
      this.proxy = created;
      return created;
    }
    return val;
  }

  public CanBridgeConfiguration_ProducerMethod_dfuManager_Hgz4_3Jk1DNgzcCnxOUy0Gt4Zz0_Bean(Supplier declaringProviderSupplier) {
    try {
      Object object = null;
      // Resolves DfuManager without initializing it; if the class cannot be found, rethrow$ lets
      // the ClassNotFoundException out unwrapped although the constructor declares none.
      Class beanType = Class.forName("com.revrobotics.device.detection.dfu.DfuManager", false, Thread.currentThread().getContextClassLoader());
      object = null;
      this.types = Set.of(beanType, Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public DfuManager create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // This context belongs to this bean and is separate from the creationalContext argument,
      // which create does not use.
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      DfuManager manager = ((CanBridgeConfiguration) ((ClientProxy) provider.get(ctx)).arc_contextualInstance()).dfuManager();
      // Null is refused, since calls on a normal-scoped bean's proxy need a real target.
      if (manager == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: com.revrobotics.revui.app.CanBridgeConfiguration.dfuManager()");
      }
      return manager;
    }
    catch (Exception e) {
      // Runtime exceptions are rethrown as is; anything checked becomes a CreationException.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Returning this lets the bean be passed where a provider Supplier is expected.
   */
  public Object get() {
    return this;
  }

  /**
   * Returns the proxy, never a new DfuManager; the container builds the instance through create
   * once the proxy is used.
   */
  public DfuManager get(CreationalContext creationalContext) {
    return this.proxy();
  }

  public String getIdentifier() {
    return "SAFhyyVgOPjgApUx8ibWaEhWmC4";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean) this.declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return CanBridgeConfiguration.class;
  }

  public Class getImplementationClass() {
    return DfuManager.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    // Beans are equal when their identifiers match, whatever their class; the same object
    // short-circuits to true, and null or a non-bean is never equal.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof InjectableBean)) {
      return false;
    }
    String s = this.getIdentifier();
    return s.equals(((InjectableBean)obj).getIdentifier());
  }

  public int hashCode() {
    return 2112270932;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
