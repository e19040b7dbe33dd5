/*
 * Stands in for the BlockingSecurityExecutor bean that the constructor looks up by identifier, and
 * forwards every call to that bean's current contextual instance. The bean and the first context
 * registered for its scope are fixed at construction. Each call fetches the delegate again through
 * ClientProxies, so the proxy itself never holds an instance.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.function.Supplier;

public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy implements BlockingSecurityExecutor,ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;
    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_KgxzA78J9QD_kbWjaGmteD55sBA_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanIdentifier);
        this.bean = bean;
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }
    private BlockingSecurityExecutor arc$delegate() {
        return (BlockingSecurityExecutor)ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public Uni executeBlocking(Supplier action) {
        // The delegate is fetched on each call, so this always reaches the instance the context
        // currently holds.
        return arc$delegate().executeBlocking(action);
    }
    @Override()
    public String toString() {
        // Returns the delegate's text, not a description of the proxy.
        return arc$delegate().toString();
    }
}
