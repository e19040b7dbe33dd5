/*
 * Bridges the REST layer to PneumaticHubController.setCanId by casting the descriptor, UUID and
 * new CAN ID from parameters[0] to [2].
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$setCanId_9e190cfd8d7f7646ed70b32ca941aebab0bf423f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // The Integer is unboxed to int for the call, so a null CAN ID would throw
        // NullPointerException.
        return ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .setCanId(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) , ((java.lang.Integer) parameters[2]) );
    }
}
