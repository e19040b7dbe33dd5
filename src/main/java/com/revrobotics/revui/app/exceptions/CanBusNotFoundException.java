/*
 * Reports an unmatched CAN bus descriptor as a 404 Not Found response whose body appends the
 * descriptor text exactly as given.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CanBusNotFoundException extends WebApplicationException {
    public CanBusNotFoundException(String descriptor) {
        super(
                Response
                        .status(Response.Status.NOT_FOUND)
                        .entity("Can bus not found: " + descriptor)
                        .build());
    }
}
