/*
 * Describes the Vert.x Web Router to the Arc container as an application-scoped synthetic bean.
 * The constructor records its types. create builds the instance by applying a provider function
 * looked up in ArcRecorder.syntheticBeanProviders, and get hands out one lazily built client proxy
 * instead of an instance. Creation needs that provider to be registered first; otherwise
 * createSynthetic throws a CreationException saying the bean is not initialized yet. equals
 * compares beans by identifier alone.
 */
package io.vertx.ext.web;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_Bean
        implements InjectableBean, Supplier<Object> {

    private final Set types;
    /**
     * Built lazily by proxy(); volatile so that other threads see a proxy written by one thread
     * only once it is fully built.
     */
    private volatile Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_ClientProxy proxy;
    private final Map params;

    /**
     * Uses no lock, so two threads may each construct a proxy and the later write wins. This is
     * harmless because a proxy keeps only the bean and its context, both looked up by the same
     * identifier.
     */
    private Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_ClientProxy proxy() {
        Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_ClientProxy("_WYB8n0ONoRT2AjXAToK5MwNq2I");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Loads Router by name through the thread's context class loader without initializing it, so
     * the type set holds the class that loader sees. Any failure, checked or not, is rethrown
     * unchanged via sneakyThrow.
     */
    public Router__WYB8n0ONoRT2AjXAToK5MwNq2I_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class<?> routerClass = Class.forName("io.vertx.ext.web.Router", false, contextClassLoader);
            this.types = Set.of(routerClass, Object.class);
            Thread.currentThread().getContextClassLoader();
            this.params = Map.of();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // get returns null when no provider is registered under this key, which leads to the
        // exception below.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675");
        if (function != null) {
            return function.apply(syntheticCreationalContext);
        }
        throw new CreationException(
                "Synthetic bean instance for io.vertx.ext.web.Router not initialized yet: " + "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675" + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    /**
     * Wraps the caller's context together with the empty params and references maps, so the
     * provider receives a SyntheticCreationalContext.
     */
    @Override // io.quarkus.arc.InjectableBean
    public Router create(CreationalContext creationalContext) {
        try {
            Map references = Map.of();
            SyntheticCreationalContextImpl syntheticCreationalContextImpl = new SyntheticCreationalContextImpl(
                    creationalContext, this.params, references);
            Router router;
            try {
                router = (Router) createSynthetic(syntheticCreationalContextImpl);
            } catch (Exception e) {
                // Any exception from the provider is wrapped, with the bean identifier in the
                // message.
                throw new CreationException("Error creating synthetic bean [_WYB8n0ONoRT2AjXAToK5MwNq2I]: " + e, e);
            }
            // A normal-scoped bean may not have a null instance, so a provider returning null is
            // rejected here.
            if (router == null) {
                throw new CreationException(
                        "Null contextual instance was produced by a normal scoped synthetic bean: " + this);
            }
            return router;
        } catch (Exception e2) {
            // CreationException is a RuntimeException, so the exceptions thrown above pass through
            // unchanged; only checked exceptions get wrapped.
            if (e2 instanceof RuntimeException) {
                throw ((RuntimeException) e2);
            }
            throw new CreationException(e2);
        }
    }

    @Override // java.util.function.Supplier
    public Object get() {
        return this;
    }

    @Override
    public Router get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override // io.quarkus.arc.InjectableBean
    public String getIdentifier() {
        return "_WYB8n0ONoRT2AjXAToK5MwNq2I";
    }

    @Override // io.quarkus.arc.InjectableBean
    public Set getTypes() {
        return this.types;
    }

    @Override // io.quarkus.arc.InjectableBean
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override // io.quarkus.arc.InjectableBean
    public Class getBeanClass() {
        return Router.class;
    }

    @Override // io.quarkus.arc.InjectableBean
    public Class getImplementationClass() {
        return Router.class;
    }

    @Override // io.quarkus.arc.InjectableBean
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override // io.quarkus.arc.InjectableBean
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean))
            return false;
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier counts as equal whatever its class.
        return "_WYB8n0ONoRT2AjXAToK5MwNq2I".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash that matches equals for this class, since every instance carries the same
        // identifier.
        return -326207852;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) th;
    }
}
