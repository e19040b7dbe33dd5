/*
 * Adapts the container's generic endpoint call to SparkParameterController.allParameters by
 * casting the positional argument array to the descriptor string and the device UUID.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#allParameters(String,UUID)}.
 */
public class SparkParameterController$quarkusrestinvoker$allParameters_a1eaf5543dd6e3d4549df109107947686ce891a8 implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The first slot must hold the String descriptor and the second the UUID, otherwise the
        // cast throws ClassCastException.
        return ((SparkParameterController) target).allParameters((String) parameters[0], (UUID) parameters[1]);
    }
    
}
