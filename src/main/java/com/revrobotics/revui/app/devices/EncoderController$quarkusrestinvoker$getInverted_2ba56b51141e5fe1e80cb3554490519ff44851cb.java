/*
 * Forwards an endpoint call to getInverted, casting parameters 0 and 1 to the descriptor String
 * and the UUID, and returns the boolean result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getInverted_2ba56b51141e5fe1e80cb3554490519ff44851cb implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getInverted((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
