/*
 * Describes A301Controller to the Arc injection container as a singleton bean, reporting its
 * types, scope and identifier and building instances on request. The constructor stores a supplier
 * for the DeviceDaemon provider, which create resolves to fill the controller's deviceDaemon
 * field. get(CreationalContext) hands the request to the active Singleton context rather than
 * calling create directly, so that context decides when an instance is built.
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

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class A301Controller_Bean implements InjectableBean<A301Controller>, Supplier {

    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<DeviceDaemon>> DeviceDaemon_provider;

    public A301Controller_Bean(Supplier<InjectableReferenceProvider<DeviceDaemon>> DeviceDaemon_provider) {
        try {
            Set<Type> types = null;
            // The class is loaded without being initialized, through the thread's context class
            // loader; a ClassNotFoundException is caught below.
            types = Set.of(Class.forName("com.revrobotics.revui.app.devices.A301Controller", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.types = types;
            this.DeviceDaemon_provider = DeviceDaemon_provider;
        } catch (Throwable e) {
            // Lets a checked exception escape the constructor unwrapped; the throw statement also
            // tells the compiler the final fields need no assignment on this path.
            throw rethrow$(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean supplies itself.
        return this;
    }

    @Override
    public A301Controller create(CreationalContext<A301Controller> creationalContext) {
        A301Controller instance = new A301Controller();
        try {
            // Injection point
            InjectableReferenceProvider<DeviceDaemon> provider1 = DeviceDaemon_provider.get();
            // A child creational context ties the injected DeviceDaemon's lifecycle to this
            // controller's context.
            instance.deviceDaemon = (DeviceDaemon) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        } catch (RuntimeException e) {
            // Runtime failures are wrapped with a message naming the injection point; checked ones
            // become CreationException instead.
            throw new RuntimeException("Error injecting com.revrobotics.device.detection.DeviceDaemon com.revrobotics.revui.app.devices.A301Controller.deviceDaemon",
                    e);
        } catch (Exception e) {
            throw new CreationException(e);
        }
        return instance;
    }

    @Override
    public A301Controller get(CreationalContext<A301Controller> creationalContext) {
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "yzZKax6n84f1BZ-InDzFIZrJG4E";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return A301Controller.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        if (!(that instanceof InjectableBean<?>))
            return false;
        // Equality rests solely on the identifier, so any InjectableBean reporting the same
        // identifier counts as equal.
        return "yzZKax6n84f1BZ-InDzFIZrJG4E".equals(((InjectableBean<?>)that).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed hash code, so every instance of this class hashes alike, in line with its
        // identifier-based equals.
        return 837875697;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
