/*
 * Registers the container's singleton-scoped jakarta.validation.Validator as a synthetic bean
 * whose instance comes from a provider function stored in ArcRecorder.syntheticBeanProviders under
 * a fixed key. create first resolves the one injection point, a HibernateValidatorFactory
 * qualified with @Named("quarkus-hibernate-validator-factory"), through the supplied reference
 * provider. It puts that dependency in a map, wraps the map with the empty params in a
 * SyntheticCreationalContextImpl and passes it to createSynthetic. get(CreationalContext) does not
 * call create itself but goes through the active Singleton context with this bean. Bean identity
 * rests on one identifier string, shared by getIdentifier and equals.
 */
package jakarta.validation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Validator_lR_bp3eonyKI_Z4IkJo4BfDuBmA_Synthetic_Bean
    implements InjectableBean, Supplier {
  public Validator_lR_bp3eonyKI_Z4IkJo4BfDuBmA_Synthetic_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // initialize=false loads the Validator type through the context class loader without running
      // its static initializers; the bean's types are that type and Object.
      this.types = Set.of(Class.forName("jakarta.validation.Validator", false, cl), Object.class);
      this.injectProviderSupplier = injectProviderSupplier;
      this.params = Map.of();
    } catch (Throwable e) {
      // Any failure, checked or not, including a missing class, leaves the constructor unwrapped
      // through rethrow$.
      throw rethrow$(e);
    }
  }

  private final Set types;

  private final Supplier injectProviderSupplier;

  private final Map params;

  public Object createSynthetic(SyntheticCreationalContext ctx) {
    Function fun = (Function)ArcRecorder.syntheticBeanProviders.get("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62");
    // If no function is registered under the key yet, creation fails with a CreationException
    // instead of returning null.
    if (fun != null) { return (Object)fun.apply(ctx); } else {
    throw new CreationException("Synthetic bean instance for jakarta.validation.Validator not initialized yet: jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62");
    }
  }

  @Override
  public Validator create(CreationalContext ctx) {
    try {
      Map dependencies = new HashMap<>();
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      {
        Class ip_type = null;
        try {
        ip_type = Class.forName("org.hibernate.validator.HibernateValidatorFactory", false, cl);
        SyntheticCreationalContextImpl.TypeAndQualifiers ip_tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(ip_type,
        new Annotation[] {new Named_ArcAnnotationLiteral("quarkus-hibernate-validator-factory")});
        InjectableReferenceProvider ip_provider = (InjectableReferenceProvider)injectProviderSupplier.get();
        // The dependency is obtained under a child creational context of ctx, not under ctx
        // itself.
        CreationalContextImpl ip_creationalContext = CreationalContextImpl.child((InjectableReferenceProvider)ip_provider, ctx);
        dependencies.put(ip_tq, (Object)ip_provider.get((CreationalContext)ip_creationalContext));} catch (RuntimeException e) {
        // Resolution failures are wrapped in a message that names this bean's identifier.
        throw new RuntimeException("Error injecting synthetic injection point of bean: lR-bp3eonyKI_Z4IkJo4BfDuBmA", (Throwable)e);
        }
      }
      SyntheticCreationalContextImpl sCtx = new SyntheticCreationalContextImpl(ctx, this.params, dependencies);
      Object baseInstance = null;
      try {
        return (Validator)createSynthetic((SyntheticCreationalContext)sCtx);
      } catch (Exception e) {
        // Any exception from createSynthetic, including the not-initialized CreationException, is
        // wrapped again, and the message carries the identifier and the cause's text.
        throw new CreationException((new StringBuilder()).append("Error creating synthetic bean [").append("lR-bp3eonyKI_Z4IkJo4BfDuBmA").append("]: ").append(e).toString(), e);
      }
    } catch (Exception e) {
      // Runtime exceptions, including those built above, pass through unchanged; only checked
      // exceptions get a new CreationException.
      if (e instanceof RuntimeException) { throw (RuntimeException)e; }
      throw new CreationException(e);
    }
  }

  /**
   * Returns the bean itself, so the bean also serves as its own Supplier.
   */
  public Object get() {
    return this;
  }

  public Validator get(CreationalContext creationalContext) {
    // The passed creationalContext is not used; a fresh CreationalContextImpl for this bean goes
    // to the Singleton context.
    return (Validator)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "lR-bp3eonyKI_Z4IkJo4BfDuBmA";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return Validator.class;
  }

  public Class getImplementationClass() {
    return Validator.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) return true; 
    if (other == null) return false; 
    if (!(other instanceof InjectableBean)) return false; 
    // Any InjectableBean reporting the same identifier counts as equal, even when it is a
    // different object.
    return "lR-bp3eonyKI_Z4IkJo4BfDuBmA".equals(((InjectableBean)other).getIdentifier());
  }

  public int hashCode() {
    // A fixed value, so every instance of this class hashes the same.
    return 1468768572;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
    // RuntimeException return type only lets callers write throw rethrow$(e).
    throw (T) thrown;
  }
}
