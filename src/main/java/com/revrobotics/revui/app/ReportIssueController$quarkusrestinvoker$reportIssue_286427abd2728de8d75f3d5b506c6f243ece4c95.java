/*
 * Invokes reportIssue on a controller instance, casting the first two arguments to the report body
 * and the attachment list. It returns null because the endpoint has no result. Any throwable,
 * including IOException, is rethrown unwrapped.
 */
package com.revrobotics.revui.app;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ReportIssueController$quarkusrestinvoker$reportIssue_286427abd2728de8d75f3d5b506c6f243ece4c95 implements EndpointInvoker {
    public Object invoke(Object instance,  Object[] args) {
        try {
            ReportIssueController quarkusRestInvokerTarget = (ReportIssueController)instance;
            quarkusRestInvokerTarget.reportIssue((ReportIssueController.ReportIssueRequestBody)args[0], (List)args[1]);
            return null;
        } catch (Throwable t) {
            throw rethrow(t);   
        }
            
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;   
    }
}
