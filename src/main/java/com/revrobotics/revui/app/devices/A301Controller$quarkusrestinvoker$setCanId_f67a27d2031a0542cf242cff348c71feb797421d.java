/*
 * Adapts an untyped call to setCanId, casting the target and three parameters (String, UUID,
 * Integer), and returns whatever setCanId returns.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setCanId_f67a27d2031a0542cf242cff348c71feb797421d
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Unlike most of these adapters, this one passes the controller's result back to the
        // caller.
        return ((A301Controller) instance).setCanId((String) parameters[0], (UUID) parameters[1],
                (Integer) parameters[2]);
    }
}
