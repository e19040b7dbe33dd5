/*
 * Unboxes the first argument as the session id, calls startUpdate and returns null for the void
 * endpoint.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkCANUpdateController$quarkusrestinvoker$startUpdate_89a20210b0d5c3c9f95b78f5cc7ccd0ff253c913
   implements EndpointInvoker {
   public Object invoke(Object resource, Object[] args) {
      ((SparkCANUpdateController)resource).startUpdate((Integer)args[0]);
      return null;
   }
}
