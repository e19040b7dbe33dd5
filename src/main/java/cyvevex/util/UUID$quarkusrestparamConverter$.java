/*
 * Turns a single string parameter value into a java.util.UUID through UUID.fromString.
 */
package cyvevex.util;

import java.util.UUID;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class UUID$quarkusrestparamConverter$ implements ParameterConverter {
  public Object convert(Object singleString) { return (Object)UUID.fromString((String)singleString); }

}
