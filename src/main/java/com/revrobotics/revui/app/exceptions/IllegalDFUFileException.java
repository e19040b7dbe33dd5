/*
 * Rejects an unacceptable DFU file with a 400 Bad Request response that carries a fixed text body
 * and no details about the file.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class IllegalDFUFileException extends WebApplicationException {

    public IllegalDFUFileException() {
        super(
                Response
                        .status(Response.Status.BAD_REQUEST)
                        .entity(" Illegal DFU file")
                        .build());
    }

}
