/*
 * Calls getSessions on the resource, ignoring all arguments, and returns its array of session ids.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkCANUpdateController$quarkusrestinvoker$getSessions_2db7bb6a9ccd905f39f409d47bedf07047988041
   implements EndpointInvoker {
   public Object invoke(Object resource, Object[] args) {
      return ((SparkCANUpdateController)resource).getSessions();
   }
}
