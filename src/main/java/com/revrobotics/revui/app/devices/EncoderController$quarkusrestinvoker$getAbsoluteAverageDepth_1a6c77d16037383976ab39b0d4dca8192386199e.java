/*
 * Forwards an endpoint call to getAbsoluteAverageDepth, casting parameters 0 and 1 to the
 * descriptor String and the UUID, and returns the int result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getAbsoluteAverageDepth_1a6c77d16037383976ab39b0d4dca8192386199e implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getAbsoluteAverageDepth((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
