/*
 * Forwards an endpoint call to getFaults, casting parameters 0 and 1 to the descriptor String and
 * the UUID, and returns the FaultsAndSticky record as an Object.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EncoderController$quarkusrestinvoker$getFaults_1af9d4b8af4e52a42b9738af851cb12f8378f45d implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (Object)((EncoderController)instance).getFaults((java.lang.String) parameters[0], (java.util.UUID) parameters[1]);
    }
}
