/*
 * Passes a REST endpoint call on to PowerHubController.setCanId and returns the new UUID; the
 * third argument is cast to Integer and unboxed, so a null there throws NullPointerException.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$setCanId_9e190cfd8d7f7646ed70b32ca941aebab0bf423f implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        return ((PowerHubController)instance).setCanId((java.lang.String)parameters[0], (java.util.UUID)parameters[1], (java.lang.Integer)parameters[2]);
    }
}
