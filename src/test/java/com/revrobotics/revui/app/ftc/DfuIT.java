/*
 * Tests the DFU endpoints against a running program and a dfu-util replacement, with one FtcRig
 * shared by the class. dfuse builds DfuSe files in memory. The flash test uses it to send a valid
 * file and then one with a broken CRC, and reads the written image back from the program home.
 */
package com.revrobotics.revui.app.ftc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.CRC32;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The DFU jobs (listing and detecting devices in DFU mode, the Linux driver, flashing) through the
 * running program and the dfu-util stand-in (stubs/bin).
 */
public class DfuIT {
    static FtcRig rig;

    @BeforeAll
    static void start() throws Exception {
        rig = new FtcRig();
    }

    @AfterAll
    static void stop() throws Exception {
        rig.close();
    }

    /** A DfuSe file with one image (alternate setting 0) holding these elements from 0x08000000, 64 KiB apart. */
    public static byte[] dfuse(byte[]... elements) {
        // The fixed 274-byte target prefix holds the "Target" signature, alternate setting, named
        // flag, a 255-byte name and two 4-byte fields; each element adds an 8-byte address and
        // size header. For one 14-byte element the target is 296 bytes.
        int size = 274;
        for (byte[] data : elements) {
            size += 8 + data.length;
        }
        ByteBuffer target = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        // Writes the signature, alternate setting 0 and a zero named flag, then jumps to offset
        // 270, leaving the name and the field before it zero, and writes the element count there.
        target.put("Target".getBytes()).put((byte) 0).putInt(0).position(270);
        target.putInt(elements.length);
        for (int i = 0; i < elements.length; i++) {
            // Element i starts at 0x08000000 + i * 0x10000, so consecutive elements sit 64 KiB
            // apart.
            target.putInt(0x08000000 + i * 0x10000).putInt(elements[i].length).put(elements[i]);
        }
        ByteBuffer prefix = ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN);
        // The 11-byte prefix holds "DfuSe", format version 1, the image size counted without the
        // suffix (11 + 296 = 307 for one 14-byte element) and one target.
        prefix.put("DfuSe".getBytes()).put((byte) 1).putInt(11 + target.capacity()).put((byte) 1);
        var file = new ByteArrayOutputStream();
        file.writeBytes(prefix.array());
        file.writeBytes(target.array());
        ByteBuffer suffix = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        // The 12-byte suffix holds the device, product and vendor ids, the DFU version, the "UFD"
        // signature and the suffix length 16, which counts this block plus the 4-byte CRC.
        suffix.putShort((short) 0x2200).putShort((short) 0xDF11).putShort((short) 0x0483).putShort((short) 0x011A)
                .put("UFD".getBytes()).put((byte) 16);
        file.writeBytes(suffix.array());
        CRC32 crc = new CRC32();
        crc.update(file.toByteArray());
        // The CRC covers everything before it, suffix included, and is stored as the bitwise
        // complement of Java's CRC-32 value, the form DFU files use.
        file.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) ~crc.getValue()).array());
        return file.toByteArray();
    }

    static String firstDevice() throws Exception {
        String list = rig.get("/v1/dfu/device/list").body();
        // Takes the first JSON object of the list, from just after the opening bracket to its
        // first closing brace, which works only while a device object holds no nested object.
        return list.substring(1, list.indexOf('}') + 1);
    }

    @Test
    void devicesAreListedAndDetected() throws Exception {
        String list = rig.get("/v1/dfu/device/list").body();
        // The list must show both alternate settings and the device serial.
        assertTrue(list.contains("\"alt\":0") && list.contains("\"alt\":1") && list.contains("\"serial\":\"STANDIN0001\""), list);
        rig.awaitDevices("STANDIN0001");
        assertTrue(rig.devices().contains("\"DFU\""), rig.devices());
    }

    @Test
    void driverIsInstalledOnLinux() throws Exception {
        assertEquals("true", rig.get("/v1/drivers/dfu").body());
        // Installing the driver answers 204.
        assertEquals(204, rig.post("/v1/drivers/dfu", "text/plain", "").statusCode());
    }

    @Test
    void flashWritesTheImageAndABadFileIsRefused() throws Exception {
        byte[] image = "firmware image".getBytes();
        Path good = Files.write(rig.app.home().resolve("good.dfu"), dfuse(image));
        // After flashing, the test searches the program home for the file the dfu-util replacement
        // wrote for alternate setting 0 at 0x08000000.
        assertEquals(204, rig.multipart("/v1/dfu/device/flash?leave=true", Map.of("device", firstDevice(), "file", good)).statusCode());
        Path flashed;
        try (var files = Files.walk(rig.app.home())) {
            flashed = files.filter(p -> p.endsWith("dfu-device/STANDIN0001/alt0-0x08000000.bin")).findFirst().orElseThrow();
        }
        assertArrayEquals(image, Files.readAllBytes(flashed));

        byte[] corrupt = dfuse("other image".getBytes());
        // With an 11-byte element the file is 11 + 293 + 16 = 320 bytes, and the element data
        // spans bytes 293 to 303, so flipping one bit at 300 keeps the layout but makes the stored
        // CRC stop matching.
        corrupt[300] ^= 1;
        Path bad = Files.write(rig.app.home().resolve("bad.dfu"), corrupt);
        assertEquals(400, rig.multipart("/v1/dfu/device/flash", Map.of("device", firstDevice(), "file", bad)).statusCode());
    }
}
