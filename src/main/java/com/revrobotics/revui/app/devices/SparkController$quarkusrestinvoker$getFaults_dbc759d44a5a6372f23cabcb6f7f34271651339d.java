/*
 * Adapts a generic invoke call to SparkController.getFaults, casting the bean, descriptor and
 * UUID, and passes the FaultsAndWarnings record straight back as the result.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$getFaults_dbc759d44a5a6372f23cabcb6f7f34271651339d
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        return bean.getFaults((String) args[0], (UUID) args[1]);
    }
}
