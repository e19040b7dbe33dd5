/*
 * Routes invoke to ServoHubController.getChannelPulseWidth, casting args[0] to String, args[1] to
 * UUID and args[2] to Integer for the channel, and returns the width.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getChannelPulseWidth_62e702834a0a1536ab96295a4903ab1ce6c0e859 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getChannelPulseWidth((String)args[0], (UUID)args[1], (Integer)args[2]);
    }
}
