/*
 * Registers LogParsingController with the Arc container as a singleton bean. The controller has no
 * injected fields, so create only calls its constructor, and get(context) returns the one instance
 * held by the Singleton context.
 */
package com.revrobotics.revui.app.ftc;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class LogParsingController_Bean implements InjectableBean, Supplier {

    private final Set types;

    public LogParsingController_Bean() {
        try {
            // Resolves the controller type without running its static initializers; any failure is
            // rethrown unchanged.
            types = Set.of(Class.forName("com.revrobotics.revui.app.ftc.LogParsingController", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public LogParsingController create(CreationalContext context) {
        // Only a constructor exception can occur here; runtime ones pass through, and checked ones
        // become CreationException.
        try {
            return new LogParsingController();
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public LogParsingController get(CreationalContext context) {
        // Every call returns the same controller, so contentsMap is shared by all requests.
        return (LogParsingController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "ComrUY8Dk-x5JNhIqW5-sjJi9Y8";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return LogParsingController.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        // Equality compares only the identifier strings.
        return "ComrUY8Dk-x5JNhIqW5-sjJi9Y8".equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        // A constant hash, consistent with the identifier-based equals.
        return 367573471;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
