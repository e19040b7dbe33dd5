/*
 * Turns the devices that adb reports into device trees, and adds a Control Hub reachable over wifi
 * even when adb does not list it. The constructor starts a ControlHubWifiPingService whose
 * reachability and first-ping flags the detector reads. Each cycle, iterate takes a snapshot of
 * the adb device list, and the remove, add and update methods all work from that snapshot. Control
 * Hub trees come from querying the hub at a host, either a forwarded localhost port or the wifi
 * HTTP host. The host is recorded in HostHolder under the tree's descriptor.
 */
package com.revrobotics.device.detection.detectors;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbDeviceType;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.AllCanFrames;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.HostHolder;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.ftc.NetworkControlHub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

public class AdbDetector {

    private final AdbManager adbManager;
    /**
     * Runs on its own schedule from construction onward, so isHubReachable and hasPinged can
     * change between any two calls the detector makes.
     */
    private final ControlHubWifiPingService wifiPingService;

    public AdbDetector(AdbManager adbManager) {
        this.adbManager = adbManager;
        // The service is started here, so pinging begins as soon as the detector is built, even
        // before a DeviceDetector is requested.
        wifiPingService = new ControlHubWifiPingService(adbManager);
        wifiPingService.start();
    }

    public Detector.DeviceDetector adbDeviceDetector() {
        return new Detector.DeviceDetector() {

            // Set only by iterate and null before the first call, so iterate must run before the
            // other three methods.
            private List<AdbDevice> adbDevices;
            private boolean hasInitialDeviceList = false;

            @Override
            public void iterate(AllCanFrames allFrames) {
                // Only consider the ADB device list initialized once we've pinged the wifi Control Hub.
                hasInitialDeviceList = adbManager.hasInitialDeviceList() && wifiPingService.hasPinged();
                // Taking one snapshot per cycle means removal, addition and update all decide
                // against the same list, even if adb changes in between.
                adbDevices = adbManager.getDevices();
            }

            @Override
            public boolean hasInitialDeviceList() {
                return hasInitialDeviceList;
            }

            @Override
            public List<DeviceTree> devicesToRemove(List<DeviceTree> devices) {
                // A tree is removed only if it is an ADB tree and no listed adb serial equals its
                // descriptor. The reachable wifi hub is the one exception. For example, if adb
                // drops the hub at WIFI_ADB_ID but the HTTP ping still succeeds, its tree stays.
                return devices.stream()
                        .filter(this::isAdbDevice) // Figure out which ones are adb
                        .filter(this::shouldRemoveAdbDevice) // Figure out which ADB devices should be removed
                        // Keep a wifi Control Hub that is still reachable.
                        .filter(d -> !isReachableWifiControlHub(d))
                        .toList();
            }

            private boolean isReachableWifiControlHub(DeviceTree d) {
                // Only the tree whose descriptor is exactly WIFI_ADB_ID (the wifi host plus
                // ":5555") counts as the wifi hub.
                return ControlHubWifiPingService.WIFI_ADB_ID.equals(d.descriptor())
                        && wifiPingService.isHubReachable();
            }

            private boolean isAdbDevice(DeviceTree adbDevice) {
                // Trees without a root or type are never treated as ADB, so this detector never
                // removes them.
                return adbDevice.root() != null
                        && adbDevice.root().type() != null
                        && adbDevice.root().type().getCommunicationType() == RecognizedDevice.CommunicationType.ADB;
            }

            private boolean shouldRemoveAdbDevice(DeviceTree device) {
                // Trees made here use the adb serial as their descriptor, which is why a
                // serial-to-descriptor comparison identifies the same device.
                return adbDevices.stream().noneMatch(it -> it.serialNumber().equals(device.descriptor()));
            }

            @Override
            public List<DeviceTree> devicesToAdd(List<DeviceTree> devices) {
                ArrayList<DeviceTree> addedDevices = new ArrayList<>();
                for (AdbDevice adbDevice : adbDevices) {
                    // Only serials that no existing tree already carries are built, so repeated
                    // cycles do not add duplicates of a device already shown.
                    Optional<DeviceTree> matchingDeviceTree = devices.stream()
                            .filter(it -> Objects.equals(it.descriptor(), adbDevice.serialNumber()))
                            .findFirst();
                    if (matchingDeviceTree.isEmpty()) {
                        // For Control Hubs and Driver Hubs this sets up port forwarding, and
                        // Control Hubs are also queried. A null result means adb gave no type.
                        DeviceTree device = createAdbDevice(adbDevice);
                        if (device == null) {
                            continue;
                        }
                        addedDevices.add(device);
                    }
                }

                // If the wifi control hub is reachable, and isn't already in our device trees, add a fake one.
                boolean wifiHubKnown =
                        adbDevices.stream()
                                .anyMatch(d -> ControlHubWifiPingService.WIFI_ADB_ID.equals(d.serialNumber()))
                        || devices.stream()
                                .anyMatch(d -> ControlHubWifiPingService.WIFI_ADB_ID.equals(d.descriptor()));
                if (wifiPingService.isHubReachable() && !wifiHubKnown) {
                    addedDevices.add(createControlHubTree(ControlHubWifiPingService.WIFI_ADB_ID,
                            ControlHubWifiPingService.WIFI_HTTP_HOST));
                }

                return addedDevices;
            }

            @Override
            public List<DeviceTree> updateDeviceTrees(List<DeviceTree> devices) {
                // Holds only trees that became supported. Trees that are still unsupported are
                // left out and tried again next cycle.
                ArrayList<DeviceTree> changedDevices = new ArrayList<>();
                for (DeviceTree tree : devices) {
                    FRCCanDevice rootDevice = tree.root();
                    // Only unsupported Control Hubs are retried.
                    if (rootDevice.type() != RecognizedDevice.CONTROL_HUB || rootDevice.isSupported()) {
                        continue;
                    }
                    // If the device is over ADB, we have a record of it in adbDevices
                    AdbDevice adbDevice = adbDevices.stream()
                            .filter(it -> it.serialNumber().equals(rootDevice.descriptor()))
                            .findFirst()
                            .orElse(null);
                    // No adb entry matches this descriptor, so the only remaining route is the
                    // wifi HTTP host, and it is tried only while pings succeed.
                    if (adbDevice == null) {
                        // If it's not over adb, it should be a wifi Control Hub.
                        if (isReachableWifiControlHub(tree)) {
                            // Retry the connection over wifi. If it's still unsupported, leave it unchanged.
                            DeviceTree updatedTree = createControlHubTree(tree.descriptor(),
                                    ControlHubWifiPingService.WIFI_HTTP_HOST);
                            if (updatedTree.root().isSupported()) {
                                changedDevices.add(updatedTree);
                            }
                        }
                        continue;
                    }
                    // If the device is still listed over ADB, then try again
                    DeviceTree updatedDeviceTree = createAdbDevice(adbDevice);
                    // The type is checked again because adb may now report a different type for
                    // the same serial.
                    if (updatedDeviceTree != null
                            && updatedDeviceTree.root().type() == RecognizedDevice.CONTROL_HUB
                            && updatedDeviceTree.root().isSupported()) {
                        changedDevices.add(updatedDeviceTree);
                    }
                }
                return changedDevices;
            }
        };
    }

    /**
     * {@link RecognizedDevice#EXPANSION_HUB}'s cannot be directly detected via the ADB interface.
     */
    private DeviceTree createAdbDevice(AdbDevice adbDevice) {
        RecognizedDevice deviceType = switch (adbDevice.type()) {
            // With a case null arm, a missing adb type maps to null instead of the switch throwing
            // NullPointerException.
            case null -> null;
            case CONTROL_HUB -> RecognizedDevice.CONTROL_HUB;
            case DRIVER_HUB -> RecognizedDevice.DRIVER_HUB;
            case ANDROID_PHONE -> RecognizedDevice.ANDROID_PHONE;
        };
        if (deviceType == null) return null;
        
        // Driver Hubs get a forwarded port but no Control Hub tree
        if (adbDevice.type() == AdbDeviceType.DRIVER_HUB) {
            // Driver Hubs get a forwarded port recorded as their host but are never queried. Their
            // UUID comes from "Driver Hub " plus the serial, so it differs from the UUID a Control
            // Hub with that serial would get.
            int port = adbManager.setupControlHubForwarding(adbDevice);
            String host = "localhost:" + port;
            HostHolder.setActiveHost(adbDevice.serialNumber(), host);

            String name = "Driver Hub " + adbDevice.serialNumber();
            var device = new FRCCanDevice(
                adbDevice.serialNumber(),
                0,
                false,
                true,
                RecognizedDevice.DRIVER_HUB,
                UUID.nameUUIDFromBytes(name.getBytes())
            );
            return new DeviceTree(device, adbDevice.serialNumber(), Collections.emptyList());
        }

        // Derived only from the serial bytes, so the same device gets the same UUID on every
        // cycle.
        UUID deviceUUID = UUID.nameUUIDFromBytes(adbDevice.serialNumber().getBytes());
        if (adbDevice.type() == AdbDeviceType.CONTROL_HUB) {
            boolean isWifiConnected = isControlHubWifiConnected(adbDevice);

            int port;
            String host;
            if (!isWifiConnected) {
                // Over USB the hub is reached through a local port that adb forwards, for example
                // "localhost:" followed by the returned port.
                port = adbManager.setupControlHubForwarding(adbDevice);
                host = "localhost:" + port;
            } else {
                port = 8080;
                host = ControlHubWifiPingService.WIFI_HTTP_HOST;
            }
            DeviceTree tree = createControlHubTree(adbDevice.serialNumber(), host);

            // If the control hub isn't supported, stop forwarding.
            if (!tree.root().isSupported() && !isWifiConnected) {
                adbManager.closeControlHubForwarding(adbDevice, port);
            }
            return tree;
        }
        // Phones and some other non-FRC devices
        var device = new FRCCanDevice(
            adbDevice.serialNumber(),
            0,
            adbDevice.device().isBootLoader(),
            true,
            deviceType,
            deviceUUID
        );
        return new DeviceTree(device, adbDevice.serialNumber(), Collections.emptyList());
    }

    private DeviceTree createControlHubTree(String descriptor, String host) {
        // The host is recorded before the query, so it is set even when the hub gives no data.
        HostHolder.setActiveHost(descriptor, host);

        UUID controlHubUUID = UUID.nameUUIDFromBytes(descriptor.getBytes());

        NetworkControlHub networkHub = new NetworkControlHub(host);

        NetworkControlHub.RCInfo robotInfo = networkHub.getRobotInfo();
        // if we can't get the hub data, assume it is unsupported
        if (robotInfo == null) {
            var device = new FRCCanDevice(
                descriptor,
                0,
                false,
                false,
                RecognizedDevice.CONTROL_HUB, 
                controlHubUUID
            );
            return new DeviceTree(device, device.descriptor(), "Control Hub " + descriptor, Collections.emptyList());
        }

        // if we can get the robot data, then grab all of the hubs in the system
        ArrayList<FRCCanDevice> children = new ArrayList<>();
        // Each hub in the robot info becomes a child that shares the Control Hub's descriptor and
        // is told apart by hub id. Its UUID depends only on the id, so hub id 2 gets the same UUID
        // under any Control Hub.
        for (NetworkControlHub.RevHub hub : robotInfo.hubs().values()) {
            String name = "Expansion Hub " + hub.id();
            var subdevice = new FRCCanDevice(
                descriptor,
                hub.id(),
                false,
                true,
                RecognizedDevice.EXPANSION_HUB,
                UUID.nameUUIDFromBytes(name.getBytes())
            );

            children.add(subdevice);
        }

        // the root device is supported if we got data from the Control Hub
        var rootDevice = new FRCCanDevice(
            descriptor,
            0,
            false,
            true,
            RecognizedDevice.CONTROL_HUB,
            controlHubUUID
        );

        // If the Control Hub didn't name itself, create a name.
        String name = robotInfo.deviceName();
        // A missing or blank name falls back to "Control Hub " plus the descriptor, matching the
        // name used when the query fails.
        if (name == null || name.isBlank()) {
            name = "Control Hub " + descriptor;
        }

        return new DeviceTree(rootDevice, descriptor, name, children);
    }

    private boolean isControlHubWifiConnected(AdbDevice adbDevice) {
        // The type check keeps a phone or Driver Hub whose serial happens to contain the wifi host
        // from counting as wifi-connected.
        return adbDevice.type() == AdbDeviceType.CONTROL_HUB
                && adbDevice.serialNumber().contains(ControlHubWifiPingService.WIFI_HOST);
    }
}
