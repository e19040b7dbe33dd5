/*
 * Connects the REST runtime's generic endpoint call to AboutController.isSystemcore. It casts the
 * resource instance and ignores the argument array, because the endpoint takes no parameters.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AboutController$quarkusrestinvoker$isSystemcore_46ceb6964345b83ca014c6200b2a8f617511fb04
        implements
        EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        com.revrobotics.revui.app.AboutController instanceImpl = (com.revrobotics.revui.app.AboutController) instance;
        // The primitive boolean result is autoboxed into a Boolean to satisfy the Object return
        // type.
        return instanceImpl.isSystemcore();
    }

}
