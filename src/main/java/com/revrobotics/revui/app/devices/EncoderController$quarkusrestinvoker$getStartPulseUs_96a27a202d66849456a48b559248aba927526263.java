/*
 * Forwards an endpoint call to getStartPulseUs, casting parameters 0 and 1 to the descriptor
 * String and the UUID, and returns the double result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getStartPulseUs_96a27a202d66849456a48b559248aba927526263 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getStartPulseUs((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
