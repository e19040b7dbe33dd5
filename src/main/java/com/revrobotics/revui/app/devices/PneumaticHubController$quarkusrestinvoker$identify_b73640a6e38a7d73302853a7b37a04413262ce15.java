/*
 * Bridges the REST layer to PneumaticHubController.identify by casting parameters[0] to the
 * descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$identify_b73640a6e38a7d73302853a7b37a04413262ce15 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .identify(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
        // identify has no result, so null is returned as the endpoint value.
        return null;
    }
}
