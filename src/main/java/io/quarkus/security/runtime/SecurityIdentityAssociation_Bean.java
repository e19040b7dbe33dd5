/*
 * Registers SecurityIdentityAssociation as a request-scoped default bean. The constructor resolves
 * its bean types by name. create builds the class and fills its identityProviderManager field from
 * the injected provider. get(CreationalContext) hands every caller the same
 * SecurityIdentityAssociation_ClientProxy, which forwards calls to the instance held by the
 * request context. The identifier string links the bean, the proxy and equals.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Created on the first proxy() call and reused after that.
     */
    private volatile SecurityIdentityAssociation_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private SecurityIdentityAssociation_ClientProxy proxy() {
        SecurityIdentityAssociation_ClientProxy v = proxy;
        
        if (v == null) {
            v = new SecurityIdentityAssociation_ClientProxy("la3s-T64HBXjWE4BbG2L7lDLYTg");
            proxy = v;
        }
    
        return v;
    }

    public SecurityIdentityAssociation_Bean(Supplier injectProviderSupplier) {
        try {
            // Loads the classes without initializing them (false), through the context class
            // loader of the current thread.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class first = Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, cl);
            Class second = Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", false, cl);
            Class third = Class.forName("io.quarkus.security.spi.runtime.AbstractSecurityIdentityAssociation", false, cl);
            // Four types: the association interface, this class, its abstract base and Object.
            this.types = Set.of(first, second, third, Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            // A missing class comes out as the original throwable through rethrow, not wrapped.
            throw rethrow(t);
        }
    }

    public SecurityIdentityAssociation create(CreationalContext creationalContext) {

        SecurityIdentityAssociation instance;
        // The instance is built before injection, so a failed injection discards a half-filled
        // object instead of returning it.
        instance = new SecurityIdentityAssociation();
        InjectableReferenceProvider injectionProvider;
        
        try {
            injectionProvider = (InjectableReferenceProvider)injectProviderSupplier.get();
            // The child context ties the injected manager to the caller's creationalContext.
            instance.identityProviderManager = (IdentityProviderManager)injectionProvider.get(CreationalContextImpl.child(injectionProvider, creationalContext));
        } catch (RuntimeException e) {
            // Wraps the error with a message that names the field, so the failing injection point
            // shows in the stack trace.
            throw new RuntimeException("Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.security.runtime.SecurityIdentityAssociation.identityProviderManager", e);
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

    public SecurityIdentityAssociation get(CreationalContext creationalContext) {
        // Returns the same proxy on every call; create is not invoked here.
        return proxy();
    }

    public String getIdentifier() {
        return "la3s-T64HBXjWE4BbG2L7lDLYTg";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    public boolean isDefaultBean() {
        return true;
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
        // Equality rests only on the identifier, so the fixed hashCode stays consistent for this
        // class.
        return "la3s-T64HBXjWE4BbG2L7lDLYTg".equals(((InjectableBean)value).getIdentifier());
    
    }

    public int hashCode() {
        return 1953826638;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked Throwable; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
