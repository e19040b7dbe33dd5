/*
 * Calls EncoderController.setStatusFramePeriod with four positional parameters: a String, a UUID
 * and two Integers at indices 2 and 3. These last two are passed in array order, so swapping them
 * in the array swaps them in the call.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setStatusFramePeriod_f87604d8f27a301725a49022b72895378165298f implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.devices.EncoderController) instance).setStatusFramePeriod(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Integer) parameters[2],
                (java.lang.Integer) parameters[3]);
        return null; //we have to return null for void methods
    }
}
