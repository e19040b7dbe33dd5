/*
 * Exposes the issue-reporting REST client as an application-scoped bean qualified with @RestClient
 * and typed only as the client interface. Each call is forwarded to the delegate held by the base
 * class.
 */
package com.revrobotics.revui.app;

import io.quarkus.rest.client.reactive.runtime.RestClientReactiveCDIWrapperBase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Typed;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RestClient;
import org.jboss.resteasy.reactive.client.api.ClientMultipartForm;

@ApplicationScoped
@RestClient
@Typed({ReportIssueController.IssueReportingClient.class})
public class ReportIssueController$IssueReportingClient$$CDIWrapper extends RestClientReactiveCDIWrapperBase implements ReportIssueController.IssueReportingClient {
    @Consumes({"multipart/form-data"})
    public Response sendIssueReport(ClientMultipartForm form) {
        return ((ReportIssueController.IssueReportingClient)getDelegate()).sendIssueReport(form);
    }

    public ReportIssueController$IssueReportingClient$$CDIWrapper() {
        // Gives the base class the client interface, a default base URI and the report-api
        // configuration key, with the flag passed as false.
        super(ReportIssueController.IssueReportingClient.class, "https://reports.example", "report-api", false);
    }
}
