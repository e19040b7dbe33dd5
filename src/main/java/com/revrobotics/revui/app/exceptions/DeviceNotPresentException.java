/*
 * Reports an absent device as a 404 Not Found response whose body contains the device UUID in its
 * standard string form.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.UUID;

public class DeviceNotPresentException extends WebApplicationException {
    public DeviceNotPresentException(UUID deviceId) {
        super(
                Response
                        .status(Response.Status.NOT_FOUND)
                        .entity("Device " + deviceId + " not found")
                        .build());
    }
}
