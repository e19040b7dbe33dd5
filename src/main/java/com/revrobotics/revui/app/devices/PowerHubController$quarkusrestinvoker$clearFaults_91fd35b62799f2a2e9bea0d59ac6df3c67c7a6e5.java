/*
 * Passes a REST endpoint call on to PowerHubController.clearFaults, casting the arguments to
 * String and UUID; because the method is void, the call returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((PowerHubController)instance).clearFaults((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
        return null;
    }
}
