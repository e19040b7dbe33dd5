package com.revrobotics.revui.app.telemetry;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.RunningApp;
import com.revrobotics.WebSocketMessages;
import com.revrobotics.revui.app.security.LoginClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.can.SimA301;
import sim.can.SimBus;
import sim.can.SimCanAdapter;
import sim.can.SimDevice;
import sim.can.SimSpark;

/** The status websocket, the telemetry toggle and the heartbeats, through the running program. */
class StatusTelemetryIT {
    static SimCanAdapter adapter;
    static SimSpark spark;
    static RunningApp app;
    static LoginClient leader;
    static String bus;
    /** The ids and payloads of the frames the program sends on the bus. */
    static final LinkedBlockingQueue<Map.Entry<Integer, byte[]>> sent = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        adapter = new SimCanAdapter(link);
        spark = adapter.add(new SimSpark(1, false));
        spark.usbBridge = true;
        adapter.add(new SimA301(7));
        adapter.add(new SimDevice() {
            public void onFrame(SimBus b, int id, byte[] data, boolean rtr) {
                sent.add(Map.entry(id, data));
            }

            public void tick(SimBus b, long nowMs) {
            }
        });
        app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
        leader = new LoginClient(app);
        bus = RunningApp.descriptor(Path.of(adapter.path()).getFileName().toString());
    }

    @AfterAll
    static void stop() throws Exception {
        leader.close();
        app.close();
        adapter.close();
    }

    /** The uuid of the device with this CAN id, waiting (20 s at most) for its detection. */
    static String uuid(int id) throws Exception {
        for (int i = 0; i < 200; i++) {
            var response = given().get(app.url("/v1/bus/" + bus + "/rev/devices")).then().extract();
            if (response.statusCode() == 200) {
                List<Map<String, Object>> devices = response.jsonPath().getList("$");
                for (var device : devices) {
                    if (Integer.valueOf(id).equals(device.get("id"))) {
                        return (String) device.get("uuid");
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("device " + id + " not detected");
    }

    static String frame(String uuid, int index, boolean enabled) {
        return "{\"descriptor\":\"" + bus + "\",\"uuid\":\"" + uuid + "\",\"index\":" + index + ",\"enabled\":" + enabled + "}";
    }

    /** Whether a frame with this id goes out within the time, dropping the frames before it. */
    static byte[] awaitSent(int id, long ms) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(ms);
        for (Map.Entry<Integer, byte[]> f; (f = sent.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
            if (f.getKey() == id) {
                return f.getValue();
            }
        }
        return null;
    }

    @Test
    void streamsTheStatusOfADeviceAsItChanges() throws Exception {
        String uuid = uuid(1);
        try (var socket = new WebSocketMessages(app.url("/v1/ws/status").replace("http", "ws"))) {
            socket.send("{\"key\":\"stream\"}");
            socket.send("{\"states\":[" + frame(uuid, 2, true) + "]}");
            assertNotNull(socket.nextContaining("\"primaryEncoderPosition\":0.0", 10));
            spark.primaryPosition = 12.5f;
            var status = new ObjectMapper().readTree(socket.nextContaining("\"primaryEncoderPosition\":12.5", 10));
            assertEquals(uuid, status.get("uuid").asText());
            assertEquals(12.0, status.get("data").get("status0").get("voltage").asDouble());
        }
    }

    @Test
    void stopsAFrameWhenAskedAndTheDeviceWhenTheClientLeaves() throws Exception {
        String uuid = uuid(1);
        var socket = new WebSocketMessages(app.url("/v1/ws/status").replace("http", "ws"));
        socket.send("{\"key\":\"stop\"}");
        socket.send("{\"states\":[" + frame(uuid, 2, true) + "]}");
        assertNotNull(socket.nextContaining("\"primaryEncoderPosition\"", 10));
        given().header("Authorization", leader.bearer()).contentType("application/json")
            .body("{\"sessionId\":\"stop\",\"encodedDescriptor\":\"" + bus + "\",\"uuid\":\"" + uuid + "\",\"frame\":2,\"enabled\":false}")
            .post(app.url("/v1/telemetry")).then().statusCode(204);
        assertNotNull(socket.nextContaining("\"status2\":null", 10));
        sent.clear();
        socket.close();
        // The emitter asks the SPARK to stop its status frames, and polls it no more.
        assertNotNull(awaitSent(0x2050401, 5000));
        Thread.sleep(600);
        sent.clear();
        Thread.sleep(300);
        assertTrue(sent.stream().noneMatch(f -> (f.getKey() & 0x1FFF003F) == 0x2050001 && (f.getKey() >> 6 & 0x3F0) == 0x2E0),
            "status polls after the client left");
    }

    @Test
    void enablingKeepsTheHeartbeatGoingAndDisablingClearsIt() throws Exception {
        String sparkUuid = uuid(1), a301Uuid = uuid(7);
        post("/v1/bus/" + bus + "/spark/" + sparkUuid + "/enable?enable=true");
        post("/v1/bus/" + bus + "/a301/" + a301Uuid + "/enable?enable=true");
        sent.clear();
        for (int i = 0; i < 4; i++) {
            assertEquals((byte) (1 << 1), awaitSent(0x2052C80, 200)[0], "SPARK 1's bit");
            assertEquals((byte) (1 << 7), awaitSent(0x2032C80, 200)[0], "A301 7's bit");
        }
        post("/v1/bus/" + bus + "/spark/" + sparkUuid + "/enable?enable=false");
        post("/v1/bus/" + bus + "/a301/" + a301Uuid + "/enable?enable=false");
        sent.clear();
        assertEquals((byte) 0, awaitSent(0x2052C80, 200)[0]);
        assertEquals((byte) 0, awaitSent(0x2032C80, 200)[0]);
    }

    static void post(String path) {
        given().header("Authorization", leader.bearer()).post(app.url(path)).then().statusCode(204);
    }
}
