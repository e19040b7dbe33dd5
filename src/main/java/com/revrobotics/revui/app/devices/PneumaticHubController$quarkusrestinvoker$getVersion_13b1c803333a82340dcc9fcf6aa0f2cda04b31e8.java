/*
 * Bridges the REST layer to PneumaticHubController.getVersion by casting parameters[0] to the
 * descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$getVersion_13b1c803333a82340dcc9fcf6aa0f2cda04b31e8 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // The Version object is returned unchanged as the response entity.
        return ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .getVersion(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
    }
}
