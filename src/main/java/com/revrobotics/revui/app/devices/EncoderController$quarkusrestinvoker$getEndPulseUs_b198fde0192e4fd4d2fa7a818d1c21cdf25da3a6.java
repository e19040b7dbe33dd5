/*
 * Forwards an endpoint call to getEndPulseUs, casting parameters 0 and 1 to the descriptor String
 * and the UUID, and returns the double result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getEndPulseUs_b198fde0192e4fd4d2fa7a818d1c21cdf25da3a6 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getEndPulseUs((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
