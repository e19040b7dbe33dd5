package com.revrobotics.revui.app.ui;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.security.LoginClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * --show-ui: Window starts the desktop shell stand-in (stubs/shell), which connects back with the
 * key and reports "shown"; the backend tells it to load, sends the icons and forwards theme and
 * folder requests; closing it ends the program, starting an update scheduled for exit (Conveyor
 * stand-in).
 * Runs on an Xvfb display of its own (Debian's xvfb; skipped without it); AWT's desktop support
 * also needs GTK 3 (libgtk-3-0).
 */
class WindowIT {
    @Test
    void startsTheShellAndTalksToIt() throws Exception {
        Process xvfb;
        try {
            xvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-nolisten", "tcp").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException e) {
            assumeTrue(false, "no Xvfb");
            return;
        }
        Path home = Files.createTempDirectory("rhc-home"), appDir = Files.createDirectories(home.resolve("app"));
        Files.createSymbolicLink(appDir.resolve("shell"), Path.of("stubs/shell").toAbsolutePath());
        String display = ":" + new BufferedReader(new InputStreamReader(xvfb.getInputStream())).readLine();
        Path updater = home.resolve("updater.log");
        try (var app = RunningApp.start(home, "env:DISPLAY=" + display, "-cp", "stubs/conveyor:target/test-classes",
                "-Dsim.conveyor.log=" + updater, "--", "--show-ui"); var leader = new LoginClient(app)) {
            waitFor(app, "The window is up");
            waitFor(app, "[shell] received: {\"type\":\"load\"}");
            waitFor(app, "\"type\":\"icons\"");
            assertTrue(app.output().contains("\"url\":\"http://localhost:" + app.port() + "?port=" + app.port() + "\""), app.output());
            given().header("Authorization", leader.bearer()).queryParam("theme", "AUTO").post(app.url("/v1/settings/theme"))
                    .then().statusCode(204);
            waitFor(app, "\"type\":\"setTheme\"");
            given().get(app.url("/v1/download/folder/open"));
            waitFor(app, "\"type\":\"openFolder\"");

            // Closing the window ends the program, running the update scheduled for exit.
            given().header("Authorization", leader.bearer()).post(app.url("/v1/update/on-exit")).then().statusCode(200);
            ProcessHandle.current().descendants()
                    .filter(p -> p.info().commandLine().orElse("").contains("rev-hardware-client-2"))
                    .forEach(ProcessHandle::destroy);
            assertEquals(0, app.waitFor(30));
            assertEquals("triggered\n", Files.readString(updater));
        } finally {
            xvfb.destroy();
        }
    }

    static void waitFor(RunningApp app, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !app.output().contains(text); i++) {
            Thread.sleep(100);
        }
        assertTrue(app.output().contains(text), "no " + text + " in:\n" + app.output());
    }
}
