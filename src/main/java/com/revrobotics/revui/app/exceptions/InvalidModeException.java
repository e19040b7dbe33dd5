/*
 * Rejects an invalid mode with a 400 Bad Request response holding the fixed text "Invalid mode"
 * and nothing else.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class InvalidModeException extends WebApplicationException {
    public InvalidModeException() {
        super(
                Response
                        .status(Response.Status.BAD_REQUEST)
                        .entity("Invalid mode")
                        .build());
    }
}
