/*
 * Adapts the framework's generic invoke call to DownloadController.getFile, passing the first
 * parameter as a Long id and returning its Response.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$getFile_f884d4e1bf0a49ab136e21cd13190951b52e1532 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).getFile(
        	(java.lang.Long) parameters[0]);
    }
}
