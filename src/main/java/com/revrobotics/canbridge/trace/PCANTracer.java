/*
 * Writes CAN traffic as a text trace: a fixed header when the file is opened, then one numbered
 * line per frame with its direction, the time since the tracer was created, the id, the length and
 * the data bytes. Both callbacks share write, which is synchronized so that numbers and lines stay
 * in order across threads. If the file can't be opened, the error is printed and every later write
 * is ignored.
 */
package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanMessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Writes the traffic in the PCAN-View trace format (.trc, version 1.1), one line per frame,
 * flushed after each write so the file is readable while tracing runs.
 */
public class PCANTracer implements CanTracer {
    private final PrintWriter writer;
    /**
     * Line times are the current base time minus this value, divided by 1000, e.g. a difference of
     * 2500 prints 2.5.
     */
    private final long startTimeUs = CanMessage.getCanBaseTime();
    private int messageNumber = 0;

    public PCANTracer(File file) {
        PrintWriter w = null;
        try {
            w = new PrintWriter(new FileWriter(file));
            w.print(";$FILEVERSION=1.1\r\n;\r\n;   Message Number\r\n;   |         Time Offset (ms)\r\n"
                + ";   |         |        Type\r\n;   |         |        |        ID (hex)\r\n"
                + ";   |         |        |        |     Data Length Code\r\n"
                + ";   |         |        |        |     |   Data Bytes (hex) ...\r\n"
                + ";---+--   ----+----  --+--  ----+---  +  -+ -- -- -- -- -- -- --\r\n");
            w.flush();
        } catch (IOException e) {
            System.err.println("Could not open CAN trace file " + file + ": " + e.getMessage());
        }
        writer = w;
    }

    @Override
    public void onCanMessageSentByDesktop(CanMessage message) {
        write("Tx", message);
    }

    @Override
    public void onCanMessageReceivedByDesktop(CanMessage message) {
        write("Rx", message);
    }

    private synchronized void write(String type, CanMessage message) {
        if (writer == null) {
            return;
        }
        StringBuilder line = new StringBuilder(String.format(Locale.ROOT, "%6d)%12.1f  %s     %08X  %d ",
            ++messageNumber, (CanMessage.getCanBaseTime() - startTimeUs) / 1000.0, type, message.messageId(),
            message.data().length));
        // RTR frames show an RTR marker after the length in place of data bytes.
        if (message.isRtr()) {
            line.append(" RTR");
        } else {
            for (byte b : message.data()) {
                line.append(String.format(" %02X", b));
            }
        }
        writer.print(line.append("\r\n"));
        writer.flush();
    }
}
