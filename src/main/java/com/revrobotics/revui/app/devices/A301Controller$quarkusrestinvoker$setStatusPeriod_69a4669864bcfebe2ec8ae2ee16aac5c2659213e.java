/*
 * Adapts an untyped call to setStatusPeriod, casting the target and four parameters (String, UUID,
 * Integer, Integer) in that order, and always returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setStatusPeriod_69a4669864bcfebe2ec8ae2ee16aac5c2659213e
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setStatusPeriod((String) parameters[0], (UUID) parameters[1],
                (Integer) parameters[2], (Integer) parameters[3]);
        return null;
    }
}
