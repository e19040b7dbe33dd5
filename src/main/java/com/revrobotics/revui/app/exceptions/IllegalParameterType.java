/*
 * Rejects a parameter of the wrong type with a 406 Not Acceptable response. The parameter id is
 * kept for callers through getId but left out of the body.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class IllegalParameterType extends WebApplicationException{

    private final int id;
    public IllegalParameterType(int id) {
        super(
                Response
                        .status(Response.Status.NOT_ACCEPTABLE)
                        .entity("Illegal Parameter type")
                        .build());
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
