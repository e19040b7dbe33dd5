/*
 * Lets the ArC container build and look up BackupRestoreController as a singleton. The constructor
 * loads the controller class by name through the thread's context class loader to form the type
 * set, and keeps two suppliers of reference providers. create resolves the first into the
 * DeviceDaemon and the second into the AdbManager, in that order, and passes both to the
 * controller's constructor. get(context) asks the active Singleton context, which hands back the
 * existing instance or builds one through create. Beans compare equal by identifier string.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class BackupRestoreController_Bean
        implements InjectableBean<BackupRestoreController>, Supplier<InjectableBean<BackupRestoreController>> {

    /**
     * Holds the controller class and Object; Class.forName is called with false, so the class is
     * not initialized while the set is built.
     */
    private final Set<Type> types;

    /**
     * Source of the DeviceDaemon for the controller, read only inside create.
     */
    private final Supplier<InjectableReferenceProvider<Object>> bsp1;

    /**
     * Source of the AdbManager for the controller, read only inside create.
     */
    private final Supplier<InjectableReferenceProvider<Object>> bsp2;

    public BackupRestoreController_Bean(final Supplier<InjectableReferenceProvider<Object>> bsp1, final Supplier<InjectableReferenceProvider<Object>> bsp2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class<?> beanType = Class.forName("com.revrobotics.revui.app.ftc.BackupRestoreController", false, contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.bsp1 = bsp1;
            this.bsp2 = bsp2;
        } catch (Throwable undeclared) {
            // Any failure, such as the class not being found, leaves unchanged even though the
            // constructor declares no checked exception.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public BackupRestoreController create(final CreationalContext<BackupRestoreController> arg0) {
        try {
            InjectableReferenceProvider provider1 = bsp1.get();
            // Each dependency is obtained under a child of the given creational context.
            Object deviceDaemon = provider1.get(CreationalContextImpl.child(provider1, arg0));
            InjectableReferenceProvider provider2 = bsp2.get();
            Object adbManager = provider2.get(CreationalContextImpl.child(provider2, arg0));
            BackupRestoreController instance = new BackupRestoreController(
                (DeviceDaemon)deviceDaemon,
                (AdbManager)adbManager
            );
            return instance;
        } catch (Exception ex) {
            // Runtime exceptions pass through as they are; checked ones are wrapped in
            // CreationException.
            if (ex instanceof RuntimeException) {
                throw ((RuntimeException)ex);
            } else {
                throw new CreationException(ex);
            }
        }
    }

    @Override
    public InjectableBean<BackupRestoreController> get() {
        // The bean serves as its own supplier.
        return this;
    }

    @Override
    public BackupRestoreController get(final CreationalContext<BackupRestoreController> arg0) {
        return (BackupRestoreController)Arc.requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "UFr5MoVQ142mUF-oNbgYtO-h4Mo";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<BackupRestoreController> getBeanClass() {
        return BackupRestoreController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(final Object arg0) {
        if (this == arg0) {
            return true;
        } else if (arg0 == null) {
            return false;
        } else if (!(arg0 instanceof InjectableBean)) {
            return false;
        } else {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "UFr5MoVQ142mUF-oNbgYtO-h4Mo".equals(((InjectableBean<?>)arg0).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance of this class hashes alike.
        return -651615304;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
