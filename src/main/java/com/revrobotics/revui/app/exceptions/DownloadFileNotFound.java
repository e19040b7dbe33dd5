/*
 * Signals that an expected downloaded file is missing, carried as a 404 Not Found response with a
 * fixed text body.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class DownloadFileNotFound extends WebApplicationException {
    public DownloadFileNotFound() {
        super(
                Response
                        .status(Response.Status.NOT_FOUND)
                        .entity("Downloaded file not found")
                        .build());
    }
}
