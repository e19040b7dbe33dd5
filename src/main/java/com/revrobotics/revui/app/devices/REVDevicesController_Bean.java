/*
 * Registers REVDevicesController with the Arc container as a singleton bean. create() builds the
 * controller with its no-argument constructor and then sets the deviceDaemon field from the
 * provider. get(context) hands out the instance held by the active Singleton context. Equality and
 * hashing rest on a fixed identifier and a constant. Because the field is filled only after
 * construction, the controller cannot use deviceDaemon inside its constructor.
 */
package com.revrobotics.revui.app.devices;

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

public class REVDevicesController_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier injectProviderSupplier;

   public REVDevicesController_Bean(Supplier injectProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Using initialize=false keeps the controller class from being initialized while the
         // bean's types are recorded.
         Class beanClass = Class.forName("com.revrobotics.revui.app.devices.REVDevicesController", false, contextClassLoader);
         this.types = Set.of(beanClass, Object.class);
         this.injectProviderSupplier = injectProviderSupplier;
      } catch (Throwable thrown) {
         // The throwable escapes unchanged, whether it is checked or not.
         throw rethrow$(thrown);
      }
   }

   public REVDevicesController create(CreationalContext context) {
      try {
         // The instance exists before injection, so its deviceDaemon field stays null until the
         // assignment below.
         REVDevicesController controller = new REVDevicesController();
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            controller.deviceDaemon = (DeviceDaemon) provider.get(childContext);
            return controller;
         } catch (RuntimeException e) {
            // A runtime failure while resolving or casting the daemon is wrapped in an exception
            // whose message names the field being injected.
            throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.devices.REVDevicesController.deviceDaemon", e);
         }
      } catch (Exception e) {
         // The wrapped exception from the inner block passes through here unchanged; only checked
         // exceptions are turned into CreationException.
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         }
         throw new CreationException(e);
      }
   }

   public Object get() {
      return this;
   }

   public REVDevicesController get(CreationalContext context) {
      return (REVDevicesController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "L6-7wXZWtTGm4C9V863DR0qaRxM";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return REVDevicesController.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      // Equality is by identifier: any InjectableBean that reports the same string counts as
      // equal.
      return this == other ? true : (other instanceof InjectableBean ? "L6-7wXZWtTGm4C9V863DR0qaRxM".equals(((InjectableBean) other).getIdentifier()) : false);
   }

   public int hashCode() {
      return 1481539366;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
