/*
 * Adapts a generic invoke call to SparkController.getVersion, casting the bean, descriptor and
 * UUID, and passes the SparkFirmwareVersion record straight back.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$getVersion_28a0ecf5dd34da4266119647d17a5962565f5727
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        return bean.getVersion((String) args[0], (UUID) args[1]);
    }
}
