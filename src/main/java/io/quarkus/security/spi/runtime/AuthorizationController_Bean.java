/*
 * Registers AuthorizationController with the Arc container as a singleton bean, advertised as its
 * own class and as Object. create calls the no-argument constructor and injects no fields.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create only when it holds none yet, then reuses it. Beans compare equal by identifier
 * alone.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class AuthorizationController_Bean implements InjectableBean,Supplier {
    private final Set types;
    public AuthorizationController_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Type reflectionType0 = null;
            // Loaded without static initialization. A missing class is rethrown unchanged by
            // sneakyThrow.
            Class jandexClass0 = Class.forName("io.quarkus.security.spi.runtime.AuthorizationController",false,cl);
            Type reflectionType1 = null;
            types =  Set.of(jandexClass0,Object.class);
        } catch (Throwable t) {throw AuthorizationController_Bean.<RuntimeException>sneakyThrow(t);}
    }
    @Override()
    public AuthorizationController create(CreationalContext creationalContext) {
        try {
            AuthorizationController instance0 = new io.quarkus.security.spi.runtime.AuthorizationController();
            return instance0;
        } catch (Exception e) {
            // Runtime exceptions pass through as is; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {throw (RuntimeException)e;}
            throw new CreationException(e);
        }
    }
    @Override()
    public Object get() {
        return this;
    }
    @Override()
    public AuthorizationController get(CreationalContext ctx) {
        // The caller's ctx is not used. A new CreationalContextImpl tied to this bean is passed
        // instead.
        return  (AuthorizationController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    @Override()
    public String getIdentifier() {
        return "sRJcYDERickis6itLgz0ZkxTY84";
    }
    @Override()
    public Set getTypes() {
        return types;
    }
    @Override()
    public Class getScope() {
        return Singleton.class;
    }
    @Override()
    public Class getBeanClass() {
        return AuthorizationController.class;
    }
    @Override()
    public boolean isSuppressed() {
        return false;
    }
    @Override()
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        InjectableBean bean = (InjectableBean)o;
        // Any InjectableBean carrying this identifier counts as equal.
        return "sRJcYDERickis6itLgz0ZkxTY84".equals(bean.getIdentifier());
    }
    @Override()
    public int hashCode() {
        // A constant hash stays consistent with the identifier-based equals.
        return 62085121;
    }
    @Override()
    public String toString() {
        return  Beans.toString(this);
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
