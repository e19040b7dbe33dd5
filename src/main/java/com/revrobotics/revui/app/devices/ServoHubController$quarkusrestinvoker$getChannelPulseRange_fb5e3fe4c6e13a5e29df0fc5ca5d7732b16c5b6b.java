/*
 * Routes invoke to ServoHubController.getChannelPulseRange, casting args[0] to String, args[1] to
 * UUID and args[2] to Integer for the channel, and returns the PulseRange.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getChannelPulseRange_fb5e3fe4c6e13a5e29df0fc5ca5d7732b16c5b6b implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getChannelPulseRange((String)args[0], (UUID)args[1], (Integer)args[2]);
    }
}
