/*
 * Forwards to REVUpController.getBootloaderVersion with the raw bus descriptor string from slot 0
 * and the device UUID from slot 1, and returns the version record it yields.
 */
package com.revrobotics.revui.app;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVUpController$quarkusrestinvoker$getBootloaderVersion_645b44803dd108dd2b36833a9f5c59ac2047dd64 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return (((REVUpController) instance).getBootloaderVersion((String) parameters[0], (UUID) parameters[1]));
    }
}
