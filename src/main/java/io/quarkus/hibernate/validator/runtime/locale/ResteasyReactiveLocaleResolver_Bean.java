/*
 * Describes to the ArC container a singleton bean backed by ResteasyReactiveLocaleResolver, typed
 * as that class, AbstractLocaleResolver, LocaleResolver and Object. The supplier for its only
 * injection point, the currentVertxRequest field, arrives through the constructor and is not
 * resolved here. Whoever constructs this bean therefore decides which provider is used. create
 * makes a resolver and injects that field. get(CreationalContext) defers to the active Singleton
 * context, which calls create only when it holds no instance.
 */
package io.quarkus.hibernate.validator.runtime.locale;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ResteasyReactiveLocaleResolver_Bean implements InjectableBean, Supplier {
  private final Set types;
  private final Supplier injectProviderSupplier1;

  public ResteasyReactiveLocaleResolver_Bean(Supplier injectProviderSupplier1) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Lists LocaleResolver and AbstractLocaleResolver alongside the class itself, so injection
      // points of either supertype can match this bean. The classes load with initialization off.
      this.types = Set.of(Class.forName("io.quarkus.hibernate.validator.runtime.locale.AbstractLocaleResolver", false, contextClassLoader), Class.forName("io.quarkus.hibernate.validator.runtime.locale.ResteasyReactiveLocaleResolver", false, contextClassLoader), Object.class, Class.forName("org.hibernate.validator.spi.messageinterpolation.LocaleResolver", false, contextClassLoader));
      this.injectProviderSupplier1 = injectProviderSupplier1;
    } catch (Throwable thrown) {
      throw $$rethrow(thrown);
    }
  }

  public ResteasyReactiveLocaleResolver create(CreationalContext context) {
    try {
      ResteasyReactiveLocaleResolver resolver = new ResteasyReactiveLocaleResolver();

      try {
        // The supplier is asked on every create call and must yield an
        // InjectableReferenceProvider. Anything else fails the cast with a ClassCastException,
        // which is then rewrapped below.
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        resolver.currentVertxRequest = (CurrentVertxRequest)provider.get(CreationalContextImpl.child(provider, context));
        return resolver;
      } catch (RuntimeException injectionException) {
        // Rewraps injection failures with the field and its type named. The outer catch lets that
        // RuntimeException through unchanged.
        throw new RuntimeException("Error injecting io.quarkus.vertx.http.runtime.CurrentVertxRequest io.quarkus.hibernate.validator.runtime.locale.ResteasyReactiveLocaleResolver.currentVertxRequest", injectionException);
      }
    } catch (Exception exception) {
      if (exception instanceof RuntimeException) {
        RuntimeException runtimeException = (RuntimeException)exception;
        throw runtimeException;
      } else {
        throw new CreationException(exception);
      }
    }
  }

  public Object get() {
    return this;
  }

  public ResteasyReactiveLocaleResolver get(CreationalContext context) {
    // Each call builds a new CreationalContextImpl for this bean, which the Singleton context uses
    // only when it must create the instance.
    return (ResteasyReactiveLocaleResolver)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "4UAXrMEH9Rj2VVscEY2sNb1OGns";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return ResteasyReactiveLocaleResolver.class;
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
      // Matches any InjectableBean with the same identifier, regardless of class.
      return !(other instanceof InjectableBean) ? false : "4UAXrMEH9Rj2VVscEY2sNb1OGns".equals(((InjectableBean)other).getIdentifier());
    }
  }

  public int hashCode() {
    return 1504188062;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException $$rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
