/*
 * Connects the REST runtime's generic endpoint call to AboutController.getSupportedDevices. It
 * casts the resource instance and ignores the argument array, because the endpoint takes no
 * parameters.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AboutController$quarkusrestinvoker$getSupportedDevices_a77b1cf35bafca71c04758c720dd6c842b604c55
        implements
        EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        com.revrobotics.revui.app.AboutController instanceImpl = (com.revrobotics.revui.app.AboutController) instance;
        // Returns the controller's shared list object itself, so every request sees the same
        // immutable instance.
        return instanceImpl.getSupportedDevices();
    }

}
