/*
 * Adapts the generic REST call to getMessages, passing parameters 0, 1 and 2 as id, pageSize and
 * startIndex; that order must match the method's parameter order, and each Integer is unboxed.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

// Method: com.revrobotics.revui.app.ftc.LogParsingController#getMessages
public class LogParsingController$quarkusrestinvoker$getMessages_3a174173c484fdf295d127b2138a0c7421eb0f99 implements EndpointInvoker {

@Override
public  java.lang.Object invoke( java.lang.Object instance,  java.lang.Object[] parameters)  {
 java.lang.Integer param1 = (java.lang.Integer)parameters[0];
 java.lang.Integer param2 = (java.lang.Integer)parameters[1];
 java.lang.Integer param3 = (java.lang.Integer)parameters[2];
 return ((com.revrobotics.revui.app.ftc.LogParsingController)instance).getMessages(param1,param2,param3);
}
}
