/*
 * Adapts the framework's generic invoke call to DownloadController.importFirmwarePack, passing the
 * first parameter as the uploaded java.io.File, which may be null.
 */
package com.revrobotics.revui.app;

import java.io.File;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$importFirmwarePack_8d424d1a442fe211c7b7f17931ac8fbdc7ff2406 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).importFirmwarePack(
        	(File) parameters[0]);
    }
}
