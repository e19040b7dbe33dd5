/*
 * Provides the runtime HTTP configuration mapping as a synthetic bean, built by
 * ConfigMappingCreator from the quarkus.http prefix and the VertxHttpConfig type. The constructor
 * sets the bean types, a fixed InjectionPoint provider and those parameters. create resolves the
 * InjectionPoint in a child creational context and wraps it with the parameters in a
 * SyntheticCreationalContextImpl. It then passes that context to createSynthetic. Nothing is
 * cached, so each get(CreationalContext) call produces a fresh mapping instance.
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

public class VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean implements InjectableBean<VertxHttpConfig>, Supplier {

    /**
     * Types under which the bean can be resolved: the config type and Object; the set is
     * immutable.
     */
    private final Set types;
    /**
     * Supplies the same InjectionPointProvider to every create call.
     */
    private final Supplier injectProviderSupplier;
    /**
     * The prefix and type entries passed unchanged into each synthetic context.
     */
    private final Map params;

    public VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class configType = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, contextClassLoader);
            this.types = Set.of(configType, Object.class);
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            // Loading with initialize set to false keeps the config class's static initializers
            // from running during bean construction.
            this.params = Map.of("prefix", "quarkus.http", "type", Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable thrown) {
            // Failures are thrown as they are, including checked ones, because rethrow hides their
            // type.
            throw rethrow(thrown);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        return (new ConfigMappingCreator()).create(syntheticCreationalContext);
    }

    public VertxHttpConfig create(CreationalContext creationalContext) {
        try {
            // The only key is the InjectionPoint type with null qualifiers, and its value is the
            // reference the provider returns.
            HashMap injectedReferences = new HashMap();
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, contextClassLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointType, null);
                Object provider = this.injectProviderSupplier.get();
                // The child context records what the provider creates under this bean's creational
                // context.
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                injectedReferences.put(typeAndQualifiers, ((InjectableReferenceProvider) provider).get(childContext));
            } catch (RuntimeException e) {
                // The bean identifier in the message shows which synthetic bean failed, and the
                // original exception is kept as the cause.
                throw new RuntimeException("Error injecting synthetic injection point of bean: 4Hj6obkdbZzMNpKqDuQRN42cOWQ", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);

            try {
                // Exceptions of any kind from the creator are turned into a CreationException that
                // names the bean and carries the cause.
                return (VertxHttpConfig) this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder().append("Error creating synthetic bean [");
                throw new CreationException(message.append("4Hj6obkdbZzMNpKqDuQRN42cOWQ").append("]: ").append(e).toString(), e);
            }
        } catch (Exception e) {
            // Runtime exceptions, CreationException among them, pass through unchanged; only
            // checked exceptions are wrapped.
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

    public VertxHttpConfig get(CreationalContext creationalContext) {
        VertxHttpConfig instance = this.create(creationalContext);
        // The context must be a CreationalContextImpl, or the cast throws. Without dependent
        // instances the new mapping is returned as it is.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            // Ties the instance to the parent context so that destroying the parent also releases
            // its dependents.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    public String getIdentifier() {
        return "4Hj6obkdbZzMNpKqDuQRN42cOWQ";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VertxHttpConfig.class;
    }

    public Class getImplementationClass() {
        return VertxHttpConfig.class;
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
            // Any InjectableBean that reports this identifier counts as equal, whatever its class.
            return "4Hj6obkdbZzMNpKqDuQRN42cOWQ".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        return -340622975;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets the original throwable propagate without a throws
        // clause.
        throw (T) thrown;
    }
}
