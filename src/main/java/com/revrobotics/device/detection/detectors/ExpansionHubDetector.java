/*
 * Finds serial ports that look like Expansion Hubs, plus any ports named in configuration. It runs
 * discovery on each new port to build a tree of the hub on that port and the hubs behind it.
 * iterate stores the chosen ports in a field that both the add and the remove logic read. On macOS
 * the tty twin of a cu port is dropped, so each hub is counted once. Trees are keyed by the port
 * descriptor from descriptorOf.
 */
package com.revrobotics.device.detection.detectors;

import com.fazecast.jSerialComm.SerialPort;
import com.revrobotics.device.detection.AllCanFrames;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.ftc.UsbExpansionHub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import org.eclipse.microprofile.config.ConfigProvider;

public class ExpansionHubDetector {
    private static final int EXPANSION_HUB_VID = 0x0403;
    private static final int EXPANSION_HUB_PID = 0x6015;
    private static final String EXPANSION_HUB_USB_NAME = "FT230X First";

    /**
     * Shared between iterate and the removal helper, and null until the first iterate.
     */
    private List<SerialPort> expansionHubPortsThisIteration = null;

    public Detector.DeviceDetector expansionHubDetector() {
        return new Detector.DeviceDetector() {

            @Override
            public void iterate(AllCanFrames allFrames) {
                // Ports are matched by description text only; the vid/pid constants are not used
                // in the match.
                // Ports named by the revui.ftc.expansion-hub-ports setting (paths) are taken as they are.
                List<SerialPort> expansionHubPorts = java.util.stream.Stream.concat(
                        Arrays.stream(SerialPort.getCommPorts()).filter(ExpansionHubDetector::isExpansionHub),
                        ConfigProvider.getConfig().getOptionalValues("revui.ftc.expansion-hub-ports", String.class)
                                .orElse(List.of()).stream().map(SerialPort::getCommPort))
                        .toList();
                // Names are gathered from every chosen port first, so the macOS twin check below
                // can look across the whole list.
                List<String> portNames = expansionHubPorts.stream()
                        .map(SerialPort::getSystemPortName)
                        .toList();
                // Expansion Hubs are both cu.x and tty.x on macOS.
                expansionHubPortsThisIteration = expansionHubPorts.stream()
                        .filter(it -> !isMacTtyDuplicate(it.getSystemPortName(), portNames))
                        .toList();
            }

            @Override
            public List<DeviceTree> devicesToRemove(List<DeviceTree> devices) {
                return devices.stream()
                        .filter(device -> expansionHubDeviceCanBeRemoved(device))
                        .toList();
            }

            @Override
            public List<DeviceTree> devicesToAdd(List<DeviceTree> devices) {
                ArrayList<DeviceTree> devicesToAdd = new ArrayList<>();
                for (var port : expansionHubPortsThisIteration) {
                    Optional<DeviceTree> matchingBus = devices
                            .stream()
                            .filter(device -> device.root().descriptor().equals(descriptorOf(port)))
                            .findFirst();
                    if (matchingBus.isEmpty()) {
                        // Discovery talks to the hub over the port, so a new port costs one
                        // blocking discovery in this call.
                        List<FRCCanDevice> expansionHubs = findExpansionHubs(port);
                        DeviceTree newDevice = createExpansionHub(expansionHubs, port);
                        if (newDevice != null) {
                            devicesToAdd.add(newDevice);
                        }
                    }
                }
                return devicesToAdd;
            }

            @Override
            public List<DeviceTree> updateDeviceTrees(List<DeviceTree> devices) {
                // No calculation needed here
                return List.of();
            }
        };
    }

    private boolean expansionHubDeviceCanBeRemoved(DeviceTree device) {
        return device.root() != null
               && device.root().type() == RecognizedDevice.EXPANSION_HUB
               && expansionHubPortsThisIteration.stream()
                       .noneMatch(it -> descriptorOf(it).equals(device.root().descriptor()));
    }

    private DeviceTree createExpansionHub(List<FRCCanDevice> expansionHubs, SerialPort port) {
        if (expansionHubs.isEmpty()) {
            return null;
        }
        // The first entry is the hub on the port itself, and the rest become its children.
        FRCCanDevice root = expansionHubs.getFirst();
        ArrayList<FRCCanDevice> children = new ArrayList<>(expansionHubs.subList(1, expansionHubs.size()));
        return new DeviceTree(root, root.descriptor(), children);
    }

    private List<FRCCanDevice> findExpansionHubs(SerialPort port) {
        ArrayList<FRCCanDevice> expansionHubs = new ArrayList<>();
        // Discover the hub on this port and the hubs connected behind it.
        UsbExpansionHub assumedHub = new UsbExpansionHub(port, 0);
        UsbExpansionHub.DiscoveryResult discovery = assumedHub.performDiscovery(port, 1000);
        // The hub object is closed right after discovery, so the port is not left open between
        // cycles.
        assumedHub.close();
        // The parent id comes from discovery, not from the 0 used to open the hub. The UUID comes
        // only from the id, so hubs with the same id share a UUID.
        int id = discovery.parentId();
        String name = "Expansion Hub " + id;
        expansionHubs.add(new FRCCanDevice(
                descriptorOf(port),
                id,
                false,
                true,
                RecognizedDevice.EXPANSION_HUB,
                UUID.nameUUIDFromBytes(name.getBytes()))
            );
        // Every child hub takes the port's descriptor, so all trees on a port share one key and
        // are told apart by hub id.
        for (int childId : discovery.childIds()) {
            String childName = "Expansion Hub " + childId;
            expansionHubs.add(new FRCCanDevice(
                    descriptorOf(port),
                    childId,
                    false,
                    true,
                    RecognizedDevice.EXPANSION_HUB,
                    UUID.nameUUIDFromBytes(childName.getBytes()))
            );
        }

        return expansionHubs;
    }

    /**
     * The port's path below /dev ("ttyUSB0", "pts/3"), which SerialPort.getCommPort opens again;
     * elsewhere its system name.
     */
    static String descriptorOf(SerialPort port) {
        String path = port.getSystemPortPath();
        // This value is both the tree key and what removal compares against, so changing it forces
        // rediscovery of every port.
        return path.startsWith("/dev/") ? path.substring("/dev/".length()) : port.getSystemPortName();
    }

    static boolean isMacTtyDuplicate(String portName, Collection<String> allPortNames) {
        // For example, "tty.usbserial-A" with "cu.usbserial-A" present is a duplicate, but a name
        // not starting with "tty." never is.
        return portName.startsWith("tty.") &&
                allPortNames.contains("cu." + portName.substring("tty.".length()));
    }

    private static boolean isExpansionHub(SerialPort serialPort) {
        // The match is a substring test on the port description, so any port whose description
        // contains this text is treated as a hub.
        return serialPort.getPortDescription().contains(EXPANSION_HUB_USB_NAME);
    }

}
