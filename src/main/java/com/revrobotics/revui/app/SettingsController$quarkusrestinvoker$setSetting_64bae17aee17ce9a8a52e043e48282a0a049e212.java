/*
 * Endpoint invoker that calls setSetting with the key and JSON body from the first two arguments,
 * then returns null.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SettingsController$quarkusrestinvoker$setSetting_64bae17aee17ce9a8a52e043e48282a0a049e212 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] args) {
    ((SettingsController)instance).setSetting((String)args[0],(String)args[1]);

     return null;
   }
}
