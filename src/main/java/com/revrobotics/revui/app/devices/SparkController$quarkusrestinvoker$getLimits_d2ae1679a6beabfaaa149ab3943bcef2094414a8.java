/*
 * Adapts a generic invoke call to SparkController.getLimits, casting the bean, descriptor and
 * UUID, and passes the LimitSwitches record straight back as the result.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$getLimits_d2ae1679a6beabfaaa149ab3943bcef2094414a8
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        return bean.getLimits((String) args[0], (UUID) args[1]);
    }
}
