/*
 * Keeps one UsbExpansionHub open for each module id reported on each serial port, in step with
 * detector scans. The scan callback keeps only trees rooted at an Expansion Hub. It then closes
 * and drops hubs no longer reported on their port before opening new ones from the port's
 * descriptor. A shutdown hook closes whatever remains, and the getters read the same two-level
 * map.
 */
package com.revrobotics.device.detection;

import com.fazecast.jSerialComm.SerialPort;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.ftc.UsbExpansionHub;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.stream.Stream;

public class RHSPDeviceManager {

    private static final Logger logger = Logger.getLogger(RHSPDeviceManager.class.getName());

    // Map of all USB expansion hubs, keyed by port descriptor and then by module ID
    private final Map<String, Map<Integer, UsbExpansionHub>> expansionHubsByDescriptor = new ConcurrentHashMap<>();

    public RHSPDeviceManager() {
        // closes all the devices on shutdown
        Runtime.getRuntime().addShutdownHook(new Thread(() ->
                expansionHubsByDescriptor.values().forEach(hubs -> hubs.values().forEach(UsbExpansionHub::close))
        ));
    }

    public void registerToDetector(Detector detector) {
        // Null trees and trees with a null root are skipped, and the UUID change sets are ignored.
        detector.addScanCallback(Detector.DetectorStage.INITIALIZING, (devices, addedUUIDs, removedUUIDs, changedUUIDs) -> {
            List<FRCCanDevice> allDevices = devices.stream()
                    .filter(tree -> tree != null && tree.root() != null)
                    .filter(tree -> tree.root().type() == RecognizedDevice.EXPANSION_HUB)
                    .flatMap(tree -> Stream.concat(tree.children().stream(), Stream.of(tree.root()))).toList();
            processExpansionHubs(allDevices);
        });
    }

    private void processExpansionHubs(List<FRCCanDevice> allDevices) {
        List<FRCCanDevice> expansionHubDevices = allDevices.stream().filter(device -> device.type() == RecognizedDevice.EXPANSION_HUB).toList();

        expansionHubsByDescriptor.entrySet().removeIf(entry -> {
            // Matching is by port descriptor and module id, so a hub stays open only if that id is
            // reported on its own port.
            List<FRCCanDevice> onPort = expansionHubDevices.stream().filter(d -> entry.getKey().equals(d.descriptor())).toList();
            entry.getValue().entrySet().removeIf(hub -> closeIfNoneMatch(hub.getValue(), onPort));
            // A port whose last hub was closed is removed, and computeIfAbsent below recreates it
            // if hubs appear there again. Example: port P holds hubs 2 and 3 and a scan reports
            // only id 2 on P, so hub 3 is closed and P is kept.
            return entry.getValue().isEmpty();
        });

        for (FRCCanDevice hubDevice : expansionHubDevices) {
            Map<Integer, UsbExpansionHub> hubs = expansionHubsByDescriptor.computeIfAbsent(
                    hubDevice.descriptor(),
                    s -> new ConcurrentHashMap<>()
            );
            if (hubs.get(hubDevice.id()) == null) {
                // The new hub is built from the port descriptor via SerialPort.getCommPort and the
                // reported module id.
                SerialPort port = SerialPort.getCommPort(hubDevice.descriptor());
                hubs.put(hubDevice.id(), new UsbExpansionHub(port, hubDevice.id()));
            }
        }
    }

    private boolean closeIfNoneMatch(UsbExpansionHub hub, List<FRCCanDevice> devices) {
        // Compares module id only, because the caller has already narrowed the devices to the
        // hub's own port.
        boolean shouldClose = devices.stream().noneMatch(hubDevice -> hub.getModuleId() == hubDevice.id());
        if (shouldClose) {
            hub.close();
        }
        return shouldClose;
    }

    /**
     * Get any expansion hub connected to a USB Port
     */
    public UsbExpansionHub getExpansionHubRoot(String descriptor) {
        // Returns null for an unknown port or one with no hubs left. When a port has several hubs,
        // findAny does not fix which one is returned.
        if (!expansionHubsByDescriptor.containsKey(descriptor)) return null;
        Optional<Map.Entry<Integer, UsbExpansionHub>> aHub = expansionHubsByDescriptor.get(descriptor).entrySet().stream().findAny();
        return aHub.map(Map.Entry::getValue).orElse(null);
    }

    /**
     * Get an expansion hub by its port descriptor and module ID
     */
    public UsbExpansionHub getExpansionHub(String descriptor, int moduleId) {
        Map<Integer, UsbExpansionHub> hubs = expansionHubsByDescriptor.get(descriptor);
        if (hubs == null) return null;
        return hubs.get(moduleId);
    }
}
