/*
 * Bridges the REST layer to PneumaticHubController.clearFaults by casting parameters[0] to the
 * descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .clearFaults(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
        // clearFaults has no result, so null is returned as the endpoint value.
        return null;
    }
}
