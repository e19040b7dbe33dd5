/*
 * Flashes a random 1000-byte image to a simulated hub through a stream that hands out at most 100
 * bytes a read, then checks the file the hub writes matches the image byte for byte. The test
 * passes only if the flasher keeps reading until it has the whole image instead of stopping at
 * what one read returns.
 */
package com.revrobotics.ftc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;

import sim.hub.RhspPeer;

class ExpansionHubFlasherTest {
    @Test
    void shortReadsStillSendTheWholeImage() throws Exception {
        Path dir = Files.createTempDirectory("flasher");
        try (RhspPeer hub = new RhspPeer(dir, 2)) {
            byte[] image = new byte[1000];
            // A fixed seed gives the same image on every run, so a failure can be repeated.
            new Random(3).nextBytes(image);
            // A stream handing out at most 100 bytes a read, fewer than a chunk.
            InputStream trickle = new FilterInputStream(new ByteArrayInputStream(image)) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    // Capping len keeps each read at 100 bytes or fewer; filling 252 bytes takes
                    // three reads (100, 100, 52), and the whole image ten.
                    return super.read(b, off, Math.min(len, 100));
                }
            };
            ExpansionHubFlasher flasher = new ExpansionHubFlasher(hub.path());
            flasher.open();
            try {
                // Flashing is only tried once the auto-baud sync has succeeded.
                assertTrue(flasher.syncAutoBaud());
                assertTrue(flasher.flashProgram(trickle, image.length, 252));
            } finally {
                flasher.close();
            }
            Path flashed = dir.resolve("hub-image.bin");
            // The hub may write its file after the flasher closes, so this waits up to 50 × 100
            // ms, five seconds.
            for (int i = 0; i < 50 && !Files.exists(flashed); i++) {
                Thread.sleep(100);
            }
            assertArrayEquals(image, Files.readAllBytes(flashed));
        }
    }
}
