/*
 * Adapts a generic invoke call to SparkController.getSetpoint, casting the bean, descriptor and
 * UUID, and returns the setpoint double boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$getSetpoint_ffdb95cf328383250cc36b4f0a67f591934a62ae
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        return bean.getSetpoint((String) args[0], (UUID) args[1]);
    }
}
