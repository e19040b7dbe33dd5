/*
 * Adapts the REST layer's generic call into REVUpController.createSession, taking the path
 * descriptor from parameter slot 0 and the JSON body from slot 1, and returns the new session id.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class REVUpController$quarkusrestinvoker$createSession_5ce8797627e5710e50776d8aba78efb48014eb12 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        REVUpController.SessionCreationArgs body = (REVUpController.SessionCreationArgs) parameters[1];
        return (((REVUpController) instance).createSession((String) parameters[0], body));
    }
}
