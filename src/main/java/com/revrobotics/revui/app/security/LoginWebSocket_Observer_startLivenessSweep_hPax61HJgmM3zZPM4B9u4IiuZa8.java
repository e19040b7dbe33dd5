/*
 * Links the startup event to LoginWebSocket.startLivenessSweep. The container calls notify with
 * each StartupEvent, and notify finds or creates the LoginWebSocket instance in the Singleton
 * context and passes it the event. The declaring bean is fetched through the supplier given to the
 * constructor only when an event arrives, while the observed type is loaded by name once, at
 * construction.
 */
package com.revrobotics.revui.app.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class LoginWebSocket_Observer_startLivenessSweep_hPax61HJgmM3zZPM4B9u4IiuZa8
  implements InjectableObserverMethod<Object>
{
  private final Type observedType;
  private final Supplier declaringProviderSupplier;
  
  public LoginWebSocket_Observer_startLivenessSweep_hPax61HJgmM3zZPM4B9u4IiuZa8(Supplier declaringProviderSupplier)
  {
    try
    {
      this.declaringProviderSupplier = declaringProviderSupplier;
      
      // The class is loaded without being initialized, through the context class loader; a load
      // failure such as ClassNotFoundException is rethrown unchecked by sneakyThrow.
      this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public Type getObservedType()
  {
    return this.observedType;
  }
  
  public Class getBeanClass()
  {
    return LoginWebSocket.class;
  }
  
  public String getDeclaringBeanIdentifier()
  {
    return "2iZvHP0l3V1sUwwC4F16CS37uwI";
  }
  
  public String toString()
  {
    return "Observer [method=com.revrobotics.revui.app.security.LoginWebSocket#startLivenessSweep(io.quarkus.runtime.StartupEvent)]";
  }
  
  public void notify(EventContext arg1)
  {
    Contextual<Object> instance = (Contextual)this.declaringProviderSupplier.get();
    Context context = Arc.requireContainer().getActiveContext(Singleton.class);
    // With no active Singleton context the event is dropped silently and the sweep is not started.
    if (context == null) {
      return;
    }
    Object instanceHandle = context.get(instance);
    // A fresh creational context is used only when the context holds no instance yet, so repeated
    // events reach the same bean.
    if (instanceHandle == null) {
      instanceHandle = context.get(instance, new CreationalContextImpl(instance));
    }
    Object eventArg = arg1.getEvent();
    
    ((LoginWebSocket)instanceHandle).startLivenessSweep((StartupEvent)eventArg);
  }
  
  /**
   * Rethrows the throwable unchanged, checked or not, by casting it to the inferred type
   * parameter; the return type lets callers write throw sneakyThrow(e) so that the statement ends
   * the path.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e)
    throws T
  {
    throw (T) e;
  }
}
