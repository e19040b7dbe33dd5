/*
 * Passes a REST endpoint call on to PowerHubController.getVersion, casting the arguments to String
 * and UUID and returning the version record unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$getVersion_f6253b662c94b5780670c4852ac8b8d15dae1c57 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((PowerHubController)instance).getVersion((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
    }
}
