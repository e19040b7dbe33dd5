/*
 * Signals that a CAN update session is not yet in a usable state by answering 417 Expectation
 * Failed, with a body naming the session id and its current status. The two constructors accept
 * the status enum from either update controller. Both build the same response text from the
 * status's string form.
 */
package com.revrobotics.revui.app.exceptions;

import com.revrobotics.revui.app.REVUpController;
import com.revrobotics.revui.app.devices.SparkCANUpdateController;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class CANUpdateSessionNotReadyException extends WebApplicationException {
    public CANUpdateSessionNotReadyException(int sessionId, SparkCANUpdateController.SessionUpdateStatus status) {
        super(
                Response
                        .status(Response.Status.EXPECTATION_FAILED)
                        .entity("CAN Update Session " + sessionId + " not ready (Currently " + status + ")")
                        .build());
    }

    public CANUpdateSessionNotReadyException(int sessionId, REVUpController.SessionUpdateStatus status) {
        super(
                Response
                        .status(Response.Status.EXPECTATION_FAILED)
                        .entity("CAN Update Session " + sessionId + " not ready (Currently " + status + ")")
                        .build());
    }
}
