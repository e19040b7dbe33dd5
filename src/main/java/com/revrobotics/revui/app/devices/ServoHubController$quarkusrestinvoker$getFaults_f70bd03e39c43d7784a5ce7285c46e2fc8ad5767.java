/*
 * Routes invoke to ServoHubController.getFaults with args[0] cast to String and args[1] to UUID,
 * and returns the FaultsAndWarnings record.
 */
package com.revrobotics.revui.app.devices;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ServoHubController$quarkusrestinvoker$getFaults_f70bd03e39c43d7784a5ce7285c46e2fc8ad5767 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((ServoHubController)instance).getFaults((String)args[0], (UUID)args[1]);
    }
}
