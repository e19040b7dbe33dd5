/*
 * Adapts the framework's generic invoke call to DownloadController.getFileInfo, passing the first
 * parameter as a Long that becomes the record id.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$getFileInfo_77e5e8dd3936b446702b305a5c3434259a4dbd6f implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).getFileInfo(
        	(java.lang.Long) parameters[0]);
    }
}
