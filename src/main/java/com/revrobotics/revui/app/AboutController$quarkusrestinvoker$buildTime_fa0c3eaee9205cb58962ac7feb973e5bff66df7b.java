/*
 * Connects the REST runtime's generic endpoint call to AboutController.buildTime. The runtime
 * passes the resource instance and an argument array; the array is ignored because the endpoint
 * takes no parameters.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AboutController$quarkusrestinvoker$buildTime_fa0c3eaee9205cb58962ac7feb973e5bff66df7b
        implements
        EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        // The cast throws ClassCastException if the runtime hands over anything other than an
        // AboutController.
        com.revrobotics.revui.app.AboutController instanceImpl = (com.revrobotics.revui.app.AboutController) instance;
        return instanceImpl.buildTime();
    }

}
