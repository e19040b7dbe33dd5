/*
 * Adapts a generic endpoint call to ControlHubController.openWindow, passing the first parameter
 * as the request-body map.
 */
package com.revrobotics.revui.app.ftc;

import java.util.Map;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ControlHubController$quarkusrestinvoker$openWindow_c8a0a07a01be88cff4ee640ca04b86c489abd3cc implements EndpointInvoker {
   public Object invoke(Object instance, Object[] params) {
      ((ControlHubController)instance).openWindow((Map)params[0]);
      // openWindow is void, so null is returned as the response value.
      return null;
   }
}
