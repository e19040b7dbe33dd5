/*
 * Signals a failed action by carrying a prebuilt 503 Service Unavailable response whose body is
 * the plain text "Action failed".
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class ActionFailedException extends WebApplicationException {
    public ActionFailedException() {
        super(
                Response
                        .status(Response.Status.SERVICE_UNAVAILABLE)
                        .entity("Action failed")
                        .build());
    }
}
