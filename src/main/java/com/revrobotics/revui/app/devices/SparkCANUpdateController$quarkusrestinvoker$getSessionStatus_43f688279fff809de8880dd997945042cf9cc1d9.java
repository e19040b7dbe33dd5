/*
 * Casts the first argument to the session id and returns the status snapshot that getSessionStatus
 * produces for it.
 */
package com.revrobotics.revui.app.devices;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkCANUpdateController$quarkusrestinvoker$getSessionStatus_43f688279fff809de8880dd997945042cf9cc1d9
   implements EndpointInvoker {
   public Object invoke(Object resource, Object[] args) {
      return ((SparkCANUpdateController)resource).getSessionStatus((Integer)args[0]);
   }
}
