/*
 * Bridges the REST layer to PneumaticHubController.getStatus1 by casting parameters[0] to the
 * descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$getStatus1_06fa78330d2c4a01cb25cbbd7c6b7e03326434cd implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // The Status1 object is returned unchanged as the response entity.
        return ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .getStatus1(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
    }
}
