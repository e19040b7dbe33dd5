/*
 * Registers the defaultBlockingExecutor producer method of IdentityProviderManagerCreator as an
 * application-scoped default bean of type BlockingSecurityExecutor. Callers of
 * get(CreationalContext) receive a lazily built client proxy keyed by this bean's identifier.
 * create is where an executor is actually produced: it obtains a declaring
 * IdentityProviderManagerCreator from the supplied provider, calls the producer method, rejects
 * null, then destroys the declaring instance. The declaring bean is reached only through
 * declaringProviderSupplier, both in create and in getDeclaringBean.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.spi.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.function.Supplier;

public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;

    /**
     * Read again on every create and getDeclaringBean call rather than resolved once in the
     * constructor.
     */
    private final java.util.function.Supplier declaringProviderSupplier;
    /**
     * Volatile, so a proxy stored by one thread is seen fully built by others.
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy proxy;

    private IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy proxy = this.proxy;
        // No lock guards this check, so concurrent first calls can each build a proxy; the last
        // assignment is kept, and each proxy refers to the same bean identifier.
        if (proxy == null) {
            // The id passed here must equal getIdentifier(), since the proxy is keyed by it.
            proxy = new IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy(
                    "XMmm1GqQR7dRavgJUjk3vjU1FjU");
            this.proxy = proxy;
        }
        return proxy;
    }

    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_Bean(
            java.util.function.Supplier declaringProviderSupplier) {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            java.lang.reflect.Type t = null;
            // The type set names BlockingSecurityExecutor, the produced type, while getBeanClass
            // reports the declaring class.
            java.lang.Class beanClass = Class.forName("io.quarkus.security.spi.runtime.BlockingSecurityExecutor", false, cl);
            t = null;
            java.util.Set types = java.util.Set.of(beanClass, Object.class);
            this.types = types;

            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public io.quarkus.security.spi.runtime.BlockingSecurityExecutor create(CreationalContext creationalContext) {
        try {
            // The declaring provider is fetched per call and given its own creational context,
            // separate from the one passed in.
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            CreationalContextImpl ccImpl = new CreationalContextImpl<>(this);
            io.quarkus.security.runtime.IdentityProviderManagerCreator declaringInstance = (io.quarkus.security.runtime.IdentityProviderManagerCreator) declaringProvider.get(ccImpl);
            // Calls the producer on a declaring instance that lives only for this call. After a
            // non-null result it is destroyed with ccImpl, but a null result or an exception
            // leaves before that destroy.
            io.quarkus.security.spi.runtime.BlockingSecurityExecutor instance = declaringInstance.defaultBlockingExecutor();
            if (instance == null) {
                throw new jakarta.enterprise.inject.IllegalProductException("Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.defaultBlockingExecutor()");
            }
            ((InjectableBean) declaringProvider).destroy(declaringInstance, ccImpl);
            return instance;
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.security.spi.runtime.BlockingSecurityExecutor get(CreationalContext creationalContext) {
        // Returns the cached proxy, never the product of create.
        return proxy();
    }

    /*
     * ###### Begin InjectableBean#getIdentifier() implementation #####
     */
    @Override
    public java.lang.String getIdentifier() {
        return "XMmm1GqQR7dRavgJUjk3vjU1FjU";
    }

    /*
     * ###### End InjectableBean#getIdentifier() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getTypes() implementation #####
     */
    @Override
    public java.util.Set getTypes() {
        return types;
    }

    /*
     * ###### End InjectableBean#getTypes() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getScope() implementation #####
     */
    @Override
    public java.lang.Class getScope() {
        // Application scope is the normal scope that the null check in create refers to.
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    /*
     * ###### End InjectableBean#getScope() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getDeclaringBean() implementation #####
     */
    @Override
    public InjectableBean getDeclaringBean() {
        // The cast requires the supplier to yield an InjectableBean, the same object create uses
        // as a reference provider.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    /*
     * ###### End InjectableBean#getDeclaringBean() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getBeanClass() implementation #####
     */
    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.security.runtime.IdentityProviderManagerCreator.class;
    }

    /*
     * ###### End InjectableBean#getBeanClass() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getImplementationClass() implementation #####
     */
    @Override
    public java.lang.Class getImplementationClass() {
        // Reports the produced type, unlike getBeanClass, which names the class declaring the
        // producer method.
        return io.quarkus.security.spi.runtime.BlockingSecurityExecutor.class;
    }

    /*
     * ###### End InjectableBean#getImplementationClass() implementation #####
     */

    /*
     * ###### Begin InjectableBean#isDefaultBean() implementation #####
     */
    @Override
    public boolean isDefaultBean() {
        // Marked as a default bean, so in Quarkus another enabled BlockingSecurityExecutor bean
        // takes its place.
        return true;
    }

    /*
     * ###### End InjectableBean#isDefaultBean() implementation #####
     */

    /*
     * ###### Begin InjectableBean#getKind() implementation #####
     */
    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /*
     * ###### End InjectableBean#getKind() implementation #####
     */

    /*
     * ###### Begin InjectableBean#isSuppressed() implementation #####
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }

    /*
     * ###### End InjectableBean#isSuppressed() implementation #####
     */

    /*
     * ###### Begin Object#equals(Object) implementation #####
     */
    /**
     * Two instances are equal if their identifier match.
     * <p/>
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean<?>)) {
            return false;
        }
        InjectableBean<?> other = (InjectableBean<?>) o;
        // Equal to any InjectableBean with the same identifier, regardless of its class.
        return getIdentifier().equals(other.getIdentifier());
    }

    /*
     * ###### End Object#equals(Object) implementation #####
     */

    /*
     * ###### Begin Object#hashCode() implementation #####
     */
    @Override
    public int hashCode() {
        return -943216978;
    }

    /*
     * ###### End Object#hashCode() implementation #####
     */

    /*
     * ###### Begin Object#toString() implementation #####
     */
    /**
     * Returns the string representation of this bean built by {@link Beans}.
     *
     */
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /*
     * ###### End Object#toString() implementation #####
     */

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Rethrows the caught Throwable unwrapped, including checked ones such as
        // ClassNotFoundException from Class.forName.
        throw (T) t;
    }

}
