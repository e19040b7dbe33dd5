/*
 * Stands in for SystemNetworkSettings where the bean is injected. Each forwarded call looks up the
 * current application-scoped instance and runs there, so all callers share that one instance. Only
 * logOnStartup and toString are forwarded, because static methods cannot be overridden and run
 * directly.
 */
package com.revrobotics.revui.app.net;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class SystemNetworkSettings_ClientProxy extends SystemNetworkSettings implements ClientProxy {
  private final InjectableBean bean;
  private final InjectableContext context;

  public SystemNetworkSettings_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanIdentifier);
    this.bean = bean;
    // Uses the first context registered for the bean's scope. The constructor needs a running
    // container that knows this identifier.
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private SystemNetworkSettings arc$delegate() {
    return (SystemNetworkSettings)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
  }

  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public void logOnStartup(StartupEvent event) {
    if (this.bean == null) {
      super.logOnStartup(event);
      return;
    }

    this.arc$delegate().logOnStartup(event);
  }

  public String toString() {
    if (this.bean == null) {
      return super.toString();
    }

    return this.arc$delegate().toString();
  }
}
