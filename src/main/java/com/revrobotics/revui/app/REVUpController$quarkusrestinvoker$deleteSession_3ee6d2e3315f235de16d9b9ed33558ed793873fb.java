/*
 * Forwards a DELETE request to REVUpController.deleteSession with the session id from slot 0, and
 * returns null because that method has no result.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVUpController$quarkusrestinvoker$deleteSession_3ee6d2e3315f235de16d9b9ed33558ed793873fb implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((REVUpController) instance).deleteSession((Integer) parameters[0]);
        return null;
    }
}
