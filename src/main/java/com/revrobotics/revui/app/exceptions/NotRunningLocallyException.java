/*
 * Refuses an operation with a 403 Forbidden response when the program is not running locally,
 * using a fixed text body.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class NotRunningLocallyException extends WebApplicationException {
    public NotRunningLocallyException() {
        super(
                Response
                        .status(Response.Status.FORBIDDEN)
                        .entity("Not running locally")
                        .build());
    }
}
