/*
 * Supplies the base class with the REST client interfaces to set up configuration for. The list
 * holds a single registered client.
 */
package io.quarkus.runtime.generated;

import io.quarkus.restclient.config.AbstractRestClientConfigBuilder;
import io.quarkus.restclient.config.RegisteredRestClient;
import io.quarkus.runtime.configuration.ConfigBuilder;

import java.util.ArrayList;
import java.util.List;

public final class RestClientConfigBuilder extends AbstractRestClientConfigBuilder implements ConfigBuilder {

    @Override
    public List getRestClients() {
        List<RegisteredRestClient> extTrstClRegs = new ArrayList<>();
        // The arguments are the binary class name, where "$" marks a nested interface, a short
        // name, and the key "report-api".
        extTrstClRegs.add(new RegisteredRestClient(
                "com.revrobotics.revui.app.ReportIssueController$IssueReportingClient", "IssueReportingClient",
                "report-api"));
        return extTrstClRegs;
    }
}
