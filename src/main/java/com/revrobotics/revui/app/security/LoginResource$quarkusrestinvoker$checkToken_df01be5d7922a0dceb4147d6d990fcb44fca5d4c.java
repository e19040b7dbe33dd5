/*
 * Adapts the REST layer's generic call to LoginResource.checkToken. It casts the instance and
 * passes parameters 0 and 1 as the cookie value and the header value, so their order must match
 * the method signature.
 */
package com.revrobotics.revui.app.security;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LoginResource$quarkusrestinvoker$checkToken_df01be5d7922a0dceb4147d6d990fcb44fca5d4c implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        LoginResource targetInstance = (LoginResource) instance;
        return targetInstance
                .checkToken((java.lang.String) parameters[0], (java.lang.String) parameters[1]);
    }
}
