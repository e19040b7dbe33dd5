/*
 * Registers the application-scoped CanBridge bean, whose instances come from
 * CanBridgeConfiguration.canBridge(). Callers asking for a reference get a single client proxy
 * created on first use and tagged with this bean's identifier. The container later calls create,
 * which reaches the configuration bean through its proxy, invokes the producer and rejects a null
 * result. The bean is identified, compared and printed by that identifier.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy;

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

public class CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  /**
   * Filled lazily by proxy(); volatile makes a proxy published by one thread visible, fully
   * constructed, to other threads.
   */
  private volatile CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy proxy;

  private CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy proxy() {
    CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy val = this.proxy;
    // Two threads that both see null can each build a proxy; the later write replaces the earlier,
    // and both carry the same identifier.
    if (val == null) {
      CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy created = new CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_ClientProxy("JuRC4g1ztd-qxyiRyVgKWa8K-R4");
      this.proxy = created;
      return created;
    }
    return val;
  }

  public CanBridgeConfiguration_ProducerMethod_canBridge_LzjTnV6zFETM3WDP99qWXuOFB6s_Bean(Supplier declaringProviderSupplier) {
    try {
      Object object = null;
      // Passing false loads CanBridge without running its static initializers; a failure is
      // rethrown unchanged through rethrow$.
      Class beanType = Class.forName("com.revrobotics.canbridge.CanBridge", false, Thread.currentThread().getContextClassLoader());
      object = null;
      this.types = Set.of(beanType, Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public CanBridge create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // A fresh creational context owned by this bean is used to fetch the configuration bean, not
      // the one passed in.
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      CanBridge bridge = ((CanBridgeConfiguration) ((ClientProxy) provider.get(ctx)).arc_contextualInstance()).canBridge();
      // Normal-scoped producer results must be non-null, because the client proxy needs an
      // instance to forward calls to.
      if (bridge == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: com.revrobotics.revui.app.CanBridgeConfiguration.canBridge()");
      }
      return bridge;
    }
    catch (Exception e) {
      // RuntimeException subclasses propagate as thrown; checked exceptions from the producer
      // become a CreationException wrapping them.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(e);
    }
  }

  public Object get() {
    return this;
  }

  /**
   * Hands out the shared client proxy rather than the instance; the container builds the instance
   * behind it through create when it is first needed.
   */
  public CanBridge get(CreationalContext creationalContext) {
    return this.proxy();
  }

  public String getIdentifier() {
    return "JuRC4g1ztd-qxyiRyVgKWa8K-R4";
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
    return CanBridge.class;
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
    return -1024522309;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
