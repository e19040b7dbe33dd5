/*
 * Runs the program with a fresh home directory whose app folder links static and
 * advantage-scope-lite to the files under stubs/frontend, and with the report REST client aimed at
 * a local ReportServer that records each multipart report it receives. The tests cover the about
 * endpoints, settings, leader-only mutations, serving of static files and Swagger, the update
 * endpoints of an unpackaged program, and the issue report. The LoginClient opened at start is the
 * first client and holds the leader role, and asLeader attaches its bearer token.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.security.LoginClient;

import io.restassured.specification.RequestSpecification;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.web.ReportServer;

/** About, settings, the frontend, Swagger, app update and the issue report, through the running program. */
class ShellIT {
    static ReportServer reports;
    static RunningApp app;
    static LoginClient leader;

    @BeforeAll
    static void start() throws Exception {
        reports = ReportServer.start();
        Path home = Files.createTempDirectory("rhc-home"), appDir = Files.createDirectories(home.resolve("app"));
        // The links get absolute targets because a relative target would resolve against the
        // link's own directory inside the temporary home.
        Files.createSymbolicLink(appDir.resolve("static"), Path.of("stubs/frontend/static").toAbsolutePath());
        Files.createSymbolicLink(appDir.resolve("advantage-scope-lite"), Path.of("stubs/frontend/advantage-scope-lite").toAbsolutePath());
        // Overriding the report-api client URL sends issue reports to the local server instead of
        // elsewhere.
        app = RunningApp.start(home, "-Dquarkus.rest-client.report-api.url=" + reports.url());
        leader = new LoginClient(app);
    }

    @AfterAll
    static void stop() throws Exception {
        leader.close();
        app.close();
        reports.close();
    }

    static RequestSpecification asLeader() {
        return given().header("Authorization", leader.bearer());
    }

    @Test
    void about() {
        given().get(app.url("/v1/about/version")).then().statusCode(200).body(equalTo("\"1.5.0\""));
        given().get(app.url("/v1/about/build-time")).then().statusCode(200).body(equalTo("1795638169640"));
        given().get(app.url("/v1/about/supported-devices")).then().statusCode(200)
                .body("$", hasSize(12), "[4].productNumber", equalTo("REV-11-2158"));
        given().get(app.url("/v1/about/is-systemcore")).then().statusCode(200).body(equalTo("false"));
    }

    @Test
    void settings() {
        // The stored JSON comes back re-serialized without whitespace. An unknown key answers 404,
        // and a malformed body answers 400.
        asLeader().body("{\"open\": [1, 2]}").post(app.url("/v1/settings/layout.v2")).then().statusCode(204);
        given().get(app.url("/v1/settings/layout.v2")).then().statusCode(200).body(equalTo("{\"open\":[1,2]}"));
        given().get(app.url("/v1/settings/absent")).then().statusCode(404);
        asLeader().body("{not json").post(app.url("/v1/settings/layout.v2")).then().statusCode(400);
        // The theme travels as a query parameter and is answered as a JSON string.
        asLeader().queryParam("theme", "LIGHT").post(app.url("/v1/settings/theme")).then().statusCode(204);
        given().get(app.url("/v1/settings/theme")).then().statusCode(200).body(equalTo("\"LIGHT\""));
        asLeader().queryParam("enabled", true).post(app.url("/v1/settings/tracing")).then().statusCode(204);
    }

    @Test
    void mutationsNeedTheLeadersToken() throws Exception {
        // Without a token the request gets 401. A second login gets a token ending in -READER, and
        // with it the request gets 403. The token is accepted from the REVUI-Auth cookie as well
        // as from the Authorization header.
        given().body("1").post(app.url("/v1/settings/x")).then().statusCode(401);
        try (var reader = new LoginClient(app)) {
            assertTrue(reader.token.endsWith("-READER"), reader.token);
            given().header("Authorization", reader.bearer()).body("1").post(app.url("/v1/settings/x")).then().statusCode(403);
            given().cookie("REVUI-Auth", reader.token).get(app.url("/v1/login/is-leader")).then().body(equalTo("false"));
        }
        given().cookie("REVUI-Auth", leader.token).get(app.url("/v1/login/is-leader")).then().body(equalTo("true"));
        asLeader().get(app.url("/v1/login/is-leader")).then().body(equalTo("true"));
    }

    @Test
    void servesTheFrontend() {
        // Redirects are not followed, so the 307 itself and its Location, which keeps the port
        // query, can be checked.
        given().redirects().follow(false).get(app.url("/?port=" + app.port())).then().statusCode(307)
                .header("Location", containsString("/static/index.html?port=" + app.port()));
        given().get(app.url("/static/index.html")).then().statusCode(200).body(containsString("Stand-in web UI"));
        given().get(app.url("/static/missing.js")).then().statusCode(404);
        given().get(app.url("/ascope/index.html")).then().statusCode(200).body(containsString("AdvantageScope Lite"));
        given().get(app.url("/ascope/assets")).then().statusCode(200).body(equalTo("{}"));
    }

    @Test
    void servesSwagger() {
        given().get(app.url("/q/swagger-ui/")).then().statusCode(200);
        given().get(app.url("/q/openapi")).then().statusCode(200).body(containsString("/v1/download/channel"));
    }

    @Test
    void appUpdateIsUnavailableWhenNotPackaged() {
        // The updater classes are not on the class path here, so all three update endpoints answer
        // 503; UpdateIT covers the packaged case.
        given().get(app.url("/v1/update/")).then().statusCode(503);
        asLeader().post(app.url("/v1/update/")).then().statusCode(503);
        asLeader().post(app.url("/v1/update/on-exit")).then().statusCode(503);
    }

    @Test
    void sendsAnIssueReportWithLogsAndAttachments() throws Exception {
        // The report JSON is one part and the attachment another. The server receives three parts
        // in order: the report, logs.zip, and the attachment.
        asLeader().multiPart("report", "{\"name\":\"Ann\",\"email\":\"ann@example.com\",\"description\":\"d\","
                        + "\"subject\":\"s\",\"includeDeviceLogs\":false}", "application/json")
                .multiPart("attachments", "photo.png", new byte[] {1, 2, 3})
                .post(app.url("/v1/report/issue")).then().statusCode(204);
        // reports.reports holds each received report as its list of parts; this class sends only
        // one.
        var parts = reports.reports.getFirst();
        assertEquals("report", parts.get(0).name());
        // The forwarded report drops includeDeviceLogs and adds orderNumber as null.
        assertEquals("{\"name\":\"Ann\",\"email\":\"ann@example.com\",\"description\":\"d\",\"subject\":\"s\",\"orderNumber\":null}",
                new String(parts.get(0).content(), StandardCharsets.UTF_8));
        assertEquals("logs.zip", parts.get(1).fileName());
        // Only checks that the zip holds at least one entry.
        try (var zip = new ZipInputStream(new ByteArrayInputStream(parts.get(1).content()))) {
            assertTrue(zip.getNextEntry() != null, "the program's logs are zipped");
        }
        assertArrayEquals(new byte[] {1, 2, 3}, parts.get(2).content());
    }
}
