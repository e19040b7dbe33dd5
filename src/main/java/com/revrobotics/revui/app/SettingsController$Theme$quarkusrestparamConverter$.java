/*
 * Turns a request parameter string into a Theme through Theme.valueOf, by exact, case-sensitive
 * constant name.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class SettingsController$Theme$quarkusrestparamConverter$  implements ParameterConverter {
    public Object convert(Object o) {

        return SettingsController.Theme.valueOf((String) o);
    }
}
