/*
 * Passes a REST endpoint call on to PowerHubController.getHardwareFaults, casting the arguments to
 * String and UUID and returning the fault record unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$getHardwareFaults_a4a5dd07e5a10019ebe50f64a08be0d7c3bcf0ff implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((PowerHubController)instance).getHardwareFaults((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
    }
}
