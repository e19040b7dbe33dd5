package com.revrobotics.revui.app.ui;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.security.LoginClient;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * --show-ui: Window starts the desktop shell stand-in (stubs/shell), which connects back with the
 * key and reports "shown"; the backend tells it to load and forwards theme and folder requests.
 * Needs an X display (e.g. under xvfb-run).
 */
class WindowIT {
    @Test
    void startsTheShellAndTalksToIt() throws Exception {
        assumeTrue(System.getenv("DISPLAY") != null, "no X display");
        Path home = Files.createTempDirectory("rhc-home"), appDir = Files.createDirectories(home.resolve("app"));
        Files.createSymbolicLink(appDir.resolve("shell"), Path.of("stubs/shell").toAbsolutePath());
        try (var app = RunningApp.start(home, "--", "--show-ui"); var leader = new LoginClient(app)) {
            waitFor(app, "The window is up");
            waitFor(app, "[shell] received: {\"type\":\"load\"}");
            assertTrue(app.output().contains("\"url\":\"http://localhost:" + app.port() + "?port=" + app.port() + "\""), app.output());
            given().header("Authorization", leader.bearer()).queryParam("theme", "AUTO").post(app.url("/v1/settings/theme"))
                    .then().statusCode(204);
            waitFor(app, "\"type\":\"setTheme\"");
            given().get(app.url("/v1/download/folder/open"));
            waitFor(app, "\"type\":\"openFolder\"");
        }
    }

    static void waitFor(RunningApp app, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !app.output().contains(text); i++) {
            Thread.sleep(100);
        }
        assertTrue(app.output().contains(text), "no " + text + " in:\n" + app.output());
    }
}
