/*
 * Adapts an untyped call to setAbsoluteEncoderRangeOffset, casting the target and three parameters
 * (String, UUID, Float) in that order, and always returns null to the caller.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$setAbsoluteEncoderRangeOffset_b290051dcefd9fd6586a292642483bacd428bea8
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((A301Controller) instance).setAbsoluteEncoderRangeOffset((String) parameters[0],
                (UUID) parameters[1],
                (Float) parameters[2]);
        return null;
    }
}
