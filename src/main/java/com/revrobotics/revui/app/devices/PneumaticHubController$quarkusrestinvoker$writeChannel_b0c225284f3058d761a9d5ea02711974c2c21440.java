/*
 * Bridges the REST layer to PneumaticHubController.writeChannel by casting the descriptor, UUID,
 * channel index and value from parameters[0] to [3].
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$writeChannel_b0c225284f3058d761a9d5ea02711974c2c21440 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .writeChannel(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) , ((java.lang.Integer) parameters[2]) , ((java.lang.Integer) parameters[3]) );
        // Both Integers are unboxed to int for the call; writeChannel has no result, so null is
        // returned.
        return null;
    }
}
