/*
 * Calls getLatestMessages with the descriptor from parameters[0] and maxAge from parameters[1];
 * the Integer is unboxed to int, so a null there throws NullPointerException.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CanBridgeController$quarkusrestinvoker$getLatestMessages_97d166f670258847ecbb58c373c709ab54f9c4f3 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((CanBridgeController) instance).getLatestMessages((java.lang.String) parameters[0], (java.lang.Integer) parameters[1]);
    }
}
