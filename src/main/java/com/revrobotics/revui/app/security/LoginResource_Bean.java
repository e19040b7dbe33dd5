/*
 * Registers LoginResource with the container as a singleton bean. It exposes the resource's types,
 * scope and identifier, and builds instances with the session registry injected. Unlike the
 * mechanism's bean, get hands out the instance directly from the active singleton context with no
 * proxy. The context calls create once and returns that same object afterwards.
 */
package com.revrobotics.revui.app.security;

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

public class LoginResource_Bean implements InjectableBean<LoginResource>, Supplier<Object> {

    private static final String LOGIN_RESOURCE_FQCN = "com.revrobotics.revui.app.security.LoginResource";

    private final Set types;

    private final Supplier sessionRegistrySupplier;

    public LoginResource_Bean(Supplier sessionRegistrySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> loginResourceClazz = null;
            // Passing false loads the class without running its static initializers. A failure
            // escapes unchanged through rethrow.
            loginResourceClazz = Class.forName(LOGIN_RESOURCE_FQCN, false, cl);
            Set types = null;
            // Only the class and Object are listed, so injection points must ask for LoginResource
            // itself.
            types = Set.of(loginResourceClazz, Object.class);
            this.types = types;
            this.sessionRegistrySupplier = sessionRegistrySupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a bare instance and then sets the registry field. The registry's reference is tied to
     * a child of this bean's creational context.
     */
    public LoginResource create(CreationalContext<LoginResource> creationalContext) {
        try {
            LoginResource loginResource = new LoginResource();
            try {
                Object sessionRegistryProvider = sessionRegistrySupplier.get();
                loginResource.sessionRegistry = ((InjectableReferenceProvider<TokenSessionRegistry>) sessionRegistryProvider).get(CreationalContextImpl.child((InjectableReferenceProvider<TokenSessionRegistry>) sessionRegistryProvider, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting com.revrobotics.revui.app.security.TokenSessionRegistry com.revrobotics.revui.app.security.LoginResource.sessionRegistry", e);
            }
            return loginResource;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are. Checked ones become a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Supplier view of this bean, used wherever another bean's supplier must return a provider.
     */
    public Object get() {
        return this;
    }

    public LoginResource get(CreationalContext<LoginResource> creationalContext) {
        // The passed context is ignored. A fresh creational context is used, and the singleton
        // context creates the instance through create only if it holds none yet.
        return (LoginResource) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "SNCXMV2WtoF9GnZ0Q37XXMhfUzM";
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getTypes
     */
    public Set getTypes() {
        return types;
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getScope
     */
    public Class getScope() {
        return Singleton.class;
    }

    /**
     * @see io.quarkus.arc.InjectableBean#getBeanClass
     */
    public Class getBeanClass() {
        return LoginResource.class;
    }

    /**
      * @see io.quarkus.arc.InjectableBean#isSuppressed
      */
    public boolean isSuppressed() {
        return false;
    }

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
        // Any injectable bean reporting the same identifier counts as equal, whatever its class.
        return "SNCXMV2WtoF9GnZ0Q37XXMhfUzM".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // Returns a fixed value that doesn't depend on any field.
        return 383357289;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is erased at runtime, so t is thrown unchanged, checked or not. The declared
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }


}
