/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.getDriverAppVersion by casting
 * the target to the controller and parameters[0] to the descriptor string, then returns the
 * resulting Version.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$getDriverAppVersion_68041dd5728c1024b7a9a43fc52b48a1f57dd6c0 implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).getDriverAppVersion((java.lang.String)parameters[0]);
    }
}
