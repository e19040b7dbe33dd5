/*
 * Adapts the framework's generic invoke call to DownloadController.deleteFile, passing the first
 * parameter as a Long that is unboxed into the id.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$deleteFile_6502bff2853d78f513d0f02b4ca2300778ebc81d implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).deleteFile(
        	(java.lang.Long) parameters[0]);
    }
}
