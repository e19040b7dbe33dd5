/*
 * Adapts an untyped call to stopSetpoint, casting the target and its two parameters to String and
 * UUID, then always returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$stopSetpoint_bc50a9d46e81fa9997549c62fcea54f3809c524f
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).stopSetpoint((String) parameters[0], (UUID) parameters[1]);
        return null;
    }
}
