/*
 * Adapts a call to the inverted getter: casts the instance to A301Controller and the first two
 * parameters to String and UUID, and returns getInverted's boolean boxed.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getInverted_2ba56b51141e5fe1e80cb3554490519ff44851cb implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getInverted((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
