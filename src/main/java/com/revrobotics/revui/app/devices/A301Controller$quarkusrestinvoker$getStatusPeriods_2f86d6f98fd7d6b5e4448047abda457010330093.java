/*
 * Adapts a call to the status-period getter: casts the instance to A301Controller and the first
 * two parameters to String and UUID, and returns getStatusPeriods's list unchanged.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getStatusPeriods_2f86d6f98fd7d6b5e4448047abda457010330093 implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getStatusPeriods((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
