/*
 * Adapts a generic invoke call to SparkController.identify by casting the bean and its descriptor
 * and UUID arguments in order, then returns null since the target is void.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.identify((String) args[0], (UUID) args[1]);
        return null;
    }
}
