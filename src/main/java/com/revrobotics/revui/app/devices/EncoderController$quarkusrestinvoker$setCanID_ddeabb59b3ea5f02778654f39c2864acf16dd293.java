/*
 * Unlike the void setters, returns whatever EncoderController.setCanID produces for the String,
 * UUID and Integer found at parameter positions 0, 1 and 2.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$setCanID_ddeabb59b3ea5f02778654f39c2864acf16dd293 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.devices.EncoderController) instance).setCanID(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1], (java.lang.Integer) parameters[2]);
    }
}
