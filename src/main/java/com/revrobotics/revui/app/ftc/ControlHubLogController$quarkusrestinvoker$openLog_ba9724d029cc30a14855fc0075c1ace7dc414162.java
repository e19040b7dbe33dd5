/*
 * Adapts a generic endpoint call to ControlHubLogController.openLog, passing the descriptor first
 * and the request-body map second, and returning the int that method produces.
 */
package com.revrobotics.revui.app.ftc;

import java.util.Map;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ControlHubLogController$quarkusrestinvoker$openLog_ba9724d029cc30a14855fc0075c1ace7dc414162 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] params) {
      return ((ControlHubLogController)instance).openLog((String)params[0], (Map)params[1]);
   }
}
