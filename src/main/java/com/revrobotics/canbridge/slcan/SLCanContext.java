/*
 * Drives one serial CAN adapter through the text serial-line CAN protocol. initialize opens the
 * port and then sends the bitrate and open commands. sendMessage encodes a CanMessage to text with
 * SLCanParser and writes it as UTF-8 bytes. beginReceiving installs a listener that splits
 * incoming bytes at carriage returns, parses each piece and hands it to onReceive. A disconnect
 * event stops the context, and stop closes the port if it is still open.
 */
package com.revrobotics.canbridge.slcan;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortEvent;
import com.fazecast.jSerialComm.SerialPortMessageListener;
import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.nio.charset.StandardCharsets;

public class SLCanContext extends AbstractCanContext {
  private final SerialPort port;

  SLCanContext(SerialPort port, CanBus bus) {
    super(bus);
    this.port = port;
  }

  @Override
  protected boolean initialize() {
    // Retries the open up to three times back to back with no pause, and only the last error code
    // and location are printed on failure.
    boolean success = tryOpenPort(3);

    if (!success) {
      System.out.println(
        "Error opening port: " +
        port.getLastErrorCode() + " at line: " +
        port.getLastErrorLocation()
      );

      return false;
    } else {
      reopen();
      return true;
    }
  }

  private boolean tryOpenPort(int attempts) {
    for (int i = 0; i < attempts; i++) {
      if (port.openPort()) {
        System.out.println("Opened port " + port.getSystemPortPath());
        return true;
      }
    }
    return false;
  }

  @Override
  protected void sendMessage(CanMessage message) {
    String text = SLCanParser.encodeCanMessage(message);
    sendString(text);
  }

  @Override
  public String getThreadBaseName() {
    return "SLCan(" + port.getSystemPortName() + ")";
  }

  private void sendString(String text) {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    port.writeBytes(bytes, bytes.length);
  }

  @Override
  public boolean isOpen() {
    return port.isOpen();
  }

  /**
   * Sends the bitrate and open commands to the device.
   */
  @Override
  public void reopen() {
    // set bitrate to 1M
    sendString("S8\r");
    // open the device
    sendString("O\r");
  }

  @Override
  public void stop() {
    super.stop();

    if (port.isOpen()) {
      port.closePort();
      System.out.println("Closed port " + port.getSystemPortPath());
    }
  }

  /**
   * Gets the number of bytes backed up on this port.
   *
   * @return the number of bytes backed up on this port
   */
  public int getNumBytesBackedUp() {
    return port.bytesAwaitingWrite();
  }

  @Override
  protected boolean beginReceiving() {
    port.addDataListener(new SerialPortMessageListener() {
      @Override
      public byte[] getMessageDelimiter() {
        // Each event carries the bytes up to and including one carriage return, which is the same
        // terminator the commands in reopen end with.
        return "\r".getBytes(StandardCharsets.UTF_8);
      }

      @Override
      public boolean delimiterIndicatesEndOfMessage() {
        return true;
      }

      @Override
      public int getListeningEvents() {
        return SerialPort.LISTENING_EVENT_DATA_AVAILABLE
          | SerialPort.LISTENING_EVENT_DATA_RECEIVED
          | SerialPort.LISTENING_EVENT_PORT_DISCONNECTED;
      }

      @Override
      public void serialEvent(SerialPortEvent event) {
        // Any event other than a disconnect is treated as received data. The bytes are decoded
        // with the platform default charset, unlike the UTF-8 used for sending.
        if (event.getEventType() == SerialPort.LISTENING_EVENT_PORT_DISCONNECTED) {
          stop();
        } else {
          String text = new String(event.getReceivedData());
          CanMessage message = SLCanParser.parseSLCanMessageOrNull(text);

          onReceive(message);
        }
      }
    });

    return true;
  }
}
