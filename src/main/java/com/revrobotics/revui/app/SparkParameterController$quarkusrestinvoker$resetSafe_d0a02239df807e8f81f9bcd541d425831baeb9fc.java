/*
 * Dispatches the safe-parameter reset endpoint to SparkParameterController.resetSafe with the
 * descriptor and UUID from the argument array.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#resetSafe(String,UUID)}.
 */
public class SparkParameterController$quarkusrestinvoker$resetSafe_d0a02239df807e8f81f9bcd541d425831baeb9fc implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((SparkParameterController) target).resetSafe((String) parameters[0], (UUID) parameters[1]);
        // resetSafe is void, so null is returned as the endpoint result.
        return null;
    }
    
}
