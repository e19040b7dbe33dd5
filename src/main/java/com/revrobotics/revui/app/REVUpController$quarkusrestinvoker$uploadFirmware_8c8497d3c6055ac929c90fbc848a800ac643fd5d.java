/*
 * Forwards the multipart upload to REVUpController.uploadFirmware with the session id from slot 0
 * and the received file from slot 1, and returns null because that method has no result.
 */
package com.revrobotics.revui.app;

import java.io.File;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVUpController$quarkusrestinvoker$uploadFirmware_8c8497d3c6055ac929c90fbc848a800ac643fd5d implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((REVUpController) instance).uploadFirmware((Integer) parameters[0], (File) parameters[1]);
        return null;
    }
}
