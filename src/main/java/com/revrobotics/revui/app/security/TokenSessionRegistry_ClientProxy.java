/*
 * Stands in for TokenSessionRegistry wherever it is injected. Each public method fetches the
 * current application-scoped instance from the stored context and forwards the call to it. The
 * bean and its context are resolved once, at construction, from the bean identifier. When bean is
 * null, a method runs on the proxy's own inherited TokenSessionRegistry fields instead of
 * forwarding.
 */
package com.revrobotics.revui.app.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TokenSessionRegistry_ClientProxy
  extends TokenSessionRegistry
  implements ClientProxy
{
  private final InjectableBean bean;
  private final InjectableContext context;
  
  public TokenSessionRegistry_ClientProxy(String beanId)
  {
    ArcContainer container = Arc.requireContainer();
    InjectableBean localBean = container.bean(beanId);
    this.bean = localBean;
    // container.bean(beanId) must find the bean, since getScope is called on it at once; the first
    // context registered for that scope is used.
    this.context = ((InjectableContext)container.getContexts(localBean.getScope()).get(0));
  }
  
  private TokenSessionRegistry delegate()
  {
    // The instance is resolved on every call and never cached, so the proxy follows whatever
    // instance the context holds at that moment.
    return (TokenSessionRegistry)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
  }
  
  public Object arc_contextualInstance()
  {
    return delegate();
  }
  
  public InjectableBean arc_bean()
  {
    return this.bean;
  }
  
  public String generateToken(boolean wantLeader)
  {
    // Each method below follows the same pattern: it uses the inherited fields when bean is null
    // and otherwise forwards to delegate().
    return this.bean == null ? super.generateToken(wantLeader) : delegate().generateToken(wantLeader);
  }
  
  public String getRoleForToken(String token)
  {
    return this.bean == null ? super.getRoleForToken(token) : delegate().getRoleForToken(token);
  }
  
  public void invalidateToken(String token)
  {
    if (this.bean == null) {
      super.invalidateToken(token);
    } else {
      delegate().invalidateToken(token);
    }
  }
  
  public void onlyForTestingOpenToken(String token)
  {
    if (this.bean == null) {
      super.onlyForTestingOpenToken(token);
    } else {
      delegate().onlyForTestingOpenToken(token);
    }
  }
  
  public boolean promoteToLeader(String token)
  {
    return this.bean == null ? super.promoteToLeader(token) : delegate().promoteToLeader(token);
  }
  
  public boolean releaseLeader(String token)
  {
    return this.bean == null ? super.releaseLeader(token) : delegate().releaseLeader(token);
  }
  
  public String toString()
  {
    // toString is forwarded too, so it returns the real instance's text when bean is set.
    return this.bean == null ? super.toString() : delegate().toString();
  }
}
