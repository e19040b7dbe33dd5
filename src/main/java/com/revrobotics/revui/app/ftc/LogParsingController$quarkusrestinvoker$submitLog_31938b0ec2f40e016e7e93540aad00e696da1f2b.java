/*
 * Adapts the generic REST call to submitLog: the first parameter is the request body as a String,
 * and the int id that comes back is boxed into an Integer.
 */
package com.revrobotics.revui.app.ftc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

// Method: com.revrobotics.revui.app.ftc.LogParsingController#submitLog
public class LogParsingController$quarkusrestinvoker$submitLog_31938b0ec2f40e016e7e93540aad00e696da1f2b implements EndpointInvoker {

@Override
public  java.lang.Object invoke( java.lang.Object instance,  java.lang.Object[] parameters)  {
 java.lang.String param1 = (java.lang.String)parameters[0];
 return Integer.valueOf(((com.revrobotics.revui.app.ftc.LogParsingController)instance).submitLog(param1));
}
}
