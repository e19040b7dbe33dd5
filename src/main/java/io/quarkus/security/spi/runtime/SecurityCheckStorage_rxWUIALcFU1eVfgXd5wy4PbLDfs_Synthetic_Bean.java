/*
 * Exposes an application-scoped SecurityCheckStorage whose instance comes from a function stored
 * in ArcRecorder.syntheticBeanProviders. Because the scope is normal, get(CreationalContext) hands
 * out a client proxy built lazily from this bean's identifier instead of the instance itself. That
 * proxy later asks the application context for the real object, and the context calls create on
 * first use. create runs the registered function through createSynthetic, reports failures with
 * the bean identifier and rejects a null result.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean implements InjectableBean,Supplier {
    private final Set types;
    private final Map params;
    /**
     * Marked volatile so other threads see a proxy written by one thread fully constructed.
     */
    private volatile SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy proxy;
    private SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy proxy(){
        SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy p = proxy;
        // Without locking, concurrent first calls may each build a proxy. Each one resolves the
        // same bean by identifier, so they forward to the same instance.
        if (p == null) {
            // The proxy constructor calls Arc.requireContainer, so the container must be running
            // at the first get.
            p = new SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy(getIdentifier());
            proxy = p;
        }
        return p;
    }
    public SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Type reflectionType0 = null;
            Class jandexClass0 = Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage",false,cl);
            Type reflectionType1 = null;
            types =  Set.of(jandexClass0,Object.class);
            Thread.currentThread().getContextClassLoader();
            params =  Map.of();
        } catch (Throwable t) {throw SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean.<RuntimeException>sneakyThrow(t);}
    }
    public Object createSynthetic(SyntheticCreationalContext ctx) {
        // Read on every call, so registering the function at any time before the first create is
        // enough.
        Function function = (Function)ArcRecorder.syntheticBeanProviders.get("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.security.spi.runtime.SecurityCheckStorage not initialized yet: io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc");
        }
        Object returnValue = function.apply(ctx);
        return returnValue;
    }
    @Override()
    public SecurityCheckStorage create(CreationalContext creationalContext) {
        try {
            Map map0 = Map.of();
            SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl(creationalContext,params,map0);
            Object instance0 = null;
            try {
                instance0 = (SecurityCheckStorage)createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException(new StringBuilder().append("Error creating synthetic bean [").append("rxWUIALcFU1eVfgXd5wy4PbLDfs").append("]: ").append(e).toString(),e);
            }
            // A normal-scoped bean is reached only through proxies, which need a real object to
            // forward to. A null result therefore fails with this bean's description in the
            // message.
            if (instance0 == null) {
                throw new CreationException(new StringBuilder().append("Null contextual instance was produced by a normal scoped synthetic bean: ").append(this).toString());
            }
            return (SecurityCheckStorage)instance0;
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
    public SecurityCheckStorage get(CreationalContext ctx) {
        // The ctx argument is unused. Callers get the shared proxy, and the instance is created
        // only when a proxy method is first called.
        return proxy();
    }
    @Override()
    public String getIdentifier() {
        return "rxWUIALcFU1eVfgXd5wy4PbLDfs";
    }
    @Override()
    public Set getTypes() {
        return types;
    }
    @Override()
    public Class getScope() {
        // ApplicationScoped is a normal scope, which is why get returns a proxy rather than an
        // instance.
        return ApplicationScoped.class;
    }
    @Override()
    public Class getBeanClass() {
        return SecurityCheckStorage.class;
    }
    @Override()
    public Class getImplementationClass() {
        return SecurityCheckStorage.class;
    }
    @Override()
    public InjectableBean.Kind getKind() {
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
        // Equality depends only on the identifier, whatever the other bean's class.
        return "rxWUIALcFU1eVfgXd5wy4PbLDfs".equals(bean.getIdentifier());
    }
    @Override()
    public int hashCode() {
        // A fixed hash stays consistent with the identifier-based equals.
        return 1720359681;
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
