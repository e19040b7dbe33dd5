/*
 * Reports a missing channel as a 404 Not Found response that puts the requested channel code into
 * its plain text body.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class ChannelNotFoundException extends WebApplicationException {
    private String code;
    public ChannelNotFoundException(String code){
        super(
                Response
                        .status(Response.Status.NOT_FOUND)
                        .entity("Channel with code " + code + " not found")
                        .build());
    }
}
