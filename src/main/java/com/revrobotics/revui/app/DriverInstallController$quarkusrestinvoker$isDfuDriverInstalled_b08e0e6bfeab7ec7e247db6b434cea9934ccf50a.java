/*
 * Adapts the REST runtime's generic invoke call to DriverInstallController.isDfuDriverInstalled
 * and passes back its result.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Generated file!
 *
 * Invoker for com.revrobotics.revui.app.DriverInstallController#isDfuDriverInstalled.
 */
public class DriverInstallController$quarkusrestinvoker$isDfuDriverInstalled_b08e0e6bfeab7ec7e247db6b434cea9934ccf50a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The primitive boolean result is autoboxed to a Boolean.
        return ((DriverInstallController) instance).isDfuDriverInstalled();
    }
}
