/*
 * Passes the session id and the uploaded File, in that order, to uploadFirmware, then returns
 * null.
 */
package com.revrobotics.revui.app.devices;

import java.io.File;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SparkCANUpdateController$quarkusrestinvoker$uploadFirmware_8c8497d3c6055ac929c90fbc848a800ac643fd5d
   implements EndpointInvoker {
   public Object invoke(Object resource, Object[] args) {
      ((SparkCANUpdateController)resource).uploadFirmware((Integer)args[0], (File)args[1]);
      return null;
   }
}
