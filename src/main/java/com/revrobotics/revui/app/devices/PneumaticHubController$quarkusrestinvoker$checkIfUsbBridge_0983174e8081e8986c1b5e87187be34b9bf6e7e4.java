/*
 * Bridges the REST layer to PneumaticHubController.checkIfUsbBridge by casting the target
 * instance, then parameters[0] to the descriptor string and parameters[1] to the device UUID.
 */
package com.revrobotics.revui.app.devices;

public class PneumaticHubController$quarkusrestinvoker$checkIfUsbBridge_0983174e8081e8986c1b5e87187be34b9bf6e7e4 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // The boolean result is autoboxed to fit the Object return type.
        return ((com.revrobotics.revui.app.devices.PneumaticHubController) instance)
                .checkIfUsbBridge(
                        ((java.lang.String) parameters[0]) , ((java.util.UUID) parameters[1]) );
    }
}
