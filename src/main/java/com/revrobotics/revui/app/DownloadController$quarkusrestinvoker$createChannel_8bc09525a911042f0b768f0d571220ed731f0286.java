/*
 * Adapts the framework's generic invoke call to DownloadController.createChannel, casting the
 * instance and passing the first parameter as the channel code String.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$createChannel_8bc09525a911042f0b768f0d571220ed731f0286 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).createChannel(
        	(java.lang.String) parameters[0]);
    }
}
