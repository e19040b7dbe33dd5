/*
 * Describes a singleton bean of type EagerSecurityContext to the container and builds its one
 * instance. The constructor loads classes through the thread context class loader and prepares one
 * provider supplier for each constructor argument; some are built here with injection point data
 * and two are passed in as they are. create asks each supplier for a reference in the order of the
 * constructor's parameters, each under a child of the caller's creational context, and then calls
 * the constructor. get(CreationalContext) goes through the active singleton context, so create
 * runs only while that context holds no instance yet. Equality rests on the fixed bean identifier.
 */
package io.quarkus.resteasy.reactive.server.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableInstance;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.JaxRsPathMatchingHttpSecurityPolicy;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Singleton bean metadata for {@link EagerSecurityContext}; the eight constructor
 * arguments are resolved through the injection provider suppliers in order.
 */
public class EagerSecurityContext_Bean
implements InjectableBean,
Supplier {
    /**
     * Bean types reported by getTypes: the EagerSecurityContext class and Object, loaded without
     * running their static initializers.
     */
    private final Set types;
    /**
     * Fixed supplier of the Event<AuthorizationFailureEvent> provider for constructor position 0.
     */
    private final Supplier failureEventProviderSupplier;
    /**
     * Fixed supplier for the boolean at position 1; its value comes from the caller's supplier,
     * qualified by the quarkus.security.events.enabled config property.
     */
    private final Supplier enabledProviderSupplier;
    /**
     * Fixed supplier of the Event<AuthorizationSuccessEvent> provider for position 2.
     */
    private final Supplier successEventProviderSupplier;
    private final Supplier beanManagerProviderSupplier;
    /**
     * Fixed supplier of the InjectableInstance<CurrentIdentityAssociation> provider for position
     * 4.
     */
    private final Supplier identityInstanceProviderSupplier;
    /**
     * Stored unchanged; its get must return an InjectableReferenceProvider for the
     * AuthorizationController at position 5, because create casts it that way.
     */
    private final Supplier authControllerSupplier;
    /**
     * Fixed supplier for the VertxHttpBuildTimeConfig at position 6.
     */
    private final Supplier configProviderSupplier;
    /**
     * Stored unchanged; it supplies the provider for the policy at position 7.
     */
    private final Supplier policySupplier;

    /**
     * All steps sit in one try, so a class that cannot be loaded aborts construction. The four
     * parameters are the only outside inputs: two are wrapped with injection point data and two
     * are stored as they are.
     */
    public EagerSecurityContext_Bean(Supplier enabledValueSupplier, Supplier authorizationControllerSupplier,
            Supplier buildConfigSupplier, Supplier httpSecurityPolicySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class class_ = Class.forName("io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext", false, classLoader);
            Class class_2 = Class.forName("java.lang.Object", false, classLoader);
            this.types = Set.of(class_, class_2);
            // The failure event injection point carries only the Default qualifier.
            HashSet hashSet2 = new HashSet();
            hashSet2.add(Default.Literal.INSTANCE);
            Class failureEventClass = Class.forName("io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false, Thread.currentThread().getContextClassLoader());
            Type[] typeArray = new Type[]{failureEventClass};
            Class eventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            // Builds the type Event<AuthorizationFailureEvent>, so the event provider works with
            // that exact parameterized type.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(eventClass, typeArray, null);
            Set set = Set.of();
            Class[] classArray = new Class[]{Event.class, boolean.class, Event.class, BeanManager.class, InjectableInstance.class, AuthorizationController.class, VertxHttpBuildTimeConfig.class, JaxRsPathMatchingHttpSecurityPolicy.class};
            // Looks up the eight-argument constructor so the injection point can name it as its
            // member; the same parameter list is searched again before each later injection point.
            Constructor constructor = Reflections.findConstructor(EagerSecurityContext.class, classArray);
            this.failureEventProviderSupplier = new FixedValueSupplier<>(new EventProvider(parameterizedTypeImpl, hashSet2, new InjectionPointImpl(parameterizedTypeImpl, parameterizedTypeImpl, hashSet2, this, set, constructor, 0, false)));
            // The qualifier set and the annotation set each hold the same ConfigProperty literal;
            // one fills the injection point's qualifiers, the other its annotations.
            Set enabledQualifiers = Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet enabledAnnotations = new HashSet();
            enabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            classArray = new Class[]{Event.class, boolean.class, Event.class, BeanManager.class, InjectableInstance.class, AuthorizationController.class, VertxHttpBuildTimeConfig.class, JaxRsPathMatchingHttpSecurityPolicy.class};
            constructor = Reflections.findConstructor(EagerSecurityContext.class, classArray);
            Class booleanClass = boolean.class;
            // CurrentInjectionPointProvider exposes the injection point (position 1, type
            // boolean), while enabledValueSupplier provides the value itself.
            this.enabledProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider(this, enabledValueSupplier, booleanClass, enabledQualifiers, enabledAnnotations, constructor, 1, false));
            HashSet hashSet3 = new HashSet();
            hashSet3.add(Default.Literal.INSTANCE);
            Class successEventClass = Class.forName("io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false, Thread.currentThread().getContextClassLoader());
            Type[] typeArray2 = new Type[]{successEventClass};
            Class eventClass2 = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
            Type type = new ParameterizedTypeImpl(eventClass2, typeArray2, null);
            Set set2 = Set.of();
            Class[] classArray2 = new Class[]{Event.class, boolean.class, Event.class, BeanManager.class, InjectableInstance.class, AuthorizationController.class, VertxHttpBuildTimeConfig.class, JaxRsPathMatchingHttpSecurityPolicy.class};
            Constructor constructor2 = Reflections.findConstructor(EagerSecurityContext.class, classArray2);
            this.successEventProviderSupplier = new FixedValueSupplier<>(new EventProvider(type, hashSet3, new InjectionPointImpl(type, type, hashSet3, this, set2, constructor2, 2, false)));
            this.beanManagerProviderSupplier = new FixedValueSupplier<>(new BeanManagerProvider());
            Class identityAssociationClass = Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, Thread.currentThread().getContextClassLoader());
            Type[] typeArray3 = new Type[]{identityAssociationClass};
            Class instanceClass = Class.forName("io.quarkus.arc.InjectableInstance", false, Thread.currentThread().getContextClassLoader());
            Type instanceType = new ParameterizedTypeImpl(instanceClass, typeArray3, null);
            // No annotations and no declaring member are given here; position 4 matches the
            // InjectableInstance parameter.
            this.identityInstanceProviderSupplier = new FixedValueSupplier<>(new InstanceProvider(instanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 4, false));
            this.authControllerSupplier = authorizationControllerSupplier;
            set = Set.of();
            classArray = new Class[]{Event.class, boolean.class, Event.class, BeanManager.class, InjectableInstance.class, AuthorizationController.class, VertxHttpBuildTimeConfig.class, JaxRsPathMatchingHttpSecurityPolicy.class};
            constructor = Reflections.findConstructor(EagerSecurityContext.class, classArray);
            Class buildConfigClass = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false, classLoader);
            // Position 6, with default qualifiers and an empty annotation set.
            this.configProviderSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider(this, buildConfigSupplier, buildConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, set, constructor, 6, false));
            this.policySupplier = httpSecurityPolicySupplier;
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, including checked ones such as
            // ClassNotFoundException.
            throw EagerSecurityContext_Bean.sneakyThrow(throwable);
        }
    }

    /**
     * Each argument comes from its provider under its own child of the given creational context,
     * so dependent objects made for an argument are tied to this bean's creation. The calls follow
     * the constructor's parameter order.
     */
    @Override
    public EagerSecurityContext create(CreationalContext creationalContext) {
        try {
            Object provider = this.failureEventProviderSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            Object failureEvent = ((InjectableReferenceProvider)provider).get(childContext);
            provider = this.enabledProviderSupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            Object enabled = ((InjectableReferenceProvider)provider).get(childContext);
            // A missing config value becomes false, so the Boolean cast and unboxing in the
            // constructor call never meet null; for example, an unset property yields enabled =
            // false.
            if (enabled == null) {
                enabled = false;
            }
            provider = this.successEventProviderSupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            Object successEvent = ((InjectableReferenceProvider)provider).get(childContext);
            provider = this.beanManagerProviderSupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            Object beanManager = ((InjectableReferenceProvider)provider).get(childContext);
            provider = this.identityInstanceProviderSupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            Object identityInstance = ((InjectableReferenceProvider)provider).get(childContext);
            provider = this.authControllerSupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            AuthorizationController controller = (AuthorizationController)((InjectableReferenceProvider)provider).get(childContext);
            provider = this.configProviderSupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            VertxHttpBuildTimeConfig config = (VertxHttpBuildTimeConfig)((InjectableReferenceProvider)provider).get(childContext);
            provider = this.policySupplier.get();
            childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, creationalContext);
            Object policy = ((InjectableReferenceProvider)provider).get(childContext);
            // Each cast relies on its provider returning the declared type; a mismatch raises
            // ClassCastException, which as a RuntimeException is passed on unchanged below.
            return new EagerSecurityContext((Event)failureEvent, (Boolean)enabled, (Event)successEvent, (BeanManager)beanManager, (InjectableInstance)identityInstance, controller, config, (JaxRsPathMatchingHttpSecurityPolicy)policy);
        }
        catch (Exception exception) {
            // Unchecked exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * Returning itself lets the bean act as its own Supplier wherever one is expected.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * A new CreationalContextImpl bound to this bean is given to the singleton context, so the
     * instance's dependents belong to the bean's own context and not to the caller's.
     */
    @Override
    public EagerSecurityContext get(CreationalContext creationalContext) {
        InjectableContext injectableContext = Arc.requireContainer().getActiveContext(Singleton.class);
        Object instance = injectableContext.get(this, new CreationalContextImpl(this));
        return (EagerSecurityContext)instance;
    }

    /**
     * The same fixed identifier is used by equals and returned by the startup observer as its
     * declaring bean identifier.
     */
    @Override
    public String getIdentifier() {
        return "KVoUvmeDk7Cin8IcnIKb9epdyqc";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EagerSecurityContext.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with a matching identifier counts as equal, even one of another class.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof InjectableBean)) {
            return false;
        }
        return "KVoUvmeDk7Cin8IcnIKb9epdyqc".equals(((InjectableBean)object).getIdentifier());
    }

    /**
     * A constant hash, so every instance hashes alike, in keeping with equality by identifier.
     */
    @Override
    public int hashCode() {
        return -2038847236;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Never returns normally: the unchecked cast to T lets any throwable escape without being
     * declared, and the return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
