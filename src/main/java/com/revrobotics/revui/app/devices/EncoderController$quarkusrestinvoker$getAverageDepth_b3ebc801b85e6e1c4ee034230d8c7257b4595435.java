/*
 * Forwards an endpoint call to getAverageDepth, casting parameters 0 and 1 to the descriptor
 * String and the UUID, and returns the int result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getAverageDepth_b3ebc801b85e6e1c4ee034230d8c7257b4595435 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getAverageDepth((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
