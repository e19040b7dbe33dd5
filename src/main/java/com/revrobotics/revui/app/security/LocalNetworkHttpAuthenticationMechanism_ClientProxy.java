/*
 * Stands in for the authentication mechanism wherever it is injected. It forwards each interface
 * call to the instance held in the application context, looking that instance up again on every
 * call. The constructor resolves the bean and its context from the running container by
 * identifier. bean is null only while the superclass constructor runs, before it is assigned here.
 * Calls made in that window run the superclass code on this object itself.
 */
package com.revrobotics.revui.app.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

public class LocalNetworkHttpAuthenticationMechanism_ClientProxy extends LocalNetworkHttpAuthenticationMechanism implements ClientProxy {

    final private InjectableBean bean;
    final private InjectableContext context;

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    private LocalNetworkHttpAuthenticationMechanism delegate() {
        // Each call asks the application context for the instance, and the context creates it on
        // first use, so the proxy itself holds no mechanism state.
        return (LocalNetworkHttpAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public Uni authenticate(RoutingContext param1, IdentityProviderManager param2)
    {
        return bean==null ? super.authenticate(param1,param2) :  delegate().authenticate(param1,param2);
    }

    @Override
    public Uni getChallenge(RoutingContext param1)
    {
        return bean==null ? super.getChallenge(param1) :  delegate().getChallenge(param1);
    }

    @Override
    public Uni getCredentialTransport(RoutingContext param1)
    {
        return bean==null ? super.getCredentialTransport(param1) :  delegate().getCredentialTransport(param1);
    }

    @Override
    public Set getCredentialTypes()
    {
        return bean==null ? super.getCredentialTypes() :  delegate().getCredentialTypes();
    }

    @Override
    public int getPriority()
    {
        // getPriority and sendChallenge are not declared in the mechanism class, but they are
        // forwarded too, so the interface's behaviour comes from the real instance.
        return bean==null ? super.getPriority() :  delegate().getPriority();
    }

    @Override
    public Uni sendChallenge(RoutingContext param1)
    {
        return bean==null ? super.sendChallenge(param1) :  delegate().sendChallenge(param1);
    }

    @Override
    public String toString()
    {
        // toString is forwarded so that logging the proxy describes the real instance.
        return bean==null ? super.toString() :  delegate().toString();
    }

    public LocalNetworkHttpAuthenticationMechanism_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, which is the application scope
        // here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

}
