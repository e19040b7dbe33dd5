/*
 * Registers PowerHubController with the Arc container as a singleton bean. The constructor records
 * the bean's types. create() resolves a DeviceDaemon from the supplied provider and passes it to
 * the controller's constructor. get(context) asks the active Singleton context for the instance,
 * which under CDI context rules calls create() when none exists yet. The bean's equality rests on
 * its fixed identifier string.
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

public class PowerHubController_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier injectProviderSupplier;
   
   public PowerHubController_Bean(Supplier injectProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // The class is loaded with initialize=false through the thread's context class loader, so
         // the controller's static Logger field is not set up at this point.
         Class beanClass = Class.forName("com.revrobotics.revui.app.devices.PowerHubController", false, contextClassLoader);
         this.types = Set.of(beanClass, Object.class);
         this.injectProviderSupplier = injectProviderSupplier;
      } catch (Throwable thrown) {
         // Any failure, including a class that cannot be found, propagates unchanged as an
         // unchecked throw.
         throw rethrow$(thrown);
      }
   }

   public PowerHubController create(CreationalContext context) {
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
         // The child creational context ties any dependent objects the provider creates to this
         // bean's own context.
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         Object deviceDaemon = provider.get(childContext);
         return new PowerHubController((DeviceDaemon) deviceDaemon);
      } catch (Exception e) {
         // Runtime exceptions pass through as they are; only checked exceptions are wrapped in
         // CreationException.
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         }
         throw new CreationException(e);
      }
   }
   
   public Object get() {
      return this;
   }

   public PowerHubController get(CreationalContext context) {
      return (PowerHubController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "uBar-TPmg87MZylZFrMuOGsHU8M";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return PowerHubController.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Two beans count as equal when they are the same object or when the other InjectableBean
    * reports the same identifier string.
    */
   public boolean equals(Object other) {
      return this == other ? true : (other instanceof InjectableBean ? "uBar-TPmg87MZylZFrMuOGsHU8M".equals(((InjectableBean) other).getIdentifier()) : false);
   }

   public int hashCode() {
      return -1219501165;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
