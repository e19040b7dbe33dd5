/*
 * Bridges the generic endpoint dispatch to SparkParameterController.getParameterValue with the
 * descriptor, UUID and parameter index taken positionally.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#getParameterValue(String,UUID,int)}.
 */
public class SparkParameterController$quarkusrestinvoker$getParameterValue_c3681f911278848dc7c36696fcd6c1517fceaf6d implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The boxed Integer index is unboxed for the int parameter, so a null third argument
        // throws NullPointerException.
        return ((SparkParameterController) target).getParameterValue((String) parameters[0], (UUID) parameters[1], (Integer) parameters[2]);
    }
    
}
