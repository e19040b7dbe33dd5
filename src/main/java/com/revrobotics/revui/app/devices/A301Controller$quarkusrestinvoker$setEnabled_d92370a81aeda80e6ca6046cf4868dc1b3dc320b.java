/*
 * Adapts an untyped call to setEnabled, casting the target and three parameters (String, UUID,
 * Boolean) in that order, and always returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setEnabled_d92370a81aeda80e6ca6046cf4868dc1b3dc320b
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setEnabled((String) parameters[0], (UUID) parameters[1],
                (Boolean) parameters[2]);
        return null;
    }
}
