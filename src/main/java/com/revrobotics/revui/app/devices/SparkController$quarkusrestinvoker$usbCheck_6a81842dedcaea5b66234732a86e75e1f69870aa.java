/*
 * Adapts a generic invoke call to SparkController.usbCheck, casting the bean, descriptor and UUID,
 * and returns the boolean result boxed as an Object.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$usbCheck_6a81842dedcaea5b66234732a86e75e1f69870aa
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        return bean.usbCheck((String) args[0], (UUID) args[1]);
    }
}
