/*
 * Routes invoke to ServoHubController.getChannelDisableBehavior, casting args[0] to String,
 * args[1] to UUID and args[2] to Integer, which is unboxed into the int channel number.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getChannelDisableBehavior_0f3511090ea0e1fa88260e31ba207c067a667e2a implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getChannelDisableBehavior((String)args[0], (UUID)args[1], (Integer)args[2]);
    }
}
