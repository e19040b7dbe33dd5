/*
 * Describes ControlHubLogController to the ArC container as a singleton bean. The constructor
 * stores suppliers for the DeviceDaemon, AdbManager and LogParsingController beans. create
 * resolves all three, in the controller constructor's parameter order, and builds the controller.
 * get(CreationalContext) fetches the shared instance from the active Singleton context. equals and
 * hashCode depend only on a fixed identifier and a fixed constant.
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

public class ControlHubLogController_Bean implements InjectableBean, Supplier {
   private final Supplier deviceDaemonProvider;
   private final Supplier adbManagerProvider;
   private final Supplier logParsingControllerProvider;
   private final Set types;

   public ControlHubLogController_Bean(Supplier deviceDaemonProvider, Supplier adbManagerProvider, Supplier logParsingControllerProvider) {
      try {
         // The class is loaded without initialization through the context class loader, and any
         // failure is rethrown unwrapped, checked or not.
         this.types = Set.of(Class.forName("com.revrobotics.revui.app.ftc.ControlHubLogController", false, Thread.currentThread().getContextClassLoader()), Object.class);
         this.deviceDaemonProvider = deviceDaemonProvider;
         this.adbManagerProvider = adbManagerProvider;
         this.logParsingControllerProvider = logParsingControllerProvider;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ControlHubLogController create(CreationalContext context) {
      try {
         // Each dependency is obtained through a child of the incoming creational context, linking
         // its creation to this bean's.
         InjectableReferenceProvider deviceDaemonReference = (InjectableReferenceProvider)this.deviceDaemonProvider.get();
         DeviceDaemon deviceDaemon = (DeviceDaemon)deviceDaemonReference.get(CreationalContextImpl.child(deviceDaemonReference, context));
         InjectableReferenceProvider adbManagerReference = (InjectableReferenceProvider)this.adbManagerProvider.get();
         AdbManager adbManager = (AdbManager)adbManagerReference.get(CreationalContextImpl.child(adbManagerReference, context));
         InjectableReferenceProvider logParsingControllerReference = (InjectableReferenceProvider)this.logParsingControllerProvider.get();
         LogParsingController logParsingController = (LogParsingController)logParsingControllerReference.get(CreationalContextImpl.child(logParsingControllerReference, context));
         return new ControlHubLogController(deviceDaemon, adbManager, logParsingController);
      } catch (Exception e) {
         // Runtime exceptions propagate unchanged; checked exceptions are wrapped in
         // CreationException.
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         }
         throw new CreationException(e);
      }
   }

   public Object get() {
      // The bean serves as its own Supplier and returns itself.
      return this;
   }

   public ControlHubLogController get(CreationalContext context) {
      // The argument is ignored; a new CreationalContextImpl for this bean goes to the Singleton
      // context, which hands every caller the same controller.
      return (ControlHubLogController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "_DzM1rFWj2QZfYMHsV9B_N3uFiI";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ControlHubLogController.class;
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
         // Equality accepts any InjectableBean whose identifier matches, regardless of its class.
         return !(other instanceof InjectableBean) ? false : "_DzM1rFWj2QZfYMHsV9B_N3uFiI".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A fixed hash stays consistent with equals, which compares only the identifier.
      return 1449439456;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
