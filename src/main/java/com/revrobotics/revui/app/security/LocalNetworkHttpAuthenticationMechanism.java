/*
 * Authenticates HTTP requests by taking a token from the request, looking up its role in the
 * shared TokenSessionRegistry, and building a security identity whose principal name and only role
 * are both that role. A request with no token, or with a token the registry maps to no role, gets
 * an empty result, so this mechanism supplies no identity rather than rejecting the request. A
 * challenge is a bare 401. The credential transport is reported as an Authorization bearer header.
 */
package com.revrobotics.revui.app.security;

import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Set;

@ApplicationScoped
public class LocalNetworkHttpAuthenticationMechanism implements HttpAuthenticationMechanism{

    @Inject
    TokenSessionRegistry sessionRegistry;

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        // A null token means the request carried nothing this mechanism can use.
        String token = TokenExtractor.extract(context.request());
        if (token == null) {
            return Uni.createFrom().nullItem();
        } else {
            String assignedRole = sessionRegistry.getRoleForToken(token);
            // A null role means the registry doesn't recognise the token, so the request is
            // handled the same way as one with no token.
            if (assignedRole == null) {
                return Uni.createFrom().nullItem();
            }

            // The principal name and the role are the same string. For example, a token mapped to
            // LEADER gives principal LEADER with role LEADER, so all holders of one role share one
            // principal name.
            QuarkusSecurityIdentity.Builder identityBuilder = QuarkusSecurityIdentity.builder()
                .setPrincipal(new QuarkusPrincipal(assignedRole))
                .addRole(assignedRole);
            return Uni.createFrom().item(identityBuilder.build());
        }
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        // The status is 401, with a null challenge header name and content.
        return Uni.createFrom().item(new ChallengeData(401, null, null));
    }

    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        // The set is empty because authenticate builds the identity itself and never calls the
        // identity provider manager.
        return Collections.emptySet();
    }

    @Override
    public Uni<HttpCredentialTransport> getCredentialTransport(RoutingContext context) {
        HttpCredentialTransport item = new HttpCredentialTransport(HttpCredentialTransport.Type.AUTHORIZATION, "bearer");
        return Uni.createFrom().item(item);
    }
}
