/*
 * Describes ControlHubController to the ArC container as a singleton bean. The constructor stores
 * suppliers for the DeviceDaemon and AdbManager beans. create resolves both and builds the
 * controller. get(CreationalContext) asks the active Singleton context for the shared instance.
 * Bean identity rests on a fixed identifier string.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbManager;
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

public class ControlHubController_Bean implements InjectableBean, Supplier {
   private final Supplier deviceDaemonProvider;
   private final Supplier adbManagerProvider;
   private final Set types;

   public ControlHubController_Bean(Supplier deviceDaemonProvider, Supplier adbManagerProvider) {
      try {
         // The class is loaded without initialization through the context class loader; any
         // failure, including a checked ClassNotFoundException, reaches the caller unwrapped
         // through rethrow.
         this.types = Set.of(Class.forName("com.revrobotics.revui.app.ftc.ControlHubController", false, Thread.currentThread().getContextClassLoader()), Object.class);
         this.deviceDaemonProvider = deviceDaemonProvider;
         this.adbManagerProvider = adbManagerProvider;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ControlHubController create(CreationalContext context) {
      try {
         // Each supplier yields a reference provider, and each dependency is obtained through a
         // child of the given context, so its creation is tied to this bean's.
         InjectableReferenceProvider deviceDaemonReference = (InjectableReferenceProvider)this.deviceDaemonProvider.get();
         DeviceDaemon deviceDaemon = (DeviceDaemon)deviceDaemonReference.get(CreationalContextImpl.child(deviceDaemonReference, context));
         InjectableReferenceProvider adbManagerReference = (InjectableReferenceProvider)this.adbManagerProvider.get();
         AdbManager adbManager = (AdbManager)adbManagerReference.get(CreationalContextImpl.child(adbManagerReference, context));
         return new ControlHubController(deviceDaemon, adbManager);
      } catch (Exception e) {
         // Unchecked exceptions pass through as they are; only checked ones are wrapped in
         // CreationException.
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         }
         throw new CreationException(e);
      }
   }

   public Object get() {
      // As a Supplier the bean returns itself, so it can be handed out wherever a provider of this
      // bean is expected.
      return this;
   }

   public ControlHubController get(CreationalContext context) {
      // The passed context is ignored; the Singleton context gets a fresh CreationalContextImpl,
      // so every caller receives the same controller.
      return (ControlHubController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "PpEa62JC1Wm7pXUDXflgL8yzsFQ";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ControlHubController.class;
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
         // Any InjectableBean reporting the same identifier counts as equal, even one of a
         // different class.
         return !(other instanceof InjectableBean) ? false : "PpEa62JC1Wm7pXUDXflgL8yzsFQ".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A constant hash keeps hashCode consistent with identifier-based equals.
      return 672637488;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
