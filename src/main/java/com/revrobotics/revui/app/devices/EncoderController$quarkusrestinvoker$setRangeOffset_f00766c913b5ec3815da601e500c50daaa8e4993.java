/*
 * Forwards to EncoderController.setRangeOffset with the first three parameters cast to String,
 * UUID and Float. Any exception from the controller propagates, and otherwise null is returned.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setRangeOffset_f00766c913b5ec3815da601e500c50daaa8e4993 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setRangeOffset(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Float) parameters[2]);
        return null; //we have to return null for void methods
    }
}
