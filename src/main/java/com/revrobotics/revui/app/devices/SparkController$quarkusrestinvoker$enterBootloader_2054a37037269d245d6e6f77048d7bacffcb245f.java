/*
 * Adapts a generic invoke call to SparkController.enterBootloader by casting the bean and its
 * descriptor and UUID arguments in order, then returns null since the target is void.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkController$quarkusrestinvoker$enterBootloader_2054a37037269d245d6e6f77048d7bacffcb245f
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        com.revrobotics.revui.app.devices.SparkController bean = (com.revrobotics.revui.app.devices.SparkController) instance;
        bean.enterBootloader((String) args[0], (UUID) args[1]);
        return null;
    }
}
