/*
 * Endpoint invoker that unboxes the first argument as a Boolean for setTracingEnabled and returns
 * null; a null argument fails when unboxed.
 */
package com.revrobotics.revui.app;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SettingsController$quarkusrestinvoker$setTracingEnabled_7e18397327bec9d9d6e16582d9a7ee86b1f3b693 implements EndpointInvoker {
   public Object invoke(Object instance, Object[] args) {
    ((SettingsController)instance).setTracingEnabled(((Boolean)args[0]).booleanValue());

     return null;
   }
}
