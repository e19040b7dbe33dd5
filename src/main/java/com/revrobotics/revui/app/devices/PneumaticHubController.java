/*
 * Exposes REST endpoints for a REV pneumatic hub on a CAN bus: reading status and version, writing
 * and pulsing channels, changing the CAN ID, clearing faults, identifying the hub and entering the
 * DFU bootloader. Each handler decodes the descriptor path segment first. Most handlers then go
 * through getPneumaticHub, which looks up the detected CAN device in the DeviceDaemon's device
 * manager, has throwIfNeeded confirm that it exists and is a PH, and fetches the matching
 * PneumaticHub object. The device call is made only after that lookup succeeds. The USB check
 * skips the hub object and works on the raw CAN bridge instead.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.ChecksForResponse;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.InvalidModeException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.CanID;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.List;
import java.util.UUID;

import org.jboss.resteasy.reactive.RestPath;

/**
 * Every endpoint takes the bus descriptor and device UUID from the path; RunOnVirtualThread runs
 * each request on a virtual thread, so handlers may block on device calls.
 */
@Path("/v1/bus/{descriptor}/pneumatic_hub/{uuid}")
@RunOnVirtualThread
public class PneumaticHubController {

    /**
     * Shared access to the device manager and the raw CAN bridge; it is set once in the
     * constructor.
     */
    private final DeviceDaemon deviceDaemon;

    /**
     * Package-private; the container creates the controller through this constructor and passes in
     * the DeviceDaemon.
     */
    PneumaticHubController(DeviceDaemon deviceDaemon) {
        this.deviceDaemon = deviceDaemon;
    }

    @GET
    @Path("/status0")
    public PneumaticHub.Status0 getStatus0(
            @RestPath String descriptor, @RestPath UUID uuid
    ) {
        // getPneumaticHub expects the decoded form, so decoding must happen before the lookup.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        return device.getStatus0();
    }

    @GET
    @Path("/status1")
    public PneumaticHub.Status1 getStatus1(
            @RestPath String descriptor, @RestPath UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        return device.getStatus1();
    }

    /**
     * index comes from the path and value from the request body.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/channel/{index}")
    public void writeChannel(
            @RestPath String descriptor, @RestPath UUID uuid, @RestPath int index, int value
    ) {
        // Only modes 0, 1 and 2 pass; for example, value 3 or -1 throws InvalidModeException
        // before the descriptor is decoded or any device is looked up.
        if (value >= 3 || value < 0) {
            throw new InvalidModeException();
        }
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        device.writeChannel(index, value);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/channels/pulse")
    public void pulseChannels(
            @RestPath String descriptor, @RestPath UUID uuid, PulseInput input
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        // Each Integer is narrowed with byteValue, which keeps its low 8 bits, so channels [0, 5,
        // 257] become bytes 0, 5 and 1. An empty list yields an empty array, and that array is
        // still sent to the hub. A null input or channelArray throws NullPointerException here,
        // after the lookup has already succeeded.
        byte[] channelsArray = new byte[input.channelArray.channels.size()];
        for (int i = 0; i < input.channelArray.channels.size(); i++) {
            channelsArray[i] = input.channelArray.channels.get(i).byteValue();
        }
        device.pulseChannels(channelsArray, input.duration);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/id")
    public UUID setCanId(
            @RestPath String descriptor, @RestPath UUID uuid, @CanID int canId
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        // The new ID is written before the UUID is computed, so if setCanId throws, no UUID is
        // returned.
        device.setCanId(canId);
        return Detector.deviceUUID(canId, DeviceType.PNEUMATICS, Manufacturer.REV);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/faults/clear")
    public void clearFaults(
            @RestPath String descriptor, @RestPath UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        device.clearFaults();
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/identify")
    public void identify(
            @RestPath String descriptor, @RestPath UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        device.identify();
    }

    /**
     * This handler needs only the detected device's CAN id, not a PneumaticHub object, so it
     * validates the device with throwIfNeeded and then runs the static check against the raw
     * bridge for the decoded descriptor.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GET
    @Path("usb-check")
    public boolean checkIfUsbBridge(
            @RestPath String descriptor, @RestPath UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(device, uuid);
        // The lambda captures device, which is effectively final. descriptor is reassigned above,
        // so it cannot be captured and is passed as an argument instead.
        return deviceDaemon.doWithRawCanBridge(
                descriptor,
                (canBridge, canBus) -> PneumaticHub.checkIfUsbBridge(canBridge, canBus, device.id())
        );
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @ChecksForResponse
    @GET
    @Path("/version")
    public PneumaticHub.Version getVersion(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var device = getPneumaticHub(uuid, descriptor);
        var version = device.getVersion();
        // A null version is reported as ActionFailedException rather than returned as an empty
        // body.
        if (version == null) {
            throw new ActionFailedException();
        }
        return version;
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @POST
    @Path("/dfu/enter")
    public void enterDfuBootloader(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // The device is looked up and type-checked here, then getPneumaticHub repeats the same
        // lookup and check before it resolves the hub object.
        var device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(device, uuid);
        var pnh = getPneumaticHub(uuid, descriptor);
        pnh.enterDfuBootloader();
    }

    /**
     * Resolves the hub in two stages: first the detected CAN device for the descriptor and UUID,
     * then the PneumaticHub the RevLib device manager holds for that device. Absence at either
     * stage raises DeviceNotPresentException carrying the requested UUID. A detected device of
     * another type raises WrongDeviceTypeException.
     */
    private PneumaticHub getPneumaticHub(UUID uuid, String decodedDescriptor) {
        var device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuid);
        throwIfNeeded(device, uuid);
        var pnh = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getPneumaticHub(device);
        // A detected device that has no hub object is reported the same way as one that is absent.
        if (pnh == null) {
            throw new DeviceNotPresentException(uuid);
        }
        return pnh;
    }

    /**
     * The null check must come first, because device.type() would throw NullPointerException on an
     * absent device; only RecognizedDevice.PH passes.
     */
    private void throwIfNeeded(FRCCanDevice device, UUID uuid) {
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        if (device.type() != RecognizedDevice.PH) {
            throw new WrongDeviceTypeException();
        }
    }

    /**
     * Request body of the pulse endpoint: a duration, handed to the hub unchanged, and a nested
     * ChannelArray holding the channel numbers.
     */
    public record PulseInput(int duration, ChannelArray channelArray) {}
    /**
     * Channel numbers arrive as Integers and are narrowed to bytes in pulseChannels.
     */
    public record ChannelArray(List<Integer> channels) {};
}
