/*
 * Describes to the ArC container how to build JaxRsPathMatchingHttpSecurityPolicy instances. The
 * constructor records the bean types and one reference-provider supplier per policy constructor
 * argument. The storage and executor suppliers come from the caller, while the
 * Instance<HttpSecurityPolicy> and the two config objects are wrapped here with their injection
 * point metadata. create fetches each argument in constructor order under a child creational
 * context and builds the policy. get(CreationalContext) calls create on every request and links
 * the result to the parent context only when creation produced dependent objects.
 */
package io.quarkus.vertx.http.runtime.security;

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
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JaxRsPathMatchingHttpSecurityPolicy_Bean implements InjectableBean, Supplier {
  /**
   * Bean types returned by getTypes: the policy class and Object.
   */
  private final Set types;

  /**
   * Five suppliers, one per policy constructor argument in order: storage, policies, runtime
   * config, build-time config and executor.
   */
  private final Supplier providerSupplier1;

  private final Supplier providerSupplier2;

  private final Supplier providerSupplier3;

  private final Supplier providerSupplier4;

  private final Supplier providerSupplier5;

  public JaxRsPathMatchingHttpSecurityPolicy_Bean(Supplier storageSupplier, Supplier httpConfigSupplier, Supplier buildTimeConfigSupplier, Supplier executorSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object unusedRef1 = null;
      Class policyBeanClass = Class.forName("io.quarkus.vertx.http.runtime.security.JaxRsPathMatchingHttpSecurityPolicy", false, classLoader);
      Object unusedRef2 = null;
      this.types = Set.of(policyBeanClass, Object.class);
      this.providerSupplier1 = storageSupplier;
      Object unusedRef3 = null;
      Object unusedRef4 = null;
      Class policyClass = Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", false, Thread.currentThread().getContextClassLoader());
      Type[] policyTypeArgs = {policyClass};
      Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl policyInstanceType = new ParameterizedTypeImpl(instanceClass, policyTypeArgs, (Type) null);
      // Position 1 is the Instance argument's index in the policy constructor, just after the
      // storage argument at 0.
      this.providerSupplier2 = new FixedValueSupplier(new InstanceProvider(policyInstanceType, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 1, false));
      Set httpConfigAnnotations = Set.of();
      Constructor httpConfigConstructor = Reflections.findConstructor(JaxRsPathMatchingHttpSecurityPolicy.class, AuthorizationPolicyStorage.class, Instance.class, VertxHttpConfig.class, VertxHttpBuildTimeConfig.class, BlockingSecurityExecutor.class);
      Object unusedRef5 = null;
      Class httpConfigClass = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpConfig", false, classLoader);
      // Runtime HTTP config, with default qualifiers and no annotations, bound to constructor
      // position 2. The wrapped provider sees this bean and that parameter as the current
      // injection point.
      this.providerSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, httpConfigSupplier, httpConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, httpConfigAnnotations, httpConfigConstructor, 2, false));
      Set buildTimeConfigAnnotations = Set.of();
      Constructor buildTimeConfigConstructor = Reflections.findConstructor(JaxRsPathMatchingHttpSecurityPolicy.class, AuthorizationPolicyStorage.class, Instance.class, VertxHttpConfig.class, VertxHttpBuildTimeConfig.class, BlockingSecurityExecutor.class);
      Object unusedRef6 = null;
      Class buildTimeConfigClass = Class.forName("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", false, classLoader);
      // Build-time config, with the same shape as the runtime config but at position 3.
      this.providerSupplier4 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, buildTimeConfigSupplier, buildTimeConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, buildTimeConfigAnnotations, buildTimeConfigConstructor, 3, false));
      this.providerSupplier5 = executorSupplier;
    }
    catch (Throwable thrown) {
      // Lets checked exceptions from Class.forName or the constructor lookup leave the constructor
      // without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The argument order here must match the constructor found by findConstructor above, and each
   * reference comes from its provider under a child of the given context.
   */
  public JaxRsPathMatchingHttpSecurityPolicy create(CreationalContext context) {
    try {
      Object storageProvider = this.providerSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) storageProvider, context);
      Object storage = ((InjectableReferenceProvider) storageProvider).get(childContext);
      Object policiesProvider = this.providerSupplier2.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) policiesProvider, context);
      Object policies = ((InjectableReferenceProvider) policiesProvider).get(childContext);
      Object httpConfigProvider = this.providerSupplier3.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) httpConfigProvider, context);
      Object httpConfig = ((InjectableReferenceProvider) httpConfigProvider).get(childContext);
      Object buildTimeConfigProvider = this.providerSupplier4.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) buildTimeConfigProvider, context);
      Object buildTimeConfig = ((InjectableReferenceProvider) buildTimeConfigProvider).get(childContext);
      Object executorProvider = this.providerSupplier5.get();
      childContext = CreationalContextImpl.child((InjectableReferenceProvider) executorProvider, context);
      Object executor = ((InjectableReferenceProvider) executorProvider).get(childContext);
      return new JaxRsPathMatchingHttpSecurityPolicy((AuthorizationPolicyStorage) storage, (Instance) policies, (VertxHttpConfig) httpConfig, (VertxHttpBuildTimeConfig) buildTimeConfig, (BlockingSecurityExecutor) executor);
    }
    catch (Exception e) {
      // Runtime exceptions pass through as they are, and checked ones become CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * Returns the bean itself, so it can serve as a Supplier of a provider.
   */
  public Object get() {
    return this;
  }

  public JaxRsPathMatchingHttpSecurityPolicy get(CreationalContext context) {
    // Unlike the singleton authorizer bean, this creates a new policy on each call.
    JaxRsPathMatchingHttpSecurityPolicy policy = this.create(context);
    // The cast requires the container's CreationalContextImpl. The policy is registered with the
    // parent only when creating it produced dependent objects, so the parent keeps track of them
    // together with the policy; otherwise nothing is recorded.
    if (!((CreationalContextImpl) context).hasDependentInstances()) {
      return policy;
    }
    else {
      CreationalContextImpl.addDependencyToParent(this, policy, context);
      return policy;
    }
  }

  public String getIdentifier() {
    return "MD9fdnOwas5_BPK6QN5nhLHQ2-s";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return JaxRsPathMatchingHttpSecurityPolicy.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equality goes by identifier, so any InjectableBean reporting the same identifier counts as
   * this bean.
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
      return "MD9fdnOwas5_BPK6QN5nhLHQ2-s".equals(((InjectableBean) other).getIdentifier());
    }
  }

  public int hashCode() {
    // A fixed value, so all instances of this class hash alike, in step with equals based on the
    // identifier.
    return -1327588246;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through the constructor.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
