/*
 * Discovers Linux SocketCAN network interfaces and wraps each one in a SocketCanContext.
 * listBridges reads the interface list under /sys/class/net, keeps the CAN-type interfaces, orders
 * them, and looks each one up as a NetworkDevice. Existing contexts are matched to devices by
 * interface name, and createNewContext opens a channel and starts it. The constructor loads the
 * native library first, and a load failure is only logged.
 */
package com.revrobotics.canbridge.socketcan;

import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Objects;
import java.util.logging.Logger;
import java.util.stream.Stream;

import tel.schich.javacan.JavaCAN;
import tel.schich.javacan.NetworkDevice;

public class SocketCanBridge extends AbstractCanBridge<NetworkDevice> {

  public SocketCanBridge() {
    logger.info("Initializing Java CAN");
    try {
      JavaCAN.initialize();
    } catch (Exception e) {
      logger.severe("Failed to load JavaCAN: " + e.getMessage());
    }
  }

  private static final Logger logger = Logger.getLogger(SocketCanBridge.class.getName());

  public static final Path NET_PATH = Path.of("/sys/class/net");
  public static final String ARPHRD_CAN = "280";

  @Override
  protected NetworkDevice[] listBridges() {
    try (Stream<Path> devices = Files.list(NET_PATH)) {
      return devices
        .filter(device -> {
          Path typeFile = device.resolve("type");
          if (!Files.exists(typeFile)) {
            return false;
          }
          try {
            String type = Files.readString(typeFile).trim();
            // Each interface directory has a type file holding its hardware type number. Only
            // interfaces whose type equals ARPHRD_CAN pass, and unreadable ones are skipped.
            return type.equals(ARPHRD_CAN);
          } catch (IOException e) {
            logger.severe("Error while reading " + typeFile + ": " + e.getMessage());
            return false;
          }
        })
        .map(path -> path.getFileName().toString())
        .sorted(Comparator
          .comparing(
            // We need to get the last character to sort by, and that will either be
            // (1) the end of the device type or (2) the char immediately before a number
            // (e.g. "Can0").

            // So the end will be the last character of the name without any digits.
            name -> {
              // Example: can2 and can10 both reduce to can, giving the key n, so they tie here.
              // The numeric key below then puts can2 before can10. A name whose last non-digit is
              // x would come before both, because this key is reversed.
              String withoutDigits = name.toString().replaceAll("\\d", "");
              return withoutDigits.charAt(withoutDigits.length() - 1);
            },
            // Reverse the sort order
            Comparator.reverseOrder()
          )
          // Then sort numerically
          .thenComparing(
            // Strip all the non-digits
            name -> Integer.parseInt(name.toString().replaceAll("\\D", ""))
          )
        )
        .map(name -> {
          try {
            return NetworkDevice.lookup(name);
          } catch (IOException e) {
            logger.severe("Error while reading " + name + ": " + e.getMessage());
            return null;
          }
        }).filter(Objects::nonNull)
        .toArray(NetworkDevice[]::new);
    } catch (IOException e) {
      // If the directory cannot be listed, no bridges are reported and no error is raised.
      return new NetworkDevice[0];
    }
  }

  @Override
  protected boolean bridgeIsNew(NetworkDevice bridge) {
    // Unlike the serial bridge, the open state is not checked here. A context for can0 therefore
    // makes can0 not new, whether or not its channel is still open.
    return contexts
      .stream()
      .noneMatch(context -> contextIsCompatible(context, bridge));
  }

  @Override
  protected boolean contextIsCompatible(CanContext context, NetworkDevice bridge) {
    return Objects.equals(context.getDescriptor(), bridge.getName());
  }

  @Override
  protected CanContext createNewContext(NetworkDevice canBus) {
    try {
      SocketCanContext context = new SocketCanContext(canBus, toCanBus(canBus));
      logger.info("Created context: " + context.getDeviceName());
      if (context.start()) {
        return context;
      } else {
        return null;
      }
    } catch (IOException e) {
      // A channel that cannot be created yields null, which is the same result as a failed start.
      return null;
    }
  }

  private CanBus toCanBus(NetworkDevice device) {
    return new CanBus(device.getName(), 1L);
  }
}
