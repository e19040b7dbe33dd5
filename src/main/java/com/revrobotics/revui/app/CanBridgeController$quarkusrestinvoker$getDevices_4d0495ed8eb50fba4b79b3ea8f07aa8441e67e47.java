/*
 * Calls getDevices on the given CanBridgeController for the REST layer and returns its String
 * array; the parameters array is ignored.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CanBridgeController$quarkusrestinvoker$getDevices_4d0495ed8eb50fba4b79b3ea8f07aa8441e67e47 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((CanBridgeController) instance).getDevices();
    }
}
