/*
 * Forwards a parameter write to SparkParameterController.setParameterValue with the descriptor,
 * UUID, index and raw string value in that order.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#setParameterValue(String,UUID,int,String)}.
 */
public class SparkParameterController$quarkusrestinvoker$setParameterValue_8f94e87b83005e71d329c2c52b693d8a81ff45e3 implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((SparkParameterController) target).setParameterValue((String) parameters[0], (UUID) parameters[1], (Integer) parameters[2], (String) parameters[3]);
        // The write has no result, so the invoker returns null after the call completes.
        return null;
    }
    
}
