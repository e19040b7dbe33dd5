/*
 * Defines how the container builds and hands out the single EncoderController instance. The
 * constructor records the bean's types and a supplier of the DeviceDaemon provider. create builds
 * the controller and fills its deviceDaemon field from that provider, while get(CreationalContext)
 * asks the active Singleton context for the instance, which uses create when none exists yet.
 * Equality depends only on the identifier string, and hashCode is a fixed value.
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

public class EncoderController_Bean implements InjectableBean<EncoderController>, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier;

    /**
     * Loads the class by name through the thread's context class loader with initialization turned
     * off, so building the types set does not run EncoderController's static initializers. Any
     * failure is rethrown unchecked.
     */
    public EncoderController_Bean(Supplier supplier) {
        try {
            ClassLoader encoderControllerClassLoader;
            EncoderController_Bean encoderControllerBean;

            encoderControllerClassLoader = Thread.currentThread().getContextClassLoader();
            encoderControllerBean = null;

            Class encoderControllerType = Class.forName("com.revrobotics.revui.app.devices.EncoderController", false, encoderControllerClassLoader);
            encoderControllerBean = null;

            types = Set.of(encoderControllerType, java.lang.Object.class);
            injectProviderSupplier = supplier;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public EncoderController create(CreationalContext creationalContext) {
        try {
            EncoderController encoderController = new EncoderController();

            try {
                // The provider is fetched from the supplier at creation time, and the daemon gets
                // a child creational context, so its dependent instances are tracked under this
                // controller's context.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
                encoderController.deviceDaemon = (DeviceDaemon) provider.get(
                        CreationalContextImpl.child(provider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.devices.EncoderController.deviceDaemon", e);
            }
            return encoderController;
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection failure, propagate as they are;
            // checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Returning itself lets this bean serve as its own Supplier.
     */
    public Object get() {
        return this;
    }

    public EncoderController get(CreationalContext creationalContext) {
        return Arc.requireContainer().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "AoSvJAs49EEaLxVvIe3_G64SQSA";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return EncoderController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof InjectableBean)) {
            return false;
        } else {
            // Two beans are equal when their identifiers match, whatever their class, so any
            // InjectableBean that reports this identifier compares equal.
            return "AoSvJAs49EEaLxVvIe3_G64SQSA".equals(((InjectableBean) obj).getIdentifier());
        }
    }

    /**
     * The constant hash stays consistent with equals, which depends only on the constant
     * identifier.
     */
    public int hashCode() {
        return -607653844;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
