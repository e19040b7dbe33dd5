/*
 * Adapts a call to the clear-faults endpoint: casts the instance to A301Controller and the first
 * two parameters to String and UUID, calls clearStickyFaults, and returns null.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$clearStickyFaults_f13d2ab9dda057f08304d525dfa4ae5e3129b022 implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((A301Controller)instance).clearStickyFaults((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
        return null;
    }
}
