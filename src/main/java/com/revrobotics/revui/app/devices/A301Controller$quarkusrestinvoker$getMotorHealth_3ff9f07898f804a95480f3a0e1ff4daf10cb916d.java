/*
 * Adapts a call to the motor-health getter: casts the instance to A301Controller and the first two
 * parameters to String and UUID, and returns getMotorHealth's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getMotorHealth_3ff9f07898f804a95480f3a0e1ff4daf10cb916d implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getMotorHealth((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
