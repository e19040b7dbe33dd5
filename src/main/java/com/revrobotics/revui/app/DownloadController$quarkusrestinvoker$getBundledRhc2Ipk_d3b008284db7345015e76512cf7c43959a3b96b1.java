/*
 * Adapts the framework's generic invoke call to DownloadController.getBundledRhc2Ipk; the
 * parameters array is ignored because the method takes none.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DownloadController$quarkusrestinvoker$getBundledRhc2Ipk_d3b008284db7345015e76512cf7c43959a3b96b1 implements
        EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((com.revrobotics.revui.app.DownloadController) instance).getBundledRhc2Ipk();
    }
}
