/*
 * Reports a problem with a Spark device as a 415 Unsupported Media Type response whose body names
 * the device UUID.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.UUID;

public class SparkDeviceError extends WebApplicationException {

    public SparkDeviceError(UUID uuid) {
        super(
                Response
                        .status(Response.Status.UNSUPPORTED_MEDIA_TYPE)
                        .entity("Error with Spark device " + uuid)
                        .build());
    }
}
