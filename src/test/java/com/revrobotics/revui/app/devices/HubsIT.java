/*
 * Drives the Pneumatic Hub, Power Hub, Servo Hub, encoder and A301 REST endpoints of a running
 * program against simulated CAN devices on one adapter, and checks both the JSON replies and the
 * fields of the simulated devices. Setup adds the devices to the adapter before the program
 * starts. It then waits until the program lists all five and fills urls with one base URL per
 * device type, and every test reaches its device through that map. Requests that change something
 * go through asLeader with the leader's bearer token, while reads go out without one. Tests that
 * share a device touch different channels, so they do not depend on each other's order.
 */
package com.revrobotics.revui.app.devices;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.security.LoginClient;

import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.can.SimA301;
import sim.can.SimCanAdapter;
import sim.can.SimEncoder;
import sim.can.SimPneumaticHub;
import sim.can.SimPowerHub;
import sim.can.SimServoHub;

/** The Pneumatic Hub, Power Hub, Servo Hub, encoder and A301 jobs, through the running program and the simulated devices. */
class HubsIT {
    /**
     * The adapter exposes its port at a file path, and the program is pointed at that path; the
     * device objects below are read and set directly to check what the program sent.
     */
    static SimCanAdapter adapter;
    static SimPowerHub pdh;
    static SimPneumaticHub ph;
    static SimServoHub servoHub;
    static SimEncoder encoder;
    static SimA301 a301;
    static RunningApp app;
    static LoginClient leader;
    /**
     * Maps each device type as the program reports it (PDH, PH, SERVO_HUB, MAXSPLINE_ENCODER,
     * A301) to that device's base URL, built from the bus descriptor, the type's path segment and
     * the device uuid.
     */
    static Map<String, String> urls;

    @BeforeAll
    static void start() throws Exception {
        // A fresh temporary directory gives each run its own link path.
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        adapter = new SimCanAdapter(link);
        // Each device gets its own CAN id, 3 to 7; the returned objects are kept so tests can read
        // and set their fields.
        pdh = adapter.add(new SimPowerHub(3));
        ph = adapter.add(new SimPneumaticHub(4));
        servoHub = adapter.add(new SimServoHub(5));
        encoder = adapter.add(new SimEncoder(6));
        a301 = adapter.add(new SimA301(7));
        app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
        leader = new LoginClient(app);
        // The bus segment of every URL is the descriptor built from the adapter link's file name.
        String bus = RunningApp.descriptor(Path.of(adapter.path()).getFileName().toString());
        var paths = Map.of("PDH", "power_hub", "PH", "pneumatic_hub", "SERVO_HUB", "servo_hub", "MAXSPLINE_ENCODER",
            "encoder", "A301", "a301");
        List<Map<String, Object>> devices = List.of();
        // Polls every 100 ms, at most 200 times (about 20 seconds), until the list holds as many
        // devices as there are types; a non-200 reply counts as an empty list, so an early request
        // costs only one round.
        for (int i = 0; i < 200 && devices.size() < paths.size(); i++) {
            Thread.sleep(100);
            var response = given().get(app.url("/v1/bus/" + bus + "/rev/devices"));
            devices = response.statusCode() == 200 ? response.jsonPath().getList("$") : List.of();
        }
        urls = new java.util.HashMap<>();
        // Keyed by type, so if two devices of one type were listed only the last one would be
        // kept.
        devices.forEach(d -> urls.put((String) d.get("type"),
            app.url("/v1/bus/" + bus + "/" + paths.get(d.get("type")) + "/" + d.get("uuid"))));
        // Setup fails unless exactly the five expected types were found.
        assertEquals(paths.keySet(), urls.keySet());
    }

    @AfterAll
    static void stop() throws Exception {
        leader.close();
        app.close();
        adapter.close();
    }

    /**
     * Write requests need the leader's bearer token; the JSON content type makes numbers, booleans
     * and strings in the body go out as JSON values.
     */
    static RequestSpecification asLeader() {
        return given().header("Authorization", leader.bearer()).contentType("application/json");
    }

    static JsonPath get(String device, String path) {
        // Fails the calling test on any status other than 200 and returns the body for JsonPath
        // lookups, where "$" reads a bare value.
        return given().get(urls.get(device) + path).then().statusCode(200).extract().jsonPath();
    }

    static void post(String device, String path, Object body) {
        // Expects 204; a null body sends the request with no body at all, as the identify, clear
        // and DFU actions do.
        var request = asLeader();
        (body == null ? request : request.body(body)).post(urls.get(device) + path).then().statusCode(204);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 200 times, 50 ms apart (about 10 seconds), and stops as soon as the
        // condition holds; the final assert evaluates it once more, so a timeout fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void pneumaticHubJobs() throws Exception {
        // The status frame shows channel 3 only after the program has sent the change and the hub
        // has answered, hence the wait.
        post("PH", "/channel/3", 1);
        await(() -> get("PH", "/status0").getBoolean("channel3On"));
        // Pulses channel 5 for a duration of 300: the first wait sees it on, the second sees it
        // off again while channel 3 is still on, so the pulse leaves other channels alone.
        post("PH", "/channels/pulse", Map.of("duration", 300, "channelArray", Map.of("channels", List.of(5))));
        await(() -> get("PH", "/status0").getBoolean("channel5On"));
        await(() -> !get("PH", "/status0").getBoolean("channel5On") && get("PH", "/status0").getBoolean("channel3On"));
        assertEquals(12.0, get("PH", "/status1").getDouble("vBus"));
        // The hub starts with the sticky reset flag set, which gives the clear request something
        // to clear.
        assertTrue(get("PH", "/status1").getBoolean("stickyHasReset"));
        post("PH", "/faults/clear", null);
        await(() -> !get("PH", "/status1").getBoolean("stickyHasReset"));
        post("PH", "/identify", null);
        // identifyCount counts the identify requests that reached the simulated hub.
        await(() -> ph.identifyCount == 1);
        assertEquals(Map.of("major", 26, "minor", 1, "fix", 2, "prerelease", 0), get("PH", "/version").getMap("$"));
        // Setting usbBridge on the simulated hub makes usb-check report true.
        ph.usbBridge = true;
        assertTrue(get("PH", "/usb-check").getBoolean("$"));
        post("PH", "/dfu/enter", null);
        await(() -> ph.inDfu);
        // Drops the simulated DFU state before the id change below.
        ph.inDfu = false;
        // The id change answers 200 rather than 204, so it bypasses post; the new id is then
        // checked on the device.
        asLeader().body(9).post(urls.get("PH") + "/id").then().statusCode(200);
        await(() -> ph.canId == 9);
    }

    @Test
    void powerHubJobs() throws Exception {
        // Gives channel 1 a current on the simulated hub; the test needs the reading only to turn
        // positive and does not check the conversion.
        pdh.channelCurrents[1] = 40;
        await(() -> get("PDH", "/status0").getDouble("channel1Current") > 0);
        post("PDH", "/switchable_channel", true);
        await(() -> pdh.switchableChannel);
        // The simulated hub reports an EEPROM read fault and no CAN init fault.
        assertTrue(get("PDH", "/faults/hardware").getBoolean("eepromRead"));
        assertFalse(get("PDH", "/faults/hardware").getBoolean("canInit"));
        post("PDH", "/faults/clear", null);
        // stickyFaults reaching 0 on the device shows the clear request arrived.
        await(() -> pdh.stickyFaults == 0);
        post("PDH", "/identify", null);
        await(() -> pdh.identifyCount == 1);
        assertEquals(Map.of("major", 26, "minor", 1, "fix", 3, "prerelease", 0), get("PDH", "/version").getMap("$"));
        // Nothing in this test sets a USB bridge, unlike the Pneumatic Hub test, and usb-check
        // reports false.
        assertFalse(get("PDH", "/usb-check").getBoolean("$"));
        post("PDH", "/dfu/enter", null);
        await(() -> pdh.inDfu);
        pdh.inDfu = false;
        asLeader().body(11).post(urls.get("PDH") + "/id").then().statusCode(200);
        await(() -> pdh.canId == 11);
    }

    @Test
    void servoHubJobs() throws Exception {
        // A status request has a short CAN timeout: on a busy machine the first may go unanswered (0).
        await(() -> get("SERVO_HUB", "/voltage").getDouble("$") == 12.0);
        // Once the voltage has come through, the other reads are checked once each, without
        // waiting.
        assertEquals(5.0, get("SERVO_HUB", "/servo_voltage").getDouble("$"));
        assertEquals(Map.of("major", 25, "minor", 2, "fix", 1, "prerelease", 0), get("SERVO_HUB", "/version").getMap("$"));
        // Each channel action names channel 4 in the path and takes its value as a query
        // parameter, so the body stays empty.
        post("SERVO_HUB", "/channel/4/enable?enabled=true", null);
        assertTrue(get("SERVO_HUB", "/channel/4/enable").getBoolean("$"));
        post("SERVO_HUB", "/channel/4/power?powered=true", null);
        // powered is a bit mask with one bit per channel: channel 4 gives 1 << 4 = 16.
        assertEquals(1 << 4, servoHub.powered);
        post("SERVO_HUB", "/channel/4/pulse_width?pulseUs=1800", null);
        assertEquals(1800.0, get("SERVO_HUB", "/channel/4/pulse_width").getDouble("$"));
        post("SERVO_HUB", "/channel/4/range?minPulseUs=900&maxPulseUs=2100", null);
        // The expected center, 1500, is the midpoint of the set bounds 900 and 2100.
        assertEquals(Map.of("minPulseUs", 900, "centerPulseUs", 1500, "maxPulseUs", 2100),
            get("SERVO_HUB", "/channel/4/range").getMap("$"));
        post("SERVO_HUB", "/channel/4/power_when_disabled?behavior=kSupplyPower", null);
        assertEquals("kSupplyPower", get("SERVO_HUB", "/channel/4/power_when_disabled").getString("$"));
        // As on the other hubs, the sticky reset warning is set at first, so clearing it is
        // observable.
        assertTrue(get("SERVO_HUB", "/faults").getBoolean("stickyWarnings.hasReset"));
        post("SERVO_HUB", "/faults/clear", null);
        await(() -> !get("SERVO_HUB", "/faults").getBoolean("stickyWarnings.hasReset"));
        post("SERVO_HUB", "/identify", null);
        await(() -> servoHub.identifyCount == 1);
        post("SERVO_HUB", "/dfu/enter", null);
        await(() -> servoHub.inDfu);
        // The program sends the request three times: the hub leaves the bootloader after the last.
        Thread.sleep(300);
        servoHub.inDfu = false;
        // Like the other hubs, the id change answers 200 and is checked on the device.
        asLeader().body(12).post(urls.get("SERVO_HUB") + "/id").then().statusCode(200);
        await(() -> servoHub.canId == 12);
    }

    @Test
    void encoderJobs() throws Exception {
        // Sets the relative position to 3.5 and waits until the position read reports it.
        post("MAXSPLINE_ENCODER", "/relative/position?value=3.5", null);
        await(() -> get("MAXSPLINE_ENCODER", "/position").getDouble("$") == 3.5);
        // Velocity 0.0 and angle 0.25 are fixed readings of the simulated encoder.
        assertEquals(0.0, get("MAXSPLINE_ENCODER", "/velocity").getDouble("$"));
        assertEquals(0.25, get("MAXSPLINE_ENCODER", "/angle").getDouble("$"));
        assertEquals(25, get("MAXSPLINE_ENCODER", "/version").getInt("major"));
        assertTrue(get("MAXSPLINE_ENCODER", "/faults").getBoolean("stickyFaults.hasReset"));
        post("MAXSPLINE_ENCODER", "/faults/clear", null);
        await(() -> !get("MAXSPLINE_ENCODER", "/faults").getBoolean("stickyFaults.hasReset"));
        // Each value is written as a query parameter and read back as a string in the same text,
        // so "-90.0" must come back as "-90.0". Map.of has no fixed order, but each entry is
        // checked on its own.
        var values = Map.of("inverted", "true", "average_depth", "4", "range_offset", "-90.0", "absolute_offset", "0.5",
            "start_pulse_us", "2.0", "end_pulse_us", "3.0", "absolute_period", "1000.0");
        for (var entry : values.entrySet()) {
            post("MAXSPLINE_ENCODER", "/parameter/" + entry.getKey() + "?value=" + entry.getValue(), null);
            assertEquals(entry.getValue(), get("MAXSPLINE_ENCODER", "/parameter/" + entry.getKey()).getString("$"));
        }
        // status_frame_period takes the frame number as an extra query parameter, here frame 3 set
        // to 50.
        post("MAXSPLINE_ENCODER", "/parameter/status_frame_period?frame=3&value=50", null);
        assertEquals(50.0, get("MAXSPLINE_ENCODER", "/parameter/status_frame_period?frame=3").getDouble("$"));
        // After the reset, inverted reads false again even though the loop above set it to true.
        post("MAXSPLINE_ENCODER", "/parameter/reset", null);
        assertFalse(get("MAXSPLINE_ENCODER", "/parameter/inverted").getBoolean("$"));
        post("MAXSPLINE_ENCODER", "/identify", null);
        await(() -> encoder.identifyCount == 1);
        // The encoder takes its new id as a query parameter, where the hubs take it as the body;
        // the reply is 200.
        asLeader().post(urls.get("MAXSPLINE_ENCODER") + "/id?value=13").then().statusCode(200);
        await(() -> encoder.canId == 13);
    }

    @Test
    void a301Jobs() throws Exception {
        post("A301", "/enable?enable=true", null);
        post("A301", "/setpoint?setpoint=0.5&controlType=kDutyCycle", null);
        assertEquals(0.5, get("A301", "/setpoint").getDouble("$"));
        // The 300 ms pauses give the program time to send the setpoint to the device, and later to
        // stop it after the delete; setpointActive reports the device side.
        Thread.sleep(300);
        assertTrue(a301.setpointActive());
        assertEquals(0.5, a301.setpoint);
        // Deleting the setpoint answers 204.
        asLeader().delete(urls.get("A301") + "/setpoint").then().statusCode(204);
        Thread.sleep(300);
        assertFalse(a301.setpointActive());
        // The body is the JSON string "kBrake" including its quotes, because the content type is
        // JSON; the other parameters go out as bare JSON values.
        post("A301", "/parameter/idle-mode", "\"kBrake\"");
        assertEquals("kBrake", get("A301", "/parameter/idle-mode").getString("$"));
        post("A301", "/parameter/continuous-input", true);
        assertTrue(get("A301", "/parameter/continuous-input").getBoolean("$"));
        post("A301", "/parameter/inverted", true);
        assertTrue(get("A301", "/parameter/inverted").getBoolean("$"));
        post("A301", "/parameter/absolute-offset", 0.25);
        assertEquals(0.25, get("A301", "/parameter/absolute-offset").getDouble("$"));
        // Sets the status period at index 1 to 100; the list read back keeps 20 at indexes 0, 2
        // and 3.
        post("A301", "/parameter/status-period/1", 100);
        assertEquals(List.of(20, 100, 20, 20), get("A301", "/parameter/status-period/").getList("$"));
        assertEquals(12.5, get("A301", "/parameter/comm-advance").getDouble("$"));
        assertEquals(Map.of("major", 26, "minor", 1, "fix", 2, "prerelease", 0), get("A301", "/version").getMap("$"));
        assertEquals(Map.of("major", 1, "minor", 3), get("A301", "/version/hardware").getMap("$"));
        assertEquals("GEARBOX_215_RPM", get("A301", "/gearbox").getString("$"));
        assertEquals(1800, get("A301", "/health/gearbox").getInt("totalRuntimeSeconds"));
        assertEquals(50_000, get("A301", "/health/motor").getInt("energyJoules"));
        post("A301", "/identify", null);
        await(() -> a301.identifyCount == 1);
        post("A301", "/faults/clear", null);
        await(() -> a301.stickyFaults == 0);
        post("A301", "/encoder/primary/position?position=2.5", null);
        post("A301", "/encoder/absolute/position?position=0.75", null);
        // Both encoder positions are checked on the device right after the posts, without waiting.
        assertEquals(2.5, a301.relativePosition);
        assertEquals(0.75, a301.absolutePosition);
        // The A301 takes its new id at /canid, and the check runs at once, without await.
        asLeader().body(14).post(urls.get("A301") + "/canid").then().statusCode(200);
        assertEquals(14, a301.canId);
    }

    @Test
    void aPulseWidthOutOfRangeIsRefused() {
        // A width of 3000 on channel 0 is refused with 400, and so is channel 6 even with 1500, a
        // width inside the range set for channel 4 above.
        asLeader().post(urls.get("SERVO_HUB") + "/channel/0/pulse_width?pulseUs=3000").then().statusCode(400);
        asLeader().post(urls.get("SERVO_HUB") + "/channel/6/pulse_width?pulseUs=1500").then().statusCode(400);
        // Channel 0's width on the device is still 0, so the refused request changed nothing;
        // servoHubJobs touches only channel 4, so test order does not matter here.
        assertEquals(0, servoHub.pulseWidths[0]);
    }
}
