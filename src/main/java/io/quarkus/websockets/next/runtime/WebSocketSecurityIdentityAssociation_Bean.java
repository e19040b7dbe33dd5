/*
 * Declares WebSocketSecurityIdentityAssociation as a request-scoped bean, exposed as
 * CurrentIdentityAssociation, its own class and Object. create passes an IdentityProviderManager
 * and the boolean read from quarkus.http.auth.propagate-security-identity into the constructor.
 * get(CreationalContext) never creates an instance itself; it returns one lazily built client
 * proxy that finds the current request's instance on each call.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProviderManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class WebSocketSecurityIdentityAssociation_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * volatile, so a proxy written by one thread is seen by others; two threads racing in proxy()
   * may each build one, and whichever write lands last is kept.
   */
  private volatile WebSocketSecurityIdentityAssociation_ClientProxy proxy;
  private final Supplier<InjectableReferenceProvider<IdentityProviderManager>> injectProviderSupplier1;
  private final Supplier<InjectableReferenceProvider<Boolean>> injectProviderSupplier2;

  private WebSocketSecurityIdentityAssociation_ClientProxy proxy() {
    WebSocketSecurityIdentityAssociation_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The proxy looks this bean up in the container by identifier, so the string must equal what
      // getIdentifier returns.
      proxy = new WebSocketSecurityIdentityAssociation_ClientProxy("5V4Mfq0PVLDwWuIzk-lDE_BtZgM");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * The IdentityProviderManager supplier is stored as given, while the boolean supplier is wrapped
   * below with its injection point.
   */
  public WebSocketSecurityIdentityAssociation_Bean(
    Supplier<InjectableReferenceProvider<IdentityProviderManager>> injectProviderSupplier1,
    Supplier<InjectableReferenceProvider<Boolean>> injectProviderSupplier2) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Class associationInterface = null;
      associationInterface = Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", false, classLoader);
      Class associationClass = null;
      associationClass = Class.forName("io.quarkus.websockets.next.runtime.WebSocketSecurityIdentityAssociation", false, classLoader);
      Class objectType = null;
      objectType = Object.class;
      this.types = Set.of(associationInterface, associationClass, objectType);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      Set annotations = new HashSet<>();
      // The ConfigProperty literal names the property the boolean parameter reads, with the second
      // value passed as its default.
      annotations.add(new ConfigProperty_ArcAnnotationLiteral(
        "quarkus.http.auth.propagate-security-identity",
        "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"
      ));
      // Index 1 is the primitive boolean parameter of
      // WebSocketSecurityIdentityAssociation(IdentityProviderManager, boolean); the qualifier set
      // and the annotation set hold equal literals.
      this.injectProviderSupplier2 = new FixedValueSupplier<InjectableReferenceProvider<Boolean>>(new CurrentInjectionPointProvider(
        this,
        injectProviderSupplier2,
        Boolean.TYPE,
        Set.of(new ConfigProperty_ArcAnnotationLiteral(
          "quarkus.http.auth.propagate-security-identity",
          "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"
        )),
        annotations,
        Reflections.findConstructor(WebSocketSecurityIdentityAssociation.class, IdentityProviderManager.class, Boolean.TYPE),
        1,
        false
      ));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public WebSocketSecurityIdentityAssociation create(CreationalContext creationalContext) {
    try {
      // Injection points of the constructor
      InjectableReferenceProvider<IdentityProviderManager> reference1 = this.injectProviderSupplier1.get();
      Object instance1 = reference1.get(CreationalContextImpl.child(reference1, creationalContext));
      InjectableReferenceProvider<Boolean> reference2 = this.injectProviderSupplier2.get();
      Object instance2 = reference2.get(CreationalContextImpl.child(reference2, creationalContext));
      // A null config value becomes false, so the Boolean cast and unboxing into the primitive
      // parameter cannot throw NullPointerException.
      if (instance2 == null) {
        instance2 = false;
      }
      WebSocketSecurityIdentityAssociation instance = new WebSocketSecurityIdentityAssociation((IdentityProviderManager) instance1, (Boolean) instance2);
      return instance;
    } catch (Exception e) {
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
  public WebSocketSecurityIdentityAssociation get(CreationalContext creationalContext) {
    // The creationalContext argument is ignored; callers get the shared proxy, never a direct
    // instance.
    return proxy();
  }

  @Override
  public String getIdentifier() {
    return "5V4Mfq0PVLDwWuIzk-lDE_BtZgM";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  /**
   * Request scope is what makes the client proxy necessary: the proxy picks its context from this
   * scope.
   */
  @Override
  public java.lang.Class getScope() {
    return RequestScoped.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return WebSocketSecurityIdentityAssociation.class;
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
    return "5V4Mfq0PVLDwWuIzk-lDE_BtZgM".equals(((InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 951800733;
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
