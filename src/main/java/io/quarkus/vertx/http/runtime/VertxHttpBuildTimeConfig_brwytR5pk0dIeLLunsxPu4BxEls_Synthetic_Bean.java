/*
 * Exposes the build-time HTTP configuration mapping as a synthetic bean whose instances come from
 * ConfigMappingCreator. The constructor fixes the bean types, an InjectionPoint provider and the
 * creation parameters: the quarkus.http prefix and the mapping type. Each create call resolves the
 * InjectionPoint, packs it with those parameters into a SyntheticCreationalContextImpl and passes
 * that to createSynthetic. get(CreationalContext) builds a new instance on every call.
 */
package io.quarkus.vertx.http.runtime;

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

public class VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean
        implements InjectableBean<VertxHttpBuildTimeConfig>, Supplier {

    /**
     * Types under which the bean can be resolved: the config type and Object.
     */
    private final Set types;
    /**
     * Always returns the same InjectionPointProvider, which supplies the one synthetic injection
     * point.
     */
    private final Supplier injectProviderSupplier;
    /**
     * Immutable parameters handed to every synthetic context, under the keys prefix and type.
     */
    private final Map params;

    public VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class configType = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false, contextClassLoader);
            this.types = Set.of(configType, Object.class);
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            // The mapping type is loaded without initialization, so no static code of the config
            // class runs here.
            this.params = Map.of("prefix", "quarkus.http", "type", Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable thrown) {
            // A checked failure such as ClassNotFoundException leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        return (new ConfigMappingCreator()).create(syntheticCreationalContext);
    }

    public VertxHttpBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            // Holds one entry, which maps the InjectionPoint type-and-qualifiers key to the
            // reference resolved for it.
            HashMap injectedReferences = new HashMap();
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, contextClassLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointType, null);
                Object provider = this.injectProviderSupplier.get();
                // The reference is obtained in a child of the caller's context, so anything
                // created for it is tracked under this bean.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                injectedReferences.put(typeAndQualifiers, ((InjectableReferenceProvider) provider).get(childContext));
            } catch (RuntimeException e) {
                // Provider failures are wrapped with the bean identifier, so a stack trace shows
                // which synthetic bean failed.
                throw new RuntimeException("Error injecting synthetic injection point of bean: brwytR5pk0dIeLLunsxPu4BxEls", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);

            try {
                // Any exception from the creator becomes a CreationException whose message reads
                // "Error creating synthetic bean [" followed by the identifier, "]: " and the
                // cause's toString.
                return (VertxHttpBuildTimeConfig) this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder().append("Error creating synthetic bean [");
                throw new CreationException(message.append("brwytR5pk0dIeLLunsxPu4BxEls").append("]: ").append(e).toString(), e);
            }
        } catch (Exception e) {
            // CreationException extends RuntimeException, so the one thrown above passes through
            // here unchanged.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public VertxHttpBuildTimeConfig get(CreationalContext creationalContext) {
        VertxHttpBuildTimeConfig instance = this.create(creationalContext);
        // The cast requires Arc's CreationalContextImpl; any other implementation fails with a
        // ClassCastException.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            // When creation left dependent instances behind, the new instance is registered with
            // the parent context so that it is released together with them.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    public String getIdentifier() {
        return "brwytR5pk0dIeLLunsxPu4BxEls";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VertxHttpBuildTimeConfig.class;
    }

    public Class getImplementationClass() {
        return VertxHttpBuildTimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            // Equality rests only on the identifier, so any InjectableBean reporting the same
            // identifier is equal to this one.
            return "brwytR5pk0dIeLLunsxPu4BxEls".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        return -1387360875;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared or wrapped.
        throw (T) thrown;
    }
}
