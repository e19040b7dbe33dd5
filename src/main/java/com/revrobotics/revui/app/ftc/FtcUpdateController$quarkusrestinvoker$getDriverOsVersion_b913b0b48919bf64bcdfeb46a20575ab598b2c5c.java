/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.getDriverOsVersion by casting
 * the target to the controller and parameters[0] to the descriptor string, then returns the
 * resulting Version.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$getDriverOsVersion_b913b0b48919bf64bcdfeb46a20575ab598b2c5c implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).getDriverOsVersion((java.lang.String)parameters[0]);
    }
}
