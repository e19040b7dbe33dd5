/*
 * Adapts a generic endpoint call to ControlHubController.getAdbStatus, casting the first parameter
 * to the descriptor string and returning the boolean result.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ControlHubController$quarkusrestinvoker$getAdbStatus_be8ecc9065a760b4de3943c368523dc999d44996 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] params) {
      // The instance must be a ControlHubController, or this cast throws ClassCastException.
      return ((ControlHubController)instance).getAdbStatus((String)params[0]);
   }
}
