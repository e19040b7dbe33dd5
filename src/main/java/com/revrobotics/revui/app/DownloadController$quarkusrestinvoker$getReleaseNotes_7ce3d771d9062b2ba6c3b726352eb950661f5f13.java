/*
 * Adapts the framework's generic invoke call to DownloadController.getReleaseNotes, passing the
 * first parameter as a Long that becomes the record id.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$getReleaseNotes_7ce3d771d9062b2ba6c3b726352eb950661f5f13 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).getReleaseNotes(
        	(java.lang.Long) parameters[0]);
    }
}
