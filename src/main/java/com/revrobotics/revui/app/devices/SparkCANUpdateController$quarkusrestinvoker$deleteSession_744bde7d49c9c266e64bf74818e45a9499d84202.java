/*
 * Passes the first argument as the session id to deleteSession and returns null, because the
 * endpoint method is void.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkCANUpdateController$quarkusrestinvoker$deleteSession_744bde7d49c9c266e64bf74818e45a9499d84202
   implements EndpointInvoker {
   public Object invoke(Object resource, Object[] args) {
      ((SparkCANUpdateController)resource).deleteSession((Integer)args[0]);
      return null;
   }
}
