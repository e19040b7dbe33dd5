/*
 * Stands in for the application-scoped IdentityProviderManager bean. The constructor resolves the
 * bean and its scope context once from the container by the given id. After that, every call,
 * including toString, fetches the current contextual instance through ClientProxies and forwards
 * to it. Injection points therefore keep one proxy object while the instance behind it is looked
 * up on each call.
 */
package io.quarkus.security.identity;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy
        implements IdentityProviderManager, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_iCfUgO37qpU1xDlsuVvB3gyIyos_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Takes the first context registered for the bean's scope and keeps it for every later
        // lookup.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     *
     * @return the contextual instance
     */
    private IdentityProviderManager arc$delegate() {
        // Asks the scope context for the instance on each call; the proxy has no field holding the
        // instance itself.
        return (IdentityProviderManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Uni authenticate(AuthenticationRequest request) {
        return arc$delegate().authenticate(request);
    }

    @Override
    public io.quarkus.security.identity.SecurityIdentity authenticateBlocking(
            io.quarkus.security.identity.request.AuthenticationRequest request) {
        return arc$delegate().authenticateBlocking(request);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }

    /**
     * Implements {@link ClientProxy#arc_contextualInstance()}.
     *
     * @return the contextual instance
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Implements {@link ClientProxy#arc_bean()}.
     *
     * @return the contextual instance bean
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }
}
