/*
 * Converts a request parameter string to a PlainSpark.SparkType by exact constant name; any other
 * name throws IllegalArgumentException.
 */
package com.revrobotics.revlib.support;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class PlainSpark$SparkType$quarkusrestparamConverter$ implements ParameterConverter {
   @Override
   public Object convert(Object value) {
      return PlainSpark.SparkType.valueOf((String)value);
   }
}
