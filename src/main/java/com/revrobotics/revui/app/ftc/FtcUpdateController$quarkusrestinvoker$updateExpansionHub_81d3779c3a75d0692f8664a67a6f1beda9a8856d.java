/*
 * Forwards a RESTEasy Reactive endpoint call to FtcUpdateController.updateExpansionHub, casting
 * parameters[0] to the descriptor string and parameters[1] to the uploaded File, and returns null
 * because the method is void.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FtcUpdateController$quarkusrestinvoker$updateExpansionHub_81d3779c3a75d0692f8664a67a6f1beda9a8856d implements EndpointInvoker {
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((com.revrobotics.revui.app.ftc.FtcUpdateController)instance).updateExpansionHub((java.lang.String)parameters[0], (java.io.File)parameters[1]);
        return null;
    }
}
