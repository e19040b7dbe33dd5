/*
 * Forwards a REST dispatch to SparkParameterController.burnFlash, unpacking the descriptor and
 * UUID from the argument array.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * A {@link org.jboss.resteasy.reactive.server.spi.EndpointInvoker} for endpoint method {@link com.revrobotics.revui.app.SparkParameterController#burnFlash(String,UUID)}.
 */
public class SparkParameterController$quarkusrestinvoker$burnFlash_894aba0705c4e4d6829d4537d0845db872c0b6c1 implements EndpointInvoker {
    
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((SparkParameterController) target).burnFlash((String) parameters[0], (UUID) parameters[1]);
        // burnFlash returns nothing, so the invoker reports null as the endpoint result.
        return null;
    }
    
}
