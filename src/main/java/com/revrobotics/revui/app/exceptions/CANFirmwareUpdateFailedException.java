/*
 * Reports a failed CAN firmware update as a 500 Internal Server Error response whose text body
 * names the session id, for example "session 7".
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CANFirmwareUpdateFailedException extends WebApplicationException {
    public CANFirmwareUpdateFailedException(int sessionId) {
        super(
                Response
                        .status(Response.Status.INTERNAL_SERVER_ERROR)
                        .entity("CAN firmware update for session " + sessionId + " failed")
                        .build());
    }
}
