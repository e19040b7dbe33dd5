/*
 * Reports a missing app as a 404 Not Found response whose body is exactly the message string the
 * caller passes in.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class MissingAppException extends WebApplicationException {
    public MissingAppException(String s) {
        super(
                Response
                        .status(Response.Status.NOT_FOUND)
                        .entity(s)
                        .build());
    }
}
