/*
 * Bridges the REST layer to PneumaticHubController.getStatus0 by casting parameters[0] to the
 * descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$getStatus0_699e8e74f98c890ca40ff0bc909966558ef03a3e implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // The Status0 object is returned unchanged as the response entity.
        return ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .getStatus0(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
    }
}
