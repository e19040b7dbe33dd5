/*
 * Registers RestClientsConfig as a synthetic bean whose instance ConfigMappingCreator builds under
 * the prefix quarkus.rest-client. The constructor resolves the bean types and creation parameters
 * once. Each create call then obtains the current InjectionPoint, places it and those parameters
 * in a SyntheticCreationalContextImpl, and passes that context to createSynthetic. Failures during
 * injection or creation are rewrapped with the bean identifier. Identity rests on that fixed
 * identifier string, and get() returns the bean as its own Supplier.
 */
package io.quarkus.restclient.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean implements InjectableBean,
        java.util.function.Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public RestClientsConfig_HLg5unUaGVrd6kvLbw1FgK0GzMI_Synthetic_Bean() {
        try {
            // Classes are loaded through the thread context class loader with initialization
            // turned off, so static initializers of RestClientsConfig do not run here.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            Class cls = Class.forName("io.quarkus.restclient.config.RestClientsConfig",
                    false, tccl);
            // The bean is exposed under exactly two types: RestClientsConfig and Object.
            this.types = Set.of(cls,java.lang.Object.class);
            this.injectProviderSupplier1 = new FixedValueSupplier<Object>(new InjectionPointProvider());
            // prefix and type are the creation parameters that the synthetic context carries to
            // ConfigMappingCreator.
            this.params = Map.of("prefix","quarkus.rest-client","type",
                    Class.forName("io.quarkus.restclient.config.RestClientsConfig",false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave the constructor without being
            // wrapped.
            throw rethrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext paramSyntheticCreationalContext) {
        return new ConfigMappingCreator().create(paramSyntheticCreationalContext);
    }

    @Override
    public io.quarkus.restclient.config.RestClientsConfig create(CreationalContext creationalContext) {
        try {
            Map injected = new HashMap();
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            try {
                Class cls = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint",
                        false, tccl);
                // The InjectionPoint is stored under its type with null qualifiers, and that is
                // the key the synthetic context receives.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(cls,null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // A child context ties the provided InjectionPoint to the caller's creational
                // context.
                CreationalContextImpl cc = CreationalContextImpl.child(provider,creationalContext);
                injected.put(typeAndQualifiers,provider.get(cc));
            } catch (RuntimeException re) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: HLg5unUaGVrd6kvLbw1FgK0GzMI", re);
            }
            var ctx = new SyntheticCreationalContextImpl<io.quarkus.restclient.config.RestClientsConfig>(creationalContext, this.params, injected);
            try {
                Object creator = null;
                return (io.quarkus.restclient.config.RestClientsConfig) this.createSynthetic(ctx);
            } catch (Exception e) {
                StringBuilder msg = new StringBuilder();
                msg.append("Error creating synthetic bean [");
                msg.append("HLg5unUaGVrd6kvLbw1FgK0GzMI");
                msg.append("]: ");
                msg.append(e);
                // Every creation failure is wrapped so that the message names the bean identifier
                // while the original cause is kept.
                throw new CreationException(msg.toString(), e);
            }

        } catch (Exception e) {
            // Runtime exceptions, including the CreationException built above, pass through
            // unchanged, and only checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.restclient.config.RestClientsConfig get(CreationalContext ctx) {
        io.quarkus.restclient.config.RestClientsConfig instance = create(ctx);
        // The cast requires a CreationalContextImpl, and the instance is recorded with the parent
        // only when dependent instances exist.
        if (((CreationalContextImpl) ctx).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this,instance,ctx);
        }
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "HLg5unUaGVrd6kvLbw1FgK0GzMI";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return io.quarkus.restclient.config.RestClientsConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return io.quarkus.restclient.config.RestClientsConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || false) return false;
        if(!(o instanceof InjectableBean)) return false;
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "HLg5unUaGVrd6kvLbw1FgK0GzMI".equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which depends only on the fixed
        // identifier.
        return -2096126834;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw rethrow(t), and no value is ever
     * returned.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
