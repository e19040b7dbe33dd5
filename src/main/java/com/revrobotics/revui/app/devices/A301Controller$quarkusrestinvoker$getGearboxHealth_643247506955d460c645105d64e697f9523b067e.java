/*
 * Adapts a call to the gearbox-health getter: casts the instance to A301Controller and the first
 * two parameters to String and UUID, and returns getGearboxHealth's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getGearboxHealth_643247506955d460c645105d64e697f9523b067e implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getGearboxHealth((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
