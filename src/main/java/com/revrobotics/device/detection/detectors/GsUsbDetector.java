package com.revrobotics.device.detection.detectors;

import com.revrobotics.device.detection.AllCanFrames;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.device.detection.gsusb.GSUsbManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

/**
 * Detects gs_usb CAN-to-USB adapters. This only detects that an adapter is present,
 * but does not include CAN devices on the adapter's bus.
 */
public class GsUsbDetector {
    private final GSUsbManager gsUsbManager;

    public GsUsbDetector(GSUsbManager gsUsbManager) {
        this.gsUsbManager = gsUsbManager;
    }

    public Detector.DeviceDetector gsUsbDeviceDetector() {
        return new Detector.DeviceDetector() {
            // Stays null until iterate has run; the other methods assume it has.
            List<GSUsbManager.GsUsbDevice> gsUsbDevices;

            @Override
            public void iterate(AllCanFrames allFrames) {
                // With no manager, an empty list makes every existing gs_usb tree eligible for
                // removal and none get added.
                if (gsUsbManager != null) {
                    gsUsbDevices = gsUsbManager.listGsUsbDevices();
                } else {
                    gsUsbDevices = List.of();
                }
            }

            @Override
            public List<DeviceTree> devicesToRemove(List<DeviceTree> devices) {
                return devices.stream().filter(device -> gsUsbDeviceCanBeRemoved(gsUsbDevices, device)).toList();
            }

            @Override
            public List<DeviceTree> devicesToAdd(List<DeviceTree> devices) {
                ArrayList<DeviceTree> addedDevices = new ArrayList<>();
                for (GSUsbManager.GsUsbDevice device : gsUsbDevices) {
                    Optional<DeviceTree> matchingDeviceTree =
                        devices.stream().filter(tree -> Objects.equals(tree.descriptor(), device.descriptor())).findFirst();
                    if (matchingDeviceTree.isEmpty()) {
                        // A random UUID gives the same adapter a new identity each time its tree
                        // is re-added.
                        FRCCanDevice gsUsbDevice = new FRCCanDevice(device.descriptor(), 0, false, false, RecognizedDevice.GS_USB, UUID.randomUUID());
                        // The tree always has no branches, since devices on the adapter's bus are
                        // not reported here.
                        DeviceTree newTree = new DeviceTree(gsUsbDevice, device.descriptor(), Collections.emptyList());
                        addedDevices.add(newTree);
                    }
                }
                return addedDevices;
            }

            @Override
            public List<DeviceTree> updateDeviceTrees(List<DeviceTree> devices) {
                // Adapter trees never change once built, so nothing is ever updated.
                return List.of();
            }
        };
    }


    /**
     * Checks if a DeviceTree is a GsUsb device that can be removed from the list of connected devices
     *
     * @param gsUsbDevices the gs_usb devices currently connected
     * @param device a DeviceTree object to determine if it can be removed from the list of connected devices
     * @return a boolean value that signifies if the device can be removed from the list of connected devices
     */
    private boolean gsUsbDeviceCanBeRemoved(List<GSUsbManager.GsUsbDevice> gsUsbDevices, DeviceTree device) {
        // Removed only when the root is gs_usb and no listed adapter has the same descriptor.
        return RecognizedDevice.isGsUsb(device.root().type())
            && gsUsbDevices.stream().noneMatch(gsUsbDevice -> gsUsbDevice.descriptor().equals(device.descriptor()));
    }
}
