/*
 * Adapts the framework's invoke call to ServoHubController.checkIfUsbBridge by casting args[0] to
 * the descriptor String and args[1] to the UUID, and returns the boolean result.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$checkIfUsbBridge_0983174e8081e8986c1b5e87187be34b9bf6e7e4 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).checkIfUsbBridge((String)args[0], (UUID)args[1]);
    }
}
