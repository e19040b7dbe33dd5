/*
 * Adapts a generic invoke call to SparkController.setAbsoluteEncoderPosition, casting descriptor,
 * UUID and a Float that is unboxed to the float parameter, then returns null since the target is
 * void.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$setAbsoluteEncoderPosition_fff8122eb87d749de0e4c1143d68343d039c969c
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.setAbsoluteEncoderPosition((String) args[0], (UUID) args[1], (Float) args[2]);
        return null;
    }
}
