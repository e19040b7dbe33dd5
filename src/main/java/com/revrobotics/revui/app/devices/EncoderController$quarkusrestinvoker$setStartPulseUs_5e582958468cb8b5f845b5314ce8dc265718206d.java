/*
 * Relays a String, a UUID and a Float from parameter slots 0 to 2 to
 * EncoderController.setStartPulseUs. A type in any slot that differs from these fails at the cast,
 * and a completed call returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setStartPulseUs_5e582958468cb8b5f845b5314ce8dc265718206d implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance)
                .setStartPulseUs(
                        (java.lang.String) parameters[0], (java.util.UUID) parameters[1],
                        (java.lang.Float) parameters[2]);
        return null; //we have to return null for void methods
    }
}
