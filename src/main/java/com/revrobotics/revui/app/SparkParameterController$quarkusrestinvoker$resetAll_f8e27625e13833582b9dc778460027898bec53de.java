/*
 * Forwards a full factory reset request to SparkParameterController.resetAll, unpacking the
 * descriptor and UUID.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#resetAll(String,UUID)}.
 */
public class SparkParameterController$quarkusrestinvoker$resetAll_f8e27625e13833582b9dc778460027898bec53de implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The boolean result of the reset is autoboxed and becomes the response value.
        return ((SparkParameterController) target).resetAll((String) parameters[0], (UUID) parameters[1]);
    }
    
}
