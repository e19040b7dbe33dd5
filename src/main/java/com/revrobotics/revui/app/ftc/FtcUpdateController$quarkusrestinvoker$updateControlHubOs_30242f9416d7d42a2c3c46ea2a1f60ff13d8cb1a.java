/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.updateControlHubOs, casting
 * parameters[0] to the descriptor string and parameters[1] to the uploaded File, and returns null
 * because the method is void.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$updateControlHubOs_30242f9416d7d42a2c3c46ea2a1f60ff13d8cb1a implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).updateControlHubOs((java.lang.String)parameters[0], (java.io.File)parameters[1]);
        return null;
    }
}
