/*
 * Describes an application-scoped AdbManager bean made by calling adbManager() on the
 * CanBridgeConfiguration bean. Injection through get(CreationalContext) hands out one lazily
 * created client proxy tagged with this bean's identifier, while create builds the real instance
 * by unwrapping the configuration bean's client proxy and invoking its producer method. Equality
 * rests on the identifier string, and the declaring supplier must yield an object usable both as a
 * reference provider and as an InjectableBean.
 */
package com.revrobotics.revui.app;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy;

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

public class CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  /**
   * Cached client proxy; volatile so a proxy written by one thread is seen fully built by the
   * others.
   */
  private volatile CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy proxy;

  private CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy proxy() {
    // The field is read once so the null check and the return see the same value.
    CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy val = this.proxy;
    if (val == null) {
      CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy created = new CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_ClientProxy("Naxu4fnKbEEQwoDdptXi5g8xB60");
      this.proxy = created;
      return created;
    }
    return val;
  }

  public CanBridgeConfiguration_ProducerMethod_adbManager_di4_f__1Idw98ReXK16TgnfJO1M_Bean(Supplier declaringProviderSupplier) {
    try {
      Object object = null;
      Class beanType = Class.forName("com.revrobotics.adb.support.AdbManager", false, Thread.currentThread().getContextClassLoader());
      object = null;
      this.types = Set.of(beanType, Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public AdbManager create(CreationalContext creationalContext) {
    try {
      // The declaring supplier's result is used as a reference provider here and as an
      // InjectableBean in getDeclaringBean.
      InjectableReferenceProvider provider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      // The configuration bean is reached through its client proxy, so arc_contextualInstance
      // unwraps it to call adbManager() on the real object.
      AdbManager manager = ((CanBridgeConfiguration) ((ClientProxy) provider.get(ctx)).arc_contextualInstance()).adbManager();
      // A normal-scoped bean cannot be null, since its client proxy needs a target to delegate to.
      if (manager == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: com.revrobotics.revui.app.CanBridgeConfiguration.adbManager()");
      }
      return manager;
    }
    catch (Exception e) {
      // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Returns the bean itself, so it can be given wherever a Supplier of a provider is taken, as the
   * bean constructors here take them.
   */
  public Object get() {
    return this;
  }

  public AdbManager get(CreationalContext creationalContext) {
    return this.proxy();
  }

  public String getIdentifier() {
    return "Naxu4fnKbEEQwoDdptXi5g8xB60";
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
    return AdbManager.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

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
    String s = this.getIdentifier();
    return s.equals(((InjectableBean)obj).getIdentifier());
  }

  public int hashCode() {
    return 833385295;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
