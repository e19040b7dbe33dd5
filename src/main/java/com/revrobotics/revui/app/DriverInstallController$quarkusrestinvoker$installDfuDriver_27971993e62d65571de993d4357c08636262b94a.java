/*
 * Adapts the REST runtime's generic invoke call to DriverInstallController.installDfuDriver,
 * casting the instance and ignoring the parameter array.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated file!
 *
 * Invoker for com.revrobotics.revui.app.DriverInstallController#installDfuDriver.
 */
public class DriverInstallController$quarkusrestinvoker$installDfuDriver_27971993e62d65571de993d4357c08636262b94a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((DriverInstallController) instance).installDfuDriver();
        // The target method is void, so null is the response value.
        return null;
    }
}
