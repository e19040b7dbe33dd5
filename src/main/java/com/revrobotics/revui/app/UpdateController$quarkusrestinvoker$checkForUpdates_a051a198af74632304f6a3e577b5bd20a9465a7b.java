/*
 * Lets the REST layer call UpdateController.checkForUpdates. It casts the instance and ignores the
 * input array because the method takes no arguments.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UpdateController$quarkusrestinvoker$checkForUpdates_a051a198af74632304f6a3e577b5bd20a9465a7b implements EndpointInvoker {
    public Object invoke(Object instance, Object[] input) {
        return ((UpdateController)instance).checkForUpdates();
    }
}
