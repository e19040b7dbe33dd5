/*
 * Routes the parameter-info endpoint call to SparkParameterController.getParameterInfo, casting
 * the descriptor, UUID and parameter index out of the argument array.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#getParameterInfo(String,UUID,int)}.
 */
public class SparkParameterController$quarkusrestinvoker$getParameterInfo_5d87c2864a8051a93410604c22fa0d2542f44ef7 implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The third slot is cast to Integer and unboxed into the int index, so it must be a
        // non-null Integer.
        return ((SparkParameterController) target).getParameterInfo((String) parameters[0], (UUID) parameters[1], (Integer) parameters[2]);
    }
    
}
