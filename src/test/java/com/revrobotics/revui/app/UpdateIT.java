/*
 * Starts the program with stubs/conveyor and the test classes on its class path, and with system
 * properties setting sim.conveyor.repository to 1.6.0 and sim.conveyor.log to a file in the fresh
 * home. GET and the leader's POST on /v1/update/ both report that the program is not up to date,
 * and on-exit has to lead to "triggered" being written to the log.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.security.LoginClient;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** App update through the Conveyor updater stand-in, put on the program's class path as when packaged. */
class UpdateIT {
    @Test
    void checksAndTriggersAnUpdate() throws Exception {
        Path home = Files.createTempDirectory("rhc-home"), log = home.resolve("updater.log");
        try (var app = RunningApp.start(home, "-cp", "stubs/conveyor:target/test-classes",
                "-Dsim.conveyor.repository=1.6.0", "-Dsim.conveyor.log=" + log); var leader = new LoginClient(app)) {
            given().get(app.url("/v1/update/")).then().statusCode(200).body("isUpToDate", equalTo(false));
            given().header("Authorization", leader.bearer()).post(app.url("/v1/update/")).then().statusCode(200)
                    .body("isUpToDate", equalTo(false));
            given().header("Authorization", leader.bearer()).post(app.url("/v1/update/on-exit")).then().statusCode(200);
            // The log may appear only after on-exit has answered, so the test waits up to 5 s for
            // the file before reading it.
            for (int i = 0; i < 50 && !Files.exists(log); i++) {
                Thread.sleep(100);
            }
            assertEquals("triggered\n", Files.readString(log), "the update UI is started");
        }
    }
}
