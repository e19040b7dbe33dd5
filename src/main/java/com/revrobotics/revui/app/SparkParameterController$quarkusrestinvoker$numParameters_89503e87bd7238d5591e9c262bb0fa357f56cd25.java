/*
 * Connects the parameter-count endpoint to SparkParameterController.numParameters, passing the
 * descriptor and UUID from the argument array.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#numParameters(String,UUID)}.
 */
public class SparkParameterController$quarkusrestinvoker$numParameters_89503e87bd7238d5591e9c262bb0fa357f56cd25 implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The int count is autoboxed to Integer because invoke returns Object.
        return ((SparkParameterController) target).numParameters((String) parameters[0], (UUID) parameters[1]);
    }
    
}
