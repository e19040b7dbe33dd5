/*
 * Routes invoke to ServoHubController.getChannelPowered, casting args[0] to String, args[1] to
 * UUID and args[2] to Integer for the channel, and returns the boolean.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getChannelPowered_479d8e218c0ba430d9a6d2d05dbc212fbb5c54dc implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getChannelPowered((String)args[0], (UUID)args[1], (Integer)args[2]);
    }
}
