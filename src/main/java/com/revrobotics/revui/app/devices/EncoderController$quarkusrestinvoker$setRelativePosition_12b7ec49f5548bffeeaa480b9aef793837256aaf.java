/*
 * Calls EncoderController.setRelativePosition with a String, a UUID and a Double. Unlike the
 * Float-valued setters, this slot must hold a Double, and null is returned when the call finishes.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setRelativePosition_12b7ec49f5548bffeeaa480b9aef793837256aaf implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setRelativePosition(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Double) parameters[2]);
        return null; //we have to return null for void methods
    }
}
