/*
 * Routes invoke to ServoHubController.enterDfuBootloader with args[0] cast to String and args[1]
 * to UUID, and returns null because the endpoint yields no value.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$enterDfuBootloader_74e981045cc928ec5204c1135b66fc4a71a848c9 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((ServoHubController)instance).enterDfuBootloader((String)args[0], (UUID)args[1]);
        return null;
    }
}
