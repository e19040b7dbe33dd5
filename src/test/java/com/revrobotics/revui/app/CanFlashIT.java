/*
 * Drives the REVUp and SPARK CAN firmware-update sessions of a running program against a simulated
 * adapter with a USB-bridged SPARK, a second SPARK built as the Flex, and a Power Hub. Requests
 * that change state carry the bearer token of a LoginClient opened once at start, while reads go
 * without it. Each session follows the same order: create it, upload a DfuSe file built by
 * DfuIT.dfuse from image elements, start it, poll its status until COMPLETED or FAILED, and delete
 * it. Device uuids are looked up by type in the bus's device list, which fills only after
 * detection, so every lookup polls.
 */
package com.revrobotics.revui.app;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;
import com.revrobotics.revui.app.ftc.DfuIT;
import com.revrobotics.revui.app.security.LoginClient;

import io.restassured.specification.RequestSpecification;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.can.SimCanAdapter;
import sim.can.SimPowerHub;
import sim.can.SimSpark;

/** The CAN flashing jobs (REVUp bootloader updates, SPARK CAN updates) through the running program. */
class CanFlashIT {
    static SimCanAdapter adapter;
    static SimSpark flex;
    static SimPowerHub pdh;
    static RunningApp app;
    static LoginClient leader;
    static String bus;

    @BeforeAll
    static void start() throws Exception {
        Path link = Files.createTempDirectory("can").resolve("slcan0");
        adapter = new SimCanAdapter(link);
        adapter.add(new SimSpark(1, false)).usbBridge = true;
        flex = adapter.add(new SimSpark(2, true));
        pdh = adapter.add(new SimPowerHub(3));
        app = RunningApp.start("-Drevui.canbridge.slcan-ports=" + link);
        leader = new LoginClient(app);
        // Unlike the other test classes, bus here holds the full /v1/bus/{descriptor} base URL,
        // and the helpers append paths to it.
        bus = app.url("/v1/bus/" + RunningApp.descriptor(Path.of(adapter.path()).getFileName().toString()));
    }

    @AfterAll
    static void stop() throws Exception {
        leader.close();
        app.close();
        adapter.close();
    }

    static RequestSpecification asLeader() {
        return given().header("Authorization", leader.bearer());
    }

    /** The uuid of the detected device of this type, waiting for detection (20 s at most). */
    static String uuid(String type) throws Exception {
        // 100 tries with 200 ms pauses give the 20 s limit. A non-200 answer counts as not yet
        // detected, and the failure message carries the program's output.
        for (int i = 0; i < 100; i++) {
            var devices = given().get(bus + "/rev/devices").then().extract();
            if (devices.statusCode() == 200 && devices.jsonPath().getList("type").contains(type)) {
                // The GPath find expression picks the first device whose type matches and reads
                // its uuid.
                return devices.jsonPath().getString("find { it.type == '" + type + "' }.uuid");
            }
            Thread.sleep(200);
        }
        throw new AssertionError(type + " not detected:\n" + app.output());
    }

    static Path dfu(byte[]... elements) throws Exception {
        // The file is written into the program's home directory and removed with it, and the
        // multipart upload then reads it from there.
        return Files.write(Files.createTempFile(app.home(), "fw", ".dfu"), DfuIT.dfuse(elements));
    }

    /** A firmware image of this many bytes starting with these version bytes. */
    static byte[] image(int size, int... version) {
        // Every byte after the version bytes is 0x5A. For example, image(200, 26, 3, 7) is 26, 3,
        // 7 followed by 197 bytes of 0x5A.
        byte[] image = new byte[size];
        Arrays.fill(image, (byte) 0x5A);
        for (int i = 0; i < version.length; i++) {
            image[i] = (byte) version[i];
        }
        return image;
    }

    /** These fields of the JSON object a GET answers. */
    static List<Integer> ints(String url, String... fields) {
        var json = given().get(url).then().statusCode(200).extract().jsonPath();
        // Values come back in the order of the fields, so the result compares directly with
        // List.of(major, minor).
        return Arrays.stream(fields).map(json::getInt).toList();
    }

    /** Polls a session's status until it is one of these (60 s at most). */
    static String await(String session, String... ends) throws Exception {
        String status;
        int polls = 0;
        // The do-while sleeps before the first poll. 300 polls of 200 ms make the 60 s cap, after
        // which the last status is returned and the caller's assertEquals fails, showing it.
        do {
            Thread.sleep(200);
            status = given().get(session).then().statusCode(200).extract().jsonPath().getString("status");
        } while (!List.of(ends).contains(status) && ++polls < 300);
        return status;
    }

    /** A REVUp session for the Power Hub, flashed with this file; returns the session's URL. */
    static String revUp(String hub, boolean updatingApp, Path file) throws Exception {
        String sessions = bus + "/revup/update/can";
        // Creating a session answers its integer id as plain text. The isUpdatingApp flag is what
        // the test below varies between the application and the bootloader flash.
        int id = Integer.parseInt(asLeader().contentType("application/json").body("{\"uuids\":[\"" + hub + "\"],\"isUpdatingApp\":" + updatingApp + "}")
            .post(sessions + "/").then().statusCode(200).extract().asString());
        // The file has to be uploaded before start, which is refused with 417 when the session
        // holds no valid file, as the test below shows.
        asLeader().multiPart("file", file.toFile()).post(sessions + "/" + id + "/upload").then().statusCode(204);
        asLeader().post(sessions + "/" + id + "/start").then().statusCode(204);
        // A second start while the first flash runs is refused.
        asLeader().post(sessions + "/" + id + "/start").then().statusCode(417);
        return sessions + "/" + id;
    }

    @Test
    void revUpFlashesTheApplicationAndTheBootloader() throws Exception {
        String hub = uuid("PDH");
        String version = bus + "/revup/update/can/" + hub + "/version";
        // The simulated hub starts with REVUp version 1.2.
        assertEquals(List.of(1, 2), ints(version, "major", "minor"));

        byte[] firmware = image(200, 26, 3, 7);
        // The three DfuSe elements; with isUpdatingApp true, the third one, firmware, is the image
        // that lands in the hub's app area.
        String session = revUp(hub, true, dfu(image(64, 9, 9), image(64), firmware));
        assertEquals("COMPLETED", await(session, "COMPLETED", "FAILED"));
        // The expected array is the 200-byte image padded with zero bytes to 256 by Arrays.copyOf,
        // which is what the hub's app area must hold after the flash.
        assertArrayEquals(Arrays.copyOf(firmware, 256), pdh.bootloader.app);
        // The hub's own version endpoint now reports the firmware's first three bytes, 26, 3 and
        // 7.
        assertEquals(List.of(26, 3, 7), ints(bus + "/power_hub/" + hub + "/version", "major", "minor", "fix"));
        // After delete the session's URL answers 404, so sessions do not outlive their deletion.
        asLeader().delete(session).then().statusCode(204);
        given().get(session).then().statusCode(404);

        // With isUpdatingApp false, the first element's leading bytes, 1 and 4, become the
        // reported REVUp version, replacing 1.2.
        session = revUp(hub, false, dfu(image(100, 1, 4), image(64), image(64, 9, 9)));
        assertEquals("COMPLETED", await(session, "COMPLETED", "FAILED"));
        assertEquals(List.of(1, 4), ints(version, "major", "minor"));
    }

    @Test
    void revUpRefusesAFileWithoutItsThreeElements() throws Exception {
        String sessions = bus + "/revup/update/can";
        int id = Integer.parseInt(asLeader().contentType("application/json").body("{\"uuids\":[\"" + uuid("PDH") + "\"],\"isUpdatingApp\":true}")
            .post(sessions + "/").then().statusCode(200).extract().asString());
        // A file holding a single element is rejected at upload with 400. The session then has no
        // file, so start answers 417.
        asLeader().multiPart("file", dfu(image(64, 26, 9, 9)).toFile()).post(sessions + "/" + id + "/upload").then().statusCode(400);
        asLeader().post(sessions + "/" + id + "/start").then().statusCode(417);
    }

    /** A SPARK CAN update session for the SPARK Flex, with this file uploaded; returns the session's URL. */
    static String sparkSession(Path file) throws Exception {
        // The trailing slash lets the session id be appended directly. Creation here answers 201,
        // whereas REVUp answers 200, and the session list then includes the new id.
        String sessions = bus + "/spark/update/can/";
        int id = Integer.parseInt(asLeader().contentType("application/json").body("[\"" + uuid("SPARK_FLEX") + "\"]")
            .post(sessions + "?sparkType=SPARK_FLEX").then().statusCode(201).extract().asString());
        assertTrue(given().get(sessions).then().statusCode(200).extract().jsonPath().getList("$").contains(id));
        asLeader().multiPart("file", file.toFile()).post(sessions + id + "/upload").then().statusCode(204);
        asLeader().post(sessions + id + "/start").then().statusCode(204);
        return sessions + id;
    }

    @Test
    void sparkCanUpdateSendsTheImageToTheSparkAgainAfterAChecksumFail() throws Exception {
        byte[] firmware = image(1000, 26, 1, 0);
        // The simulated Flex drops one download frame, so the first transfer fails its checksum
        // and the program must send the image again. The final comparison proves that the resend
        // completed.
        flex.lostDownloadFrames = 1;
        String session = sparkSession(dfu(firmware));
        // Another file for a session that is flashing is refused.
        asLeader().multiPart("file", dfu(image(64)).toFile()).post(session + "/upload").then().statusCode(417);
        assertEquals("COMPLETED", await(session, "COMPLETED", "FAILED"));
        assertArrayEquals(firmware, flex.firmware);
        asLeader().delete(session).then().statusCode(204);
        // The id is the last path segment of the session URL. After delete it must be gone from
        // the session list.
        int id = Integer.parseInt(session.substring(session.lastIndexOf('/') + 1));
        assertFalse(given().get(bus + "/spark/update/can/").jsonPath().getList("$").contains(id));
    }

    @Test
    void sparkCanUpdateOfABadFileFails() throws Exception {
        // A file that is not DfuSe is still accepted at upload and start, as sparkSession asserts,
        // and only the session's status reports the failure.
        Path bad = Files.write(Files.createTempFile(app.home(), "bad", ".dfu"), "not a DfuSe file".getBytes());
        assertEquals("FAILED", await(sparkSession(bad), "COMPLETED", "FAILED"));
    }
}
