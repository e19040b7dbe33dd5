/*
 * Describes to the ArC container how to build and serve the one HttpAuthorizer instance of the
 * application. The constructor resolves the bean's types and prepares one reference provider per
 * HttpAuthorizer constructor argument. Some of these come from suppliers handed in by the caller;
 * the rest are providers it builds itself and wraps in fixed-value suppliers. create pulls a
 * reference from each provider in argument order, each under its own child creational context, and
 * then calls the HttpAuthorizer constructor. get(CreationalContext) routes through the active
 * Singleton context, so create runs once and later lookups share its result; equality and hashing
 * rest on a fixed identifier rather than object identity.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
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
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class HttpAuthorizer_Bean implements InjectableBean, Supplier {
  /**
   * Bean types reported by getTypes: the two authorizer classes plus Object, fixed at construction
   * and unmodifiable because Set.of builds them.
   */
  private final Set types;

  /**
   * Suppliers 1 to 8 each yield an InjectableReferenceProvider for one HttpAuthorizer constructor
   * argument, numbered in argument order, and create relies on that order when it passes the
   * references to the constructor.
   */
  private final Supplier providerSupplier1;

  private final Supplier providerSupplier2;

  private final Supplier providerSupplier3;

  private final Supplier providerSupplier4;

  private final Supplier providerSupplier5;

  private final Supplier providerSupplier6;

  private final Supplier providerSupplier7;

  private final Supplier providerSupplier8;

  public HttpAuthorizer_Bean(Supplier identityManagerSupplier, Supplier authControllerSupplier, Supplier executorSupplier, Supplier eventsEnabledSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object unusedRef1 = null;
      // Classes are looked up by name with initialize set to false on the thread's context class
      // loader, so loading them here runs no static initializers.
      Class abstractAuthorizerClass = Class.forName("io.quarkus.vertx.http.runtime.security.AbstractHttpAuthorizer", false, classLoader);
      Object unusedRef2 = null;
      Class authorizerClass = Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthorizer", false, classLoader);
      Object unusedRef3 = null;
      this.types = Set.of(abstractAuthorizerClass, authorizerClass, Object.class);
      this.providerSupplier1 = identityManagerSupplier;
      this.providerSupplier2 = authControllerSupplier;
      Object unusedRef4 = null;
      Object unusedRef5 = null;
      Class policyClass = Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", false, Thread.currentThread().getContextClassLoader());
      Type[] policyTypeArgs = {policyClass};
      Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl policyInstanceType = new ParameterizedTypeImpl(instanceClass, policyTypeArgs, (Type) null);
      // Instance<HttpSecurityPolicy> with default qualifiers. The 2 is this argument's zero-based
      // position in the HttpAuthorizer constructor: identity manager 0, controller 1, policies 2.
      this.providerSupplier3 = new FixedValueSupplier(new InstanceProvider(policyInstanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 2, false));
      this.providerSupplier4 = executorSupplier;
      // The BeanManagerProvider is built once and wrapped, so every create call asks the same
      // provider for the bean manager.
      this.providerSupplier5 = new FixedValueSupplier(new BeanManagerProvider());
      HashSet failureQualifiers = new HashSet();
      failureQualifiers.add(Default.Literal.INSTANCE);
      Object unusedRef6 = null;
      Object unusedRef7 = null;
      Class failureEventClass = Class.forName("io.quarkus.security.spi.runtime.AuthorizationFailureEvent", false, Thread.currentThread().getContextClassLoader());
      Type[] failureTypeArgs = {failureEventClass};
      Class failureRawEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl failureEventType = new ParameterizedTypeImpl(failureRawEventClass, failureTypeArgs, (Type) null);
      Set failureAnnotations = Set.of();
      // The constructor is found by its exact eight parameter types. The injection point below
      // records it with position 5, the first Event argument, which ties the failure event to that
      // parameter.
      Constructor failureConstructor = Reflections.findConstructor(HttpAuthorizer.class, IdentityProviderManager.class, AuthorizationController.class, Instance.class, BlockingSecurityExecutor.class, BeanManager.class, Event.class, Event.class, boolean.class);
      this.providerSupplier6 = new FixedValueSupplier(new EventProvider(failureEventType, failureQualifiers, new InjectionPointImpl(failureEventType, failureEventType, failureQualifiers, this, failureAnnotations, failureConstructor, 5, false)));
      HashSet successQualifiers = new HashSet();
      successQualifiers.add(Default.Literal.INSTANCE);
      Object unusedRef8 = null;
      Object unusedRef9 = null;
      Class successEventClass = Class.forName("io.quarkus.security.spi.runtime.AuthorizationSuccessEvent", false, Thread.currentThread().getContextClassLoader());
      Type[] successTypeArgs = {successEventClass};
      Class successRawEventClass = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl successEventType = new ParameterizedTypeImpl(successRawEventClass, successTypeArgs, (Type) null);
      Set successAnnotations = Set.of();
      Constructor successConstructor = Reflections.findConstructor(HttpAuthorizer.class, IdentityProviderManager.class, AuthorizationController.class, Instance.class, BlockingSecurityExecutor.class, BeanManager.class, Event.class, Event.class, boolean.class);
      // Same shape as the failure event, but position 6 ties it to the second Event argument.
      this.providerSupplier7 = new FixedValueSupplier(new EventProvider(successEventType, successQualifiers, new InjectionPointImpl(successEventType, successEventType, successQualifiers, this, successAnnotations, successConstructor, 6, false)));
      // The boolean argument is qualified by the config property quarkus.security.events.enabled,
      // and the qualifier set and the annotation set each hold an equal literal for it.
      Set enabledQualifiers = Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      HashSet enabledAnnotations = new HashSet();
      enabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Constructor enabledConstructor = Reflections.findConstructor(HttpAuthorizer.class, IdentityProviderManager.class, AuthorizationController.class, Instance.class, BlockingSecurityExecutor.class, BeanManager.class, Event.class, Event.class, boolean.class);
      Object unusedRef10 = null;
      Class booleanClass = boolean.class;
      // The caller's supplier is wrapped with injection point metadata for position 7, the boolean
      // argument, so the provider it yields sees this bean and that parameter as the current
      // injection point.
      this.providerSupplier8 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, eventsEnabledSupplier, booleanClass, enabledQualifiers, enabledAnnotations, enabledConstructor, 7, false));
    }
    catch (Throwable thrown) {
      // Checked exceptions such as ClassNotFoundException from Class.forName leave the constructor
      // without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each dependency is fetched in two steps: the provider comes from its supplier, then the
   * reference comes from a child of the given context. This keeps dependent objects created for an
   * argument tracked under this bean's creation.
   */
  public HttpAuthorizer create(CreationalContext context) {
    try {
      Object identityManagerProvider = this.providerSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) identityManagerProvider, context);
      Object identityManager = ((InjectableReferenceProvider) identityManagerProvider).get(childContext);
      Object authControllerProvider = this.providerSupplier2.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) authControllerProvider, context);
      Object authController = ((InjectableReferenceProvider) authControllerProvider).get(childContext);
      Object policiesProvider = this.providerSupplier3.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) policiesProvider, context);
      Object policies = ((InjectableReferenceProvider) policiesProvider).get(childContext);
      Object executorProvider = this.providerSupplier4.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) executorProvider, context);
      Object executor = ((InjectableReferenceProvider) executorProvider).get(childContext);
      Object beanManagerProvider = this.providerSupplier5.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) beanManagerProvider, context);
      Object beanManager = ((InjectableReferenceProvider) beanManagerProvider).get(childContext);
      Object failureEventProvider = this.providerSupplier6.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) failureEventProvider, context);
      Object failureEvent = ((InjectableReferenceProvider) failureEventProvider).get(childContext);
      Object successEventProvider = this.providerSupplier7.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) successEventProvider, context);
      Object successEvent = ((InjectableReferenceProvider) successEventProvider).get(childContext);
      Object eventsEnabledProvider = this.providerSupplier8.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) eventsEnabledProvider, context);
      Object eventsEnabled = ((InjectableReferenceProvider) eventsEnabledProvider).get(childContext);
      // A missing config value arrives as null. Falling back to false stops the unboxing into the
      // primitive boolean parameter from throwing a NullPointerException.
      if (eventsEnabled == null) {
        eventsEnabled = false;
      }

      return new HttpAuthorizer((IdentityProviderManager) identityManager, (AuthorizationController) authController, (Instance) policies, (BlockingSecurityExecutor) executor, (BeanManager) beanManager, (Event) failureEvent, (Event) successEvent, (Boolean) eventsEnabled);
    }
    catch (Exception e) {
      // Runtime exceptions propagate as they are, while checked ones are wrapped in
      // CreationException so callers only see unchecked types.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * Returning this lets the bean be passed wherever a Supplier of a provider is expected, the same
   * way this class's own constructor receives its dependencies.
   */
  public Object get() {
    return this;
  }

  public HttpAuthorizer get(CreationalContext context) {
    // The given context is not used. A fresh one owned by this bean goes to the Singleton context,
    // which calls create only when it holds no instance yet and otherwise returns the stored one.
    return (HttpAuthorizer) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "xzxLqu0buHBWHMI4yjtK2sroZEU";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return HttpAuthorizer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Two bean objects are equal when they report the same identifier, even if they are different
   * instances or classes.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (other == null) {
      return false;
    }
    else if (!(other instanceof InjectableBean)) {
      return false;
    }
    else {
      return "xzxLqu0buHBWHMI4yjtK2sroZEU".equals(((InjectableBean) other).getIdentifier());
    }
  }

  public int hashCode() {
    // The hash is constant, so every instance of this class hashes alike, in step with equals on
    // the fixed identifier.
    return -1818373088;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through the constructor.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
