/*
 * Routes a CAN ID change to SparkParameterController.setCanId, casting the descriptor, UUID and
 * new ID out of the argument array.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#setCanId(String,UUID,int)}.
 */
public class SparkParameterController$quarkusrestinvoker$setCanId_f67a27d2031a0542cf242cff348c71feb797421d implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The returned UUID is the device's identifier under its new CAN ID, passed back as the
        // response.
        return ((SparkParameterController) target).setCanId((String) parameters[0], (UUID) parameters[1], (Integer) parameters[2]);
    }
    
}
