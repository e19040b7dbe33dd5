/*
 * Passes a REST endpoint call on to REVDevicesController.getDevices, casting the single argument
 * to String and returning the device list.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVDevicesController$quarkusrestinvoker$getDevices_8b7cce5fc57c7d2b1f372701be58aaca053bf187 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((REVDevicesController)instance).getDevices((java.lang.String)parameters[0]);
    }
}
