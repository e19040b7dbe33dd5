/*
 * Finds serial CAN adapters and wraps each one in an SLCanContext. listBridges supplies candidate
 * ports from two sources: enumerated ports whose description is a known device name, and existing
 * paths taken from configuration. bridgeIsNew and contextIsCompatible match ports to existing
 * contexts by system port name. createNewContext builds and starts a context, and yields null when
 * the start fails.
 */
package com.revrobotics.canbridge.slcan;

import com.fazecast.jSerialComm.SerialPort;
import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.microprofile.config.ConfigProvider;

public class SLCanBridge extends AbstractCanBridge<SerialPort> {
  private static final List<String> REV_DEVICES = List.of(
    "Flex Motor Controller",
    "SPARK MAX Motor Controller",
    "REV Hub Device",
    "REV Hub Bootloader"
  );

  @Override
  protected SerialPort[] listBridges() {
    // Only ports whose description exactly matches an entry in REV_DEVICES are kept; a partial
    // match is rejected. Ports named by path in revui.canbridge.slcan-ports that exist are added.
    SerialPort[] ports = SerialPort.getCommPorts();
    ports = Stream.concat(Arrays.stream(ports).filter(this::isRevDevice), configuredPorts())
      .toArray(SerialPort[]::new);
    return ports;
  }

  private Stream<SerialPort> configuredPorts() {
    // Reads a multi-valued config property, and an unset property gives an empty stream. Paths
    // that do not exist on disk are dropped before a port object is made for them.
    return ConfigProvider.getConfig().getOptionalValues("revui.canbridge.slcan-ports", String.class)
      .orElse(List.of()).stream()
      .filter(path -> Files.exists(Path.of(path)))
      .map(SerialPort::getCommPort);
  }

  @Override
  protected boolean bridgeIsNew(SerialPort port) {
    // A port counts as new only when no context carries its name, whether that context is open or
    // closed. contextIsCompatible adds the open check, so a closed context on ttyACM0 stops a new
    // one being made here, yet it is not compatible either.
    return contexts.stream().noneMatch(context ->
      context.getDescriptor().equals(port.getSystemPortName()));
  }

  @Override
  protected boolean contextIsCompatible(CanContext context, SerialPort port) {
    return context.isOpen() && port.getSystemPortName().equals(context.getDescriptor());
  }

  /**
   * Sends the reopen sequence to the device of every context.
   */
  public void openPorts() {
    for (CanContext context : contexts) {
      context.reopen();
    }
  }

  private CanBus toCanBus(SerialPort port) {
    return new CanBus(port.getSystemPortName(), 1L);
  }

  private boolean isRevDevice(SerialPort port) {
    return REV_DEVICES.contains(port.getPortDescription());
  }

  private boolean isCanable2(String portDescription) {
    return portDescription.contains("CANable2");
  }

  @Override
  protected CanContext createNewContext(SerialPort bridge) {
    SLCanContext newContext = new SLCanContext(bridge, toCanBus(bridge));
    if (!newContext.start()) {
      return null;
    } else {
      return newContext;
    }
  }
}
