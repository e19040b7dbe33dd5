/*
 * Converts a request parameter string to the A301.ControlType constant of that exact name through
 * Enum.valueOf.
 */
package com.revrobotics.devices;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class A301$ControlType$quarkusrestparamConverter$ implements ParameterConverter {

    @Override
    public Object convert(Object value) {
        return A301.ControlType.valueOf((String) value);
    }
}
