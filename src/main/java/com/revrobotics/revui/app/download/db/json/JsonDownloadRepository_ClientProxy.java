/*
 * Takes the place of the application-scoped JSON download repository wherever it is injected. It
 * subclasses the repository and forwards each repository method, plus toString, to the real
 * instance kept in the application context, so all callers share one download map. Constructing a
 * proxy also runs the repository's no-argument constructor, which reads the JSON file into the
 * proxy's own inherited map. Forwarded calls never use that inherited map.
 */
package com.revrobotics.revui.app.download.db.json;

import com.revrobotics.revui.app.download.db.DownloadModel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class JsonDownloadRepository_ClientProxy extends JsonDownloadRepository implements ClientProxy
  {
  private final InjectableBean bean;
  private final InjectableContext context;
  
  /**
   * Looks the bean up by identifier, then keeps the first context registered for its scope.
   */
  public JsonDownloadRepository_ClientProxy(String identifier)
    {
    ArcContainer container = Arc.requireContainer();
    bean = container.bean(identifier);
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

  /**
   * Resolved on every call rather than cached, so the proxy keeps no reference to the real
   * instance.
   */
  private JsonDownloadRepository delegate()
    {
    return (JsonDownloadRepository) ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    
  public Object arc_contextualInstance()
     {
    return delegate();
     }
   
  public InjectableBean arc_bean()
    {
    return bean;
     }
  
  public long deleteAllDownloads()
    {
    // Without a bean, the call falls back to the proxy's inherited state instead of forwarding;
    // every method below uses the same fallback.
    if (bean == null)
      {
      return super.deleteAllDownloads();
      }
    // The count returned is the real instance's size before clearing.
    return delegate().deleteAllDownloads();
     }
   
  public void deleteDownload(DownloadModel model) 
    {
    if (bean == null)
      {
      super.deleteDownload(model);
      return;
      }
    delegate().deleteDownload(model);
    }
    
  public void doWithTransaction(Runnable runnable)
    {
    if (bean == null)
      {
      super.doWithTransaction(runnable);
      return;
      } 
      // Forwarding means the flush after the runnable writes the real instance's downloads.
      delegate().doWithTransaction(runnable);
    }
    
  public List findAllDownloads()
    {
    if (bean == null)
      {
      return super.findAllDownloads();
      }
    return delegate().findAllDownloads();
     }
   
  /**
   * Keeps the primitive long parameter, so callers cannot pass null here.
   */
  public DownloadModel findById(long id)
    {
    if (bean == null)
      {
      return super.findById(id);
      }
    return delegate().findById(id);
     }
    
  public List findDownloadsContainingChannelCode(String code)
    {
    if (bean == null)
      {
      return super.findDownloadsContainingChannelCode(code);
      }
      return delegate().findDownloadsContainingChannelCode(code);
    }
    
  public List findPrereleasesWithoutChannel()
    {
    if (bean == null)
      {
      return super.findPrereleasesWithoutChannel();
      }
      return delegate().findPrereleasesWithoutChannel();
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
    
  public void persistDownloadModel(DownloadModel model)
    {
    if (bean == null)
      {
      super.persistDownloadModel(model);
      return;
      }
      delegate().persistDownloadModel(model);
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
