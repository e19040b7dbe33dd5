/*
 * Adapts a call to the setpoint getter: casts the instance to A301Controller and the first two
 * parameters to String and UUID, and returns getSetpoint's double boxed.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getSetpoint_ffdb95cf328383250cc36b4f0a67f591934a62ae implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller) instance).getSetpoint((java.lang.String) parameters[0],
                (java.util.UUID) parameters[1]);
    }
}
