/*
 * Calls DfuController.flashDevice with the argument array unpacked in order as device text,
 * uploaded file and leave flag, then returns null because the method is void.
 */
package com.revrobotics.revui.app;

public class DfuController$quarkusrestinvoker$flashDevice_f630e27e9747a41392604fcc7e28408791c3c08e implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((DfuController) instance).flashDevice(((String) parameters[0]), ((java.io.File) parameters[1]), ((boolean) parameters[2]));
        return null;
    }
}
