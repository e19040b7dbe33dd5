/*
 * Adapts a call to the hardware-version getter: casts the instance to A301Controller and the first
 * two parameters to String and UUID, and returns getHardwareVersion's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getHardwareVersion_a2ef037f41806fdb869108d61e7d8b7b06659048 implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getHardwareVersion((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
