/*
 * A request-scoped default CurrentIdentityAssociation that gives the inherited association logic
 * an injected IdentityProviderManager.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.DefaultBean;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AbstractSecurityIdentityAssociation;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

@DefaultBean
@RequestScoped
public class SecurityIdentityAssociation extends AbstractSecurityIdentityAssociation {

    /**
     * Package-visible, so the bean class in this package can assign it directly during creation.
     */
    @Inject
    IdentityProviderManager identityProviderManager;

    @Override
    protected IdentityProviderManager getIdentityProviderManager() {
        return identityProviderManager;
    }

}
