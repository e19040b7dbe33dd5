/*
 * Adapts a call to the continuous-input getter: casts the instance to A301Controller and the first
 * two parameters to String and UUID, and returns getIsContinuous's boolean boxed.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getIsContinuous_fcf7573378b0fed45b4acba3e3717d55e0dd8acf implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getIsContinuous((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
