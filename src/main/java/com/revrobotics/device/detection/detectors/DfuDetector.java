/*
 * Reports devices in DFU mode as single-node device trees, keeping only entries that pass a fixed
 * vendor, product and alt-interface filter. Each cycle, iterate refreshes the filtered list, and
 * removal and addition are decided against it. Devices marked through addDfuUpdatingDevice are
 * kept even after they drop off the list. This lets a tree survive while its device leaves and
 * rejoins DFU mode during an update.
 */
package com.revrobotics.device.detection.detectors;

import com.revrobotics.device.detection.AllCanFrames;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.device.detection.dfu.DfuDevice;
import com.revrobotics.device.detection.dfu.DfuManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class DfuDetector {

    private final DfuManager dfuManager;
    /**
     * A copy-on-write list, so marks can be added or removed from another thread while removal
     * checks stream over it.
     */
    private final List<DfuDevice> dfuUpdatingDevices = new CopyOnWriteArrayList<>();

    public DfuDetector(DfuManager dfuManager) {
        this.dfuManager = dfuManager;
    }

    public Detector.DeviceDetector dfuDeviceDetector() {
        return new Detector.DeviceDetector() {
        
            // Null until iterate runs, so iterate must be called before devicesToRemove or
            // devicesToAdd.
            List<DfuDevice> dfuDevices;

            @Override
            public void iterate(AllCanFrames allFrames) {
                dfuDevices = dfuManager.listDevices();
                // Only keep relevant DFU devices
                dfuDevices = dfuDevices.stream().filter(DfuDetector::isRelevantDfu).toList();
            }

            @Override
            public List<DeviceTree> devicesToRemove(List<DeviceTree> devices) {
                return devices.stream()
                        .filter(device -> dfuDeviceCanBeRemoved(dfuDevices, device))
                        .toList();
            }

            @Override
            public List<DeviceTree> devicesToAdd(List<DeviceTree> devices) {
                ArrayList<DeviceTree> addedDevices = new ArrayList<>();
                for (DfuDevice device : dfuDevices) {
                    Optional<DeviceTree> matchingDeviceTree = devices.stream()
                            .filter(it -> Objects.equals(it.descriptor(), device.serial()))
                            .findFirst();
                    // Only serials without a tree of the same descriptor are added, so a device
                    // that stays listed is added once.
                    if (matchingDeviceTree.isEmpty()) {
                        FRCCanDevice dfuDevice = createDfuDevice(device);
                        var newTree = new DeviceTree(dfuDevice, device.serial(), Collections.emptyList());
                        addedDevices.add(newTree);
                    }
                }
                return addedDevices;
            }

            @Override
            public List<DeviceTree> updateDeviceTrees(List<DeviceTree> devices) {
                // No calculation needed here
                return List.of();
            }
        };
    }

    /**
     * Keeps only DFU devices with the STM32 DFU VID/PID on alt interface 0.
     */
    private static boolean isRelevantDfu(DfuDevice device) {
        return device.vid() == 0x0483 && device.pid() == 0xDF11 && device.alt() == 0;
    }

    private static FRCCanDevice createDfuDevice(DfuDevice device) {
        return new FRCCanDevice(
            device.serial(),
            0,
            true,
            true,
            RecognizedDevice.DFU,
            UUID.nameUUIDFromBytes("DFU".getBytes())
        );
    }

    private boolean dfuDeviceCanBeRemoved(List<DfuDevice> dfuDevices, DeviceTree device) {
        // A tree is removed only if it is a DFU tree, its serial is not listed now, and no
        // updating mark has that serial. A device marked during flashing is kept even while it is
        // absent.
        return isDfuDevice(device)
                && dfuDevices.stream()
                        .noneMatch(it -> it.serial().equals(device.descriptor()))
                && dfuUpdatingDevices.stream()
                        .noneMatch(it -> it.serial().equals(device.descriptor()));
    }

    private boolean isDfuDevice(DeviceTree device) {
        // A tree without a root is never treated as a DFU device, so it is never removed here.
        if (device.root() == null) {
            return false;
        }
        return device.root().type() == RecognizedDevice.DFU;
    }

    /**
     * Marks a DfuDevice as being updated; devices with its serial are not removed while it is marked.
     */
    public void addDfuUpdatingDevice(DfuDevice device) {
        dfuUpdatingDevices.add(device);
    }

    public void removeDfuUpdatingDevice(DfuDevice device) {
        // Removes one element equal to the given device, so the marked serial can be removed again
        // once no equal mark is left.
        dfuUpdatingDevices.remove(device);
    }

}
