/*
 * Signals an unknown CAN update session as a 404 Not Found response whose body embeds the session
 * id, for example "CAN Update Session 3 not found".
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CANUpdateSessionNotFoundException extends WebApplicationException {
    public CANUpdateSessionNotFoundException(int sessionId) {
        super(
                Response
                        .status(Response.Status.NOT_FOUND)
                        .entity("CAN Update Session " + sessionId + " not found")
                        .build());
    }
}
