/*
 * Endpoint invoker that calls getSetting on the given SettingsController with the first argument
 * as the key string.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SettingsController$quarkusrestinvoker$getSetting_2b87cf735e4c58e381524a37049abf7747e11c09 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] args) {
     return ((SettingsController)instance).getSetting((String)args[0]);
   }
}
