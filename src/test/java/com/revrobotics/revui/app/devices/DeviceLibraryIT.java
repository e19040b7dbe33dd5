/*
 * Drives SPARK endpoints of a running program on a simulated adapter with three SPARKs: id 1 on
 * the USB bridge, id 2 built as the Flex, and id 3. The start method opens the login WebSocket
 * itself, answers the server's pings, takes the first other message as the token, and installs it
 * as a default Authorization header for every RestAssured request; stop clears that header so
 * later classes start without it. Before any test runs, start waits until all three SPARKs answer
 * their version. The tests run in order because each later one changes shared device state: id 1
 * is factory reset, id 3 moves to id 9, and the Flex enters DFU last.
 */
package com.revrobotics.revui.app.devices;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;

import io.restassured.RestAssured;
import io.restassured.builder.RequestSpecBuilder;
import io.restassured.response.ExtractableResponse;
import io.restassured.response.Response;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import sim.can.SimCanAdapter;
import sim.can.SimSpark;

/**
 * SPARK jobs through the running program, the device library stand-in and the simulated SPARKs
 * (the Servo Hub and encoder jobs are in HubsIT).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DeviceLibraryIT {
    static SimCanAdapter adapter;
    static SimSpark max;
    static SimSpark flex;
    static SimSpark third;
    static RunningApp app;
    static String bus;
    /** The login socket: the first client holds the leader role that POST, PUT and DELETE need. */
    static WebSocket leader;
    /**
     * Completed by the listener with the first message that is not a ping; start waits 10 s for
     * it.
     */
    static final CompletableFuture<String> token = new CompletableFuture<>();

    @BeforeAll
    static void start() throws Exception {
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        adapter = new SimCanAdapter(link);
        max = adapter.add(new SimSpark(1, false));
        max.usbBridge = true;
        flex = adapter.add(new SimSpark(2, true));
        third = adapter.add(new SimSpark(3, false));
        app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
        leader = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(
            URI.create(app.url("/v1/login").replace("http", "ws")), new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                    // Pings are answered with pong and never taken as the token.
                    if ("ping".contentEquals(data)) {
                        socket.sendText("pong", true);
                    } else {
                        token.complete(data.toString());
                    }
                    // The listener receives only as many messages as it requests, so without this
                    // call nothing after the first would arrive.
                    socket.request(1);
                    return null;
                }
            }).join();
        // Setting the global request specification puts the leader's token on every given() in
        // this class.
        RestAssured.requestSpecification = new RequestSpecBuilder()
            .addHeader("Authorization", "Bearer " + token.get(10, TimeUnit.SECONDS)).build();
        bus = RunningApp.descriptor(Path.of(adapter.path()).getFileName().toString());
        // Waits for each SPARK to be listed and to answer its version, so the tests start with all
        // three library objects in place.
        for (int id = 1; id <= 3; id++) {
            spark(id);
        }
    }

    @AfterAll
    static void stop() throws Exception {
        RestAssured.requestSpecification = null;
        leader.abort();
        app.close();
        adapter.close();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 100 ms give the 20 s limit. The closing assertTrue re-evaluates the
        // condition, so a timeout fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String spark(int id) throws InterruptedException {
        return device("spark", id);
    }

    /** The URL of the device with this CAN id, once the program lists it and its library object exists. */
    static String device(String kind, int id) throws InterruptedException {
        // A one-element array lets the lambda hand the URL out, since a lambda cannot assign a
        // local variable.
        String[] url = new String[1];
        await(() -> {
            var devices = given().get(app.url("/v1/bus/" + bus + "/rev/devices")).then().extract();
            if (devices.statusCode() != 200) {
                return false;
            }
            // The uuid stays null until the id is listed. A 200 from /version shows that the
            // library object for that uuid exists.
            var uuid = devices.jsonPath().getString("find { it.id == " + id + " }.uuid");
            url[0] = app.url("/v1/bus/" + bus + "/" + kind + "/" + uuid);
            return uuid != null && given().get(url[0] + "/version").statusCode() == 200;
        });
        return url[0];
    }

    static String get(String url) {
        return given().get(url).then().statusCode(200).extract().asString();
    }

    static ExtractableResponse<Response> post(String url, String body) {
        return given().contentType("text/plain").body(body).post(url).then().extract();
    }

    @Test
    @Order(1)
    void parametersAreWrittenReadBurnedAndReset() throws Exception {
        String url = spark(2) + "/parameter";
        // The Flex reports 22 parameters, and index 14 is described as kEncoderCountsPerRev of
        // type UINT32.
        assertEquals(22, Integer.parseInt(get(url + "/count")));
        var info = given().get(url + "/info/14").jsonPath();
        assertEquals("kEncoderCountsPerRev", info.getString("name"));
        assertEquals("UINT32", info.getString("type"));
        // Writes 0.5 at index 6. A non-numeric value answers 406, and an unknown index answers
        // 404.
        assertEquals(204, post(url + "/value?index=6", "0.5").statusCode());
        assertEquals("0.5", get(url + "/value?index=6"));
        assertEquals(406, post(url + "/value?index=6", "half").statusCode());
        assertEquals(404, post(url + "/value?index=99", "1").statusCode());
        // The table is keyed by index strings; index 6 comes back as the float 0.5 and index 14 as
        // 42.
        Map<String, Object> all = given().get(url + "/value/all").jsonPath().getMap("paramTable");
        assertEquals(22, all.size());
        assertEquals(0.5f, all.get("6"));
        assertEquals(42, all.get("14"));
        // Burn copies the value into the simulated flash as float bits. The safe reset then
        // returns the live value to 0.0 while the flash still holds 0.5, so the reset leaves the
        // flash untouched.
        assertEquals(204, post(url + "/burn", "").statusCode());
        assertEquals(Float.floatToIntBits(0.5f), flex.flash.get(6));
        assertEquals(204, post(url + "/reset/safe", "").statusCode());
        assertEquals("0.0", get(url + "/value?index=6"));
        assertEquals(Float.floatToIntBits(0.5f), flex.flash.get(6));
    }

    @Test
    @Order(2)
    void setpointIsFollowedWhileEnabledUntilStopped() throws Exception {
        String url = spark(2);
        // Enabling is awaited on the simulator before the duty-cycle setpoint of 0.25 is sent.
        // Deleting the setpoint brings it back to 0.0.
        assertEquals(204, given().queryParam("enable", true).post(url + "/enable").statusCode());
        await(flex::enabled);
        assertEquals(204, given().queryParam("setpoint", 0.25).queryParam("controlType", "kDutyCycle")
            .post(url + "/setpoint").statusCode());
        await(() -> get(url + "/setpoint").equals("0.25"));
        assertEquals("12.0", get(url + "/voltage"));
        given().delete(url + "/setpoint").then().statusCode(204);
        await(() -> get(url + "/setpoint").equals("0.0"));
    }

    @Test
    @Order(3)
    void faultsLimitsVersionIdentifyEncodersAndUsbCheck() throws Exception {
        String url = spark(2);
        // The test expects these raw bits to show as the sensor fault and, among the sticky
        // faults, the other fault, with only the forward hard limit active.
        flex.faults = 0x04;
        flex.stickyFaults = 0x05;
        flex.forwardLimit = true;
        var faults = given().get(url + "/faults").jsonPath();
        assertTrue(faults.getBoolean("faults.sensor"));
        assertTrue(faults.getBoolean("stickyFaults.other"));
        assertTrue(given().get(url + "/limits").jsonPath().getBoolean("forwardHardLimit"));
        assertFalse(given().get(url + "/limits").jsonPath().getBoolean("reverseHardLimit"));
        // Clearing is awaited until the sticky rawBits read 0.
        assertEquals(204, post(url + "/faults/clear", "").statusCode());
        await(() -> given().get(url + "/faults").jsonPath().getInt("stickyFaults.rawBits") == 0);
        assertEquals(Map.of("major", 26, "minor", 1, "fix", 3, "prerelease", 0), given().get(url + "/version").jsonPath().getMap(""));
        assertEquals(204, post(url + "/identify", "").statusCode());
        await(() -> flex.identifyCount > 0);
        // The responses to the three position writes are not checked; instead the simulator's
        // fields are awaited, and the external encoder maps to alternatePosition.
        post(url + "/encoder/primary/position?position=1.5", "");
        post(url + "/encoder/absolute/position?position=2.5", "");
        post(url + "/encoder/external/position?position=3.5", "");
        await(() -> flex.primaryPosition == 1.5f && flex.absolutePosition == 2.5f && flex.alternatePosition == 3.5f);
        // Only the SPARK built with usbBridge set, id 1, answers true.
        assertEquals("false", get(url + "/usb-check"));
        assertEquals("true", get(spark(1) + "/usb-check"));
    }

    @Test
    @Order(4)
    void factoryResetOfTheSparkOnUsbReopensTheAdapter() throws Exception {
        String url = spark(1);
        // Sets index 6 to 2. Resetting everything answers true, the simulator counts one factory
        // reset with parameter 6 back at 0, and voltage still answers 200 afterwards.
        assertEquals(204, post(url + "/parameter/value?index=6", "2").statusCode());
        assertEquals("true", post(url + "/parameter/reset/all", "").asString());
        assertEquals(1, max.factoryResets);
        assertEquals(0, max.parameters.get(6));
        assertEquals(200, given().get(url + "/voltage").statusCode());
    }

    @Test
    @Order(5)
    void canIdChangeAndBootloaderEntry() throws Exception {
        // The answer is the device's uuid as a JSON string, and its quotes are stripped. spark(9)
        // waits for the device listed at id 9 and must end with the same uuid, so the uuid
        // survives the id change.
        var uuid = post(spark(3) + "/parameter/canid", "9").asString().replace("\"", "");
        await(() -> third.canId == 9);
        assertTrue(spark(9).endsWith(uuid));
        // DFU entry comes last, since the Flex then stays in bootloader mode.
        post(spark(2) + "/dfu/enter", "");
        await(() -> flex.inDfu);
    }
}
