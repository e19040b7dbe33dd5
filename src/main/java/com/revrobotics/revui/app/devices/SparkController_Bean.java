/*
 * Registers SparkController with the CDI container as a singleton. The constructor resolves the
 * bean class by name through the thread's context class loader and keeps a supplier for the
 * DeviceDaemon provider. create() builds the instance with its no-argument constructor and then
 * writes the looked-up daemon straight into its deviceDaemon field. get(context) hands lookups to
 * the container's active Singleton context, which owns the one shared instance. Equality and
 * hashing rest only on the fixed identifier string.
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * CDI Bean generated from {@link jakarta.inject.Singleton @Singleton}-annotated bean {@link SparkController}
 */
public class SparkController_Bean implements InjectableBean<SparkController>, Supplier<Object> {

    /**
     * The bean class plus Object, so a lookup by either type matches this bean.
     */
    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<DeviceDaemon>> deviceDaemonProviderSupplier;

    public SparkController_Bean(
            Supplier<InjectableReferenceProvider<DeviceDaemon>> deviceDaemonProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loading with initialize set to false does not run the class's static initializers.
            // Any failure, such as ClassNotFoundException, is rethrown as it is.
            Class<?> beanType = Class.forName("com.revrobotics.revui.app.devices.SparkController", false,
                    contextClassLoader);
            this.types = Set.of(beanType, Object.class);
            this.deviceDaemonProviderSupplier = deviceDaemonProviderSupplier;
        } catch (Throwable e) {
            // rethrow lets a checked throwable leave the constructor undeclared and unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public SparkController create(CreationalContext<SparkController> creationalContext) {
        try {
            SparkController bean = new SparkController();
            try {
                // The provider is fetched on each create call rather than in the constructor, so
                // the daemon bean only has to be resolvable when a SparkController is first built.
                InjectableReferenceProvider<DeviceDaemon> fieldProvider = this.deviceDaemonProviderSupplier.get();
                // A child of the caller's creational context is used, so dependent objects made
                // for the daemon are recorded under this bean's creation.
                bean.deviceDaemon = (DeviceDaemon) fieldProvider.get(CreationalContextImpl.child(fieldProvider, creationalContext));
            } catch (RuntimeException e) {
                // The field name is put into the message so an injection failure shows which
                // member broke. Checked exceptions are not caught here and fall to the outer
                // handler.
                throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.devices.SparkController.deviceDaemon", e);
            }
            return bean;
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection error, pass through unchanged.
            // Only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier<Object>, this bean supplies itself.
        return this;
    }

    @Override
    public SparkController get(CreationalContext<SparkController> creationalContext) {
        // A new CreationalContextImpl is passed on every call. The singleton context uses it only
        // when it has to create the shared instance.
        return Arc.requireContainer()
                .getActiveContext(Singleton.class).get(this, new CreationalContextImpl<SparkController>(this));
    }

    @Override
    public String getIdentifier() {
        return "iej9hsHygAMlCC3sQ1okFSXBkgo";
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
    public Class<?> getBeanClass() {
        return SparkController.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting the same identifier counts as equal, even if it is a
        // different object.
        return "iej9hsHygAMlCC3sQ1okFSXBkgo".equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The hash is a constant, so it stays consistent with equals, which also depends only on
        // the fixed identifier.
        return -93366592;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown untouched.
        // The RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
