/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.updateDriverApp, casting
 * parameters[0] to the descriptor string and parameters[1] to the uploaded File, and returns null
 * because the method is void.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$updateDriverApp_287c3bef6535f9e3314714aea3649d866f44ec41 implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).updateDriverApp((java.lang.String)parameters[0], (java.io.File)parameters[1]);
        return null;
    }
}
