/*
 * Adapts a generic invoke call to SparkController.setSetpoint. The five arguments must arrive in
 * the method's parameter order: descriptor, UUID, Double setpoint, Integer slot and control type.
 * The wrappers are unboxed to the primitive parameters, and the call returns null.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.spark.SparkLowLevel;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$setSetpoint_929bb1fc71e54465f28fe4074414fd346e8c18a1
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.setSetpoint((String) args[0], (UUID) args[1], (Double) args[2], (Integer) args[3],
                (SparkLowLevel.ControlType) args[4]);
        return null;
    }
}
