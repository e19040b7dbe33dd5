/*
 * Creates and supplies the single DfuController instance for the Arc container. The constructor
 * stores suppliers for the DeviceDaemon and DfuManager providers. create builds the controller and
 * fills its two injected fields from them. get asks the active Singleton context for the instance,
 * passing this bean so the context can call create when no instance exists yet. Bean equality
 * rests on the identifier string alone.
 */
package com.revrobotics.revui.app;

import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.dfu.DfuManager;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.inject.CreationException;

public class DfuController_Bean implements InjectableBean<DfuController>, java.util.function.Supplier {

  /**
   * The types this bean can be injected as, DfuController and Object, fixed at construction.
   */
  private final java.util.Set<java.lang.reflect.Type> types;
  /**
   * Provider for the deviceDaemon field, fetched only when create runs.
   */
  private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<DeviceDaemon>> injectProviderSupplier1;
  /**
   * Provider for the manager field, also fetched when create runs.
   */
  private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<DfuManager>> injectProviderSupplier2;

        public DfuController_Bean(java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<DeviceDaemon>> reference1,java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<DfuManager>> reference2) {
      try {
        final java.lang.ClassLoader loader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type t = null;
                java.lang.Class<?> typeClazz1;
        // Passing false loads the class without running its static initializers.
        typeClazz1 = Class.forName("com.revrobotics.revui.app.DfuController", false, loader);
        this.types = java.util.Set.of(typeClazz1, Object.class);
        this.injectProviderSupplier1 = reference1;
        this.injectProviderSupplier2 = reference2;
      } catch (Throwable e) {
        // rethrow lets any Throwable, checked or not, leave the constructor without being
        // declared.
        throw rethrow(e);
      }
    }

    @Override()
    public DfuController create(jakarta.enterprise.context.spi.CreationalContext<com.revrobotics.revui.app.DfuController> creationalContext) {
      try {
        DfuController instance = new DfuController();
        try {
          var ip1 = injectProviderSupplier1.get();
          // A child creational context ties the injected instance's lifecycle to this controller's
          // creation.
          instance.deviceDaemon = ip1.get(CreationalContextImpl.child(ip1, creationalContext));
        } catch(java.lang.RuntimeException runtime) {
          // The wrapper message names the field that failed to inject, keeping the original
          // exception as the cause.
          throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.DfuController.deviceDaemon", runtime);
        }
        try {
          var ip1 = injectProviderSupplier2.get();
          instance.manager = ip1.get(CreationalContextImpl.child(ip1, creationalContext));
        } catch(java.lang.RuntimeException runtime) {
          throw new RuntimeException("Error injecting com.revrobotics.device.detection.dfu.DfuManager com.revrobotics.revui.app.DfuController.manager", runtime);
        }
        return (DfuController) instance;
      } catch (Exception e) {
        if (e instanceof RuntimeException) {
          throw (RuntimeException)e;
        }
        throw new CreationException(e);
      }
    }

    @Override()
    public Object get() {
      // Returns the bean itself, so the bean can serve as a Supplier of itself.
      return this;
    }

    @Override()
    public DfuController get(jakarta.enterprise.context.spi.CreationalContext<com.revrobotics.revui.app.DfuController> creationalContext) {
      var container = Arc.requireContainer();
      var ctx = container.getActiveContext(jakarta.inject.Singleton.class);
      // The Singleton context hands back the existing instance, or calls create once with a fresh
      // creational context.
      return ctx.get(this, new CreationalContextImpl<>(this));
    }

    @Override()
    public java.lang.String getIdentifier() {
        return "r0CpE7vXBwaOht0p53gENZE33bU";
    }

    @Override()
    public java.util.Set<java.lang.reflect.Type> getTypes() {
        return this.types;
    }

    @Override()
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override()
    public java.lang.Class<?> getBeanClass() {
        return com.revrobotics.revui.app.DfuController.class;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    @Override()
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

        // Two beans are equal when their identifiers match, even if they are different objects.
        return "r0CpE7vXBwaOht0p53gENZE33bU".equals(((InjectableBean<?>) obj).getIdentifier());
    }

    @Override()
    public int hashCode() {
        // A constant hash is used, which holds steady for every instance of this bean.
        return 1866778274;
    }

    @Override()
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at run time, so x is thrown as it is, with its checked status
        // hidden from the compiler.
        throw (T) x;
    }
}
