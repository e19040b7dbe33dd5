/*
 * Adapts the framework's generic invoke call to DownloadController.openDownloadFolder with the
 * Host header String; the method is void, so invoke returns null.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$openDownloadFolder_a6b568f5c72f96536be6965c6b1694f57fb08137 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.DownloadController) instance).openDownloadFolder(
        	(java.lang.String) parameters[0]);
        return null;
    }
}
