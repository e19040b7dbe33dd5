/*
 * Stands in for SecurityIdentityAssociation at injection points and forwards each call to the
 * instance the request context holds at that moment. The constructor looks up the bean by
 * identifier and keeps the first context registered for its scope. arc$delegate resolves the
 * target again on every call, so one proxy object serves all requests.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public SecurityIdentityAssociation_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // bean.getScope() throws a NullPointerException if no bean has beanId, so once
        // construction finishes, bean is never null.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SecurityIdentityAssociation arc$delegate() {
        // Nothing is cached: each call asks the context, so the target follows the active request.
        return (SecurityIdentityAssociation) ClientProxies.getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni getDeferredIdentity() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // the field; calls made then use the inherited implementation on this object.
        return (bean == null) ? super.getDeferredIdentity() : arc$delegate().getDeferredIdentity();
    }

    public SecurityIdentity getIdentity() {
        return (bean == null) ? super.getIdentity() : arc$delegate().getIdentity();
    }

    public IdentityProviderManager getIdentityProviderManager() {
        return (bean == null) ? super.getIdentityProviderManager() : arc$delegate().getIdentityProviderManager();
    }

    /**
     * Setters are forwarded too, so an identity set through the proxy lands on the request's own
     * instance.
     */
    public void setIdentity(SecurityIdentity securityIdentity) {
        if (bean == null) {
            super.setIdentity(securityIdentity);
        } else {
            arc$delegate().setIdentity(securityIdentity);
        }
    }

    public void setIdentity(Uni uni) {
        if (bean == null) {
            super.setIdentity(uni);
        } else {
            arc$delegate().setIdentity(uni);
        }
    }

    public String toString() {
        return (bean == null) ? super.toString() : arc$delegate().toString();
    }

}
