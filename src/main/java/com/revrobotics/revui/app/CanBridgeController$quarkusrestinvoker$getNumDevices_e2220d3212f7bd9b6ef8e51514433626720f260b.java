/*
 * Calls getNumDevices on the given CanBridgeController and returns its int boxed as an Integer;
 * parameters is not read.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CanBridgeController$quarkusrestinvoker$getNumDevices_e2220d3212f7bd9b6ef8e51514433626720f260b implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((CanBridgeController) instance).getNumDevices();
    }
}
