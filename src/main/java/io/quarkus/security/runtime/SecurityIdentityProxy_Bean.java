/*
 * Registers SecurityIdentityProxy as a request-scoped bean offered under SecurityIdentity. create
 * builds the instance and injects the CurrentIdentityAssociation into its association field.
 * get(CreationalContext) returns one shared SecurityIdentityProxy_ClientProxy, which forwards
 * calls to the request's instance.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SecurityIdentityProxy_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Proxy construction calls Arc.requireContainer, so it waits until a reference is first
     * requested.
     */
    private volatile SecurityIdentityProxy_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private SecurityIdentityProxy_ClientProxy proxy() {
        SecurityIdentityProxy_ClientProxy v = proxy;
        
        if (v == null) {
            v = new SecurityIdentityProxy_ClientProxy("PCKKukWhpcpJCY2lnopvEwFa-98");
            proxy = v;
        }
    
        return v;
    }

    public SecurityIdentityProxy_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loaded without running static initializers, through the thread's context class
            // loader.
            Class first = Class.forName("io.quarkus.security.identity.SecurityIdentity", false, cl);
            Class second = Class.forName("io.quarkus.security.runtime.SecurityIdentityProxy", false, cl);
            // Three types: SecurityIdentity, SecurityIdentityProxy and Object.
            this.types = Set.of(first, second, Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor exactly as it was thrown.
            throw rethrow(t);
        }
    }

    public SecurityIdentityProxy create(CreationalContext creationalContext) {

        SecurityIdentityProxy instance;
        instance = new SecurityIdentityProxy();
        InjectableReferenceProvider injectionProvider;
        
        try {
            injectionProvider = (InjectableReferenceProvider)injectProviderSupplier.get();
            // The association is resolved through a child of the caller's creationalContext, so it
            // is tied to that context.
            instance.association = (CurrentIdentityAssociation)injectionProvider.get(CreationalContextImpl.child(injectionProvider, creationalContext));
        } catch (RuntimeException e) {
            // The message names the field, so the failing injection point can be found.
            throw new RuntimeException("Error injecting io.quarkus.security.identity.CurrentIdentityAssociation io.quarkus.security.runtime.SecurityIdentityProxy.association", e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
        
        return instance;
    }

    public Object get() {
        return this;
    }

    public SecurityIdentityProxy get(CreationalContext creationalContext) {
        // Returns the shared proxy; the real instance is made by create.
        return proxy();
    }

    public String getIdentifier() {
        return "PCKKukWhpcpJCY2lnopvEwFa-98";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return SecurityIdentityProxy.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object value) {
        
        
        if (this == value) {
            return true;
        }
        if (value == null) {
            return false;
        }
        if (!(value instanceof InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier, and hashCode is a fixed number, so equal objects
        // of this class hash the same.
        return "PCKKukWhpcpJCY2lnopvEwFa-98".equals(((InjectableBean)value).getIdentifier());
    
    }

    public int hashCode() {
        return -1952752415;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T hides the checked type from the compiler; nothing is ever returned.
        throw (T) thrown;
    }

}
