/*
 * Describes the singleton SettingsController bean to the ArC container and builds its instances.
 * create calls the no-argument constructor, then fills the objectMapper field from the injected
 * provider supplier. get(CreationalContext) hands the work to the active Singleton context, which
 * returns the stored instance or calls create once. Equality rests on the identifier string alone.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.databind.ObjectMapper;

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

public class SettingsController_Bean implements InjectableBean, Supplier {
   /**
    * Immutable bean types: the SettingsController class, loaded without initialization, and
    * Object.
    */
   private final Set types;
   /**
    * Provides the ObjectMapper for field injection; it is resolved on each create call.
    */
   private final Supplier injectProviderSupplier;

   public SettingsController_Bean(Supplier injectProvider) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Class type = Class.forName("com.revrobotics.revui.app.SettingsController", false, classLoader);
         Set unusedTypes = null;
         this.types = Set.of(type, Object.class);
         this.injectProviderSupplier = injectProvider;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public SettingsController create(CreationalContext context) {
      try {
         SettingsController controller = null;
         // Field injection follows construction, so the constructor runs before objectMapper is
         // set.
         controller = new SettingsController();

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            Object mapper = provider.get(childContext);
            controller.objectMapper = (ObjectMapper)mapper;
            return controller;
         } catch (RuntimeException e) {
            // A failure while injecting is wrapped with a message naming the field being set.
            throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper com.revrobotics.revui.app.SettingsController.objectMapper", e);
         }
      } catch (Exception e) {
         // Unchecked exceptions, including the wrapped injection failure, pass through; checked
         // ones become CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      return this;
   }

   public SettingsController get(CreationalContext context) {
      // The caller's context is not used; a new CreationalContextImpl for this bean goes to the
      // Singleton context.
      return (SettingsController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "BgKPhXziCY9Laub-zhKGmTvr07U";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return SettingsController.class;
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
         boolean isBean = other instanceof InjectableBean;
         if (!isBean) {
            return false;
         } else {
            // Equal exactly when the other bean reports the same identifier.
            return !"BgKPhXziCY9Laub-zhKGmTvr07U".equals(((InjectableBean)other).getIdentifier()) ? false : true;
         }
      }
   }

   public int hashCode() {
      return -116027056;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so the original throwable propagates.
      throw (T)thrown;
   }
}
