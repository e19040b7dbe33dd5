/*
 * Serves a multipart POST that files an issue report with a remote reporting service. The handler
 * turns the submitted report into JSON and builds a zip of the local log files, with the OS user
 * name redacted. When asked, the zip also holds pulled device logs. It sends both, with any
 * uploaded attachments, through one REST client. That client is built once per controller, with
 * its base URI read from configuration and the system trust store and HTTP proxy applied when
 * present.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.ftc.ControlHubLogController;
import com.revrobotics.revui.app.net.SystemNetworkSettings;

import io.quarkus.rest.client.reactive.QuarkusRestClientBuilder;
import io.smallrye.common.annotation.RunOnVirtualThread;
import io.vertx.core.buffer.Buffer;

import jakarta.annotation.Nullable;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.parameters.Parameter;
import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;
import org.jboss.resteasy.reactive.PartType;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.client.api.ClientMultipartForm;

@Path("/v1/report/issue")
@RunOnVirtualThread
public class ReportIssueController {

    /**
     * The default service address, used by createClient when no URL is configured for report-api.
     */
    private static final String BASE_URL = "https://reports.example";

    /**
     * Built once in the constructor and reused for every report.
     */
    private final IssueReportingClient client;
    private final ObjectMapper mapper;
    private final ControlHubLogController controlHubLogController;

    public ReportIssueController(ControlHubLogController controlHubLogController) {
        this.client = createClient();
        this.mapper = new ObjectMapper();
        this.controlHubLogController = controlHubLogController;
    }

    @POST
    @Path("/")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public void reportIssue(
        @RestForm("report") @Parameter(
            description = "Issue information",
            content = @Content(
                mediaType = MediaType.APPLICATION_JSON,
                schema = @Schema(implementation = ReportIssueRequestBody.class)
            )
        )
        @PartType(MediaType.APPLICATION_JSON) ReportIssueRequestBody report,
        @RestForm("attachments") @Nullable List<File> attachments) throws IOException {

        // Copies every field except includeDeviceLogs, so that flag never reaches the remote
        // service.
        var req = new ReportIssueBody(report.name, report.email, report.description, report.subject, report.orderNumber);
        var reqStr = mapper.writeValueAsString(req);
        // A missing includeDeviceLogs counts as false.
        var logs = createLogZip(Boolean.TRUE.equals(report.includeDeviceLogs));

        // No zip means the log directory is absent or zipping failed. The request stops here and
        // nothing is sent.
        if (logs == null) {
            throw new IOException("Could not create log zip");
        }

        var form = ClientMultipartForm.create();
        form.entity("report", reqStr, MediaType.APPLICATION_JSON, String.class);
        form.binaryFileUpload("logs", "logs.zip", Buffer.buffer(logs), MediaType.APPLICATION_OCTET_STREAM);

        if (attachments != null) {
            for (var attachment : attachments) {
                var name = attachment.getName();
                // Each attachment's file name serves as both its part name and its file name, and
                // the file is sent from its absolute path.
                form.binaryFileUpload(name, name, attachment.getAbsolutePath(), MediaType.APPLICATION_OCTET_STREAM);
            }
        }

        // The Response is closed after use. A non-200 status is only printed, so the handler
        // returns normally whatever the service answers.
        try (var response = client.sendIssueReport(form)) {
            System.out.println("HTTP Response Status: " + response.getStatus());
            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                System.out.println("Success");
            }
        }
    }

    /**
     * Returns the zip bytes, or null. Device logs are pulled only after the log directory check,
     * so an early null pulls none.
     */
    private byte[] createLogZip(boolean includeDeviceLogs) {
        final var logDir = DirectoryManager.getLogPath();

        if (!Files.exists(logDir)) {
            System.err.println("Log directory does not exist at " + logDir);
            return null;
        }

        final var deviceLogs = includeDeviceLogs
            ? controlHubLogController.pullLogsForIssueReport()
            : List.<ControlHubLogController.PulledLog>of();

        // Files.list is not recursive, so only regular files directly inside the log directory are
        // zipped.
        try (
            final var baos = new ByteArrayOutputStream();
            final var zos = new ZipOutputStream(baos);
            final var files = Files.list(logDir)) {

            files
                .filter(Files::isRegularFile)
                .forEach(path -> {
                    try {
                        addFileToZip(path, ReportIssueController::redactUsername, zos);
                    } catch (IOException e) {
                        // One failed local file aborts the whole zip, because the unchecked
                        // wrapper reaches the catch below and the method returns null.
                        throw new UncheckedIOException(e);
                    }
                });

            for (final var log : deviceLogs) {
                try {
                    zos.putNextEntry(new ZipEntry(log.zipEntryName()));
                    Files.copy(log.file(), zos);
                    zos.closeEntry();
                } catch (IOException e) {
                    // A failing device log is logged and skipped, unlike local files. For example,
                    // an entry name already used by a local log makes putNextEntry throw, and that
                    // log is skipped.
                    System.err.println("Error adding " + log.zipEntryName() + " to log zip: " + e.getMessage());
                }
            }

            // finish writes the remaining zip data into the buffer. The streams close only after
            // the return value is taken, so without this call the bytes would be incomplete.
            zos.finish();
            return baos.toByteArray();
        } catch (UncheckedIOException | IOException e) {
            System.err.println("Error creating log zip");
            return null;
        } finally {
            // Pulled device logs are deleted whether the zip succeeded or not.
            for (final var log : deviceLogs) {
                try {
                    Files.deleteIfExists(log.file());
                } catch (IOException e) {
                    System.err.println("Failed to delete " + log.file() + ": " + e.getMessage());
                }
            }
        }
    }

    /**
     * Reads the whole file into memory and transforms it. It stores the result under the bare file
     * name, with the size of the transformed bytes.
     */
    private static void addFileToZip(java.nio.file.Path file, UnaryOperator<byte[]> preprocess, ZipOutputStream zos) throws IOException {
        byte[] contentBytes = Files.readAllBytes(file);

        byte[] finalBytes = preprocess.apply(contentBytes);
        var entry = new ZipEntry(file.getFileName().toString());
        entry.setSize(finalBytes.length);
        zos.putNextEntry(entry);
        zos.write(finalBytes);
        zos.closeEntry();
    }

    /**
     * Decodes with the platform charset, replaces every literal occurrence of the user name, and
     * encodes again. For example, with user.name robot, /home/robot/logs becomes
     * /home/REDACTED/logs.
     */
    private static byte[] redactUsername(byte[] content) {
        String redactedUsername = "REDACTED";
        var username = System.getProperty("user.name");

        var str = new String(content);
        str = str.replace(username, redactedUsername);

        return str.getBytes();
    }

    /**
     * The report fields as submitted by the caller; orderNumber and includeDeviceLogs may be null.
     */
    public static record ReportIssueRequestBody(
        String name,
        String email,
        String description,
        String subject,
        @Nullable
        String orderNumber,
        @Nullable
        Boolean includeDeviceLogs) {
    }

    /**
     * The body sent to the service as the JSON of the report part.
     */
    private static record ReportIssueBody(
        String name,
        String email,
        String description,
        String subject,
        @Nullable
        String orderNumber) {
    }

    /**
     * Declares the remote upload call. The instance actually used is built by createClient, not
     * injected.
     */
    @RegisterRestClient(configKey = "report-api", baseUri = BASE_URL)
    public static interface IssueReportingClient {
        @POST
        @Path("/report/attachments")
        @Consumes(MediaType.MULTIPART_FORM_DATA)
        Response sendIssueReport(ClientMultipartForm form);
    }

    private static IssueReportingClient createClient() {
        // A configured quarkus.rest-client.report-api.url takes precedence over BASE_URL.
        var baseUri = URI.create(ConfigProvider.getConfig()
            .getOptionalValue("quarkus.rest-client.report-api.url", String.class).orElse(BASE_URL));
        var builder = QuarkusRestClientBuilder.newBuilder()
            .baseUri(baseUri);

        // The trust store and proxy are applied only when SystemNetworkSettings supplies them. The
        // proxy is chosen for the resolved base URI.
        SystemNetworkSettings.getTrustStore()
            .ifPresent(store -> builder.trustStore(store, SystemNetworkSettings.getTrustStorePassword()));

        SystemNetworkSettings.getHttpProxy(baseUri)
            .ifPresent(proxy -> builder.proxyAddress(proxy.getHostString(), proxy.getPort()));

        return builder.build(IssueReportingClient.class);
    }
}
