/*
 * Adapts a call to the commutation-advance getter: casts the instance to A301Controller and the
 * first two parameters to String and UUID, and returns getCommAdvance's double boxed.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class A301Controller$quarkusrestinvoker$getCommAdvance_b366b4d1f8af2fb5098b3fd9dbacc0682d400e5a implements EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((A301Controller)instance).getCommAdvance((java.lang.String)parameters[0],
(java.util.UUID)parameters[1]);
    }
}
