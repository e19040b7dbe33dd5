/*
 * Invokes EncoderController.setAbsoluteOffset with the parameters cast to String, UUID and Float.
 * The array order must match this order, because each slot is cast by its position.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setAbsoluteOffset_db087d682f6b5f5504dd713af7ccc02fd21db69b implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setAbsoluteOffset(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Float) parameters[2]);
        return null; //we have to return null for void methods
    }
}
