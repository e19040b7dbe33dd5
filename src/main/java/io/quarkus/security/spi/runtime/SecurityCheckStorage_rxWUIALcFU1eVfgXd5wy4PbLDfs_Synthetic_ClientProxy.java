/*
 * Implements SecurityCheckStorage by forwarding each call to the contextual instance of the bean
 * named by the identifier given at construction. The bean and the first context registered for its
 * scope are resolved once, in the constructor. The delegate is fetched anew on every call through
 * ClientProxies, so the real storage is obtained only when a method is actually called.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Method;

public class SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy implements SecurityCheckStorage,ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;
    public SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }
    private SecurityCheckStorage arc$delegate() {
        // Called by each forwarding method, so the proxy keeps no reference to the instance
        // between calls.
        return (SecurityCheckStorage)ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    @Override()
    public Object arc_contextualInstance() {
        return arc$delegate();
    }
    @Override()
    public InjectableBean arc_bean() {
        return bean;
    }
    @Override()
    public SecurityCheck getDefaultSecurityCheck() {
        return arc$delegate().getDefaultSecurityCheck();
    }
    @Override()
    public SecurityCheck getSecurityCheck(MethodDescription methodDescriptor) {
        // Both getSecurityCheck overloads pass their argument to the delegate unchanged.
        return arc$delegate().getSecurityCheck(methodDescriptor);
    }
    @Override()
    public SecurityCheck getSecurityCheck(Method method) {
        return arc$delegate().getSecurityCheck(method);
    }
    @Override()
    public String toString() {
        // Returns the delegate's text, not a description of the proxy.
        return arc$delegate().toString();
    }
}
