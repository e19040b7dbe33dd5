/*
 * Exercises the CAN bridge's REST and WebSocket endpoints against a running program whose SLCAN
 * port setting points at a simulated adapter carrying one SPARK with CAN id 1. All tests share one
 * adapter and one program. The start method builds the adapter before the program, so the port
 * exists when the program reads its setting, and the stop method closes the program before the
 * adapter. Each request names the bus by the descriptor that RunningApp.descriptor derives from
 * the port's file name.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.WebSocketMessages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.can.SimA301;
import sim.can.SimCanAdapter;
import sim.can.SimSpark;

/** The CAN bus jobs through the running program and the simulated SLCAN adapter. */
class CanBridgeIT {
    /**
     * Message ids of the SPARK's and the A301's status frames, compared as plain integers with the
     * messageId fields the bridge answers.
     */
    static final int SPARK_STATUS_0 = 0x205B801;
    static final int A301_STATUS_0 = 0x203B802;

    static SimCanAdapter adapter;
    static RunningApp app;
    static String bus;

    @BeforeAll
    static void start() throws Exception {
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        adapter = new SimCanAdapter(link);
        adapter.add(new SimSpark(1, false));
        app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
        bus = RunningApp.descriptor(Path.of(adapter.path()).getFileName().toString());
    }

    @AfterAll
    static void stop() throws Exception {
        app.close();
        adapter.close();
    }

    /**
     * Lists the ids whose latest frame passes the maxAge query value. The tests pass 200_000 after
     * a 300 ms pause, so a device whose frames stopped before that window drops out of the list.
     */
    static List<Integer> idsWithin(int maxAgeUs) {
        return given().get(app.url("/v1/canbridge/bus/" + bus + "/message/latest/all?maxAge=" + maxAgeUs))
            .then().statusCode(200).extract().jsonPath().getList("messageId", Integer.class);
    }

    @Test
    void listsTheAdapterBus() throws Exception {
        // The bus opens at the device daemon's first scan, which may come after the start.
        for (int i = 0; i < 100 && !"1".equals(given().get(app.url("/v1/canbridge/bus/count")).asString()); i++) {
            Thread.sleep(100);
        }
        assertEquals("1", given().get(app.url("/v1/canbridge/bus/count")).then().statusCode(200).extract().asString());
        assertEquals(List.of(bus), given().get(app.url("/v1/canbridge/bus/all")).then().extract().jsonPath().getList("$"));
    }

    @Test
    void readsTheLatestFrames() throws Exception {
        var a301 = adapter.add(new SimA301(2));
        // The pause gives the newly added A301 time to put frames on the bus before the
        // age-limited query.
        Thread.sleep(300);
        assertTrue(idsWithin(200_000).containsAll(List.of(SPARK_STATUS_0, A301_STATUS_0)));
        // After removal the A301 sends nothing more, so its cached frame ages past the limit while
        // the SPARK keeps sending.
        adapter.remove(a301);
        Thread.sleep(300);
        assertFalse(idsWithin(200_000).contains(A301_STATUS_0));
        // The A301's cached frame comes first in the cache, so only the newest frame is the SPARK's.
        assertEquals(SPARK_STATUS_0, given().get(app.url("/v1/canbridge/bus/" + bus + "/message/latest"))
            .then().statusCode(200).extract().jsonPath().getInt("messageId"));
    }

    @Test
    void streamsFramesOverTheMessagesSocket() throws Exception {
        // Turns the HTTP URL into a ws URL by replacing the scheme prefix, then waits, with 10 as
        // the helper's limit, for a message that mentions the SPARK's status id.
        try (var socket = new WebSocketMessages(app.url("/v1/ws/" + bus + "/messages").replace("http", "ws"))) {
            assertNotNull(socket.nextContaining("\"messageId\":" + SPARK_STATUS_0, 10));
        }
    }
}
