/*
 * Adapts an untyped call to setInverted, casting the target and three parameters (String, UUID,
 * Boolean) in that order, and always returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setInverted_eea800c5959db1ecde310ab06d753b32f3bb744e
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setInverted((String) parameters[0], (UUID) parameters[1],
                (Boolean) parameters[2]);
        return null;
    }
}
