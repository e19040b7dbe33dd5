/*
 * Forwards an endpoint call to getStatusFramePeriod with three arguments; the third is cast to
 * Integer and unboxed into the int frame, so a null there throws NullPointerException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getStatusFramePeriod_919a5590712e5f4cadf1a27451d6cc6e4dcb0f88 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getStatusFramePeriod((java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Integer) parameters[2]);
    }
}
