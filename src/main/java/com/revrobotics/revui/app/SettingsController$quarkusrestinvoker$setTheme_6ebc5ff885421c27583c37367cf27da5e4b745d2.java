/*
 * Endpoint invoker that casts the first argument to Theme, passes it to setTheme and returns null.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SettingsController$quarkusrestinvoker$setTheme_6ebc5ff885421c27583c37367cf27da5e4b745d2 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] args) {
    ((SettingsController)instance).setTheme((SettingsController.Theme)args[0]);

     return null;
   }
}
