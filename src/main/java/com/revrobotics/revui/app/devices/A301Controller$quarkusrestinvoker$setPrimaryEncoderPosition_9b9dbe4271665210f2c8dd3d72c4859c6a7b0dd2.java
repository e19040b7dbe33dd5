/*
 * Adapts an untyped call to setPrimaryEncoderPosition, casting the target and three parameters
 * (String, UUID, Float) in that order, and always returns null to the caller.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setPrimaryEncoderPosition_9b9dbe4271665210f2c8dd3d72c4859c6a7b0dd2
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setPrimaryEncoderPosition((String) parameters[0],
                (UUID) parameters[1],
                (Float) parameters[2]);
        return null;
    }
}
