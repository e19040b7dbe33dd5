/*
 * Dispatches to EncoderController.setEndPulseUs with the parameters cast by position to String,
 * UUID and Float. It returns null once the setter completes, since the setter yields no value.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setEndPulseUs_bd724f31cb63b6e081134535be683edb999363ef implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setEndPulseUs(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Float) parameters[2]);
        return null; //we have to return null for void methods
    }
}
