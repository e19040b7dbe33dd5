/*
 * Forwards a generic endpoint invocation to EncoderController.getVersion by casting parameters 0
 * and 1 to String and UUID; a value of any other type fails with ClassCastException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getVersion_9ebcaf6a9d2be31f208537f0730c6bde80e14b52 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.devices.EncoderController) instance).getVersion(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
