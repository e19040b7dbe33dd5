/*
 * Adapts a generic endpoint call to ControlHubLogController.listLogs, passing the first parameter
 * as the encoded descriptor and returning the sorted log list.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ControlHubLogController$quarkusrestinvoker$listLogs_9966163a9a8b8fffcd2cb4675d42709e3d1839a0 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] params) {
      return ((ControlHubLogController)instance).listLogs((String)params[0]);
   }
}
