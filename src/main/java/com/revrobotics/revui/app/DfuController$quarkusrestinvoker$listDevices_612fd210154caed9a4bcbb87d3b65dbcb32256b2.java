/*
 * Calls DfuController.listDevices, which takes no parameters, and returns its device array as the
 * result.
 */
package com.revrobotics.revui.app;

public class DfuController$quarkusrestinvoker$listDevices_612fd210154caed9a4bcbb87d3b65dbcb32256b2 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((DfuController) instance).listDevices();
    }
}
