/*
 * Client proxy for the SecurityIdentityProxy bean: it extends SecurityIdentityProxy and forwards
 * every overridden SecurityIdentity method, toString included, to this bean's instance in the
 * request context. It is set up like SecurityIdentityAssociation_ClientProxy: it finds the bean by
 * identifier, keeps the first context for the bean's scope and resolves the target on each call.
 * As a result, a reference kept longer than one request still reads the identity of whichever
 * request is active.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.credential.Credential;
import io.smallrye.mutiny.Uni;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public SecurityIdentityProxy_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Only the first context for the request scope is used; since bean is never null
        // afterward, the bean == null branches below run only during superclass construction.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SecurityIdentityProxy arc$delegate() {
        // The lookup happens per call, so two calls made in different requests reach different
        // instances.
        return (SecurityIdentityProxy) ClientProxies.getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni checkPermission(String string) {
        // Both checkPermission forms return the delegate's Uni as it is; the proxy adds no
        // subscription or caching.
        return (bean == null) ? super.checkPermission(string) : arc$delegate().checkPermission(string);
    }

    public Uni checkPermission(Permission permission) {
        return (bean == null) ? super.checkPermission(permission) : arc$delegate().checkPermission(permission);
    }

    public boolean checkPermissionBlocking(String string) {
        // The blocking forms forward directly and return whatever the request's instance computes.
        return (bean == null) ? super.checkPermissionBlocking(string) : arc$delegate().checkPermissionBlocking(string);
    }

    public boolean checkPermissionBlocking(Permission permission) {
        return (bean == null) ? super.checkPermissionBlocking(permission) : arc$delegate().checkPermissionBlocking(permission);
    }

    public Object getAttribute(String string) {
        // Attribute and credential lookups pass their argument through unchanged.
        return (bean == null) ? super.getAttribute(string) : arc$delegate().getAttribute(string);
    }

    public Map getAttributes() {
        return (bean == null) ? super.getAttributes() : arc$delegate().getAttributes();
    }

    public Credential getCredential(Class cls) {
        return (bean == null) ? super.getCredential(cls) : arc$delegate().getCredential(cls);
    }

    public Set getCredentials() {
        return (bean == null) ? super.getCredentials() : arc$delegate().getCredentials();
    }

    public Set getPermissions() {
        return (bean == null) ? super.getPermissions() : arc$delegate().getPermissions();
    }

    public Principal getPrincipal() {
        // Each call resolves the delegate again, so the principal comes from the identity of the
        // current request.
        return (bean == null) ? super.getPrincipal() : arc$delegate().getPrincipal();
    }

    public Principal getPrincipal(Class cls) {
        return (bean == null) ? super.getPrincipal(cls) : arc$delegate().getPrincipal(cls);
    }

    public Set getRoles() {
        return (bean == null) ? super.getRoles() : arc$delegate().getRoles();
    }

    public boolean hasRole(String string) {
        return (bean == null) ? super.hasRole(string) : arc$delegate().hasRole(string);
    }

    public boolean isAnonymous() {
        // Forwards like the other methods; no result is kept between calls.
        return (bean == null) ? super.isAnonymous() : arc$delegate().isAnonymous();
    }

    public String toString() {
        // Once bean is set, this describes the request's instance, not the proxy.
        return (bean == null) ? super.toString() : arc$delegate().toString();
    }

}
