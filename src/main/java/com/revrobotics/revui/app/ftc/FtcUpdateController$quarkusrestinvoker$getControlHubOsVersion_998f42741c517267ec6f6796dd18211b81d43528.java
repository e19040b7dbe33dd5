/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.getControlHubOsVersion by
 * casting the target to the controller and parameters[0] to the descriptor string, then returns
 * the resulting Version.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$getControlHubOsVersion_998f42741c517267ec6f6796dd18211b81d43528 implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).getControlHubOsVersion((java.lang.String)parameters[0]);
    }
}
