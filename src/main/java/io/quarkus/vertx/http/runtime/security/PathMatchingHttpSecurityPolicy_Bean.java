/*
 * Builds the dependency-injection bean for PathMatchingHttpSecurityPolicy, a singleton with four
 * bean types. The constructor resolves each constructor dependency once into a provider: the
 * runtime HTTP config, the build-time HTTP config and an Instance<HttpSecurityPolicy>. Each
 * provider is kept in a fixed-value supplier. create() pulls the three values in
 * constructor-parameter order and builds the policy. get(CreationalContext) goes through the
 * active Singleton context, which decides whether create() runs or a held instance is returned.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean, Supplier
{

    /**
     * Bean types this bean can be resolved by; filled once in the constructor and returned as-is
     * by getTypes().
     */
    private final Set types;
    /**
     * Provider of the VertxHttpConfig argument, the policy constructor's parameter 0.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    /**
     * The two suppliers give the config values; they are wrapped rather than read here, so nothing
     * is fetched until create() runs.
     */
    public PathMatchingHttpSecurityPolicy_Bean(Supplier configSupplier, Supplier buildTimeConfigSupplier)
    {
        try
        {
            ClassLoader classLoader;
            classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false only loads the classes through the context class
            // loader; their static initializers do not run here.
            Class abstractPolicyClass = Class.forName(
                    "io.quarkus.vertx.http.runtime.security.AbstractPathMatchingHttpSecurityPolicy", false,
                    classLoader);
            Class policyInterfaceClass = Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy",
                    false, classLoader);
            Class policyClass = Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
                    false, classLoader);
            this.types = Set.of(abstractPolicyClass, policyInterfaceClass, policyClass, Object.class);
            Set configAnnotations = Set.of();
            // The policy constructor is looked up so the injection-point provider can report which
            // member and parameter it serves.
            Constructor configConstructor = Reflections.findConstructor(PathMatchingHttpSecurityPolicy.class,
                    VertxHttpConfig.class, VertxHttpBuildTimeConfig.class, Instance.class);
            // The trailing 0 is the parameter position in
            // PathMatchingHttpSecurityPolicy(VertxHttpConfig, VertxHttpBuildTimeConfig, Instance);
            // the build-time config uses 1 and the Instance uses 2.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    configSupplier,
                    Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, classLoader),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, configAnnotations, configConstructor, 0, false));
            Set buildTimeConfigAnnotations = Set.of();
            Constructor buildTimeConfigConstructor = Reflections.findConstructor(PathMatchingHttpSecurityPolicy.class,
                    VertxHttpConfig.class, VertxHttpBuildTimeConfig.class, Instance.class);
            this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this,
                    buildTimeConfigSupplier,
                    Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false, classLoader),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, buildTimeConfigAnnotations, buildTimeConfigConstructor, 1,
                    false));

            // Instance<HttpSecurityPolicy> injection point
            Class securityPolicyClass = Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy",
                    false, Thread.currentThread().getContextClassLoader());
            Type[] typeArguments = new Type[] { securityPolicyClass };
            ParameterizedTypeImpl parameterizedType;
            Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false,
                    Thread.currentThread().getContextClassLoader());
            // Builds the generic type Instance<HttpSecurityPolicy>, with no owner type, so the
            // Instance provider resolves beans of HttpSecurityPolicy with default qualifiers.
            parameterizedType = new ParameterizedTypeImpl(instanceClass, typeArguments, null);
            this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(parameterizedType,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 2, false));
        }
        catch (Throwable throwable)
        {
            // sneakyThrow lets a checked exception from class loading escape the constructor
            // without being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts any Throwable.
     * The method never returns normally; the RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)".
     */
    private static < T extends Throwable > RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    @Override
    public PathMatchingHttpSecurityPolicy create(CreationalContext creationalContext)
    {
        try
        {
            InjectableReferenceProvider configProvider;
            CreationalContextImpl configContext;
            CreationalContextImpl buildTimeConfigContext;
            InjectableReferenceProvider buildTimeConfigProvider;
            CreationalContextImpl instanceContext;
            // Each dependency gets a child creational context of the bean's own context, so
            // dependent objects made for it are tied to this bean's lifecycle. The order config,
            // build-time config, Instance matches the constructor's parameter order.
            configProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            configContext = CreationalContextImpl.child(configProvider, creationalContext);
            Object config = configProvider.get(configContext);
            buildTimeConfigProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
            buildTimeConfigContext = CreationalContextImpl.child(buildTimeConfigProvider, creationalContext);
            Object buildTimeConfig = buildTimeConfigProvider.get(buildTimeConfigContext);
            InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) this.injectProviderSupplier3
                    .get();
            instanceContext = CreationalContextImpl.child(instanceProvider, creationalContext);
            Object policies = instanceProvider.get(instanceContext);
            return new PathMatchingHttpSecurityPolicy((VertxHttpConfig) config,
                    (VertxHttpBuildTimeConfig) buildTimeConfig, (Instance) policies);
        }
        catch (Exception exception)
        {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException)
            {
                throw (RuntimeException) exception;
            }
            throw new CreationException((Throwable) exception);
        }
    }

    /**
     * The bean is its own Supplier, so callers that expect a Supplier of the bean get this object.
     */
    @Override
    public Object get()
    {
        return this;
    }

    @Override
    public PathMatchingHttpSecurityPolicy get(CreationalContext creationalContext)
    {
        // The Singleton context decides whether to call create() or return an existing instance. A
        // fresh CreationalContextImpl for this bean is passed, not the caller's context.
        return (PathMatchingHttpSecurityPolicy) Arc.requireContainer()
                .getActiveContext(Singleton.class).get((InjectableBean) this, new CreationalContextImpl(this));
    }

    public String getIdentifier()
    {
        return "quKd02IdZr3_vAQ8aNKrBa9siek";
    }

    public Set getTypes()
    {
        return this.types;
    }

    public Class getBeanClass()
    {
        return PathMatchingHttpSecurityPolicy.class;
    }

    public Class getScope()
    {
        return Singleton.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    /**
     * Equality is by identifier against any InjectableBean, not by class, so another bean object
     * reporting the same identifier is equal.
     */
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null)
        {
            return false;
        }
        if (!(object instanceof InjectableBean))
        {
            return false;
        }
        return "quKd02IdZr3_vAQ8aNKrBa9siek".equals(((InjectableBean) object).getIdentifier());
    }

    /**
     * A constant hash stays consistent with equals, because equal beans share the same fixed
     * identifier.
     */
    public int hashCode()
    {
        return -229778222;
    }

    public String toString()
    {
        return Beans.toString(this);
    }
}
