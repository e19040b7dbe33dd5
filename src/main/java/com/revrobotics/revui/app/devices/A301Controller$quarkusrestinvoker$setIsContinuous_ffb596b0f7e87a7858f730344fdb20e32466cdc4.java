/*
 * Adapts an untyped call to setIsContinuous, casting the target and three parameters (String,
 * UUID, Boolean) in that order, and always returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setIsContinuous_ffb596b0f7e87a7858f730344fdb20e32466cdc4
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setIsContinuous((String) parameters[0], (UUID) parameters[1],
                (Boolean) parameters[2]);
        return null;
    }
}
