/*
 * Adapts a generic endpoint call to ControlHubController.setupControlHubForwarding, passing the
 * first parameter as the descriptor and returning the host string that method resolves.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ControlHubController$quarkusrestinvoker$setupControlHubForwarding_24d7f5f20366f83df21f467e941b2114e9e8f63c implements EndpointInvoker {
   public Object invoke(Object instance, Object[] params) {
      return ((ControlHubController)instance).setupControlHubForwarding((String)params[0]);
   }
}
