/*
 * Declares JsonTextMessageCodec as a singleton bean with priority 0, exposed as
 * MessageCodec<Object, String>, TextMessageCodec<Object>, JsonTextMessageCodec and Object. The
 * ObjectMapper provider supplier arrives through the constructor. create builds the codec with its
 * no-arg constructor and then sets its mapper field from that provider. get(CreationalContext)
 * goes through the active Singleton context instead of calling create directly.
 */
package io.quarkus.websockets.next.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JsonTextMessageCodec_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Stored exactly as given and read only in create, so building this bean does not yet resolve
   * any ObjectMapper.
   */
  private final Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier1;

  public JsonTextMessageCodec_Bean(
    Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier1) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Type codecType = null;
      codecType = Class.forName("io.quarkus.websockets.next.runtime.JsonTextMessageCodec", false, classLoader);
      Class objectClass = null;
      objectClass = Object.class;
      Class stringClass = null;
      stringClass = String.class;
      Class messageCodecClass = null;
      messageCodecClass = Class.forName("io.quarkus.websockets.next.MessageCodec", false, classLoader);
      Type messageCodecType = null;
      // The argument order Object then String gives MessageCodec<Object, String>.
      Type[] messageCodecArguments = new Type[]{objectClass, stringClass};
      messageCodecType = new ParameterizedTypeImpl(messageCodecClass, messageCodecArguments, null);
      Class textMessageCodecClass = null;
      textMessageCodecClass = Class.forName("io.quarkus.websockets.next.TextMessageCodec", false, classLoader);
      Type textMessageCodecType = null;
      Type[] textMessageCodecArguments = new Type[]{objectClass};
      textMessageCodecType = new ParameterizedTypeImpl(textMessageCodecClass, textMessageCodecArguments, null);
      Class objectType = null;
      objectType = Object.class;
      this.types = Set.of(messageCodecType, textMessageCodecType, codecType, objectType);
      this.injectProviderSupplier1 = injectProviderSupplier1;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public JsonTextMessageCodec create(CreationalContext creationalContext) {
    try {
      // Field injection happens after construction, so mapper is still null while the codec's
      // constructor runs.
      JsonTextMessageCodec instance = new JsonTextMessageCodec();

      // Field injections
      try {
        InjectableReferenceProvider<ObjectMapper> reference1 = this.injectProviderSupplier1.get();
        Object injectedInstance1 = reference1.get(CreationalContextImpl.child(reference1, creationalContext));
        instance.mapper = (ObjectMapper) injectedInstance1;
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.quarkus.websockets.next.runtime.JsonTextMessageCodec.mapper", e);
      }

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
  public JsonTextMessageCodec get(CreationalContext creationalContext) {
    // The passed creationalContext is ignored; the Singleton context receives a new
    // CreationalContextImpl for this bean.
    return (JsonTextMessageCodec) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  @Override
  public String getIdentifier() {
    return "mWd9v2ZpEKviaJP9HAba2QwKQq4";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return Singleton.class;
  }

  /**
   * Reports an explicit priority, with getPriority giving its value of 0.
   */
  @Override
  public boolean hasPriority() {
    return true;
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return JsonTextMessageCodec.class;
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
    return "mWd9v2ZpEKviaJP9HAba2QwKQq4".equals(((InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 1057727885;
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
