/*
 * Describes to the ArC container a request-scoped bean of type Principal, produced by calling
 * principal() on a PrincipalProducer and passing it the current CurrentIdentityAssociation.
 * Injection points get one lazily created client proxy from get(CreationalContext). The real work
 * happens in create: it gets a PrincipalProducer from the declaring provider, calls the producer
 * method, rejects a null result and then destroys the producer instance. Equality rests on the
 * bean identifier string, which this bean shares with its proxy.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.generator.PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.security.Principal;
import java.util.Set;
import java.util.function.Supplier;

public class PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Filled lazily by proxy(); volatile so that a proxy written by one thread is seen fully built
     * by other threads.
     */
    private volatile PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return both see
        // the same value.
        PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy v = proxy;
        
        if (v == null) {
            v = new PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy("q7On8RIoJzDF9ahIBGAVjrnnwPI");
            proxy = v;
        }
    
        return v;
    }

    public PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier) {
        Thread.currentThread().getContextClassLoader();
        // The types this bean is offered under are only Object and Principal.
        this.types = Set.of(Object.class, Principal.class);
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier = injectProviderSupplier;
    }

    public Principal create(CreationalContext creationalContext) {

        Object declaringProvider;
        CreationalContextImpl ctx;
        PrincipalProducer instance;
        InjectableReferenceProvider injectionProvider;
        CreationalContextImpl parentContext;
        Principal beanInstance;
        try {
            declaringProvider = declaringProviderSupplier.get();
    
            // A fresh context owned by this bean, used to get the declaring PrincipalProducer and
            // later to destroy it.
            ctx = new CreationalContextImpl(this);
            instance = (PrincipalProducer)((InjectableReferenceProvider)declaringProvider).get(ctx);
    
            injectionProvider = (InjectableReferenceProvider)injectProviderSupplier.get();
            // The child context ties the injected CurrentIdentityAssociation to the caller's
            // creationalContext rather than to ctx.
            parentContext = CreationalContextImpl.child(injectionProvider, creationalContext);
            beanInstance = instance.principal((CurrentIdentityAssociation)injectionProvider.get(parentContext));
            if (beanInstance == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: " + "io.quarkus.security.runtime.PrincipalProducer.principal()");
            }
            ((InjectableBean)declaringProvider).destroy(instance, ctx);
            return beanInstance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
        
    }

    public Object get() {
        return this;
    }

    public Principal get(CreationalContext creationalContext) {
        // Returns the same shared proxy object on every call instead of calling create.
        return proxy();
    }

    public String getIdentifier() {
        return "q7On8RIoJzDF9ahIBGAVjrnnwPI";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        // The cast expects the declaring provider supplier to yield an InjectableBean, which
        // create also relies on.
        return (InjectableBean)declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrincipalProducer.class;
    }

    public Class getImplementationClass() {
        return Principal.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
        // Any InjectableBean that reports this identifier compares equal, whatever its class.
        return "q7On8RIoJzDF9ahIBGAVjrnnwPI".equals(((InjectableBean)value).getIdentifier());
    
    }

    public int hashCode() {
        return 1720501838;
    }

    public String toString() {
        return Beans.toString(this);
    }

}
