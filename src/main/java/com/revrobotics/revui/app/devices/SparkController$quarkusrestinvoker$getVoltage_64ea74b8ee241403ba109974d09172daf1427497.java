/*
 * Adapts a generic invoke call to SparkController.getVoltage, casting the bean, descriptor and
 * UUID, and returns the bus voltage double boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$getVoltage_64ea74b8ee241403ba109974d09172daf1427497
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        return bean.getVoltage((String) args[0], (UUID) args[1]);
    }
}
