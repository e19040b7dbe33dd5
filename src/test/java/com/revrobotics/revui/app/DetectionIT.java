/*
 * Checks device detection against a simulated adapter that carries one device of each of seven
 * types, with CAN ids 1 to 7. The tests share one program and one adapter and run in order 1, 2,
 * 3, because the last one removes the Flex and closes the adapter, which would break the first
 * two. Types are read from the REST device list and from the detection WebSocket, and both sources
 * are polled until the expected set appears.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.RunningApp;
import com.revrobotics.WebSocketMessages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import sim.can.SimA301;
import sim.can.SimCanAdapter;
import sim.can.SimEncoder;
import sim.can.SimPneumaticHub;
import sim.can.SimPowerHub;
import sim.can.SimServoHub;
import sim.can.SimSpark;

/** Device detection on the simulated adapter's bus, through the running program. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DetectionIT {
    /**
     * One type per simulated device added in start, in the same order as CAN ids 1 to 7.
     */
    static final Set<String> ALL = Set.of("SPARK_MAX", "SPARK_FLEX", "PDH", "PH", "SERVO_HUB", "MAXSPLINE_ENCODER", "A301");

    static SimCanAdapter adapter;
    static SimSpark flex;
    static RunningApp app;
    static String bus;

    @BeforeAll
    static void start() throws Exception {
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        adapter = new SimCanAdapter(link);
        adapter.add(new SimSpark(1, false)).usbBridge = true;
        flex = adapter.add(new SimSpark(2, true));
        adapter.add(new SimPowerHub(3));
        adapter.add(new SimPneumaticHub(4));
        adapter.add(new SimServoHub(5));
        adapter.add(new SimEncoder(6));
        adapter.add(new SimA301(7));
        app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
        bus = RunningApp.descriptor(Path.of(adapter.path()).getFileName().toString());
    }

    @AfterAll
    static void stop() throws Exception {
        app.close();
        adapter.close();
    }

    /** The device types GET /v1/bus/{descriptor}/rev/devices lists, null when it answers no list. */
    static Set<String> deviceTypes() {
        var response = given().get(app.url("/v1/bus/" + bus + "/rev/devices")).then().extract();
        // A TreeSet makes the comparison ignore order, since Set.equals works across
        // implementations. Null stands for a bus that no longer answers with a list.
        return response.statusCode() == 200 ? new TreeSet<>(response.jsonPath().getList("type", String.class)) : null;
    }

    /** Waits (20 s at most) until the listed types are the expected ones, and returns them. */
    static Set<String> awaitDeviceTypes(Set<String> expected) throws Exception {
        Set<String> types = deviceTypes();
        // 200 tries of 100 ms give the 20 s limit. Objects.equals accepts a null expectation, so
        // awaitDeviceTypes(null) waits for the bus to disappear. The last value is returned even
        // on timeout, so the caller's assertion shows what was listed.
        for (int i = 0; i < 200 && !Objects.equals(expected, types); i++) {
            Thread.sleep(100);
            types = deviceTypes();
        }
        return types;
    }

    @Test
    @Order(1)
    void theDaemonStartedAtBootListsTheBusDevices() throws Exception {
        assertEquals(ALL, awaitDeviceTypes(ALL));
        List<Integer> ids = given().get(app.url("/v1/bus/" + bus + "/rev/devices")).jsonPath().getList("id", Integer.class);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7), Set.copyOf(ids));
    }

    @Test
    @Order(2)
    void theDetectionSocketReportsLoadingThenTheTree() throws Exception {
        try (var socket = new WebSocketMessages(app.url("/v1/ws/detection").replace("http", "ws"))) {
            // The loading marker arrives before any tree, as the first message on a new socket.
            assertEquals("{\"loading\": true}", socket.next(10));
            String trees = socket.nextContaining("\"descriptor\":\"" + bus + "\"", 20);
            assertNotNull(trees);
            // The message is a JSON array with one tree per bus, and the tree whose descriptor is
            // this bus is picked out.
            var tree = StreamSupport.stream(new ObjectMapper().readTree(trees).spliterator(), false)
                .filter(t -> t.get("descriptor").asText().equals(bus)).findFirst().orElseThrow();
            // The root is the SPARK MAX that the adapter marks as the USB bridge, and the six
            // other types hang under it as children.
            assertEquals("SPARK_MAX", tree.get("root").get("type").asText());
            List<String> types = new ArrayList<>(List.of("SPARK_MAX"));
            tree.get("children").forEach(child -> types.add(child.get("type").asText()));
            assertEquals(ALL, new TreeSet<>(types));
        }
    }

    @Test
    @Order(3)
    void aDeviceThatLeavesIsDroppedAndSoIsAClosedBus() throws Exception {
        var withoutFlex = new TreeSet<>(ALL);
        withoutFlex.remove("SPARK_FLEX");
        try (var socket = new WebSocketMessages(app.url("/v1/ws/detection").replace("http", "ws"))) {
            adapter.remove(flex);
            // The seed contains SPARK_FLEX so that the loop reads at least once. It reads up to 30
            // trees and stops at a null, when nothing arrives in time, or at the first tree
            // without the Flex.
            String tree = "SPARK_FLEX";
            for (int i = 0; i < 30 && tree != null && tree.contains("SPARK_FLEX"); i++) {
                tree = socket.nextContaining("\"descriptor\":\"" + bus + "\"", 20);
            }
            assertNotNull(tree);
            assertFalse(tree.contains("SPARK_FLEX"), tree);
        }
        assertEquals(withoutFlex, awaitDeviceTypes(withoutFlex));
        // Closing the adapter closes the bus, after which the device list stops answering 200 and
        // deviceTypes returns null.
        adapter.close();
        assertNull(awaitDeviceTypes(null));
    }
}
