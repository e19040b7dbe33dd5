/*
 * Passes a REST endpoint call on to PowerHubController.enterDfuBootloader, casting the arguments
 * to String and UUID; because the method is void, the call returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PowerHubController$quarkusrestinvoker$enterDfuBootloader_74e981045cc928ec5204c1135b66fc4a71a848c9 implements EndpointInvoker {
    public Object invoke(Object instance, Object[] parameters) {
        ((PowerHubController)instance).enterDfuBootloader((java.lang.String)parameters[0], (java.util.UUID)parameters[1]);
        return null;
    }
}
