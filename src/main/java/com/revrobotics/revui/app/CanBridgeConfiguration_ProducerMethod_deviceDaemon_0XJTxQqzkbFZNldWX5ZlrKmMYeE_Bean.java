/*
 * Represents the application-scoped DeviceDaemon bean, produced by
 * CanBridgeConfiguration.deviceDaemon from four injected collaborators. The constructor stores one
 * supplier per dependency. create unwraps the configuration bean's client proxy, asks each
 * dependency supplier for a reference in a child of the incoming creational context, and passes
 * the four results to the producer in order. Injection points instead receive one lazily built
 * client proxy, whose identifier is the one the startup observer looks up to force creation.
 */
package com.revrobotics.revui.app;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.device.detection.CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;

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

public class CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier declaringProviderSupplier;

  private volatile CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy proxy;

  /**
   * Suppliers for the producer's parameters, used in create in this order: CanBridge, DfuManager,
   * GSUsbManager, AdbManager. Each must yield an InjectableReferenceProvider.
   */
  private final Supplier canBridgeProviderSupplier;

  private final Supplier dfuManagerProviderSupplier;

  private final Supplier gsUsbManagerProviderSupplier;

  private final Supplier adbManagerProviderSupplier;

  private CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy proxy() {
    CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy val = this.proxy;
    // A null read means no proxy exists yet; the new one is stored and returned, and later calls
    // reuse it.
    if (val == null) {
      CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy created = new CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_ClientProxy("LaKUCSr7bK-Ow-QrUCn8PSmHUyw");
      this.proxy = created;
      return created;
    }
    return val;
  }

  /**
   * Only stores the suppliers; no dependency is resolved until create runs, so building this bean
   * object does not build its collaborators.
   */
  public CanBridgeConfiguration_ProducerMethod_deviceDaemon_0XJTxQqzkbFZNldWX5ZlrKmMYeE_Bean(Supplier declaringProviderSupplier, Supplier canBridgeProviderSupplier, Supplier dfuManagerProviderSupplier, Supplier gsUsbManagerProviderSupplier, Supplier adbManagerProviderSupplier) {
    try {
      Object object = null;
      Class beanType = Class.forName("com.revrobotics.device.detection.DeviceDaemon", false, Thread.currentThread().getContextClassLoader());
      object = null;
      this.types = Set.of(beanType, Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.canBridgeProviderSupplier = canBridgeProviderSupplier;
      this.dfuManagerProviderSupplier = dfuManagerProviderSupplier;
      this.gsUsbManagerProviderSupplier = gsUsbManagerProviderSupplier;
      this.adbManagerProviderSupplier = adbManagerProviderSupplier;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public DeviceDaemon create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // The configuration bean gets its own context owned by this bean, while the parameter
      // lookups below use children of the context passed in.
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      CanBridgeConfiguration arg0 = (CanBridgeConfiguration) ((ClientProxy) provider.get(ctx)).arc_contextualInstance();
      InjectableReferenceProvider provider1 = (InjectableReferenceProvider) this.canBridgeProviderSupplier.get();
      // A child context records any dependent objects the provider creates under
      // creationalContext, so they are released along with this DeviceDaemon.
      CreationalContextImpl ctx1 = CreationalContextImpl.child(provider1, creationalContext);
      // The provider's get result is passed as is; if the provider is a normal-scoped bean shaped
      // like those here, that result is its client proxy, not the instance.
      CanBridge arg1 = (CanBridge)provider1.get(ctx1);
      InjectableReferenceProvider provider2 = (InjectableReferenceProvider) this.dfuManagerProviderSupplier.get();
      CreationalContextImpl ctx2 = CreationalContextImpl.child(provider2, creationalContext);
      DfuManager arg2 = (DfuManager)provider2.get(ctx2);
      InjectableReferenceProvider provider3 = (InjectableReferenceProvider) this.gsUsbManagerProviderSupplier.get();
      CreationalContextImpl ctx3 = CreationalContextImpl.child(provider3, creationalContext);
      GSUsbManager arg3 = (GSUsbManager)provider3.get(ctx3);
      InjectableReferenceProvider provider4 = (InjectableReferenceProvider) this.adbManagerProviderSupplier.get();
      CreationalContextImpl ctx4 = CreationalContextImpl.child(provider4, creationalContext);
      AdbManager arg4 = (AdbManager)provider4.get(ctx4);
      // Arguments follow the producer's parameter order; suppliers swapped in the constructor
      // would surface as a ClassCastException at the casts above.
      DeviceDaemon daemon = arg0.deviceDaemon(arg1, arg2, arg3, arg4);
      // A null daemon is rejected because an application-scoped bean's proxy needs a target.
      if (daemon == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: com.revrobotics.revui.app.CanBridgeConfiguration.deviceDaemon()");
      }
      return daemon;
    }
    catch (Exception e) {
      // Unchecked failures from any lookup or from the producer propagate unchanged; checked ones
      // are wrapped in CreationException.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(e);
    }
  }

  public Object get() {
    return this;
  }

  public DeviceDaemon get(CreationalContext creationalContext) {
    // Every injection gets the same proxy; the DeviceDaemon itself is built only when the proxy is
    // first used or the startup observer unwraps it.
    return this.proxy();
  }

  public String getIdentifier() {
    return "LaKUCSr7bK-Ow-QrUCn8PSmHUyw";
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
    return DeviceDaemon.class;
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
    return -382244057;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
