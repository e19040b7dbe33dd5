/*
 * Tests the firmware download endpoints against a local download server and a socket that cuts
 * replies short, with the program started once for the class. Setup publishes metadata for four
 * entries: a stable and a beta SparkMax file, a SparkFlex entry whose served file does not match
 * its hash, and a PowerHub entry whose connection breaks off mid-file. The tests run in a fixed
 * order because they share state, namely the startup downloads and the beta channel that one test
 * subscribes to and later tests use and drop. Reads are anonymous, and changes carry the leader's
 * bearer token.
 */
package com.revrobotics.revui.app.download;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.security.LoginClient;

import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import sim.web.DownloadServer;

/** The /v1/download jobs, through the running program and the stand-in download server. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DownloadIT {
    static DownloadServer server;
    /**
     * Listens on an ephemeral loopback port and answers every connection with a truncated HTTP
     * reply; closing it in stop ends the accept loop.
     */
    static ServerSocket cutOff;
    static RunningApp app;
    static LoginClient leader;
    /**
     * Contents served by the download server and later compared byte for byte.
     */
    static final byte[] MAX = bytes("max 1.0.0"), BETA = bytes("max 1.1.0 beta"), SERVO = bytes("servo 5.0.0");

    @BeforeAll
    static void start() throws Exception {
        server = DownloadServer.start(Files.createTempDirectory("download-server"));
        cutOff = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread.ofVirtual().start(() -> {
            // Reads one chunk of the request, then announces 100 bytes but sends only the 7 of
            // "partial" before the socket closes, so the client hits the end of the body early.
            // Once cutOff is closed, accept throws and the thread returns.
            while (true) {
                try (Socket client = cutOff.accept()) {
                    client.getInputStream().read(new byte[4096]);
                    client.getOutputStream().write(bytes("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\npartial"));
                } catch (IOException e) {
                    return;
                }
            }
        });
        // The SparkFlex entry lists the hash of this text, while the server holds different bytes
        // under flex.dfu, so downloading it fails the hash check.
        String flexSha = DownloadServer.sha256(bytes("what the metadata says"));
        server.put("flex.dfu", bytes("something else"));
        // entry takes the product, version, a number the program reports as version.prerelease,
        // the URL, the SHA-256 and the channel list; server.put stores a file, and its result
        // fills the hash position.
        server.put("metadata.yaml", bytes(DownloadServer.metadata(
                DownloadServer.entry("SparkMax", "1.0.0", 0, server.url("max.dfu"), server.put("max.dfu", MAX), "[stable]"),
                DownloadServer.entry("SparkMax", "1.1.0", 1, server.url("beta.dfu"), server.put("beta.dfu", BETA), "[beta]"),
                DownloadServer.entry("SparkFlex", "2.0.0", 0, server.url("flex.dfu"), flexSha, "[stable]"),
                // The connection drops in the middle of the file: the download fails.
                DownloadServer.entry("PowerHub", "3.0.0", 0, "http://127.0.0.1:" + cutOff.getLocalPort() + "/pdh.dfu", flexSha, "[stable]"))));
        // A fresh program home holding app/rhc2.ipk, which the bundled-package test reads back.
        Path home = Files.createTempDirectory("rhc-home");
        Files.writeString(Files.createDirectories(home.resolve("app")).resolve("rhc2.ipk"), "hub package");
        // Points the program at the served metadata, so its startup sync sees the entries above.
        app = RunningApp.start(home, "-Drevui.download.metadata-url=" + server.url("metadata.yaml"));
        leader = new LoginClient(app);
    }

    @AfterAll
    static void stop() throws Exception {
        leader.close();
        app.close();
        server.close();
        cutOff.close();
    }

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static RequestSpecification asLeader() {
        return given().header("Authorization", leader.bearer());
    }

    /**
     * Lists the entries for a channel code; an empty code gives the public list that the first
     * test checks.
     */
    static JsonPath downloads(String code) {
        return given().queryParam("code", code).get(app.url("/v1/download/")).then().statusCode(200).extract().jsonPath();
    }

    static int idOf(String context, int prerelease) {
        // Uses a Groovy GPath find to return the id of the first listed entry with this context
        // and prerelease number; after the beta subscription, prerelease 1 finds the beta SparkMax
        // entry.
        return downloads("").getInt("find { it.context == '" + context + "' && it.version.prerelease == " + prerelease + " }.id");
    }

    @Test
    @Order(1)
    void startupSyncsAndFetchesTheNewestFirmware() throws Exception {
        // Waits up to about 10 seconds for the startup sync to download the newest SparkMax
        // firmware.
        for (int i = 0; i < 100 && !downloads("").getBoolean("find { it.context == 'SPARK_MAX' }.isDownloaded"); i++) {
            Thread.sleep(100);
        }
        JsonPath all = downloads("");
        // Both lists are sorted, so listing order does not matter; the beta SparkMax entry is
        // absent because no channel is subscribed yet.
        assertEquals(List.of("SPARK_MAX", "SPARK_FLEX", "PDH").stream().sorted().toList(),
                all.getList("context", String.class).stream().sorted().toList(), "only public versions without a channel");
        assertTrue(all.getBoolean("find { it.context == 'SPARK_MAX' }.isDownloaded"));
        assertFalse(all.getBoolean("find { it.context == 'SPARK_FLEX' }.isDownloaded"), "a hash mismatch is not kept");
    }

    @Test
    @Order(2)
    void subscribesListsAndSyncsAChannel() {
        // An unknown channel code is refused with 404; the beta code answers with its code and its
        // display name.
        asLeader().queryParam("code", "nope").post(app.url("/v1/download/channel")).then().statusCode(404);
        asLeader().queryParam("code", "beta").post(app.url("/v1/download/channel")).then().statusCode(200)
                .body("code", equalTo("beta"), "name", equalTo("Beta"));
        given().get(app.url("/v1/download/channel")).then().statusCode(200).body("code", equalTo(List.of("beta")));
        // Subscribing alone adds nothing to the list until a sync runs.
        assertEquals(List.of(), downloads("beta").getList("id"), "not synced yet");

        asLeader().post(app.url("/v1/download/sync"));
        // After the sync the beta list holds exactly one entry, and its first channel is Beta.
        assertEquals(List.of("Beta"), downloads("beta").getList("channels[0]"));
        assertEquals(List.of(), downloads("stable").getList("id"), "a channel not subscribed lists nothing");
    }

    @Test
    @Order(3)
    void downloadsServesAndDeletesAFile() {
        int beta = idOf("SPARK_MAX", 1);
        // The first PUT downloads the file and answers 201; the second finds it present and
        // answers 200.
        asLeader().put(app.url("/v1/download/" + beta + "/file")).then().statusCode(201);
        asLeader().put(app.url("/v1/download/" + beta + "/file")).then().statusCode(200);
        assertArrayEquals(BETA, given().get(app.url("/v1/download/" + beta + "/file")).then().statusCode(200).extract().asByteArray());
        given().get(app.url("/v1/download/" + beta)).then().statusCode(200)
                .body("isDownloaded", equalTo(true), "version.minor", equalTo(1));
        given().get(app.url("/v1/download/" + beta + "/releaseNotes")).then().statusCode(200)
                .body(equalTo("Notes for SparkMax 1.1.0"));

        // Deleting the file keeps the entry but marks it as not downloaded, so fetching the file
        // then gives 404; an id with no entry gives 404 too.
        asLeader().delete(app.url("/v1/download/" + beta + "/file")).then().statusCode(200).body("isDownloaded", equalTo(false));
        given().get(app.url("/v1/download/" + beta + "/file")).then().statusCode(404);
        asLeader().put(app.url("/v1/download/9999/file")).then().statusCode(404);
    }

    @Test
    @Order(4)
    void reportsAHashMismatchAndAFailedDownload() {
        int flex = idOf("SPARK_FLEX", 0);
        // The SparkFlex file fails its hash check, reported as 502, and nothing is kept; the
        // truncated PowerHub download is reported as 504.
        asLeader().put(app.url("/v1/download/" + flex + "/file")).then().statusCode(502);
        given().get(app.url("/v1/download/" + flex + "/file")).then().statusCode(404);
        asLeader().put(app.url("/v1/download/" + idOf("PDH", 0) + "/file")).then().statusCode(504);
    }

    @Test
    @Order(5)
    void deletingAChannelDropsItsPrereleases() {
        // Unsubscribing drops the beta entry and leaves the three public ones; a second delete of
        // the same channel gives 404.
        asLeader().queryParam("code", "beta").delete(app.url("/v1/download/channel")).then().statusCode(200);
        given().get(app.url("/v1/download/channel")).then().body("size()", equalTo(0));
        assertEquals(3, downloads("").getList("id").size());
        asLeader().queryParam("code", "beta").delete(app.url("/v1/download/channel")).then().statusCode(404);
    }

    @Test
    @Order(6)
    void givesTheDownloadFolderAndTheBundledHubPackage() throws Exception {
        // Returns a local folder path that exists; the same request with a foreign Host header
        // answers 403.
        String folder = given().get(app.url("/v1/download/folder")).then().statusCode(200).extract().asString();
        assertTrue(Files.isDirectory(Path.of(folder)), folder);
        given().header("Host", "robot.example").get(app.url("/v1/download/folder")).then().statusCode(403);
        // Returns the text written into the program home during setup.
        given().get(app.url("/v1/download/bundled-rhc2-ipk")).then().statusCode(200).body(equalTo("hub package"));
    }

    @Test
    @Order(7)
    void importsAFirmwarePack() throws Exception {
        // a301Sha is the hash of text the pack never contains, so that entry has no file.
        String servoSha = DownloadServer.sha256(SERVO), a301Sha = DownloadServer.sha256(bytes("absent"));
        // Builds the pack in memory: metadata.yaml plus each file stored as files/<sha256>.
        var zip = new ByteArrayOutputStream();
        try (var out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("metadata.yaml"));
            out.write(bytes(DownloadServer.metadata(
                    DownloadServer.entry("ServoHub", "5.0.0", 0, "http://127.0.0.1:1/servo", servoSha, "[]"),
                    DownloadServer.entry("SparkMax", "1.0.0", 0, "http://127.0.0.1:1/max", DownloadServer.sha256(MAX), "[]"),
                    DownloadServer.entry("A301", "6.0.0", 0, "http://127.0.0.1:1/a301", a301Sha, "[]"))));
            out.putNextEntry(new ZipEntry("files/" + servoSha));
            out.write(SERVO);
        }
        // One of each outcome: ServoHub is imported from its file, SparkMax is already present
        // from the startup download because its hash matches MAX, and A301 fails with no file.
        asLeader().multiPart("file", "pack.zip", zip.toByteArray()).post(app.url("/v1/download/pack/import")).then()
                .statusCode(200).body("", equalTo(Map.of("imported", 1, "alreadyPresent", 1, "failed", 1)));
        assertTrue(downloads("").getBoolean("find { it.context == 'SERVO_HUB' }.isDownloaded"));
        // Data that is not a zip is refused with 400.
        asLeader().multiPart("file", "pack.zip", bytes("not a zip")).post(app.url("/v1/download/pack/import")).then().statusCode(400);
    }
}
