/*
 * Drives a serial bootloader to download a firmware image to an Expansion Hub over a jSerialComm
 * port. Every exchange is a framed packet (length byte, checksum byte, payload) answered by an ACK
 * or NAK byte. Each command is followed by a GET_STATUS packet whose reply must begin with the
 * success code. Reads and writes need the port opened by open(). flashProgram records its phase in
 * state and a percentage in progress, both atomic, so other threads can poll getState and
 * getProgress while it runs.
 */
package com.revrobotics.ftc;

import com.fazecast.jSerialComm.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public class ExpansionHubFlasher {
    private static Logger logger = Logger.getLogger(ExpansionHubFlasher.class.getName());

    // Bootloader commands
    private static final byte COMMAND_PING = 0x20;
    private static final byte COMMAND_DOWNLOAD = 0x21;
    private static final byte COMMAND_RUN = 0x22;
    private static final byte COMMAND_GET_STATUS = 0x23;
    private static final byte COMMAND_SEND_DATA = 0x24;
    private static final byte COMMAND_RESET = 0x25;

    // Return status codes
    private static final byte COMMAND_RET_SUCCESS = 0x40;
    private static final byte COMMAND_RET_UNKNOWN_CMD = 0x41;
    private static final byte COMMAND_RET_INVALID_CMD = 0x42;
    private static final byte COMMAND_RET_INVALID_ADDR = 0x43;
    private static final byte COMMAND_RET_FLASH_FAIL = 0x44;

    // Packet headers
    private static final byte COMMAND_ACK = (byte)0xCC;
    /**
     * Sent back by getPacket when a received payload fails its checksum.
     */
    private static final byte COMMAND_NAK = 0x33;

    private final SerialPort serialPort;
    /**
     * Holds the percentage as the raw bits of a double, since AtomicLong has no double form;
     * getProgress converts it back.
     */
    private final AtomicLong progress = new AtomicLong(0);
    private AtomicReference<FlashState> state = new AtomicReference<>(FlashState.IDLE);

    public ExpansionHubFlasher(SerialPort serialPort) {
        this.serialPort = serialPort;
    }

    public ExpansionHubFlasher(String serialPort) {
        this(SerialPort.getCommPort(serialPort));
    }

    public void open() {
        serialPort.setBaudRate(230400);
        // The two 8000 values are the read and write timeouts in milliseconds that bound the
        // blocking reads and writes below.
        serialPort.setComPortTimeouts(272, 8000, 8000);

        var openSuccess = serialPort.openPort();
        if (!openSuccess) {
            throw new IllegalStateException("Failed to open port " + serialPort.getSystemPortName());
        }
    }

    /**
     * Sums the bytes in a byte, so the total wraps modulo 256: {0x21, 0xF0} sums to 0x111 and is
     * kept as 0x11. An empty array gives 0.
     */
    private byte checkSum(byte[] data) {
        byte checkSum = 0;

        for (int i = 0; i < data.length; i++) {
            checkSum += data[i];
        }

        return checkSum;
    }

    /**
     * Returns null when the read gets no byte before the timeout; callers treat that as a lost
     * reply.
     */
    private Byte waitForByte() {
        byte[] received = new byte[1];
        var numBytes = serialPort.readBytes(received, 1);
        if (numBytes == 1) {
            return received[0];
        } else {
            return null;
        }
    }

    /**
     * Discards zero bytes until a nonzero byte arrives, or returns null when a read times out.
     */
    private Byte waitForNonZeroByte() {
        Byte res;

        do {
            res = waitForByte();
        } while (res != null && res == 0);

        return res;
    }

    private void sendAck() {
        serialPort.writeBytes(new byte[] { COMMAND_ACK }, 1);
    }

    private void sendNack() {
        serialPort.writeBytes(new byte[] { COMMAND_NAK }, 1);
    }

    /**
     * The length counts its own byte and the checksum byte, so a one-byte PING goes out as 3,
     * 0x20, 0x20. Write results are ignored and no reply is read.
     */
    private void sendPacketNoAck(byte[] data) {
        var checkSum = checkSum(data);
        var packetLength = data.length + 2;
        doUartWrite(new byte[] { ((byte)packetLength) });
        doUartWrite(new byte[]{ checkSum });
        doUartWrite(data);
    }

    /**
     * True only when the first nonzero reply byte is ACK; a NAK, any other byte or a timeout gives
     * false.
     */
    private boolean sendPacket(byte[] data) {
        sendPacketNoAck(data);
        Byte ack = waitForNonZeroByte();

        return ack != null && ack == COMMAND_ACK;
    }

    /**
     * The size counts the size and checksum bytes, so a size of 3 means a one-byte payload. On a
     * matching checksum it answers ACK and returns the payload. On a mismatch it answers NAK and
     * returns null. On a timeout it returns null without answering.
     */
    private byte[] getPacket() {
        var sizeRaw = waitForNonZeroByte();
        var sum = waitForByte();

        if (sizeRaw == null || sum == null) {
            logger.severe("Packet size or sum is null: " + sizeRaw + ", " + sum);
            return null;
        }

        // A byte is FF, but wrapped that would be = -1.
        // -1 + 256 = 255
        int size = sizeRaw < 0 ? sizeRaw + 256 : sizeRaw;

        byte[] buffer = new byte[size - 2];

        var bytesRead = serialPort.readBytes(buffer, buffer.length);
        if (bytesRead != buffer.length) {
            logger.severe("Failed to read packet bytes: " + bytesRead);
            return null;
        }

        var checkedSum = checkSum(buffer);
        if (checkedSum == sum) {
            sendAck();
            return buffer;
        } else {
            logger.severe("Checksum failed: " + checkedSum + ", " + sum);
            sendNack();
            return null;
        }
    }

    /**
     * Writes two 'U' bytes and needs an ACK back. It then sends PING through sendCommand, so the
     * status check must also pass.
     */
    public boolean syncAutoBaud() {
        logger.info("Attempting to sync auto baud");

        var data = new byte[] { 'U', 'U' };

        var success = doUartWrite(data);
        if (!success) {
            logger.severe("Failed to write auto baud sync bytes");
            return false;
        }

        var ack = waitForNonZeroByte();

        if (ack == null || ack != COMMAND_ACK) {
            logger.severe("Did not receive response byte");
            return false;
        }

        var pingCommand = new byte[] { COMMAND_PING };
        return sendCommand(pingCommand);
    }

    /**
     * Runs three steps in order: send the command, send GET_STATUS, then read the status reply.
     * Success needs both ACKs and a reply whose first byte is COMMAND_RET_SUCCESS.
     */
    private boolean sendCommand(byte[] data) {
        var sendSuccess = sendPacket(data);
        if (!sendSuccess) {
            logger.severe("Failed to send command packet");
            return false;
        }

        var getStatus = new byte[] { COMMAND_GET_STATUS };
        var statusSuccess = sendPacket(getStatus);
        if (!statusSuccess) {
            logger.severe("Failed to send status request packet");
            return false;
        }

        var statusPacket = getPacket();
        var success = statusPacket != null && statusPacket[0] == COMMAND_RET_SUCCESS;
        if (!success) {
            logger.info("Status: " + Arrays.toString(statusPacket));
        }
        return success;
    }

    /**
     * Packs address and length big-endian after the command byte. For example, length 1000 (0x3E8)
     * becomes 0x00, 0x00, 0x03, 0xE8. Only the low 32 bits of each long are sent.
     */
    private boolean sendDownloadCommand(long address, long length) {
        byte[] data = new byte[] {
            COMMAND_DOWNLOAD,
            ((byte)(address >> 24)),
            ((byte)(address >> 16)),
            ((byte)(address >> 8)),
            ((byte)address),
            ((byte)(length >> 24)),
            ((byte)(length >> 16)),
            ((byte)(length >> 8)),
            ((byte)length)
        };

        logger.info("Attempting to send download command " + data[0]);

        return sendCommand(data);
    }

    /**
     * Sends DOWNLOAD for address 0 and imageSize, then streams the input in SEND_DATA packets of
     * up to chunkSize bytes, each checked by its own status reply. A failed command or an
     * IOException sets FAILURE and returns false. chunkSize plus 3 framing and command bytes must
     * fit the one-byte packet length, so chunkSize is at most 252.
     */
    public boolean flashProgram(InputStream data, int imageSize, int chunkSize) {
        progress.set(Double.doubleToLongBits(0));
        state.set(FlashState.ENTERING_DOWNLOAD);

        logger.info("Starting download");

        var downloadSuccess = sendDownloadCommand(0, imageSize);
        if (!downloadSuccess) {
            state.set(FlashState.FAILURE);
            return false;
        }

        logger.info("Downloading");
        state.set(FlashState.DOWNLOADING);

        int receivedBytes = 0;

        // Byte 0 stays COMMAND_SEND_DATA while each read refills bytes 1 to chunkSize.
        byte[] commandData = new byte[chunkSize + 1];
        commandData[0] = COMMAND_SEND_DATA;
        try {
            while (data.available() > 0) {
                int bytesThisChunk = data.read(commandData, 1, chunkSize);

                logger.info("Downloading chunk: " + receivedBytes + " to " + (receivedBytes + bytesThisChunk));

                // A short read sends a trimmed copy so no stale bytes are sent; the full buffer
                // stays for later reads.
                var chunkCommand = commandData;
                if (bytesThisChunk < chunkSize) {
                    chunkCommand = new byte[bytesThisChunk + 1];
                    System.arraycopy(commandData, 0, chunkCommand, 0, bytesThisChunk + 1);
                }

                var success = sendCommand(chunkCommand);
                if (!success) {
                    logger.severe("Failed to send chunk at position " + receivedBytes);
                    state.set(FlashState.FAILURE);
                    return false;
                }

                receivedBytes += bytesThisChunk;

                // Percent of imageSize sent so far: for example, 500 of 2000 bytes gives 25.0.
                double progressRaw = (100d * receivedBytes) / imageSize;
                progress.set(Double.doubleToLongBits(progressRaw));
            }
        } catch (IOException e) {
            logger.severe("Failed to download chunks");
            state.set(FlashState.FAILURE);
            return false;
        }

        logger.info("Download complete");
        state.set(FlashState.SUCCESS);

        return true;
    }

    /**
     * Sends RESET without waiting for an ACK or a status reply.
     */
    public void reset() {
        var data = new byte[] { COMMAND_RESET };
        sendPacketNoAck(data);
    }

    private boolean doUartWrite(byte[] data) {
        var bytesWritten = serialPort.writeBytes(data, data.length);
        if (bytesWritten != data.length) {
            logger.severe("Did not write the correct number of bytes");
            return false;
        }
        return true;
    }

    public double getProgress() {
        return Double.longBitsToDouble(progress.get());
    }

    public FlashState getState() {
        return state.get();
    }

    public void close() {
        serialPort.closePort();
    }

    /**
     * Phases set by flashProgram, which start from IDLE and end in SUCCESS or FAILURE. A rejected
     * DOWNLOAD fails straight from ENTERING_DOWNLOAD.
     */
    public enum FlashState {
        IDLE,
        ENTERING_DOWNLOAD,
        DOWNLOADING,
        SUCCESS,
        FAILURE
    }
}
