/*
 * Implements the issue-reporting client interface over a JAX-RS web target. The constructor
 * derives a target for /report/attachments from the base target, after the MicroProfile request
 * filter is registered on it. sendIssueReport posts the multipart form there and returns the raw
 * Response. close runs the registered closing tasks before it closes the underlying client. The
 * reflective Method for sendIssueReport is resolved once per class and attached to every request.
 */
package com.revrobotics.revui.app;

import io.quarkus.jaxrs.client.reactive.runtime.RestClientBase;
import io.quarkus.rest.client.reactive.runtime.MicroProfileRestClientRequestFilter;
import io.quarkus.rest.client.reactive.runtime.NoOpHeaderFiller;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.jboss.resteasy.reactive.client.api.ClientMultipartForm;
import org.jboss.resteasy.reactive.client.impl.RestClientClosingTask;
import org.jboss.resteasy.reactive.client.impl.WebTargetImpl;

public class ReportIssueController$IssueReportingClient$$QuarkusRestClientInterface extends RestClientBase implements Closeable, ReportIssueController.IssueReportingClient {
    /**
     * The target as passed in, kept unchanged.
     */
    final WebTargetImpl inputTarget;
    
    final WebTargetImpl baseTarget;
    
    final WebTargetImpl sendIssueReportTarget;
    
    public ReportIssueController$IssueReportingClient$$QuarkusRestClientInterface(WebTarget target , List providers ) {
        super(providers);
                    this.inputTarget = (WebTargetImpl)target;
                    // path("") gives the base target. close later uses this one, not the filtered
                    // target or the per-method target.
                    this.baseTarget = baseTargetProducer((WebTargetImpl)target);
        // The request filter is registered before the method path is appended, so the method
        // target is built from the filtered target.
        var methodFilter = new MicroProfileRestClientRequestFilter(null);
        WebTarget baseTarget1 = (WebTarget) ((WebTargetImpl)baseTarget).register(methodFilter);
        this.sendIssueReportTarget = targetOfMethod1((WebTarget) baseTarget1);
        
                
    }
    
    
    private WebTargetImpl baseTargetProducer(WebTargetImpl target) {
        return (WebTargetImpl)target.path("");
    }
    
    private WebTargetImpl targetOfMethod1(WebTarget target) {
        return (WebTargetImpl)target.path("/report/attachments");
    }
    
    private final static Method sendIssueReportMethod;
    
    
    
    static {
        try {
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                // Looks up the interface method through the context class loader. A failure here
                // escapes class initialization.
                sendIssueReportMethod = Class.forName("com.revrobotics.revui.app.ReportIssueController$IssueReportingClient", false, classLoader).getMethod("sendIssueReport", Class.forName("org.jboss.resteasy.reactive.client.api.ClientMultipartForm", false, classLoader));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
    
    public Response sendIssueReport(ClientMultipartForm form) {
        try {
            // Each request carries three properties for filters to read: the invoked Method, a
            // header filler that adds nothing, and the call's arguments as a list.
            var invocationBuilder = ((WebTarget)sendIssueReportTarget).request().property("org.eclipse.microprofile.rest.client.invokedMethod", (Object)sendIssueReportMethod).property("io.quarkus.rest.client.reactive.HeaderFiller", (Object)NoOpHeaderFiller.INSTANCE).property("io.quarkus.rest.client.invokedMethodParameters", Arrays.asList(new Object[]{ form }));
            try {
                ClassLoader classLoader1 = Thread.currentThread().getContextClassLoader();
                var response = invocationBuilder.method("POST", Entity.entity(form, MediaType.valueOf("multipart/form-data")), Class.forName("jakarta.ws.rs.core.Response", false, classLoader1));
                return (Response)response;
            } catch (ProcessingException processingException) {
                // A ProcessingException whose cause is a RuntimeException is replaced by that
                // cause; any other is rethrown as it is.
                var cause = ((Throwable)processingException).getCause(); if (cause instanceof RuntimeException) { throw cause; } else { throw processingException; }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public void close() {
        try {
            // Closing tasks are keyed by the interface class and the base target, and they run
            // before the client is closed.
            var closingContext = new RestClientClosingTask.Context(Class.forName("com.revrobotics.revui.app.ReportIssueController$IssueReportingClient", false, Thread.currentThread().getContextClassLoader()), baseTarget);
            RestClientClosingTask.invokeAll(closingContext);
            baseTarget.getRestClient().close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
