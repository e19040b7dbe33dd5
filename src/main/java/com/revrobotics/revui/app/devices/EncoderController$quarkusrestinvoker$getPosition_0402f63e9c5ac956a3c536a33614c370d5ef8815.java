/*
 * Forwards an endpoint call to getPosition, casting parameters 0 and 1 to the descriptor String
 * and the UUID, and returns the double result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getPosition_0402f63e9c5ac956a3c536a33614c370d5ef8815 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getPosition((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
