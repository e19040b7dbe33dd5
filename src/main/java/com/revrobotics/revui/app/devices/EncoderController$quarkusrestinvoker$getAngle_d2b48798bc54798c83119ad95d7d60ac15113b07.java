/*
 * Forwards an endpoint call to getAngle, casting parameters 0 and 1 to the descriptor String and
 * the UUID, and returns the double result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getAngle_d2b48798bc54798c83119ad95d7d60ac15113b07 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getAngle((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
