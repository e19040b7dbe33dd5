/*
 * Describes SparkCANUpdateController to the Quarkus ArC container as a singleton bean. The
 * constructor records the bean's types and a supplier for the DeviceDaemon provider.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create when it needs a new one. create builds the controller and injects deviceDaemon.
 * Equality rests on the identifier string alone.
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

public class SparkCANUpdateController_Bean
    implements InjectableBean, Supplier {

    /**
     * Holds the bean class and Object, built once in the constructor and returned unchanged by
     * getTypes.
     */
    private final Set types;
    /**
     * Resolved on each create call rather than in the constructor, so the DeviceDaemon provider is
     * looked up only when an instance is built.
     */
    private final Supplier injectProviderSupplier;


    public SparkCANUpdateController create(CreationalContext creationalContext) {
        try {
            SparkCANUpdateController instance = new SparkCANUpdateController();
            try {
                // [SparkCANUpdateController#deviceDaemon].get()
                Object provider = injectProviderSupplier.get();
                // A child context ties the injected DeviceDaemon to this controller's creational
                // context, so releasing the controller can also release that dependency.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                DeviceDaemon deviceDaemon = ((DeviceDaemon) ((InjectableReferenceProvider) provider).get(childContext));
                instance.deviceDaemon = deviceDaemon;
            } catch (RuntimeException e) {
                // Wraps the failure with a message naming the exact injection point.
                throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.devices.SparkCANUpdateController.deviceDaemon", e);
            }
            return instance;
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Returning this lets the bean serve as its own Supplier.
     */
    public Object get() {
        return this;
    }


    public SparkCANUpdateController get(CreationalContext creationalContext) {
        // The given context is ignored; the singleton context either returns its stored instance
        // or calls create with this new context.
        return (SparkCANUpdateController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }



    public SparkCANUpdateController_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unusedFirst = null;
            // Passing false loads the class without running its static initializers.
            Class beanClass = Class.forName("com.revrobotics.revui.app.devices.SparkCANUpdateController", false, contextClassLoader);
            Object unusedSecond = null;
            this.types = Set.of((Class) beanClass, (Class) Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        }
        catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, including checked ones such as
            // ClassNotFoundException, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "41N0BKZBIwblxCkYsj99GB3d5IQ";
    }


    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return SparkCANUpdateController.class;
    }



    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean injectableBean = (InjectableBean) object;
            // Any InjectableBean reporting the same identifier counts as equal to this one.
            return "41N0BKZBIwblxCkYsj99GB3d5IQ".equals(injectableBean.getIdentifier());
        }
    }

    public int hashCode() {
        return 736609209;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
