/*
 * Serves GET /v1/expansion_hub/version on virtual threads. It decodes the query descriptor, finds
 * the device through the DeviceDaemon's device manager and checks that it is an expansion hub. It
 * then looks the hub up among network hubs, falling back to RHSP hubs, and returns its version. A
 * typed exception is thrown when any step fails. The lookup and checks run in that order on every
 * request, and nothing is kept between calls.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.ftc.ExpansionHub;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

import java.util.UUID;

import org.jboss.resteasy.reactive.RestQuery;

@Path("/v1/expansion_hub/")
@RunOnVirtualThread
public class ExpansionHubController {
    private final DeviceDaemon deviceDaemon;

    public ExpansionHubController(DeviceDaemon deviceDaemon) {
        this.deviceDaemon = deviceDaemon;
    }

    @GET
    @Path("/version")
    public FtcUpdateController.Version getVersion(@RestQuery String descriptor, @RestQuery UUID id) {
        // The descriptor arrives encoded in the query, and every lookup below uses the decoded
        // form.
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        ExpansionHub device = this.getExpansionHub(decodedDescriptor, id);

        var version = device.getVersion();
        if (version != null) {
            return new FtcUpdateController.Version(version.major(), version.minor(), version.patch(), version.prerelease());
        }

        // The hub did not report a version.
        throw new ActionFailedException();
    }

    private ExpansionHub getExpansionHub(@RestQuery String descriptor, @RestQuery UUID id) {
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(descriptor, id);
        // Guarantees a non-null device of hub type before device.id() is read on the next line.
        throwIfNeeded(device, id);
        ExpansionHub result = deviceDaemon.getDeviceManager().getNetworkDeviceManager()
                .getHub(descriptor, device.id());
        if (result == null) {
            // Not a network hub; fall back to the RHSP device manager.
            result = deviceDaemon.getDeviceManager().getRhspDeviceManager()
                    .getExpansionHub(descriptor, device.id());
            if (result == null) {
                throw new DeviceNotPresentException(id);
            }
        }
        return result;
    }

    private void throwIfNeeded(FRCCanDevice device, UUID uuid) {
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        // A null type is rejected too, so an unrecognized device reports a wrong type rather than
        // not present.
        if (device.type() == null || device.type() != RecognizedDevice.EXPANSION_HUB) {
            throw new WrongDeviceTypeException();
        }
    }
}
