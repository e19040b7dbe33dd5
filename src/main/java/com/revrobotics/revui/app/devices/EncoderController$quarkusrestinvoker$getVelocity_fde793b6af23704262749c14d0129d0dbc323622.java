/*
 * Adapts the REST layer's generic invoke call to EncoderController.getVelocity by casting the
 * first two parameters to String and UUID, and returns the controller's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getVelocity_fde793b6af23704262749c14d0129d0dbc323622 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.devices.EncoderController) instance).getVelocity(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
