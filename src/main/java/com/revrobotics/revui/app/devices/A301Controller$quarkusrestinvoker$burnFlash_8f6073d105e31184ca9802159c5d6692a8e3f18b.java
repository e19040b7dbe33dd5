/*
 * Adapts a call to the burn-flash endpoint: casts the instance to A301Controller and the first two
 * parameters to String and UUID, calls burnFlash, and returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$burnFlash_8f6073d105e31184ca9802159c5d6692a8e3f18b implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((A301Controller)instance).burnFlash((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
        return null;
    }
}
