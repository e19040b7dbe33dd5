/*
 * Endpoint invoker that calls getThemeEndpoint on the given SettingsController and returns its
 * Theme, ignoring the argument array.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SettingsController$quarkusrestinvoker$getThemeEndpoint_2feebcac36e69857b310ad0791f58e729c0bf506 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] args) {
     return ((SettingsController)instance).getThemeEndpoint();
   }
}
