/*
 * Adapts the framework's generic invoke call to DownloadController.listDownloadedFiles, passing
 * the first parameter as the optional channel code String.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$listDownloadedFiles_9727328b64395148b5ba55144c63b8cd4dce478e implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).listDownloadedFiles(
        	(java.lang.String) parameters[0]);
    }
}
