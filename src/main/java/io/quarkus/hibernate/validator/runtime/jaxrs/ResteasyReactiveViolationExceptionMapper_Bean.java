/*
 * Describes to the ArC container a singleton-scoped bean backed by
 * ResteasyReactiveViolationExceptionMapper. The constructor resolves the bean types once.
 * get(CreationalContext) asks the active Singleton context for the shared instance, and that
 * context calls create when it holds none. create builds a plain mapper with nothing injected into
 * it. Bean equality is decided by the identifier string alone.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ResteasyReactiveViolationExceptionMapper_Bean implements InjectableBean, Supplier {
  private final Set types;

  public ResteasyReactiveViolationExceptionMapper_Bean() {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Classes load through the thread context class loader with initialization off, so no static
      // initializers run here. ExceptionMapper<ValidationException> is listed as a parameterized
      // type so that injection points asking for that generic type can match this bean.
      this.types = Set.of(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper", false, contextClassLoader), new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, contextClassLoader), new Type[]{Class.forName("jakarta.validation.ValidationException", false, contextClassLoader)}, (Class)null), Object.class);
    } catch (Throwable thrown) {
      // Hands any load failure, such as a checked ClassNotFoundException, back to the caller
      // unwrapped.
      throw $$rethrow(thrown);
    }
  }

  public ResteasyReactiveViolationExceptionMapper create(CreationalContext context) {
    try {
      return new ResteasyReactiveViolationExceptionMapper();
    } catch (Exception exception) {
      // Runtime exceptions from the constructor pass through as they are; only checked ones are
      // wrapped in CreationException.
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

  public ResteasyReactiveViolationExceptionMapper get(CreationalContext context) {
    return (ResteasyReactiveViolationExceptionMapper)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "lw_x-cgua8oyY1Me2VziVa1Jtkc";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return ResteasyReactiveViolationExceptionMapper.class;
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
      // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
      return !(other instanceof InjectableBean) ? false : "lw_x-cgua8oyY1Me2VziVa1Jtkc".equals(((InjectableBean)other).getIdentifier());
    }
  }

  public int hashCode() {
    return -752840164;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchanged without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException $$rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
