/*
 * Refuses an operation with a 503 Service Unavailable response when the program is not running in
 * conveyor, using a fixed text body.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class NotRunningInConveyor extends WebApplicationException {
    public NotRunningInConveyor() {
        super(
                Response
                        .status(Response.Status.SERVICE_UNAVAILABLE)
                        .entity("Not running in conveyor")
                        .build());
    }
}
