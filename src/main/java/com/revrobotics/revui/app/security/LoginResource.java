/*
 * Answers GET /v1/login/is-leader with true only when the request's token maps to the LEADER role
 * in the shared session registry.
 */
package com.revrobotics.revui.app.security;

import jakarta.inject.Inject;
import jakarta.ws.rs.CookieParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.Path;

@Path("/v1/login/")
public class LoginResource {

    @Inject
    TokenSessionRegistry sessionRegistry;

    @GET
    @Path("/is-leader")
    public boolean checkToken(@CookieParam("REVUI-Auth") String cookieToken, @HeaderParam("Authorization") String headerToken) {
        // Both the header value and the cookie value go to TokenExtractor.resolve. A missing
        // token, any other role, or a null role gives false.
        String token = TokenExtractor.resolve(headerToken, cookieToken);
        if (token == null) {
            return false;
        } else {
            return "LEADER".equals(sessionRegistry.getRoleForToken(token));
        }
    }
    

}
