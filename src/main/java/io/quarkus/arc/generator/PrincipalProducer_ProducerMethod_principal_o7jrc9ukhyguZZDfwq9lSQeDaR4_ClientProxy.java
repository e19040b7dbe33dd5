/*
 * Implements Principal by forwarding each call to the current contextual instance of one bean. The
 * constructor looks up the bean by identifier and takes the first context registered for its
 * scope. Each forwarded call resolves the delegate again through
 * ClientProxies.getSingleContextDelegate, so the instance is not cached in the proxy.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;

import javax.security.auth.Subject;

/**
 * Client proxy for the bean produced by <code>PrincipalProducer.principal</code>.
 */
public class PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy implements Principal,
        ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public PrincipalProducer_ProducerMethod_principal_o7jrc9ukhyguZZDfwq9lSQeDaR4_ClientProxy(String
            arcContainerId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(arcContainerId);
        // Only the first context for the scope is kept, which assumes at least one is registered.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Principal arc$delegate() {
        return (Principal) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * equals, hashCode and toString are forwarded too, so the proxy compares, hashes and prints as
     * the underlying instance does.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        return arc$delegate().equals(other);
    }

    @Override
    public java.lang.String getName() {
        return arc$delegate().getName();
    }

    @Override
    public int hashCode() {
        return arc$delegate().hashCode();
    }

    @Override
    public boolean implies(Subject subject) {
        return arc$delegate().implies(subject);
    }

    @Override
    public java.lang.String toString() {
        return arc$delegate().toString();
    }
}
