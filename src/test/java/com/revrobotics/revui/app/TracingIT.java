/*
 * Turns tracing on before any adapter exists, then creates the adapter at the configured port and
 * checks that the program writes a trace file for the bus opened after the setting changed. The
 * token is the first message on the login socket, and as the first client it is allowed the
 * settings POST.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.WebSocketMessages;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import sim.can.SimCanAdapter;
import sim.can.SimSpark;

class TracingIT {
    @Test
    void tracingWritesAPcanTraceOfABusOpenedAfterwards() throws Exception {
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        try (var app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
             var login = new WebSocketMessages(app.url("/v1/login").replace("http", "ws"))) {
            String token = login.next(10);
            given().header("Authorization", "Bearer " + token).post(app.url("/v1/settings/tracing?enabled=true"))
                .then().statusCode(204);
            try (var adapter = new SimCanAdapter(link)) {
                adapter.add(new SimSpark(1, false));
                String trace = "";
                // Polls for up to 10 s. On each round it reads every file under home whose name
                // ends in _trace.trc, and the last file read wins. The loop stops once the text
                // holds a received frame with that id.
                for (int i = 0; i < 100 && !trace.contains("Rx     0205B801"); i++) {
                    Thread.sleep(100);
                    try (var files = Files.walk(app.home())) {
                        for (Path p : files.filter(f -> f.toString().endsWith("_trace.trc")).toList()) {
                            trace = Files.readString(p);
                        }
                    }
                }
                // The trace must open with the file-version header and record the frame with a
                // data length of 8.
                assertTrue(trace.startsWith(";$FILEVERSION=1.1") && trace.contains("Rx     0205B801  8 "), trace);
            }
        }
    }
}
