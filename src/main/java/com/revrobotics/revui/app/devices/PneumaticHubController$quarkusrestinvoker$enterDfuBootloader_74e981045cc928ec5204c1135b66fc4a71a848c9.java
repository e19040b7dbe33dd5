/*
 * Bridges the REST layer to PneumaticHubController.enterDfuBootloader by casting parameters[0] to
 * the descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$enterDfuBootloader_74e981045cc928ec5204c1135b66fc4a71a848c9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .enterDfuBootloader(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
        // enterDfuBootloader has no result, so null is returned as the endpoint value.
        return null;
    }
}
