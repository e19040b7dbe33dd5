/*
 * Checks startup: a fresh program answers its version, and a second copy launched on the first
 * one's home exits with status 1 and prints the multiple-instance message while the first is still
 * running.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;

import org.junit.jupiter.api.Test;

class StartIT {
    @Test
    void bootsAndAnswersItsVersion() throws Exception {
        try (var app = RunningApp.start()) {
            given().get(app.url("/v1/about/version")).then().statusCode(200).body(equalTo("\"1.5.0\""));
        }
    }

    @Test
    void aSecondCopyExitsWhileTheFirstRuns() throws Exception {
        try (var first = RunningApp.start()) {
            var second = RunningApp.launch(first.home());
            // waitFor is given 60 as its limit, and the exit code it returns is compared with 1.
            assertEquals(1, second.waitFor(60));
            assertTrue(second.output().contains("Multiple RHC instances running!"), second.output());
        }
    }
}
