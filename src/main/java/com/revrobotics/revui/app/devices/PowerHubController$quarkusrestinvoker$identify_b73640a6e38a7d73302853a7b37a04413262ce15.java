/*
 * Passes a REST endpoint call on to PowerHubController.identify, casting the arguments to String
 * and UUID; because the method is void, the call returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((PowerHubController)instance).identify((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
        return null;
    }
}
