/*
 * Stands in for the request-scoped WebSocketSecurityIdentityAssociation: each overridden method
 * looks up the instance held by the bean's scope context at call time and forwards to it, so one
 * proxy can serve every request. The constructor resolves the bean and the first context
 * registered for its scope, both by the identifier it is given.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

public class WebSocketSecurityIdentityAssociation_ClientProxy extends WebSocketSecurityIdentityAssociation implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public WebSocketSecurityIdentityAssociation_ClientProxy(String identifier) {
    // The superclass is built with null and false, so its own state is used only in the bean ==
    // null branches below.
    super(null, false);
    ArcContainer container = Arc.requireContainer();
    InjectableBean selectedBean = container.bean(identifier);
    bean = selectedBean;
    // Takes the first context registered for the bean's scope; a bean not found by identifier
    // would fail here with NullPointerException on getScope.
    InjectableContext selectedContext = (InjectableContext) container.getContexts(selectedBean.getScope()).get(0);
    context = selectedContext;
  }

  private WebSocketSecurityIdentityAssociation arc$delegate(){
    // The delegate is resolved on every call and never cached, so each call reaches the instance
    // of whichever context is active.
    return (WebSocketSecurityIdentityAssociation) ClientProxies.getSingleContextDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public Uni getDeferredIdentity() {
    // bean is null only while the superclass constructor is still running, before this field is
    // assigned; calls made then go to the superclass's own implementation.
    return bean == null ? super.getDeferredIdentity() : arc$delegate().getDeferredIdentity();
  }

  @Override
  public SecurityIdentity getIdentity() {
    return bean == null ? super.getIdentity() : arc$delegate().getIdentity();
  }

  @Override
  public void setIdentity(SecurityIdentity securityIdentity) {
    if (bean == null) {
      super.setIdentity(securityIdentity);
    } else {
      arc$delegate().setIdentity(securityIdentity);
    }
  }

  @Override
  public void setIdentity(Uni identityUni) {
    if (bean == null) {
      super.setIdentity(identityUni);
    } else {
      arc$delegate().setIdentity(identityUni);
    }
  }

  @Override
  public String toString() {
    return bean == null ? super.toString() : arc$delegate().toString();
  }
}
