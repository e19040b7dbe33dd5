/*
 * Forwards an endpoint call to getRangeOffset, casting parameters 0 and 1 to the descriptor String
 * and the UUID, and returns the double result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getRangeOffset_015018b865465ebcc00f404626199526f0b9962f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getRangeOffset((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
