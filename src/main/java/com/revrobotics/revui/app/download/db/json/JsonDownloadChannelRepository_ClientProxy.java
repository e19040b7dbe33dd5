/*
 * Stands in for the application-scoped JSON channel repository at injection points. It extends the
 * repository so it fits wherever one is expected, and it forwards every repository call, and
 * toString, to the real instance held in the application context. Because it is a subclass,
 * building a proxy also runs the repository's no-argument constructor. That constructor loads the
 * JSON file into the proxy's own inherited map.
 */
package com.revrobotics.revui.app.download.db.json;

import com.revrobotics.revui.app.download.db.DownloadChannel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class JsonDownloadChannelRepository_ClientProxy extends JsonDownloadChannelRepository implements ClientProxy
  {
  private final InjectableBean bean;
  private final InjectableContext context;
  
  /**
   * Resolves the bean by identifier and takes the first context registered for the bean's scope.
   */
  public JsonDownloadChannelRepository_ClientProxy(String identifier)
    {
    ArcContainer container = Arc.requireContainer();
    bean = container.bean(identifier);
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

  /**
   * Looked up on every call, so the proxy keeps no reference of its own to the real instance.
   */
  private JsonDownloadChannelRepository delegate()
    {
    return (JsonDownloadChannelRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    
  public Object arc_contextualInstance()
    {
    return delegate();
    }
  
  public InjectableBean arc_bean()
    {
    return bean;
    }
  
  public void deleteChannel(DownloadChannel channel)
    {
    // With no bean, the call runs on the proxy's inherited state instead of being forwarded; the
    // same fallback guards every method below.
    if (bean == null)
      {
      super.deleteChannel(channel);
      return;
      }
    delegate().deleteChannel(channel);
    }
  
  public void doWithTransaction(Runnable runnable)
    {
    if (bean == null)
      {
      super.doWithTransaction(runnable);
      return;
      }
    // Forwarding means the flush inside doWithTransaction runs on the real instance's map.
    delegate().doWithTransaction(runnable);
    }
  
  public List findAllChannels()
    {
    if (bean == null)
      {
      return super.findAllChannels();
      }
    return delegate().findAllChannels();
    }
  
  public DownloadChannel findByCode(String code)
    {
    if (bean == null)
      {
      return super.findByCode(code);
      }
    return delegate().findByCode(code);
    }
  
  public DownloadChannel findChannel(String code)
    {
    if (bean == null)
      {
      return super.findChannel(code);
      }
    return delegate().findChannel(code);
    }
  
  public void flush()
    {
    if (bean == null)
      {
      super.flush();
      return;
      }
    delegate().flush();
    }
  
  public void persistChannel(DownloadChannel channel)
    {
    if (bean == null)
      {
      super.persistChannel(channel);
      return;
      }
    delegate().persistChannel(channel);
    }
  
  public String toString()
    {
    if (bean == null)
      {
      return super.toString();
      }
    return delegate().toString();
    }
  }
