/*
 * Adapts a generic invoke call to SparkController.stopSetpoint by casting the bean and its
 * descriptor and UUID arguments in order, then returns null since the target is void.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$stopSetpoint_bc50a9d46e81fa9997549c62fcea54f3809c524f
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.stopSetpoint((String) args[0], (UUID) args[1]);
        return null;
    }
}
