/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.updateDriverHubOs, casting
 * parameters[0] to the descriptor string and parameters[1] to the uploaded File, and returns null
 * because the method is void.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$updateDriverHubOs_a1500fa79c484bd45b0e267b3e30eba33587ff29 implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).updateDriverHubOs((java.lang.String)parameters[0], (java.io.File)parameters[1]);
        return null;
    }
}
