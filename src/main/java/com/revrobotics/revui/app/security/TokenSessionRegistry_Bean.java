/*
 * Describes TokenSessionRegistry to the ArC container as an application-scoped bean. It reports
 * the bean's identifier, types and scope, builds real instances in create, and returns a shared
 * client proxy from get(CreationalContext). The proxy is built on first request and cached in a
 * volatile field, and it looks up the actual instance through the container. Equality depends only
 * on the identifier, so any InjectableBean with the same identifier equals this one.
 */
package com.revrobotics.revui.app.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TokenSessionRegistry_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  /**
   * volatile, so a proxy written by one thread is seen fully built by the others.
   */
  private volatile TokenSessionRegistry_ClientProxy proxy;
  
  private TokenSessionRegistry_ClientProxy proxy()
  {
    TokenSessionRegistry_ClientProxy p = this.proxy;
    // The check is not synchronized, so concurrent first calls may each build a proxy. Each one
    // resolves the bean by the same identifier.
    if (p == null)
    {
      p = new TokenSessionRegistry_ClientProxy("6_pFQcWN_nuoQPXsKJQSuVVVUho");
      this.proxy = p;
    }
    return p;
  }
  
  public TokenSessionRegistry_Bean()
  {
    try
    {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      
      Object componentType = null;
      
      // The class is loaded without running its static initializers; a load failure is rethrown
      // unchecked by sneakyThrow.
      Class componentType2 = Class.forName("com.revrobotics.revui.app.security.TokenSessionRegistry", false, tccl);
      
      componentType = null;
      
      // The bean can be looked up as TokenSessionRegistry or as Object, and Set.of makes the set
      // immutable.
      this.types = Set.of(componentType2, Object.class);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  /**
   * Builds the real instance. A RuntimeException passes through unchanged, and any other exception
   * is wrapped in a CreationException.
   */
  public TokenSessionRegistry create(CreationalContext creationalContext)
  {
    try
    {
      return new TokenSessionRegistry();
    }
    catch (Exception e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new CreationException(e);
    }
  }
  
  /**
   * As a Supplier this yields the descriptor itself, not a TokenSessionRegistry instance.
   */
  public Object get()
  {
    return this;
  }
  
  public TokenSessionRegistry get(CreationalContext creationalContext)
  {
    // Hands out the shared proxy instead of a new instance, so every caller gets the same object
    // and each call reaches whatever instance the context holds.
    return (TokenSessionRegistry)proxy();
  }
  
  public String getIdentifier()
  {
    return "6_pFQcWN_nuoQPXsKJQSuVVVUho";
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public Class getScope()
  {
    return ApplicationScoped.class;
  }
  
  public Class getBeanClass()
  {
    return TokenSessionRegistry.class;
  }
  
  public boolean isSuppressed()
  {
    return false;
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof InjectableBean)) {
      return false;
    }
    return "6_pFQcWN_nuoQPXsKJQSuVVVUho".equals(((InjectableBean)obj).getIdentifier());
  }
  
  /**
   * A constant hash stays consistent with equals, which compares only identifiers.
   */
  public int hashCode()
  {
    return 1646373999;
  }
  
  public String toString()
  {
    return Beans.toString(this);
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e)
    throws T
  {
    throw (T) e;
  }
}
