/*
 * Adapts a generic invoke call to SparkController.setPrimaryEncoderPosition, casting descriptor,
 * UUID and a Float that is unboxed to the float parameter, then returns null since the target is
 * void.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$setPrimaryEncoderPosition_9b9dbe4271665210f2c8dd3d72c4859c6a7b0dd2
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.setPrimaryEncoderPosition((String) args[0], (UUID) args[1], (Float) args[2]);
        return null;
    }
}
