/*
 * Connects the endpoint interface to EncoderController.identify, using a String and a UUID taken
 * by position from the parameter array, and returns null once identify completes without throwing.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).identify(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
        return null; //we have to return null for void methods
    }
}
