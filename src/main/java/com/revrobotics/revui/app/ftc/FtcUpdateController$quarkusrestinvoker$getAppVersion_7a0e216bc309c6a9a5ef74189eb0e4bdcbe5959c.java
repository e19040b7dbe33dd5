/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.getAppVersion by casting the
 * target to the controller and parameters[0] to the descriptor string, then returns the resulting
 * Version.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$getAppVersion_7a0e216bc309c6a9a5ef74189eb0e4bdcbe5959c implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).getAppVersion((java.lang.String)parameters[0]);
    }
}
