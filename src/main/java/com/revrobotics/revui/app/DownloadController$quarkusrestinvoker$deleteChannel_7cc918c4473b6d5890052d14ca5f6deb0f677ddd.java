/*
 * Adapts the framework's generic invoke call to DownloadController.deleteChannel, casting the
 * instance and passing the first parameter as the channel code String.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$deleteChannel_7cc918c4473b6d5890052d14ca5f6deb0f677ddd implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).deleteChannel(
        	(java.lang.String) parameters[0]);
    }
}
