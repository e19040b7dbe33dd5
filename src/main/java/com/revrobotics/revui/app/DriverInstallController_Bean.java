/*
 * Registers DriverInstallController as a singleton bean. It reports the bean's class, scope, types
 * and identifier, and builds the controller with its no-argument constructor.
 * get(CreationalContext) takes the shared instance from the active singleton context, which calls
 * create when it needs one.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Generated file!
 *
 * Contextual bean instance for com.revrobotics.revui.app.DriverInstallController.
 */
public class DriverInstallController_Bean implements InjectableBean, Supplier {

    /**
     * Holds the controller class and Object, which are the types this bean can be looked up by.
     */
    private final Set types;

    public DriverInstallController_Bean() {
        try {
            // Loads the controller class through the thread's context class loader without
            // initializing it, and a ClassNotFoundException goes out unwrapped through rethrow.
            this.types = Set.of(java.lang.Class.forName("com.revrobotics.revui.app.DriverInstallController", false, Thread.currentThread().getContextClassLoader()), java.lang.Object.class);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public DriverInstallController create(CreationalContext creationalContext) {
        try {
            return new DriverInstallController();
        } catch (Exception _e) {
            // Unchecked exceptions pass through as they are, and checked ones are wrapped in
            // CreationException.
            if (_e instanceof RuntimeException) {
                throw (RuntimeException) _e;
            }
            throw new CreationException(_e);
        }
    }

    /**
     *
     * @return the custom scope annotation
     */
    @Override
    public Class getScope() {
        // Singleton scope means the container keeps one instance and hands it out directly, with
        // no client proxy.
        return Singleton.class;
    }

    /**
     *
     * @return a set of bean types
     */
    @Override
    public Set getTypes() {
        return types;
    }

    /**
     *
     * @return a string representation of the bean identifier
     */
    @Override
    public String getIdentifier() {
        return "cX9Xx_NPeNfZnNackgCTq9Jb0Gw";
    }

    /**
     *
     * @return true if the bean is suppressed at runtime, false otherwise
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     *
     * @return the bean class
     */
    @Override
    public Class getBeanClass() {
        return DriverInstallController.class;
    }

    @Override
    public int hashCode() {
        // A fixed constant stays consistent with equals, which matches beans only by identifier.
        return 827266711;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier string counts as equal, whatever its class.
        return "cX9Xx_NPeNfZnNackgCTq9Jb0Gw".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public Object get() {
        // The Supplier side hands out this bean descriptor itself, not a controller instance.
        return this;
    }

    @Override
    public DriverInstallController get(CreationalContext context) {
        // Each call passes a new CreationalContextImpl, but the singleton context reuses an
        // instance it already holds.
        return (DriverInstallController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable escape a method that declares none.
        throw (T) thrown;
    }
}
