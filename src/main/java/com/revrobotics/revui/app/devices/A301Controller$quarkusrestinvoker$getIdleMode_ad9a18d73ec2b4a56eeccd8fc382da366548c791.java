/*
 * Adapts a call to the idle-mode getter: casts the first three parameters to String, UUID and
 * Integer, the last unboxed to int, so a null third parameter throws NullPointerException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getIdleMode_ad9a18d73ec2b4a56eeccd8fc382da366548c791 implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getIdleMode((java.lang.String)parameters[0],
(java.util.UUID)parameters[1],
(java.lang.Integer)parameters[2]);
    }
}
