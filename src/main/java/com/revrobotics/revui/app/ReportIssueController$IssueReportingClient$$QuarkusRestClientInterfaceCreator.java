/*
 * Adapts the client constructor to a BiFunction by casting the web target and the provider list.
 * Arguments of other types fail with ClassCastException.
 */
package com.revrobotics.revui.app;

import jakarta.ws.rs.client.WebTarget;

import java.util.List;
import java.util.function.BiFunction;

public class ReportIssueController$IssueReportingClient$$QuarkusRestClientInterfaceCreator implements BiFunction {
    public Object apply(Object target, Object providers) {
        return new ReportIssueController$IssueReportingClient$$QuarkusRestClientInterface((WebTarget)target, (List)providers);
    }
}
