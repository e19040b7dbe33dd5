/*
 * Passes a REST endpoint call on to PowerHubController.switchableChannel; the third argument is
 * cast to Boolean and unboxed, so a null there throws NullPointerException before the controller
 * runs.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$switchableChannel_4937eb6ae20511ad88bd22ca163657d800a697b1 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((PowerHubController)instance).switchableChannel((java.lang.String)parameters[0], (java.util.UUID)parameters[1], (java.lang.Boolean)parameters[2]);
        return null;
    }
}
