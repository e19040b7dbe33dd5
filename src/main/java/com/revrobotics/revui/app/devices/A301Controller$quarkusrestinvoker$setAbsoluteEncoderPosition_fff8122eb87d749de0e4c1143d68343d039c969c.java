/*
 * Adapts an untyped call to setAbsoluteEncoderPosition, casting the target and three parameters
 * (String, UUID, Float) in that order, and always returns null to the caller.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setAbsoluteEncoderPosition_fff8122eb87d749de0e4c1143d68343d039c969c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setAbsoluteEncoderPosition((String) parameters[0],
                (UUID) parameters[1],
                (Float) parameters[2]);
        return null;
    }
}
