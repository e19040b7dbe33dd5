/*
 * Refuses an operation with a 403 Forbidden response carrying the fixed text "Wrong device type".
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class WrongDeviceTypeException extends WebApplicationException {
    public WrongDeviceTypeException() {
        super(
                Response
                        .status(Response.Status.FORBIDDEN)
                        .entity("Wrong device type")
                        .build());
    }
}
