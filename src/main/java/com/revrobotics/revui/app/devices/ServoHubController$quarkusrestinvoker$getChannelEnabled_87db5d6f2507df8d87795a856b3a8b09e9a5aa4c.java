/*
 * Routes invoke to ServoHubController.getChannelEnabled, casting args[0] to String, args[1] to
 * UUID and args[2] to Integer for the channel, and returns the boolean.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getChannelEnabled_87db5d6f2507df8d87795a856b3a8b09e9a5aa4c implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getChannelEnabled((String)args[0], (UUID)args[1], (Integer)args[2]);
    }
}
