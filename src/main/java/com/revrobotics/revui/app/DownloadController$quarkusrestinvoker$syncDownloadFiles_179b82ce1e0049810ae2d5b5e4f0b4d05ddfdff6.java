/*
 * Adapts the framework's generic invoke call to DownloadController.syncDownloadFiles, ignoring the
 * parameters; the method is void, so invoke returns null.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$syncDownloadFiles_179b82ce1e0049810ae2d5b5e4f0b4d05ddfdff6 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((com.revrobotics.revui.app.DownloadController) instance).syncDownloadFiles();
        return null;
    }
}
