/*
 * Passes a REST endpoint call on to PowerHubController.checkIfUsbBridge, casting the arguments to
 * String and UUID and returning its boolean result.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$checkIfUsbBridge_0983174e8081e8986c1b5e87187be34b9bf6e7e4 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((PowerHubController)instance).checkIfUsbBridge((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
    }
}
