/*
 * Adapts a generic endpoint call to ControlHubLogController.statLog, passing the descriptor and
 * then the query path, and returning that file's metadata record.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ControlHubLogController$quarkusrestinvoker$statLog_fc152a530f342e6957f99dbdb27cfbf51ec58fdf implements EndpointInvoker {
   public Object invoke(Object instance, Object[] params) {
      return ((ControlHubLogController)instance).statLog((String)params[0], (String)params[1]);
   }
}
