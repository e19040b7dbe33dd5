/*
 * Supplies StaticResolverResource to the Arc container as an application-scoped bean.
 * get(CreationalContext) returns a lazily built client proxy rather than the instance, and create
 * makes the actual object when the application context first needs it. Equality and hashing depend
 * only on the fixed identifier string.
 */
package com.revrobotics.revui.app;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean class for {@link com.revrobotics.revui.app.StaticResolverResource}.
 */
public class StaticResolverResource_Bean implements InjectableBean, Supplier {
    
    private final Set types;
    /**
     * Marked volatile so a proxy built on one thread is visible to others; two threads racing may
     * each build one, and whichever writes last is kept.
     */
    private volatile StaticResolverResource_ClientProxy proxy;
    
    public StaticResolverResource_Bean() {
        try {
            // Resolves the resource class through the context class loader without running its
            // static initializers.
            types = Set.of(Class.forName("com.revrobotics.revui.app.StaticResolverResource", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
    
    /**
     * @param context the context to create a new bean instance in
     * @return a new {@code StaticResolverResource} instance
     */
    @Override
    public StaticResolverResource create(CreationalContext context) {
        try {
            return new StaticResolverResource();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    /**
     * @return this bean instance itself
     */
    @Override
    public Object get() {
        return this;
    }
    
    /**
     * @param context the creational context (unused)
     * @return the client proxy for this bean
     */
    @Override
    public StaticResolverResource get(CreationalContext context) {
        // Callers receive the proxy, which looks up the application-scoped instance rather than
        // holding it directly.
        return proxy();
    }
    
    @Override
    public String getIdentifier() {
        return "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE";
    }
    
    @Override
    public Set getTypes() {
        return types;
    }
    
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public Class getBeanClass() {
        return StaticResolverResource.class;
    }
    
    @Override
    public boolean isSuppressed() {
        return false;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (obj instanceof InjectableBean == false) return false;
        return "DHMV5Wn0DfZ5eLPWtHa2EaOAtVE".equals(((InjectableBean) obj).getIdentifier());
    }
    
    public int hashCode() {
        return 1338186356;
    }
    
    public String toString() {
        return Beans.toString(this);
    }
    
    private StaticResolverResource_ClientProxy proxy() {
        // Reads the volatile field once into a local so the check and the return use the same
        // value.
        StaticResolverResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is created from the identifier string, the same one getIdentifier reports.
            proxy = new StaticResolverResource_ClientProxy("DHMV5Wn0DfZ5eLPWtHa2EaOAtVE");
            this.proxy = proxy;
        }
        return proxy;
    }
    
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the generic cast does nothing at runtime, so checked throwables from
        // the constructor propagate undeclared and unwrapped.
        throw (T) thrown;
    }
}
