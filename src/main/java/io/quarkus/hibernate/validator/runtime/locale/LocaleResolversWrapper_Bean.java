/*
 * Describes to the ArC container a singleton bean backed by LocaleResolversWrapper. It is exposed
 * as a LocaleResolver under the Default and Any qualifiers and the name locale-resolver-wrapper.
 * The constructor resolves the bean types and qualifiers and builds one InstanceProvider for
 * Instance<LocaleResolver> with the default injection-point qualifiers. When the Singleton context
 * has no instance, create builds a wrapper and fills its resolvers field from that provider.
 * get(CreationalContext) always goes through that context, so repeated calls return the instance
 * the context holds.
 */
package io.quarkus.hibernate.validator.runtime.locale;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LocaleResolversWrapper_Bean implements InjectableBean, Supplier {
  private final Set types;
  private final Set qualifiers;
  private final Supplier injectProviderSupplier1;

  public LocaleResolversWrapper_Bean() {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.types = Set.of(Class.forName("io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper", false, contextClassLoader), Object.class, Class.forName("org.hibernate.validator.spi.messageinterpolation.LocaleResolver", false, contextClassLoader));
      // The Named qualifier carries the same string that getName returns, so the two must be
      // changed together.
      this.qualifiers = Set.of(Any.Literal.INSTANCE, Default.Literal.INSTANCE, new Named_ArcAnnotationLiteral("locale-resolver-wrapper"));
      contextClassLoader = Thread.currentThread().getContextClassLoader();
      InstanceProvider instanceProvider = new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[]{Class.forName("org.hibernate.validator.spi.messageinterpolation.LocaleResolver", false, contextClassLoader)}, (Class)null), Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false);
      // Wrapping the provider in FixedValueSupplier means every create call gets the
      // InstanceProvider built here rather than a new one.
      this.injectProviderSupplier1 = new FixedValueSupplier(instanceProvider);
    } catch (Throwable thrown) {
      throw $$rethrow(thrown);
    }
  }

  public LocaleResolversWrapper create(CreationalContext context) {
    try {
      LocaleResolversWrapper wrapper = new LocaleResolversWrapper();

      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        // The Instance is obtained through a child of the creational context passed to create,
        // which ties what the provider creates to this wrapper's creation.
        wrapper.resolvers = (Instance)provider.get(CreationalContextImpl.child(provider, context));
        return wrapper;
      } catch (RuntimeException injectionException) {
        // Injection failures are rewrapped with a message naming the field and its type. The outer
        // catch then rethrows this RuntimeException unchanged.
        throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<org.hibernate.validator.spi.messageinterpolation.LocaleResolver> io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper.resolvers", injectionException);
      }
    } catch (Exception exception) {
      if (exception instanceof RuntimeException) {
        RuntimeException runtimeException = (RuntimeException)exception;
        throw runtimeException;
      } else {
        // Only checked exceptions reach here to be wrapped in CreationException.
        throw new CreationException(exception);
      }
    }
  }

  public Object get() {
    return this;
  }

  public LocaleResolversWrapper get(CreationalContext context) {
    // A fresh CreationalContextImpl is made on each call, and the Singleton context uses it only
    // if it must create the instance.
    return (LocaleResolversWrapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "hhNqRO1XX9g7aSHNNzg4e0_gASY";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return LocaleResolversWrapper.class;
  }

  public String getName() {
    return "locale-resolver-wrapper";
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else {
      // Equality rests on the identifier alone, so any InjectableBean reporting it matches,
      // whatever its class.
      return !(other instanceof InjectableBean) ? false : "hhNqRO1XX9g7aSHNNzg4e0_gASY".equals(((InjectableBean)other).getIdentifier());
    }
  }

  public int hashCode() {
    return -1299256021;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException $$rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
