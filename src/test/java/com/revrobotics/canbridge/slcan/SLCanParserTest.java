package com.revrobotics.canbridge.slcan;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.canbridge.CanMessage;

import org.junit.jupiter.api.Test;

class SLCanParserTest {
    @Test
    void framesRoundTripAndRepliesAreNoFrames() {
        var sent = CanMessage.createClassic(0x0205B801, new byte[] {1, (byte) 0xAB});
        assertEquals("T0205B801201AB\r", SLCanParser.encodeCanMessage(sent));
        var back = SLCanParser.parseSLCanMessageOrNull("T0205B801201AB\r");
        assertEquals(0x0205B801, back.messageId());
        assertArrayEquals(sent.data(), back.data());

        assertEquals("R020521C10\r", SLCanParser.encodeCanMessage(CanMessage.createRtr(0x020521C1, new byte[0])));
        assertTrue(SLCanParser.parseSLCanMessageOrNull("R020521C10\r").isRtr());
        // A bell (failed command) has no carriage return, so it arrives in front of the next frame.
        assertEquals(0x123, SLCanParser.parseSLCanMessageOrNull("\u0007t1231FF\r").messageId());

        for (String reply : new String[] {"\r", "\u0007", "z\r", "Z\r", "V1013\r", "T0205B8\r", "T0205B80140\r"}) {
            assertNull(SLCanParser.parseSLCanMessageOrNull(reply), reply);
        }
    }
}
