/*
 * Routes invoke to ServoHubController.clearFaults with args[0] cast to String and args[1] to UUID,
 * and returns null because the endpoint produces no value.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((ServoHubController)instance).clearFaults((String)args[0], (UUID)args[1]);
        return null;
    }
}
