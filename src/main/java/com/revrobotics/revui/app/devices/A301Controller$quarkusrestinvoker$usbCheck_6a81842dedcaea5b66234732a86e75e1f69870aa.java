/*
 * Adapts an untyped call to usbCheck, casting the target and its two parameters to String and
 * UUID, and returns usbCheck's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$usbCheck_6a81842dedcaea5b66234732a86e75e1f69870aa
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((A301Controller) instance).usbCheck((String) parameters[0],
                (UUID) parameters[1]);
    }
}
