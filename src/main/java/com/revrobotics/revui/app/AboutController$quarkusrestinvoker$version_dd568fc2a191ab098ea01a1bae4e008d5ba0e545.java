/*
 * Connects the REST runtime's generic endpoint call to AboutController.version. It casts the
 * resource instance and ignores the argument array, because the endpoint takes no parameters.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AboutController$quarkusrestinvoker$version_dd568fc2a191ab098ea01a1bae4e008d5ba0e545
        implements
        EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        com.revrobotics.revui.app.AboutController instanceImpl = (com.revrobotics.revui.app.AboutController) instance;
        // The invoker adds nothing of its own and returns the controller's version string
        // unchanged.
        return instanceImpl.version();
    }

}
