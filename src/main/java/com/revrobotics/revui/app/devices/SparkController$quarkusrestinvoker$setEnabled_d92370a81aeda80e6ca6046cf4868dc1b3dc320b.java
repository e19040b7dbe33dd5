/*
 * Adapts a generic invoke call to SparkController.setEnabled, casting descriptor, UUID and a
 * Boolean that is unboxed to the enable flag, then returns null.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$setEnabled_d92370a81aeda80e6ca6046cf4868dc1b3dc320b
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.setEnabled((String) args[0], (UUID) args[1], (Boolean) args[2]);
        return null;
    }
}
