/*
 * Passes a String, a UUID and an Integer from the parameter array, in that order, to
 * EncoderController.setAbsoluteAverageDepth. The array must hold at least three entries or
 * indexing fails, and the Integer is handed over as the boxed object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setAbsoluteAverageDepth_a2f804c9b0319b83ad4844e20a0b700aa67dfa58 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance)
                .setAbsoluteAverageDepth(
                        (java.lang.String) parameters[0], (java.util.UUID) parameters[1],
                        (java.lang.Integer) parameters[2]);
        return null; //we have to return null for void methods
    }
}
