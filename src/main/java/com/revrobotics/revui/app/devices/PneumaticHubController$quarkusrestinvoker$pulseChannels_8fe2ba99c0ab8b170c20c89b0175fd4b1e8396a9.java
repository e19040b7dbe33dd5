/*
 * Bridges the REST layer to PneumaticHubController.pulseChannels by casting parameters[0] and [1]
 * to the descriptor and UUID, and parameters[2] to the PulseInput request body.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$pulseChannels_8fe2ba99c0ab8b170c20c89b0175fd4b1e8396a9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .pulseChannels(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) , ((com.revrobotics.revui.app.devices.PneumaticHubController.PulseInput) parameters[2]) );
        // pulseChannels has no result, so null is returned as the endpoint value.
        return null;
    }
}
