/*
 * Forwards to REVUpController.getSessionStatus with the session id from slot 0, and returns its
 * record holding the status and the percentage.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVUpController$quarkusrestinvoker$getSessionStatus_7a6e960671c954de3171d3b1839e24004c14df73 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (((REVUpController) instance).getSessionStatus((Integer) parameters[0]));
    }
}
