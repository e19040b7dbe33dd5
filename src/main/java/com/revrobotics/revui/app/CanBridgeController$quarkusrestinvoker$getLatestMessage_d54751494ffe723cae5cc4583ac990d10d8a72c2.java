/*
 * Calls getLatestMessage on the given CanBridgeController with parameters[0] cast to String as the
 * descriptor; a wrong type throws ClassCastException.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CanBridgeController$quarkusrestinvoker$getLatestMessage_d54751494ffe723cae5cc4583ac990d10d8a72c2 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((CanBridgeController) instance).getLatestMessage((java.lang.String) parameters[0]);
    }
}
