/*
 * Subclasses VertxBlockingSecurityExecutor and forwards executeBlocking and toString to the
 * current contextual instance, which it looks up through the scope's context on every call. The
 * constructor binds the bean by identifier and takes the first context registered for the bean's
 * scope.
 */
package io.quarkus.vertx.core.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.function.Supplier;

public class VertxBlockingSecurityExecutor_ClientProxy extends VertxBlockingSecurityExecutor implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VertxBlockingSecurityExecutor_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private VertxBlockingSecurityExecutor arc$delegate() {
        return (VertxBlockingSecurityExecutor) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public Uni executeBlocking(Supplier supplier) {
        // bean is null only while the superclass constructor is running, before this constructor
        // assigns the field. Calls made during that time fall back to the inherited code.
        return this.bean == null ? super.executeBlocking(supplier) : this.arc$delegate().executeBlocking(supplier);
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }
}
