/*
 * Adapts a call to the firmware-version getter: casts the instance to A301Controller and the first
 * two parameters to String and UUID, and returns getVersion's result unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getVersion_2a54796400c764f0360f9866345fcab99c6ad51e implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller) instance).getVersion((java.lang.String) parameters[0],
                (java.util.UUID) parameters[1]);
    }
}
