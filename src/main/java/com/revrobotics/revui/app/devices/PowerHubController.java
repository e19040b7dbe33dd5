/*
 * Exposes REST endpoints for a REV power hub that is addressed by a CAN bus descriptor and a
 * device UUID in the path. Each endpoint first decodes the descriptor and then looks the device up
 * through the DeviceDaemon's device manager. getPowerHub and throwIfNeeded turn a missing entry
 * into DeviceNotPresentException and a non-PDH entry into WrongDeviceTypeException before any call
 * reaches the hub. The status and USB-bridge queries run inside deviceDaemon.doWithRawCanBridge,
 * while the other actions call the PowerHub object directly. The injected DeviceDaemon is the only
 * shared state.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.ChecksForResponse;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.CanID;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.UUID;
import java.util.logging.Logger;

import org.jboss.resteasy.reactive.RestPath;

@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/power_hub/{uuid}")
public class PowerHubController {
    private static final Logger logger = Logger.getLogger(PowerHubController.class.getName());
    private final DeviceDaemon deviceDaemon;

    /**
     * The constructor is package-private, so only code in this package can build the controller;
     * the bean's create method does this, passing in the DeviceDaemon.
     */
    PowerHubController(DeviceDaemon deviceDaemon) {
        this.deviceDaemon = deviceDaemon;
    }

    @GET
    @Path("/status0")
    public PowerHub.Status0 getStatus0(@RestPath String descriptor, @RestPath UUID uuid) {
        // The descriptor in the path is in encoded form, the same form REVDevicesController
        // produces with encodeDescriptor. Decoding it first means both the device lookup and the
        // bridge call see the raw descriptor.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // The hub is resolved before doWithRawCanBridge is entered, so a missing or wrong-type
        // device fails without the bridge being used.
        PowerHub powerHub = getPowerHub(uuid, descriptor);
        // The lambda ignores the canBridge and canBus it receives; the value of
        // powerHub.getStatus0 becomes the response.
        return deviceDaemon.doWithRawCanBridge(descriptor, (canBridge, canBus) ->
                powerHub.getStatus0());
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @POST
    @Path("/identify")
    public void identify(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        PowerHub powerHub = getPowerHub(uuid, descriptor);
        powerHub.identify();
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @POST
    @Path("/switchable_channel")
    public void switchableChannel(@RestPath String descriptor, @RestPath UUID uuid, boolean enable) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        PowerHub powerHub = getPowerHub(uuid, descriptor);
        powerHub.setSwitchableChannel(enable);
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @POST
    @Path("/id")
    public UUID setCanId(@RestPath String descriptor, @RestPath UUID uuid, @CanID int newId) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        PowerHub powerHub = getPowerHub(uuid, descriptor);
        powerHub.setCanId(newId);
        // The UUID is computed locally from newId, POWER_DISTRIBUTION and REV, without querying
        // the bus, so it is returned before the hub has been detected again.
        return Detector.deviceUUID(newId, DeviceType.POWER_DISTRIBUTION, Manufacturer.REV);
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @POST
    @Path("/faults/clear")
    public void clearFaults(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        PowerHub pdh = getPowerHub(uuid, descriptor);
        pdh.clearFaults();
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @GET
    @Path("/faults/hardware")
    public PowerHub.HardwareFaults getHardwareFaults(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        PowerHub pdh = getPowerHub(uuid, descriptor);
        return pdh.getHardwareFaults();
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @GET
    @Path("usb-check")
    public boolean checkIfUsbBridge(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);

        // This endpoint needs only the detected device record, not a PowerHub object, because the
        // check is a static call keyed by the device's CAN id.
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(device, uuid);
        // The bridge and bus handed to the lambda go straight into the static check, together with
        // the id read from the validated record.
        return deviceDaemon.doWithRawCanBridge(descriptor, (canBridge, canBus) ->
                PowerHub.checkIfUsbBridge(canBridge, canBus, device.id()));
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @ChecksForResponse
    @GET
    @Path("/version")
    public PowerHub.Version getVersion(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        PowerHub pdh = getPowerHub(uuid, descriptor);
        PowerHub.Version version = pdh.getVersion();
        // A null version is reported as ActionFailedException instead of being returned as an
        // empty response.
        if (version == null) {
            throw new ActionFailedException();
        }
        return version;
    }

    @Success
    @EnforcesDeviceType
    @StandardExceptions
    @POST
    @Path("/dfu/enter")
    public void enterDfuBootloader(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice info = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(info, uuid);
        PowerHub powerHub = getPowerHub(uuid, descriptor);
        powerHub.enterDfuBootloader();
    }

    /**
     * Looks up and validates the device record, then asks the REV device manager for the matching
     * PowerHub. A PDH that has no PowerHub object still fails with DeviceNotPresentException
     * carrying the path UUID.
     */
    private PowerHub getPowerHub(UUID uuid, String descriptor) {
        FRCCanDevice info = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(info, uuid);

        PowerHub powerHub = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getPowerHub(info);
        if (powerHub == null) {
            throw new DeviceNotPresentException(uuid);
        }
        return powerHub;
    }

    /**
     * The null check runs first so that the type check never reads a missing record; only
     * RecognizedDevice.PDH passes, and only a missing record is logged.
     */
    private void throwIfNeeded(FRCCanDevice info, UUID uuid) {
        if (info == null) {
            logger.severe("No PDH with uuid " + uuid + " found");
            throw new DeviceNotPresentException(uuid);
        }
        if (info.type() != RecognizedDevice.PDH) {
            throw new WrongDeviceTypeException();
        }
    }
}
