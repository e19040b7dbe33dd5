/*
 * Declares WebSocketHttpServerOptionsCustomizer as a bean exposed as HttpServerOptionsCustomizer,
 * its own class and Object. The constructor wraps the incoming WebSocketsServerRuntimeConfig
 * provider supplier in a CurrentInjectionPointProvider tied to the customizer's config field, so
 * the provider is told which injection point it serves. create builds the customizer with its
 * no-arg constructor and then injects config. get(CreationalContext) calls create on every call
 * rather than using a scope context, and links the new instance to the parent context only when it
 * has dependents.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class WebSocketHttpServerOptionsCustomizer_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Holds the wrapping CurrentInjectionPointProvider, not the supplier the constructor received.
   */
  private final Supplier<InjectableReferenceProvider<WebSocketsServerRuntimeConfig>> injectProviderSupplier1;

  public WebSocketHttpServerOptionsCustomizer_Bean(
    Supplier<InjectableReferenceProvider<WebSocketsServerRuntimeConfig>> injectProviderSupplier1) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class customizerInterface = null;
      customizerInterface = Class.forName("io.quarkus.vertx.http.HttpServerOptionsCustomizer", false, classLoader);
      Class customizerClass = null;
      customizerClass = Class.forName("io.quarkus.websockets.next.runtime.WebSocketHttpServerOptionsCustomizer", false, classLoader);
      Class objectType = null;
      objectType = Object.class;
      this.types = Set.of(customizerInterface, customizerClass, objectType);
      Set annotations = new HashSet<>();
      annotations.add(InjectLiteral.INSTANCE);
      // The field injection point uses index -1 because it is not a parameter, default qualifiers,
      // and only @Inject among its annotations.
      this.injectProviderSupplier1 = new FixedValueSupplier<InjectableReferenceProvider<WebSocketsServerRuntimeConfig>>(new CurrentInjectionPointProvider(
        this,
        injectProviderSupplier1,
        createType0(),
        Qualifiers.IP_DEFAULT_QUALIFIERS,
        annotations,
        Reflections.findField(WebSocketHttpServerOptionsCustomizer.class, "config"),
        -1,
        false
      ));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns the plain class, since the config type has no generic arguments.
   */
  private Type createType0() throws ClassNotFoundException {
    Class configClass = null;
    configClass = Class.forName("io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig", false, Thread.currentThread().getContextClassLoader());
    return configClass;
  }

  @Override
  public WebSocketHttpServerOptionsCustomizer create(CreationalContext creationalContext) {
    try {
      // config stays null until the injection below assigns it.
      WebSocketHttpServerOptionsCustomizer instance = new WebSocketHttpServerOptionsCustomizer();

      // Field injections
      try {
        InjectableReferenceProvider<WebSocketsServerRuntimeConfig> reference1 = this.injectProviderSupplier1.get();
        Object injectedInstance1 = reference1.get(CreationalContextImpl.child(reference1, creationalContext));
        instance.config = (WebSocketsServerRuntimeConfig) injectedInstance1;
      } catch (RuntimeException e) {
        // Rethrows a runtime failure with a message naming the injected field, keeping the
        // original as cause.
        throw new RuntimeException("Error injecting io.quarkus.websockets.next.runtime.config.WebSocketsServerRuntimeConfig io.quarkus.websockets.next.runtime.WebSocketHttpServerOptionsCustomizer.config", e);
      }

      return instance;
    } catch (Exception e) {
      // Runtime exceptions pass through; checked ones become CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public WebSocketHttpServerOptionsCustomizer get(CreationalContext creationalContext) {
    // A fresh instance is created on every call; the cast below requires creationalContext to be a
    // CreationalContextImpl, or a ClassCastException is thrown.
    WebSocketHttpServerOptionsCustomizer instance = create(creationalContext);
    // When create recorded no dependent instances, the new instance is returned without being
    // linked to the parent.
    if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      return instance;
    }
    // Otherwise the instance is registered with the parent context so the parent keeps track of it
    // and its dependents.
    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  @Override
  public String getIdentifier() {
    return "3tW_4O4Y00Oh4Rca6UDONDDpEb4";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return WebSocketHttpServerOptionsCustomizer.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equality depends only on the identifier reported by the other bean.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof InjectableBean)) {
      return false;
    }
    return "3tW_4O4Y00Oh4Rca6UDONDDpEb4".equals(((InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -1656132595;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
