/*
 * Runs the FTC endpoints of one program against simulated Android devices reached over adb and two
 * USB Expansion Hubs on a pseudo-terminal. Setup writes log, match log, blocks and robot config
 * files into the Control Hub's storage and starts the program with the Expansion Hub port. It then
 * connects adb to the three devices and waits until the program lists all of them. Tests address
 * each device by the base64 of its adb serial or port name, and check both HTTP replies and the
 * files the simulated devices keep under the temporary directory.
 */
package com.revrobotics.revui.app.ftc;

import static com.revrobotics.revui.app.ftc.FtcRig.b64;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sim.hub.AndroidHub;
import sim.hub.RhspPeer;

/**
 * The Control Hub, phone and Expansion Hub jobs (detection, adb, logs, backup, updates, firmware)
 * through the running program, Debian's adb and the stand-in hubs: a Control Hub, a Driver Hub and
 * a phone (adbd peers with robot controller services), and USB Expansion Hubs 2 and 3 (an RHSP
 * peer on a pseudo-terminal).
 */
class FtcHubsIT {
    /**
     * Shared temporary root; each simulated device keeps its files in a subfolder that the tests
     * read and write directly.
     */
    static Path dir;
    static AndroidHub controlHub, driverHub, phone;
    static RhspPeer usbHubs;
    static FtcRig rig;
    /**
     * adb serials (loopback host and port) of the three Android devices, and the Expansion Hub
     * port name without /dev/.
     */
    static String ch, dh, ph, usb;

    @BeforeAll
    static void start() throws Exception {
        dir = Files.createTempDirectory("ftc-hubs");
        controlHub = new AndroidHub(dir.resolve("ch"), 0, "Control Hub");
        driverHub = new AndroidHub(dir.resolve("dh"), 0, "Driver Hub");
        phone = new AndroidHub(dir.resolve("phone"), 0, "Pixel 5");
        // One RHSP peer answers for Expansion Hub addresses 2 and 3.
        usbHubs = new RhspPeer(dir.resolve("usb"), 2, 3);
        usb = usbHubs.path().substring("/dev/".length());
        Path sdcard = dir.resolve("ch/storage/sdcard");
        // Two lines, INFO then WARN, so the paging test can tell a one-line page by its level and
        // text.
        Files.writeString(sdcard.resolve("robotControllerLog.txt"),
                "2026-12-01 10:00:00 INFO: RobotCore -- robot started\n2026-12-01 10:00:01 WARN: Hardware -- motor missing\n");
        Files.writeString(sdcard.resolve("FIRST/matchlogs/Match-1.txt"), "match\n");
        Files.createDirectories(sdcard.resolve("FIRST/blocks"));
        Files.writeString(sdcard.resolve("FIRST/blocks/Auto.blk"), "<xml>auto</xml>");
        Files.writeString(sdcard.resolve("FIRST/robot.xml"), "<Robot/>");
        // The program learns the Expansion Hub port from this property, while it finds the Android
        // devices through adb.
        rig = new FtcRig("-Drevui.ftc.expansion-hub-ports=" + usbHubs.path());
        ch = "127.0.0.1:" + controlHub.adbd.port();
        dh = "127.0.0.1:" + driverHub.adbd.port();
        ph = "127.0.0.1:" + phone.adbd.port();
        for (String serial : new String[] {ch, dh, ph}) {
            rig.adb("connect", serial);
        }
        // Waits until the program lists the three adb devices and the USB port.
        rig.awaitDevices(ch, dh, ph, usb);
    }

    @AfterAll
    static void stop() throws Exception {
        rig.close();
        controlHub.close();
        driverHub.close();
        phone.close();
        usbHubs.close();
    }

    static UUID hubId(int address) {
        // Expansion Hub ids are name-based UUIDs of "Expansion Hub " plus the address, so tests
        // can compute the id the program reports; the tests pair address 173 with the Control Hub
        // descriptor.
        return UUID.nameUUIDFromBytes(("Expansion Hub " + address).getBytes());
    }

    static Path apk(String pkg, String version) throws Exception {
        // A minimal package: a zip whose AndroidManifest.xml holds only the package name and
        // version name as plain XML.
        Path apk = Files.createTempFile(dir, "app", ".apk");
        try (var zip = new ZipOutputStream(Files.newOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"" + pkg + "\" versionName=\"" + version + "\"/>").getBytes());
        }
        return apk;
    }

    @Test
    void hubsAreDetectedByTheirPropertiesWithTheirExpansionHubs() {
        String devices = rig.devices();
        for (String type : new String[] {"CONTROL_HUB", "DRIVER_HUB", "ANDROID_PHONE", "EXPANSION_HUB"}) {
            assertTrue(devices.contains("\"" + type + "\""), type + " in " + devices);
        }
        // Both USB hubs and the hub at address 173 must appear by id.
        for (UUID id : new UUID[] {hubId(173), hubId(2), hubId(3)}) {
            assertTrue(devices.contains(id.toString()), id + " in " + devices);
        }
    }

    @Test
    void adbStatusForwardingAndWindow() throws Exception {
        // adb-status is true for a connected serial and false for an unknown descriptor.
        assertEquals("true", rig.get("/v1/ftc/control-hub/" + b64(ch) + "/adb-status").body());
        assertEquals("false", rig.get("/v1/ftc/control-hub/" + b64("nothing") + "/adb-status").body());
        // Forwarding returns a host and port where the Control Hub's web service answers /ping; a
        // Driver Hub descriptor is refused with 403.
        String host = rig.post("/v1/ftc/control-hub/forward", "text/plain", b64(ch)).body();
        var ping = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://" + host + "/ping")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, ping.statusCode());
        assertEquals(403, rig.post("/v1/ftc/control-hub/forward", "text/plain", b64(dh)).statusCode());
        assertEquals(204, rig.post("/v1/ftc/control-hub/window", "application/json",
                "{\"url\":\"http://" + host + "\",\"width\":\"800\",\"height\":\"600\"}").statusCode());
    }

    @Test
    void logsAreListedOpenedAndPaged() throws Exception {
        String logs = "/v1/ftc/control-hub/logs/" + b64(ch);
        String list = rig.get(logs).body();
        // The robot controller log is listed before the match log.
        assertTrue(list.indexOf("robotControllerLog.txt") < list.indexOf("Match-1.txt"), list);
        assertTrue(rig.get(logs + "/stat?path=/sdcard/FIRST/matchlogs/Match-1.txt").body().contains("\"group\":\"matchlogs\""));
        assertEquals(404, rig.get(logs + "/stat?path=/sdcard/gone.txt").statusCode());
        // A missing file gives 404, and a path that climbs out of /sdcard with .. is refused with
        // 400.
        assertEquals(400, rig.get(logs + "/stat?path=/sdcard/../etc/passwd").statusCode());

        String id = rig.post(logs + "/open", "application/json", "{\"path\":\"/sdcard/robotControllerLog.txt\"}").body();
        // pageSize 1 and startIndex 1 return only the second line, the WARN one, with its level
        // parsed out.
        String page = rig.get("/v1/log/" + id + "?pageSize=1&startIndex=1").body();
        assertTrue(page.contains("motor missing") && page.contains("\"WARN\"") && !page.contains("robot started"), page);

        // Pasted text becomes a log of its own; once it is deleted, its id gives 404.
        String pasted = rig.post("/v1/log", "text/plain", "2026-12-01 10:00:00 ERROR: Tag -- pasted").body();
        assertTrue(rig.get("/v1/log/" + pasted + "?pageSize=5&startIndex=0").body().contains("pasted"));
        rig.delete("/v1/log/" + pasted);
        assertEquals(404, rig.get("/v1/log/" + pasted + "?pageSize=5&startIndex=0").statusCode());
    }

    @Test
    void logcatStreamsTheHubsLines() throws Exception {
        var lines = new LinkedBlockingQueue<String>();
        var socket = rig.socket("/v1/ws/bus/" + b64(ch) + "/logcat", lines::add);
        try {
            // Gives the stream a second to start before the hub logs, so the line is not sent
            // before anyone listens.
            Thread.sleep(1000);
            controlHub.device.log("I/RobotCore: opmode started");
            // Waits up to 20 seconds for the line; the finally block aborts the socket even when
            // an assert fails.
            String line = lines.poll(20, TimeUnit.SECONDS);
            assertNotNull(line);
            assertTrue(line.contains("\"tag\":\"RobotCore\"") && line.contains("opmode started"), line);
        } finally {
            socket.abort();
        }
    }

    @Test
    void backupThenRestore() throws Exception {
        String folder = rig.get("/v1/ftc/backup/folder/path").body();
        // The backup root is a file-system path passed as a query parameter, so it is URL-encoded.
        assertEquals(204, rig.post("/v1/ftc/backup?descriptor=" + b64(ch) + "&backupRoot="
                + java.net.URLEncoder.encode(folder, java.nio.charset.StandardCharsets.UTF_8) + "&deviceName=Robot",
                "text/plain", "").statusCode());
        Path zip = Path.of(rig.get("/v1/ftc/backup/latest/path").body());
        assertTrue(zip.toString().endsWith(".revbkp.zip"), zip.toString());
        assertTrue(Long.parseLong(rig.get("/v1/ftc/backup/latest/timestamp").body()) > 0);
        // The contents endpoint returns the latest backup as base64, which must match the file on
        // disk.
        byte[] contents = Base64.getDecoder().decode(rig.get("/v1/ftc/backup/latest/contents").body());
        assertArrayEquals(Files.readAllBytes(zip), contents);
        var entries = new java.util.ArrayList<String>();
        try (var in = new ZipInputStream(new ByteArrayInputStream(contents))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                entries.add(e.getName());
            }
        }
        // The manifest is named by the device type, not by the device name.
        assertTrue(entries.containsAll(java.util.List.of("CONTROL_HUBManifest.json", "robot.xml", "blocks/Auto.blk")), entries.toString());

        Path blocks = dir.resolve("ch/storage/sdcard/FIRST/blocks/Auto.blk");
        // Changes the blocks file after the backup, so the restore has to write the original text
        // back.
        Files.writeString(blocks, "changed");
        assertEquals(204, rig.multipart("/v1/ftc/backup/restore", Map.of("descriptor", b64(ch), "file", zip)).statusCode());
        assertEquals("<xml>auto</xml>", Files.readString(blocks));
    }

    @Test
    void appAndOsVersions() throws Exception {
        assertEquals("{\"major\":10,\"minor\":1,\"fix\":0,\"prerelease\":0}",
                rig.get("/v1/ftc/update/robot-app/version?descriptor=" + b64(ch)).body());
        assertTrue(rig.get("/v1/ftc/update/driver-app/version?descriptor=" + b64(dh)).body().contains("\"major\":10"));
        assertTrue(rig.get("/v1/ftc/update/control-hub-os/version?descriptor=" + b64(ch)).body().contains("\"fix\":3"));
        assertTrue(rig.get("/v1/ftc/update/driver-hub-os/version?descriptor=" + b64(dh)).body().contains("\"minor\":2"));
    }

    @Test
    void appsAreInstalledOnAPhone() throws Exception {
        // The version the phone records is the versionName from the uploaded manifest.
        assertEquals(204, rig.multipart("/v1/ftc/update/robot-app",
                Map.of("descriptor", b64(ph), "file", apk("com.qualcomm.ftcrobotcontroller", "11.2"))).statusCode());
        assertEquals("11.2", phone.device.packages().get("com.qualcomm.ftcrobotcontroller"));
        assertEquals(204, rig.multipart("/v1/ftc/update/driver-app",
                Map.of("descriptor", b64(ph), "file", apk("com.qualcomm.ftcdriverstation", "11.3"))).statusCode());
        assertTrue(rig.get("/v1/ftc/update/driver-app/version?descriptor=" + b64(ph)).body().contains("\"minor\":3"));
        // A file that is not a zip makes the install fail with 500.
        assertEquals(500, rig.multipart("/v1/ftc/update/robot-app",
                Map.of("descriptor", b64(ph), "file", Files.writeString(dir.resolve("bad.apk"), "not an apk"))).statusCode());
    }

    @Test
    void operatingSystemsAreUpdatedAndARefusedUpdateFails() throws Exception {
        // Any zip works as an update file here; each hub receives it byte for byte at
        // updates/os-update.zip, and a plain text file fails with 500.
        Path update = apk("os", "1");
        assertEquals(204, rig.multipart("/v1/ftc/update/control-hub", Map.of("descriptor", b64(ch), "file", update)).statusCode());
        assertArrayEquals(Files.readAllBytes(update), Files.readAllBytes(dir.resolve("ch/updates/os-update.zip")));
        assertEquals(204, rig.multipart("/v1/ftc/update/driver-hub", Map.of("descriptor", b64(dh), "file", update)).statusCode());
        assertTrue(Files.exists(dir.resolve("dh/updates/os-update.zip")));

        Path notAnUpdate = Files.writeString(dir.resolve("bad.zip"), "not an update");
        assertEquals(500, rig.multipart("/v1/ftc/update/control-hub", Map.of("descriptor", b64(ch), "file", notAnUpdate)).statusCode());
    }

    @Test
    void expansionHubFirmwareOverUsbAndThroughTheControlHub() throws Exception {
        byte[] image = new byte[1000];
        // Seed 7 makes the 1000-byte image the same on every run.
        new java.util.Random(7).nextBytes(image);
        Path file = Files.write(dir.resolve("hub.bin"), image);
        assertEquals(204, rig.multipart("/v1/ftc/update/expansion-hub", Map.of("descriptor", b64(usb), "file", file)).statusCode());
        Path flashed = dir.resolve("usb/hub-image.bin");
        // Checks for the flashed file up to 50 times, 100 ms apart.
        for (int i = 0; i < 50 && !Files.exists(flashed); i++) {
            Thread.sleep(100); // the hub stores the image once it has processed the reset
        }
        assertArrayEquals(image, Files.readAllBytes(flashed));
        // The bootloader was entered through the CBUS pins: programming, programming+reset, programming, neither.
        String output = rig.app.output();
        int at = 0;
        // Each search starts just past the previous match, so the masks must appear in this order;
        // a miss makes indexOf return -1, at becomes 0 and the assert fails.
        for (String mask : new String[] {"0x31", "0x30", "0x31", "0x33"}) {
            at = output.indexOf("FT_SetBitMode(mask=" + mask + ", mode=0x20)", at) + 1;
            assertTrue(at > 0, mask + " in " + output);
        }

        // Through the Control Hub, the image lands at updates/hub-173.bin, named by the address of
        // its Expansion Hub.
        assertEquals(204, rig.multipart("/v1/ftc/update/expansion-hub", Map.of("descriptor", b64(ch), "file", file)).statusCode());
        assertArrayEquals(image, Files.readAllBytes(dir.resolve("ch/updates/hub-173.bin")));
    }

    @Test
    void expansionHubVersionsOverUsbAndFromTheControlHub() throws Exception {
        // Hub 3 reports exactly 1.8.1, hub 2 differs in its fix number, and the Control Hub's hub
        // is read through the Control Hub descriptor.
        assertEquals("{\"major\":1,\"minor\":8,\"fix\":1,\"prerelease\":0}",
                rig.get("/v1/expansion_hub/version?descriptor=" + b64(usb) + "&id=" + hubId(3)).body());
        assertTrue(rig.get("/v1/expansion_hub/version?descriptor=" + b64(usb) + "&id=" + hubId(2)).body().contains("\"fix\":2"));
        assertTrue(rig.get("/v1/expansion_hub/version?descriptor=" + b64(ch) + "&id=" + hubId(173)).body().contains("\"minor\":8"));
    }
}
