/*
 * Adapts a call to the gearbox getter: casts the instance to A301Controller and the first two
 * parameters to String and UUID, and returns getGearbox's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getGearbox_341f6ba2b72fa95108aba62a4e3c678423f4b2cb implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller) instance).getGearbox((java.lang.String) parameters[0],
                (java.util.UUID) parameters[1]);
    }
}
