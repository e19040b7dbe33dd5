/*
 * Registers X509IdentityProvider with the Arc container as a singleton bean. The constructor
 * resolves the bean's advertised types through the context class loader. One of these is
 * IdentityProvider parameterized with CertificateAuthenticationRequest. create builds a plain
 * instance and injects nothing. get(CreationalContext) asks the active Singleton context for the
 * shared instance, which calls create only when no instance is stored yet. Two beans are equal
 * exactly when their identifier strings match.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class X509IdentityProvider_Bean implements InjectableBean,Supplier {
    /**
     * Bean types this bean can be injected as: the parameterized IdentityProvider, the concrete
     * class and Object. The set is built once in the constructor and Set.of makes it immutable.
     */
    private final Set types;
    public X509IdentityProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Type[] typeParamReflectionType0 = null;
            // Passing false to Class.forName loads the class without running its static
            // initializers. A missing class throws ClassNotFoundException, which sneakyThrow
            // rethrows as is, so the constructor declares no checked exception.
            Class typeParamJandexClass0 = Class.forName("io.quarkus.security.identity.request.CertificateAuthenticationRequest",false,cl);
            Type[] typeParamReflectionTypes0 = new Type[] {typeParamJandexClass0};
            Class jandexClass0 = Class.forName("io.quarkus.security.identity.IdentityProvider",false,cl);
            // Builds IdentityProvider<CertificateAuthenticationRequest> with no owner type, so an
            // injection point asking for that exact parameterization matches this bean.
            Type parameterizedTypeReflectionType0 = new ParameterizedTypeImpl(jandexClass0,typeParamReflectionTypes0,(Type)null);
            Type reflectionType0 = null;
            Class jandexClass1 = Class.forName("io.quarkus.security.runtime.X509IdentityProvider",false,cl);
            Type reflectionType1 = null;
            types =  Set.of(parameterizedTypeReflectionType0,jandexClass1,Object.class);
        } catch (Throwable t) {throw X509IdentityProvider_Bean.<RuntimeException>sneakyThrow(t);}
    }
    @Override()
    public X509IdentityProvider create(CreationalContext creationalContext) {
        try {
            X509IdentityProvider instance0 = new io.quarkus.security.runtime.X509IdentityProvider();
            return instance0;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {throw (RuntimeException)e;}
            throw new CreationException(e);
        }
    }
    @Override()
    public Object get() {
        // The Supplier view returns this bean descriptor itself, not a provider instance.
        return this;
    }
    @Override()
    public X509IdentityProvider get(CreationalContext ctx) {
        // The caller's ctx is ignored. A new CreationalContextImpl tied to this bean goes to the
        // Singleton context, which reuses the instance it already stores.
        return  (X509IdentityProvider) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    @Override()
    public String getIdentifier() {
        return "D52pkfLKGRDhurFXs_rWqQTYo6w";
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
        return X509IdentityProvider.class;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "D52pkfLKGRDhurFXs_rWqQTYo6w".equals(bean.getIdentifier());
    }
    @Override()
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the identifier-based equals for instances
        // of this class.
        return 1046898259;
    }
    @Override()
    public String toString() {
        return  Beans.toString(this);
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write "throw".
        throw (T)t;
    }
}
