/*
 * Adapts the framework's generic invoke call to DownloadController.downloadFile, passing the first
 * parameter as a Long id and returning its Response.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$downloadFile_6ddbe5ee97c0520b73f6cbe77ee6890d677b8a76 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).downloadFile(
        	(java.lang.Long) parameters[0]);
    }
}
