/*
 * Describes RunAsUserInterceptor to the Arc container as an around-invoke interceptor bound by a
 * RunAsUser literal. create builds a new interceptor and fills its identityAssociation field from
 * the provider given to the constructor. get(CreationalContext) creates a fresh instance on every
 * call. It records that instance on the parent context only when the instance has dependents of
 * its own. intercept sends AROUND_INVOKE calls to the interceptor's own intercept method, and
 * priority 150 sets its order among other prioritized interceptors.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.RunAsUser_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class RunAsUserInterceptor_Bean implements InjectableInterceptor,Supplier {
    private final Set types;
    /**
     * Yields the InjectableReferenceProvider for CurrentIdentityAssociation. It is read on every
     * create, not in the constructor, so the provider only has to exist by the time an interceptor
     * is built.
     */
    private final Supplier injectProviderSupplier;
    private final Set bindings;
    public RunAsUserInterceptor_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class classFromName1 = null;
            Class jandexClass0 = Class.forName("io.quarkus.security.runtime.interceptor.RunAsUserInterceptor",false,cl);
            Class classFromName2 = null;
            // This interceptor is advertised only as its own class and Object.
            types =  Set.of(jandexClass0,Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
            HashSet bindings = new HashSet();
            // The single binding the container matches against methods to decide where this
            // interceptor applies.
            RunAsUser_ArcAnnotationLiteral binding0 = new RunAsUser_ArcAnnotationLiteral("",AnnotationLiterals.EMPTY_STRING_ARRAY);
            bindings.add(binding0);
            this.bindings = bindings;
        } catch (Throwable t) {throw RunAsUserInterceptor_Bean.<RuntimeException>sneakyThrow(t);}
    }
    @Override()
    public RunAsUserInterceptor create(CreationalContext creationalContext) {
        try {
            io.quarkus.security.runtime.interceptor.RunAsUserInterceptor instance0 = new io.quarkus.security.runtime.interceptor.RunAsUserInterceptor();
            try {
                // Resolves the dependency through a child of the caller's creational context, so
                // dependent objects made for this injection are destroyed together with the
                // interceptor.
                Object v0 = injectProviderSupplier.get();
                instance0.identityAssociation = (CurrentIdentityAssociation)((InjectableReferenceProvider)v0).get(CreationalContextImpl.child(((InjectableReferenceProvider)v0), creationalContext));
            } catch (RuntimeException e) {
                // Names the injection point in the message so the cause shows which field failed.
                // The original exception is kept as the cause.
                throw new RuntimeException("Error injecting io.quarkus.security.identity.CurrentIdentityAssociation io.quarkus.security.runtime.interceptor.RunAsUserInterceptor.identityAssociation",e);
            }
            return instance0;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {throw (RuntimeException)e;}
            throw new CreationException(e);
        }
    }
    @Override()
    public Object get() {
        return this;
    }
    @Override()
    public RunAsUserInterceptor get(CreationalContext ctx) {
        RunAsUserInterceptor instance = create(ctx);
        // ctx must be a CreationalContextImpl, or the cast throws. With no dependents there is
        // nothing to destroy later, so the instance is returned without being registered.
        if (!((CreationalContextImpl)ctx).hasDependentInstances()) {
            return instance;
        }
        // Links the instance to the parent context so that its dependents are destroyed when the
        // parent is.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }
    @Override()
    public String getIdentifier() {
        return "PBwBd9KWhYK3oYUlF1I8KNxkyc4";
    }
    @Override()
    public Set getTypes() {
        return types;
    }
    @Override()
    public boolean hasPriority() {
        // True means the container orders this interceptor by getPriority among other prioritized
        // interceptors.
        return true;
    }
    @Override()
    public int getPriority() {
        // 0x96 is 150 in decimal.
        return  0x96;
    }
    @Override()
    public Class getBeanClass() {
        return RunAsUserInterceptor.class;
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
        // Equality rests only on the identifier, as in hashCode's fixed value.
        return "PBwBd9KWhYK3oYUlF1I8KNxkyc4".equals(bean.getIdentifier());
    }
    @Override()
    public int hashCode() {
        return 223935554;
    }
    @Override()
    public String toString() {
        return  Beans.toString(this);
    }
    @Override()
    public Set getInterceptorBindings() {
        return bindings;
    }
    @Override()
    public boolean intercepts(InterceptionType type) {
        // True only for AROUND_INVOKE; every other interception type yields false.
        return (InterceptionType.AROUND_INVOKE==type?true:false);
    }
    @Override()
    public Object intercept(InterceptionType type, Object target, InvocationContext ctx) {
        try {
            // For any type other than AROUND_INVOKE this returns null without touching target. Any
            // throwable from the interceptor, checked ones included, is rethrown unchanged through
            // sneakyThrow.
            return (InterceptionType.AROUND_INVOKE==type? ((RunAsUserInterceptor)target).intercept(ctx):null);
        } catch (Throwable t) {throw RunAsUserInterceptor_Bean.<RuntimeException>sneakyThrow(t);}
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
