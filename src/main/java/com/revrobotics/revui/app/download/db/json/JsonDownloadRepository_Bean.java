/*
 * Describes the JSON download repository to the Quarkus ArC container: the types it answers to,
 * its application scope, and its status as an enabled alternative with priority 1. create builds
 * the single real repository, which reads the JSON file as it is constructed.
 * get(CreationalContext) always hands out one shared client proxy, created the first time it is
 * asked for. Two bean descriptions are equal exactly when their identifiers match.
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

public class JsonDownloadRepository_Bean implements InjectableBean, Supplier
  {
  /**
   * Holds the repository interface, the implementation class and Object, so requests for any of
   * these types resolve to this bean.
   */
  private final java.util.Set types;
  /**
   * Cached proxy, built on first request; volatile so other threads see the assignment.
   */
  private volatile com.revrobotics.revui.app.download.db.json.JsonDownloadRepository_ClientProxy proxy;
  
  private com.revrobotics.revui.app.download.db.json.JsonDownloadRepository_ClientProxy proxy()
    {
    com.revrobotics.revui.app.download.db.json.JsonDownloadRepository_ClientProxy p = proxy;
    if (p == null)
      {
      p = new com.revrobotics.revui.app.download.db.json.JsonDownloadRepository_ClientProxy("45Dnc15MgdVrjCfOe1sVcGGwI50");
      proxy = p;
      }
    return p;
    }
    @SneakyThrows   public JsonDownloadRepository_Bean()
    {
    // Classes are loaded by name through the context class loader without initialization; a
    // ClassNotFoundException escapes unchecked through @SneakyThrows.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    java.lang.Class itf = Class.forName("com.revrobotics.revui.app.download.db.DownloadRepository", false, cl);
    java.lang.Class bcn = Class.forName("com.revrobotics.revui.app.download.db.json.JsonDownloadRepository", false, cl);
    types = Set.of(itf, bcn, Object.class);
    }
    
    @Override   public com.revrobotics.revui.app.download.db.json.JsonDownloadRepository create(CreationalContext creationalContext)
    {
    try
      {
      // The no-argument constructor loads or creates the JSON file, so file errors surface here.
      return new JsonDownloadRepository();
      }
    catch (Exception e)
      {
      // Runtime exceptions are rethrown as they are, and checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException)
        {
        throw (RuntimeException)e;
        }
      throw new CreationException(e);
      }
      }
    
    @Override   public Object get()
    {
    // Serves itself when used as a Supplier.
    return this;
      }
    
    @Override   public com.revrobotics.revui.app.download.db.json.JsonDownloadRepository get(CreationalContext creationalContext)
    {
    // Gives out the shared proxy, never a fresh repository, so all injection points reach the same
    // instance.
    return proxy();
      }
    
    @Override   public String getIdentifier()
    {
    return "45Dnc15MgdVrjCfOe1sVcGGwI50";
      }
    
    @Override   public java.util.Set getTypes()
    {
    return types;
      }
    
    @Override   public java.lang.Class getScope()
    {
    return ApplicationScoped.class;
      }
    
    /**
     * Together with priority 1, marks this implementation as the one chosen over a non-alternative
     * implementation of the interface.
     */
    @Override   public boolean isAlternative()
    {
    return true;
      }
    
    @Override   public boolean hasPriority()
    {
    return true;
      }
    
    @Override   public int getPriority()
    {
    return 1;
      }
    
    @Override   public java.lang.Class getBeanClass()
    {
    return JsonDownloadRepository.class;
      }
    
    @Override   public boolean isSuppressed()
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
    // Any InjectableBean with the same identifier is treated as equal, even if it is a different
    // object.
    return "45Dnc15MgdVrjCfOe1sVcGGwI50".equals(((InjectableBean)other).getIdentifier());
      }
    
    public int hashCode()
    {
    // Fixed hash, matching equality that depends only on the fixed identifier.
    return -443744651;
      }
    
    public String toString()
    {
    return Beans.toString(this);
      }
  }
