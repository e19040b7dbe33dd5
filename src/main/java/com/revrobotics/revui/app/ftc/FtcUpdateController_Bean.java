/*
 * Builds and hands out the FtcUpdateController instance for the ArC container. The constructor
 * loads the controller class by name and keeps suppliers for its two dependencies. create() uses
 * those suppliers to obtain a DeviceDaemon and an AdbManager and passes them to the controller's
 * constructor. get(CreationalContext) goes through the active Singleton context instead of calling
 * create directly. Equality depends only on the fixed identifier string.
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

public class FtcUpdateController_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier deviceDaemonSupplier;
    private final Supplier adbManagerSupplier;

    public FtcUpdateController_Bean(Supplier deviceDaemonSupplier, Supplier adbManagerSupplier) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class cls = null;
        try {
            // Passing false loads the class without running its static initializers; a
            // ClassNotFoundException is rethrown unchecked through rethrow.
            cls = Class.forName("com.revrobotics.revui.app.ftc.FtcUpdateController", false, loader);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
        // The bean is offered for injection as both the controller type and Object.
        this.types = Set.of(cls, Object.class);
        this.deviceDaemonSupplier = deviceDaemonSupplier;
        this.adbManagerSupplier = adbManagerSupplier;
    }

    @Override
    public FtcUpdateController create(CreationalContext creationalContext) {
        try {
            Object dev0 = deviceDaemonSupplier.get();
            // Each dependency is obtained under a child of the caller's creational context, so
            // objects created for it are tracked beneath the controller's context.
            CreationalContextImpl cc0 = CreationalContextImpl.child((InjectableReferenceProvider)dev0, creationalContext);
            Object param0 = ((InjectableReferenceProvider)dev0)
                .get(cc0);
            Object dev1 = adbManagerSupplier.get();
            CreationalContextImpl cc1 = CreationalContextImpl.child((InjectableReferenceProvider)dev1, creationalContext);
            Object param1 = ((InjectableReferenceProvider)dev1)
                .get(cc1);
            return new FtcUpdateController((DeviceDaemon)param0,(AdbManager)param1);
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // Returns the bean itself, so the bean can be handed out wherever a Supplier of it is
        // expected.
        return this;
    }

    @Override
    public FtcUpdateController get(CreationalContext creationalContext) {
      return (FtcUpdateController) Arc.requireContainer().getActiveContext(jakarta.inject.Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "DcCxzlKIGn9qpJ5H2fLGVgWAA3Q";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return FtcUpdateController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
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
        InjectableBean other = (InjectableBean) obj;
        // Any InjectableBean that reports the same identifier counts as equal; the constant
        // hashCode below stays consistent with this.
        return "DcCxzlKIGn9qpJ5H2fLGVgWAA3Q".equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1761854149;
    }

    @Override
    public String toString() {
      return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception is thrown without being
        // declared; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
