/*
 * Reports an unknown parameter id as a 404 Not Found response that names the id in its body. The
 * id is also kept and exposed through getId.
 */
package com.revrobotics.revui.app.exceptions;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

public class ParameterDoesntExistException extends WebApplicationException {

    private final int id;
   public ParameterDoesntExistException(int id){
       super(
               Response
                       .status(Response.Status.NOT_FOUND)
                       .entity("Parameter "+id+" does not exist")
                       .build());
        this.id = id;
   }

    public int getId() {
        return id;
    }
}
