/*
 * Hands the String, UUID and Integer at parameter positions 0 to 2 to
 * EncoderController.setAverageDepth. A mismatched type in any slot throws ClassCastException
 * before the controller runs.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setAverageDepth_9824ecf2573a8c05a56b04eb07a1e1c2d47e49d4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setAverageDepth(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Integer) parameters[2]);
        return null; //we have to return null for void methods
    }
}
