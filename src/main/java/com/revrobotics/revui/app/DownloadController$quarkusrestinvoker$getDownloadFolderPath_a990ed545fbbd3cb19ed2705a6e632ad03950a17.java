/*
 * Adapts the framework's generic invoke call to DownloadController.getDownloadFolderPath, passing
 * the first parameter as the Host header String it checks.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$getDownloadFolderPath_a990ed545fbbd3cb19ed2705a6e632ad03950a17 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).getDownloadFolderPath(
        	(java.lang.String) parameters[0]);
    }
}
