/*
 * Adapts an untyped call to A301Controller.identify by casting the target and the first two
 * parameters to String and UUID, then always returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).identify((String) parameters[0],
                (UUID) parameters[1]);
        return null;
    }
}
