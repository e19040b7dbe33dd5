/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.updateApp, casting
 * parameters[0] to the descriptor and parameters[1] to the uploaded File, and returns null because
 * the method is void.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$updateApp_7dfbe833e52ad751e7181379948bb823301b7c60 implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).updateApp((java.lang.String)parameters[0], (java.io.File)parameters[1]);
        return null;
    }
}
