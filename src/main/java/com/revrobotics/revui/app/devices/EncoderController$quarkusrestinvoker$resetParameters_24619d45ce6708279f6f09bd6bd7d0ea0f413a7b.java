/*
 * Routes an endpoint call to EncoderController.resetParameters with the String at index 0 and the
 * UUID at index 1, then returns null after the controller call finishes without throwing.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$resetParameters_24619d45ce6708279f6f09bd6bd7d0ea0f413a7b implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).resetParameters(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
        return null; //we have to return null for void methods
    }
}
