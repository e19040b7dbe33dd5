package com.revrobotics.canbridge.slcan;

import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.CanMode;

import java.util.HexFormat;
import java.util.Locale;

/**
 * Converts between {@link CanMessage}s and SLCAN text lines: {@code T} (extended data frame),
 * {@code R} (extended remote frame), {@code t}/{@code r} (standard id), each ending in a carriage
 * return.
 */
public class SLCanParser {
    private SLCanParser() {
    }

    /**
     * Encodes a message as an extended-id SLCAN frame, e.g. {@code T0205B8018DEADBEEF...\r}.
     */
    public static String encodeCanMessage(CanMessage message) {
        StringBuilder sb = new StringBuilder();
        sb.append(message.isRtr() ? 'R' : 'T');
        sb.append(String.format(Locale.ROOT, "%08X", message.messageId() & 0x1FFFFFFF));
        sb.append(message.data().length);
        if (!message.isRtr()) {
            sb.append(HexFormat.of().withUpperCase().formatHex(message.data()));
        }
        return sb.append('\r').toString();
    }

    /**
     * Parses one received SLCAN line, returning null for anything that is not a frame: the empty
     * acknowledgement {@code \r}, the error bell, the transmit acknowledgements {@code z}/{@code Z},
     * command replies and malformed lines.
     */
    public static CanMessage parseSLCanMessageOrNull(String line) {
        // A bell answers a failed command and carries no carriage return, so it may precede a frame.
        String text = line.replace("\u0007", "").strip();
        if (text.isEmpty()) {
            return null;
        }
        char kind = text.charAt(0);
        boolean extended = kind == 'T' || kind == 'R';
        boolean rtr = kind == 'R' || kind == 'r';
        if (!extended && kind != 't' && kind != 'r') {
            return null;
        }
        int idLength = extended ? 8 : 3;
        try {
            int id = Integer.parseInt(text.substring(1, 1 + idLength), 16);
            int dlc = Character.digit(text.charAt(1 + idLength), 16);
            if (dlc < 0 || dlc > 8) {
                return null;
            }
            int start = 2 + idLength;
            byte[] data = rtr ? new byte[0] : HexFormat.of().parseHex(text, start, start + 2 * dlc);
            return new CanMessage(id, CanMessage.getCanBaseTime(), rtr, CanMode.CLASSIC, data);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return null;
        }
    }
}
