/*
 * Exposes a SecurityConstrainer singleton whose instance comes from a function stored in
 * ArcRecorder.syntheticBeanProviders under a fixed key, not from a constructor. create wraps the
 * caller's context with empty parameter and injected-reference maps, calls createSynthetic, and
 * reports any failure together with the bean identifier. get(CreationalContext) goes through the
 * active Singleton context, which reuses a stored instance after the first create. The function
 * must be registered before the first lookup, or creation fails with CreationException.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean implements InjectableBean,Supplier {
    private final Set types;
    /**
     * Parameters handed to the creation function through the synthetic context; empty for this
     * bean.
     */
    private final Map params;
    public SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Type reflectionType0 = null;
            Class jandexClass0 = Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer",false,cl);
            Type reflectionType1 = null;
            types =  Set.of(jandexClass0,Object.class);
            Thread.currentThread().getContextClassLoader();
            params =  Map.of();
        } catch (Throwable t) {throw SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean.<RuntimeException>sneakyThrow(t);}
    }
    public Object createSynthetic(SyntheticCreationalContext ctx) {
        // The static map is read on every call, so a function registered after this bean was
        // constructed is still found.
        Function function = (Function)ArcRecorder.syntheticBeanProviders.get("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.security.runtime.interceptor.SecurityConstrainer not initialized yet: io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7");
        }
        // Whatever the function returns becomes the bean instance.
        Object returnValue = function.apply(ctx);
        return returnValue;
    }
    @Override()
    public SecurityConstrainer create(CreationalContext creationalContext) {
        try {
            Map map0 = Map.of();
            // The third map holds injected references the function may look up; empty here, like
            // params.
            SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl(creationalContext,params,map0);
            Object instance0 = null;
            try {
                // If the function returns another type, the cast throws ClassCastException. The
                // catch below reports it like any other creation failure.
                instance0 = (SecurityConstrainer)createSynthetic(ctx);
            } catch (Exception e) {
                // The message takes the form "Error creating synthetic bean
                // [CNcitsIa7TVik3tC6QawuYa-MBo]: " followed by the exception's toString, and the
                // exception is kept as the cause.
                throw new CreationException(new StringBuilder().append("Error creating synthetic bean [").append("CNcitsIa7TVik3tC6QawuYa-MBo").append("]: ").append(e).toString(),e);
            }
            return (SecurityConstrainer)instance0;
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
    public SecurityConstrainer get(CreationalContext ctx) {
        // The caller's ctx is ignored. The Singleton context calls create only when it holds no
        // instance yet.
        return  (SecurityConstrainer) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }
    @Override()
    public String getIdentifier() {
        return "CNcitsIa7TVik3tC6QawuYa-MBo";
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
        return SecurityConstrainer.class;
    }
    @Override()
    public Class getImplementationClass() {
        return SecurityConstrainer.class;
    }
    @Override()
    public InjectableBean.Kind getKind() {
        // SYNTHETIC marks an instance produced by the registered function rather than by a class
        // constructor or producer.
        return InjectableBean.Kind.SYNTHETIC;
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
        // Any InjectableBean with the same identifier is equal, whatever its class.
        return "CNcitsIa7TVik3tC6QawuYa-MBo".equals(bean.getIdentifier());
    }
    @Override()
    public int hashCode() {
        // A fixed hash stays consistent with the identifier-based equals for this class.
        return 1542816682;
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
