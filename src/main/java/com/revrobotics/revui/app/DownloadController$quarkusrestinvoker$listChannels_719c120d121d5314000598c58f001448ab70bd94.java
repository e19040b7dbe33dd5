/*
 * Adapts the framework's generic invoke call to DownloadController.listChannels; the method takes
 * no arguments, so parameters is unused.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$listChannels_719c120d121d5314000598c58f001448ab70bd94 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).listChannels();
    }
}
