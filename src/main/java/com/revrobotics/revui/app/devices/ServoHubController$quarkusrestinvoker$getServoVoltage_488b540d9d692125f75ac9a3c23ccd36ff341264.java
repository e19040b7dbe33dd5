/*
 * Routes invoke to ServoHubController.getServoVoltage with args[0] cast to String and args[1] to
 * UUID, and returns the voltage as a boxed double.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getServoVoltage_488b540d9d692125f75ac9a3c23ccd36ff341264 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getServoVoltage((String)args[0], (UUID)args[1]);
    }
}
