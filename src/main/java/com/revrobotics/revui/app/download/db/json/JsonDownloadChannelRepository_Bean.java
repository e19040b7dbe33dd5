/*
 * Describes the JSON channel repository to the Quarkus ArC container: the types it can be injected
 * as, its application scope, and its standing as an enabled alternative with priority 1. The
 * container calls create to build the one real repository instance. Every injection point receives
 * the same lazily built client proxy from get(CreationalContext). Equality between bean
 * descriptions rests on the identifier string alone.
 */
package com.revrobotics.revui.app.download.db.json;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import lombok.SneakyThrows;

public class JsonDownloadChannelRepository_Bean implements InjectableBean, Supplier
  {
  /**
   * Holds the interface, the implementation class and Object, so injection by any of these types
   * resolves to this bean.
   */
  private final java.util.Set types;
  /**
   * Cached proxy built on first request; volatile so a proxy assigned by one thread is visible to
   * the others.
   */
  private volatile com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository_ClientProxy proxy;
  
  private com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository_ClientProxy proxy()
    {
    com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository_ClientProxy p = proxy;
    if (p == null)
      {
      p = new com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository_ClientProxy("_ZpeX5SvNjJbzXsl1otANDQY9L8");
      proxy = p;
      }
    return p;
  }
  @SneakyThrows
  public JsonDownloadChannelRepository_Bean()
    {
    // Classes are loaded by name through the thread's context class loader without being
    // initialized, and @SneakyThrows lets ClassNotFoundException escape unchecked.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    java.lang.Class itf = Class.forName("com.revrobotics.revui.app.download.db.DownloadChannelRepository", false, cl);
    java.lang.Class bcn = Class.forName("com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository", false, cl);
    types = Set.of(itf, bcn, Object.class);
    }
  
  @Override
  public com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository create(CreationalContext creationalContext)
    {
    try
      {
      // Runs the no-argument constructor, which reads or creates the JSON file.
      return new JsonDownloadChannelRepository();
      }
    catch (Exception e)
      {
      // Runtime exceptions pass through unchanged, while checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException)
        {
        throw (RuntimeException)e;
        }
      throw new CreationException(e);
      }
    }
  
  @Override
  public Object get()
    {
    // As a Supplier, the bean hands out itself.
    return this;
    }
    
  @Override
  public com.revrobotics.revui.app.download.db.json.JsonDownloadChannelRepository get(CreationalContext creationalContext)
    {
    // Returns the shared proxy rather than a new repository; calls on it reach the real instance.
    return proxy();
    }
    
  @Override
  public String getIdentifier()
    {
    return "_ZpeX5SvNjJbzXsl1otANDQY9L8";
    }
  
  @Override
  public java.util.Set getTypes()
    {
    return types;
    }
  
  @Override
  public java.lang.Class getScope()
    {
    return ApplicationScoped.class;
    }
  
  /**
   * Alternative with priority 1, matching the class annotations, so this implementation is
   * selected over a non-alternative one of the same interface.
   */
  @Override
  public boolean isAlternative()
    {
    return true;
    }
  
  @Override
  public boolean hasPriority()
    {
    return true;
    }
  
  @Override
  public int getPriority()
    {
    return 1;
    }
  
  @Override
  public java.lang.Class getBeanClass()
    {
    return JsonDownloadChannelRepository.class;
    }
  
  @Override
  public boolean isSuppressed()
    {
    return false;
    }
  
  public boolean equals(Object other)
    {
    if(this == other)
      {
      return true;
      }
    if(other == null)
      {
      return false;
      }
    if(!(other instanceof InjectableBean))
      {
      return false;
      }
    // Any InjectableBean reporting the same identifier counts as equal, even if it is a different
    // object.
    return "_ZpeX5SvNjJbzXsl1otANDQY9L8".equals(((InjectableBean)other).getIdentifier());
    }
    
  public int hashCode()
    {
    // Constant hash, consistent with equality that depends only on a fixed identifier.
    return -2019446655;
    }
    
  public String toString()
    {
    return Beans.toString(this);
    }
  }
