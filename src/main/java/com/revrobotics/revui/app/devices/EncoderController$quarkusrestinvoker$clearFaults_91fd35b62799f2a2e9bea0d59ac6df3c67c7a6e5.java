/*
 * Adapts the REST layer's generic invoke call to EncoderController.clearFaults, casting both
 * arguments to String and UUID and returning null because the method returns nothing.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$clearFaults_91fd35b62799f2a2e9bea0d59ac6df3c67c7a6e5 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((EncoderController)instance).clearFaults((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
        return null;
    }
}
