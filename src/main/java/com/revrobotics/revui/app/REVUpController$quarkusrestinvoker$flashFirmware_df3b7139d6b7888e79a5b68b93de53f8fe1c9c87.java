/*
 * Forwards a start request to REVUpController.flashFirmware with the session id from slot 0, and
 * returns null because that method has no result.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVUpController$quarkusrestinvoker$flashFirmware_df3b7139d6b7888e79a5b68b93de53f8fe1c9c87 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((REVUpController) instance).flashFirmware((Integer) parameters[0]);
        return null;
    }
}
