/*
 * Serves three REST endpoints under /v1/ftc/control-hub, each run on a virtual thread: one reports
 * whether a descriptor matches an ADB device's serial number, one resolves a Control Hub's active
 * host, and one opens a UI window. Descriptors arrive encoded and are decoded with
 * CanBridgeController.decodeDescriptor before any lookup. The injected DeviceDaemon and AdbManager
 * are held for the controller's lifetime and used by every request.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.HostHolder;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.ui.Window;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.Map;

import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.jboss.resteasy.reactive.RestPath;

@Path("/v1/ftc/control-hub")
@RunOnVirtualThread
public class ControlHubController {
    private final DeviceDaemon deviceDaemon;
    private final AdbManager adbManager;

    public ControlHubController(DeviceDaemon deviceDaemon, AdbManager adbManager) {
        this.deviceDaemon = deviceDaemon;
        this.adbManager = adbManager;
    }

    @GET
    @Path("/{descriptor}/adb-status")
    public boolean getAdbStatus(@RestPath String descriptor) {
        // The device is reachable over ADB if an ADB device has the descriptor as its serial number
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        // This is false both when no ADB devices are connected and when none has the decoded
        // descriptor as its serial number.
        return adbManager.getDevices().stream()
            .anyMatch(device -> device.serialNumber().equals(decodedDescriptor));
    }

    @POST
    @Path("/forward")
    public String setupControlHubForwarding(String descriptor) {
        // Unlike getAdbStatus, the descriptor here is the whole POST body rather than a path
        // segment.
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(decodedDescriptor);
        if (device == null) {
            throw new CanBusNotFoundException(decodedDescriptor);
        }

        // Only a tree whose root is a Control Hub is accepted; any other root type is a
        // WrongDeviceTypeException.
        if (device.root().type() != RecognizedDevice.CONTROL_HUB) {
            throw new WrongDeviceTypeException();
        }

        // A null host gets the same CanBusNotFoundException as a missing device tree, so callers
        // cannot tell the two cases apart by exception type.
        String host = HostHolder.getActiveHost(decodedDescriptor);
        if (host == null) {
            throw new CanBusNotFoundException(decodedDescriptor);
        }
        return host;
    }

    @POST
    @Path("/window")
    public void openWindow(@RequestBody Map<String, String> body) {
        // A missing key yields null, which is passed on to openNewWindow unchanged; width and
        // height stay strings.
        String url = body.get("url");
        String width = body.get("width");
        String height = body.get("height");
        Window.getInstance().openNewWindow(url, width, height);
    }

    public record WindowArgs() {
    }
}
