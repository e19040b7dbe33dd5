/*
 * Answers with a 400 Bad Request response whose fixed body states that REVUp supports only one
 * UUID.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class REVUpOnlySupportsOneUUIDException extends WebApplicationException {
    public REVUpOnlySupportsOneUUIDException() {
        super(
                Response
                        .status(Response.Status.BAD_REQUEST)
                        .entity("REVUp only supports one UUID")
                        .build());
    }
}
