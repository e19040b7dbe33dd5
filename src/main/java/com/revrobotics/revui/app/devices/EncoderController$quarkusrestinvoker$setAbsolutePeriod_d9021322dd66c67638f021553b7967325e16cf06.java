/*
 * Calls EncoderController.setAbsolutePeriod with a String, a UUID and a Float read from slots 0, 1
 * and 2. Because setAbsolutePeriod has no result, the invoker returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setAbsolutePeriod_d9021322dd66c67638f021553b7967325e16cf06 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setAbsolutePeriod(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Float) parameters[2]);
        return null; //we have to return null for void methods
    }
}
