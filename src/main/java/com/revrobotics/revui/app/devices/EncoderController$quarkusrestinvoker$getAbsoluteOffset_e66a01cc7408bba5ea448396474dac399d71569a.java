/*
 * Forwards an endpoint call to getAbsoluteOffset, casting parameters 0 and 1 to the descriptor
 * String and the UUID, and returns the float result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getAbsoluteOffset_e66a01cc7408bba5ea448396474dac399d71569a implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getAbsoluteOffset((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
