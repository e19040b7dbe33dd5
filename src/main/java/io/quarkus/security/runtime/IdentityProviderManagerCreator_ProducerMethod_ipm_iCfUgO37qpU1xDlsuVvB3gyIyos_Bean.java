/*
 * Registers the ipm producer method of IdentityProviderManagerCreator as an application-scoped
 * bean of type IdentityProviderManager. The constructor prepares three parameter sources. Two are
 * Instance lookups, for IdentityProvider and SecurityIdentityAugmentor, built from reflective
 * types; the third is a BlockingSecurityExecutor supplier passed in by the caller. create borrows
 * a temporary declaring instance, resolves the three arguments in parameter order under child
 * contexts of the incoming context, calls ipm and rejects a null result. Callers of
 * get(CreationalContext) receive only the lazily built client proxy, which looks the real instance
 * up through the application-scoped context on each call.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.function.Supplier;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;

    private final java.util.function.Supplier declaringProviderSupplier;
    /**
     * Volatile cache for the proxy handed out by get(CreationalContext).
     */
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy proxy;

    private IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy proxy = this.proxy;
        // Unlocked lazy init: concurrent first calls may each build a proxy, and the last write is
        // kept. All of them carry the same bean identifier, which must equal getIdentifier()
        // because the proxy constructor looks the bean up in the container by it.
        if (proxy == null) {
            proxy = new IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy(
                    "SqEKRm4PZ_YFsftZ9Axrn1xJlg8");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Each of the three fields must yield an InjectableReferenceProvider, because create casts
     * what they return; a supplier of anything else fails there.
     */
    private final java.util.function.Supplier identityProviderInstanceSupplier;
    private final java.util.function.Supplier augmentorInstanceSupplier;
    /**
     * Not built here: it comes from the constructor's caller, unlike the two Instance suppliers.
     */
    private final java.util.function.Supplier executorSupplier;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_Bean(
            java.util.function.Supplier declaringProviderSupplier, java.util.function.Supplier executorSupplier) {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            java.lang.reflect.Type t = null;
            java.lang.Class beanClass = Class.forName("io.quarkus.security.identity.IdentityProviderManager", false, cl);
            t = null;
            java.util.Set types = java.util.Set.of(beanClass, Object.class);
            this.types = types;

            this.declaringProviderSupplier = declaringProviderSupplier;

            java.lang.reflect.Type t1 = null;
            java.lang.reflect.Type t2 = null;
            java.lang.reflect.Type t3 = null;
            java.lang.reflect.Type t4 = null;
            // Upper bound Object makes an unbounded wildcard, so the lookup matches
            // IdentityProvider for any type argument.
            java.lang.reflect.WildcardType t5 = WildcardTypeImpl.withUpperBound(Object.class);
            java.lang.reflect.Type[] typeArgs = { t5 };
            java.lang.Class ipClass = Class.forName("io.quarkus.security.identity.IdentityProvider", false, Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Type instanceType = new ParameterizedTypeImpl(ipClass, typeArgs, (java.lang.reflect.Type) null);
            java.lang.reflect.Type[] requiredTypeArray = new java.lang.reflect.Type[1];
            requiredTypeArray[0] = instanceType;
            java.lang.Class tcHolderClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            // Wrapping again yields Instance<IdentityProvider<?>>, the type of the first argument
            // create passes to ipm.
            java.lang.reflect.Type t6 = new ParameterizedTypeImpl(tcHolderClass, requiredTypeArray, (java.lang.reflect.Type) null);
            // FixedValueSupplier returns the same InstanceProvider on every get, so one provider
            // object serves all create calls; it uses Qualifiers.IP_DEFAULT_QUALIFIERS.
            this.identityProviderInstanceSupplier = new FixedValueSupplier<>(
                    new InstanceProvider<>(t6, Qualifiers.IP_DEFAULT_QUALIFIERS, null, java.util.Set.of(), null, 0, false));
            java.lang.reflect.Type t7 = null;
            java.lang.reflect.Type t8 = null;
            java.lang.Class saiClass = Class.forName("io.quarkus.security.identity.SecurityIdentityAugmentor", false, Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Type[] typeArgs1 = new java.lang.reflect.Type[1];
            // Augmentors are looked up by the raw SecurityIdentityAugmentor class with no
            // wildcard, giving Instance<SecurityIdentityAugmentor>.
            typeArgs1[0] = saiClass;
            java.lang.Class tcHolderClass1 = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Type t9 = new ParameterizedTypeImpl(tcHolderClass1, typeArgs1, (java.lang.reflect.Type) null);
            this.augmentorInstanceSupplier = new FixedValueSupplier<>(
                    new InstanceProvider<>(t9, Qualifiers.IP_DEFAULT_QUALIFIERS, null, java.util.Set.of(), null, 1, false));

            this.executorSupplier = executorSupplier;
        } catch (Throwable e) {
            // Any failure in the reflective setup, such as a class missing from the context class
            // loader, is rethrown unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public io.quarkus.security.identity.IdentityProviderManager create(CreationalContext creationalContext) {
        try {
            InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
            // The declaring instance gets its own creational context, tied to this bean rather
            // than to the caller's, so it can be destroyed on its own after ipm returns.
            CreationalContextImpl ccImpl = new CreationalContextImpl<>(this);
            io.quarkus.security.runtime.IdentityProviderManagerCreator declaringInstance = (io.quarkus.security.runtime.IdentityProviderManagerCreator) declaringProvider.get(ccImpl);
            InjectableReferenceProvider paramProvider;
            CreationalContextImpl paramCcImpl;
            Object paramInstance;

            // Arguments are resolved in ipm's parameter order: identity providers, then
            // augmentors, then the executor; paramProvider and paramCcImpl are reused for each.
            paramProvider = (InjectableReferenceProvider) identityProviderInstanceSupplier.get();
            // Each argument gets a child of the incoming creationalContext, so dependents created
            // for the arguments are recorded with the produced manager rather than with the
            // short-lived declaring instance.
            paramCcImpl = CreationalContextImpl.child(paramProvider, creationalContext);
            paramInstance = paramProvider.get(paramCcImpl);

            Object paramInstance1;

            paramProvider = (InjectableReferenceProvider) augmentorInstanceSupplier.get();
            paramCcImpl = CreationalContextImpl.child(paramProvider, creationalContext);
            paramInstance1 = paramProvider.get(paramCcImpl);

            Object paramInstance2;

            paramProvider = (InjectableReferenceProvider) executorSupplier.get();
            paramCcImpl = CreationalContextImpl.child(paramProvider, creationalContext);
            paramInstance2 = paramProvider.get(paramCcImpl);

            // The casts assume the first two providers yield Instance objects and the third a
            // BlockingSecurityExecutor; a mismatch fails as ClassCastException, which passes
            // through as a RuntimeException.
            io.quarkus.security.identity.IdentityProviderManager instance = declaringInstance.ipm((jakarta.enterprise.inject.Instance) paramInstance, (jakarta.enterprise.inject.Instance) paramInstance1, (io.quarkus.security.spi.runtime.BlockingSecurityExecutor) paramInstance2);
            // A null product is refused because the scope is normal; the declaring instance is
            // then left undestroyed, since that step comes after this check.
            if (instance == null) {
                throw new jakarta.enterprise.inject.IllegalProductException("Normal scoped producer method may not return null: io.quarkus.security.runtime.IdentityProviderManagerCreator.ipm()");
            }
            ((InjectableBean) declaringProvider).destroy(declaringInstance, ccImpl);
            // Only a non-null manager reaches here, after the declaring instance has been
            // destroyed with ccImpl.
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
    public io.quarkus.security.identity.IdentityProviderManager get(CreationalContext creationalContext) {
        // Returns the proxy, not the product of create; each call on that proxy asks the
        // application-scoped context for the current instance.
        return proxy();
    }

    /*
     * ###### Begin InjectableBean#getIdentifier() implementation #####
     */
    @Override
    public java.lang.String getIdentifier() {
        return "SqEKRm4PZ_YFsftZ9Axrn1xJlg8";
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
        // Resolved through the supplier on every call, as in create.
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
        // The produced type; getBeanClass instead names the class that declares ipm.
        return io.quarkus.security.identity.IdentityProviderManager.class;
    }

    /*
     * ###### End InjectableBean#getImplementationClass() implementation #####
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
        // Equality is by identifier only.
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
        return -99013792;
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
        // Always throws; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) t;
    }

}
