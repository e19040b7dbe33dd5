/*
 * Keeps one network bus per device descriptor in step with each detector scan. The scan callback
 * gathers the devices from trees rooted at a Control Hub or Driver Hub, then reconciles Expansion
 * Hubs and then Driver Hubs. Each step first closes and drops entries whose devices are gone, then
 * creates missing ones using a host from HostHolder. The getters read the same shared map and
 * return null when the descriptor has no bus of the requested kind.
 */
package com.revrobotics.device.detection;

import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.ftc.NetworkControlHub;
import com.revrobotics.ftc.NetworkDriverHub;
import com.revrobotics.ftc.NetworkExpansionHub;
import com.revrobotics.ftc.NetworkUpdatableHub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.stream.Stream;

public class NetworkDeviceManager {

    private static final Logger logger = Logger.getLogger(NetworkDeviceManager.class.getName());

    /**
     * Common view of both bus kinds; each record's hostHub component implements hostHub().
     */
    public interface FtcNetworkBus {
        NetworkUpdatableHub hostHub();
    }

    /**
     * hubMap maps Expansion Hub module ids to hubs built with hostHub as their host, and the scan
     * callback edits it in place.
     */
    public record ControlHubNetworkBus(
            NetworkControlHub hostHub,
            Map<Integer, NetworkExpansionHub> hubMap
    ) implements FtcNetworkBus { }

    public record DriverHubNetworkBus(NetworkDriverHub hostHub) implements FtcNetworkBus { }

    /**
     * Both bus kinds share this map by descriptor, so a descriptor that already holds one kind
     * never gets a bus of the other kind.
     */
    private final Map<String, FtcNetworkBus> networksMap = new ConcurrentHashMap<>();

    public void registerToDetector(Detector detector) {
        // Runs at the INITIALIZING stage of every scan and ignores the UUID change sets. Null
        // trees and trees with a null root are skipped, and each kept tree contributes its
        // children followed by its root.
        detector.addScanCallback(Detector.DetectorStage.INITIALIZING, (devices, addedUUIDs, removedUUIDs, changedUUIDs) -> {
            List<FRCCanDevice> allDevices = devices.stream()
                    .filter(tree -> tree != null && tree.root() != null)
                    .filter(tree -> tree.root().type() == RecognizedDevice.CONTROL_HUB || tree.root().type() == RecognizedDevice.DRIVER_HUB )
                    .flatMap(tree -> Stream.concat(tree.children().stream(), Stream.of(tree.root()))).toList();
            processNetworkExpansionHubs(allDevices);
            processNetworkDriverHubs(allDevices);
        });
    }

    private void processNetworkExpansionHubs(List<FRCCanDevice> allDevices) {
        // Removal runs before addition. Stale hubs are matched by module id against every
        // Expansion Hub device in this scan. A Control Hub bus whose hubMap ends up empty is
        // removed, while Driver Hub buses are left to processNetworkDriverHubs.
        List<FRCCanDevice> expansionHubDevices = allDevices.stream().filter(device -> device.type() == RecognizedDevice.EXPANSION_HUB).toList();
        networksMap.entrySet().removeIf(entry -> {
            FtcNetworkBus network = entry.getValue();
            if (network instanceof ControlHubNetworkBus controlHubNetwork) {
                controlHubNetwork.hubMap.entrySet().removeIf(hub -> closeIfNoneMatch(hub.getValue(), expansionHubDevices));
                return controlHubNetwork.hubMap.isEmpty();
            }
            return false;
        });
        for (FRCCanDevice hubDevice : expansionHubDevices) {
            // A new bus starts with an empty map, but this device's hub is added just below in the
            // same pass.
            if (networksMap.get(hubDevice.descriptor()) == null) {
                HashMap<Integer, NetworkExpansionHub> map = new HashMap<>();
                logger.info("Adding new network for Expansion Hub " + hubDevice.descriptor());

                String descriptor = hubDevice.descriptor();
                String host = HostHolder.getActiveHost(descriptor);
                NetworkControlHub controlHub = new NetworkControlHub(host);

                networksMap.put(
                        hubDevice.descriptor(),
                        new ControlHubNetworkBus(
                                controlHub,
                                map
                        )
                );
            }
            FtcNetworkBus network = networksMap.get(hubDevice.descriptor());
            // If the descriptor already holds a DriverHubNetworkBus, this pattern fails and the
            // Expansion Hub is not added.
            if (network instanceof ControlHubNetworkBus(NetworkControlHub hostHub, Map<Integer, NetworkExpansionHub> hubMap)) {
                if (hubMap.get(hubDevice.id()) == null) {
                    logger.info("Adding new Expansion Hub " + hubDevice.id() + " to network");
                    hubMap.put(hubDevice.id(), new NetworkExpansionHub(hostHub, hubDevice.id()));
                }
            }
        }
    }

    private boolean closeIfNotMatched(NetworkDriverHub hostHub, List<FRCCanDevice> driverHubDevices) {
        // A Driver Hub bus stays only while some Driver Hub device in this scan has its host's
        // descriptor. Otherwise the host is closed, and the returned true makes the caller's
        // removeIf drop the entry.
        boolean shouldClose = driverHubDevices.stream().noneMatch(hubDevice -> hubDevice.type() == RecognizedDevice.DRIVER_HUB&& hubDevice.descriptor().equals(hostHub.descriptor()));
        if (shouldClose) {
            hostHub.close();
        }
        return shouldClose;
    }

    private void processNetworkDriverHubs(List<FRCCanDevice> allDevices) {
        List<FRCCanDevice> driverHubDevices = allDevices.stream().filter(device -> device.type() == RecognizedDevice.DRIVER_HUB).toList();
        networksMap.entrySet().removeIf(entry -> {
            FtcNetworkBus network = entry.getValue();
            if (network instanceof DriverHubNetworkBus(NetworkDriverHub hostHub)) {
                return closeIfNotMatched(hostHub, driverHubDevices);
            }
            return false;
        });
        for (FRCCanDevice hubDevice : driverHubDevices) {
            // Several Driver Hub devices with the same descriptor share a single NetworkDriverHub.
            if (networksMap.get(hubDevice.descriptor()) == null) {
                logger.info("Adding new network for DriverHub " + hubDevice.descriptor());

                String descriptor = hubDevice.descriptor();
                String host = HostHolder.getActiveHost(descriptor);
                NetworkDriverHub driverHub = new NetworkDriverHub(host, descriptor);
                DriverHubNetworkBus bus = new DriverHubNetworkBus(driverHub);
                networksMap.put(descriptor, bus);
            }
        }
    }

    private boolean closeIfNoneMatch(NetworkExpansionHub hub, List<FRCCanDevice> devices) {
        // Example: with hubs 1 and 2 stored and a scan that reports only id 1, this returns true
        // for hub 2, which is closed here and then dropped by the caller.
        boolean shouldClose = devices.stream().noneMatch(hubDevice -> hub.getModuleId() == hubDevice.id());
        if (shouldClose) {
            logger.info("Closing Expansion Hub " + hub.getModuleId());
            hub.close();
        }
        return shouldClose;
    }

    /**
     * Returns null when the descriptor is unknown, maps to a Driver Hub bus, or has no hub with
     * that module id.
     */
    public NetworkExpansionHub getHub(String descriptor, int id) {
        FtcNetworkBus network = networksMap.get(descriptor);
        if (network instanceof ControlHubNetworkBus networkControlHub) {
            return networkControlHub.hubMap.get(id);
        }
        return null;
    }

    public NetworkControlHub getControlHub(String descriptor) {
        FtcNetworkBus network = networksMap.get(descriptor);
        if (network instanceof ControlHubNetworkBus(NetworkControlHub hostHub, var _)) {
            return hostHub;
        }
        return null;
    }

    public NetworkDriverHub getDriverHub(String descriptor) {
        FtcNetworkBus network = networksMap.get(descriptor);
        if (network instanceof DriverHubNetworkBus(NetworkDriverHub hostHub)) {
            return hostHub;
        }
        return null;
    }
}
