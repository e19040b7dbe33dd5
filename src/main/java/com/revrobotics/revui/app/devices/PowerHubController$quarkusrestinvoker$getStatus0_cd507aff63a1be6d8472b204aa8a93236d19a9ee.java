/*
 * Passes a REST endpoint call on to PowerHubController.getStatus0, casting the arguments to String
 * and UUID and returning the status record unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$getStatus0_cd507aff63a1be6d8472b204aa8a93236d19a9ee implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((PowerHubController)instance).getStatus0((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
    }
}
