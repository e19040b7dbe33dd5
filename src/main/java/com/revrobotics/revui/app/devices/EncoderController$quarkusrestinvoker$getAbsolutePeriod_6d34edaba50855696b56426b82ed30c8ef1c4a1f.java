/*
 * Forwards an endpoint call to getAbsolutePeriod, casting parameters 0 and 1 to the descriptor
 * String and the UUID, and returns the double result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getAbsolutePeriod_6d34edaba50855696b56426b82ed30c8ef1c4a1f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getAbsolutePeriod((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
