/*
 * Serves the device list for one CAN bus. It decodes the path descriptor, fetches that bus's
 * DeviceTree, and returns the children followed by the root. Each record is rebuilt with an
 * encoded descriptor, which is the form the other endpoints decode.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

import java.util.ArrayList;
import java.util.List;

import org.jboss.resteasy.reactive.RestPath;

@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/rev")
public class REVDevicesController {
    @Inject
    DeviceDaemon deviceDaemon;

    @GET
    @Path("/devices")
    public List<FRCCanDevice> getDevices(@RestPath String descriptor) {
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        DeviceTree deviceTree = deviceDaemon.getDeviceManager().getDeviceTree(decodedDescriptor);
        if (deviceTree == null) {
            // The error carries the descriptor as it was received, still encoded.
            throw new CanBusNotFoundException(descriptor);
        }
        // The copy is a mutable ArrayList so that the root can be appended; the root therefore
        // always comes last.
        List<FRCCanDevice> devices = new ArrayList<>(deviceTree.children());
        devices.add(deviceTree.root());
        return devices.stream().map(REVDevicesController::encodeDescriptorForDevice).toList();
    }

    /**
     * Builds a new record in which only the descriptor is encoded; the id, bootloader flag,
     * support flag, type and uuid are copied unchanged.
     */
    public static FRCCanDevice encodeDescriptorForDevice(FRCCanDevice oldDevice) {
        return new FRCCanDevice(CanBridgeController.encodeDescriptor(oldDevice.descriptor()), oldDevice.id(), oldDevice.isInBootloader(), oldDevice.isSupported(), oldDevice.type(), oldDevice.uuid());
    }
}
