/*
 * Adapts a generic invoke call to SparkController.setExternalEncoderPosition, casting descriptor,
 * UUID and a Float that is unboxed to the float parameter, then returns null since the target is
 * void.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$setExternalEncoderPosition_d66765d23e1ad5d1628731fd139e0f12c2364a22
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.setExternalEncoderPosition((String) args[0], (UUID) args[1], (Float) args[2]);
        return null;
    }
}
