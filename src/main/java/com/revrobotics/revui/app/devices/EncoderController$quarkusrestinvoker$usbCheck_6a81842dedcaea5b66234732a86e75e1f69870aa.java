/*
 * Returns the result of EncoderController.usbCheck, which is called with the String at parameter
 * index 0 and the UUID at parameter index 1.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$usbCheck_6a81842dedcaea5b66234732a86e75e1f69870aa implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.devices.EncoderController) instance).usbCheck(
                (java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
