/*
 * Describes the singleton ServoHubController bean to the Quarkus ArC container: its types, its
 * scope, its identity and how to build an instance. The container calls get(CreationalContext),
 * which asks the active Singleton context for the instance. That context calls create when no
 * instance exists yet, and create constructs the controller and sets its deviceDaemon field from
 * the provider supplied at construction. Equality and hashing rest only on the fixed identifier
 * string, so two descriptor objects with the same identifier compare equal.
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

public class ServoHubController_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier injectProviderSupplier;

   public ServoHubController_Bean(Supplier injectProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Loads the class through the context class loader without initializing it, so the type
         // set holds the same Class object the application sees; any failure leaves unchecked
         // through rethrow.
         Class beanClass = Class.forName("com.revrobotics.revui.app.devices.ServoHubController", false, contextClassLoader);
         this.types = Set.of(beanClass, Object.class);
         this.injectProviderSupplier = injectProviderSupplier;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ServoHubController create(CreationalContext context) {
      try {
         ServoHubController controller = new ServoHubController();

         try {
            // The provider is fetched when the controller is built, not in the constructor, so the
            // DeviceDaemon bean is looked up only on first creation.
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier
               .get();
            // The child creational context ties the dependency's lifecycle to the controller's own
            // context.
            controller.deviceDaemon = (DeviceDaemon)provider.get(
               CreationalContextImpl.child((InjectableReferenceProvider)provider, context)
            );
            return controller;
         } catch (RuntimeException injectionError) {
            throw new RuntimeException(
               "Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.devices.ServoHubController.deviceDaemon",
               injectionError
            );
         }
      } catch (Exception creationError) {
         // Runtime errors, including the wrapped injection error, pass through unchanged; only
         // checked exceptions are wrapped in CreationException.
         if (creationError instanceof RuntimeException) {
            throw (RuntimeException)creationError;
         } else {
            throw new CreationException(creationError);
         }
      }
   }

   /**
    * The Supplier view returns this descriptor itself.
    */
   public Object get() {
      return this;
   }

   public ServoHubController get(CreationalContext context) {
      return (ServoHubController) Arc.requireContainer()
         .getActiveContext(Singleton.class)
         .get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "3lXCGIFv7xCyPmkPAXpWNxXVxyw";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ServoHubController.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any other InjectableBean with the same identifier counts as equal, whatever its class.
         return !(other instanceof InjectableBean)
            ? false
            : "3lXCGIFv7xCyPmkPAXpWNxXVxyw".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A constant hash stays consistent with equals, which compares nothing but the identifier.
      return 126288897;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
