/*
 * Sends the String, UUID and Boolean held at indices 0, 1 and 2 of the parameter array to
 * EncoderController.setInverted, and returns null after the call completes.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setInverted_28b0da0bad7e3293976a1acc0538f0ad7924165b implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setInverted(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Boolean) parameters[2]);
        return null; //we have to return null for void methods
    }
}
