/*
 * Adapts the REST runtime's generic call to LogParsingController.deleteMessages: the first
 * parameter is cast to Integer and unboxed into the id, and null is returned because the method is
 * void.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

// Method: com.revrobotics.revui.app.ftc.LogParsingController#deleteMessages
public class LogParsingController$quarkusrestinvoker$deleteMessages_a14110cce6294677cc47e69e9b9f8aec356e16f8 implements EndpointInvoker {

@Override
public  java.lang.Object invoke( java.lang.Object instance,  java.lang.Object[] parameters)  {
 java.lang.Integer param1 = (java.lang.Integer)parameters[0];
((com.revrobotics.revui.app.ftc.LogParsingController)instance).deleteMessages(param1);
 return null;
}
}
