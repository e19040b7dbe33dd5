/*
 * Serves HTTP endpoints under /v1/bus/{descriptor}/a301/{uuid} that read and change one A301
 * device's settings, setpoint, encoders and diagnostics. Most endpoints first decode the path's
 * bus descriptor with CanBridgeController.decodeDescriptor, then resolve the device through
 * getA301, which asks the injected DeviceDaemon's device manager for the device, rejects a missing
 * or non-A301 device, and fetches its A301 handle. The endpoint then makes one call on that handle
 * and returns its result. Many of them turn an IllegalStateException from the handle into
 * ActionFailedException. setEnabled instead checks the device itself and drives enabling through
 * the heartbeat sender.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.HeartbeatSender;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.devices.A301;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.CanID;
import com.revrobotics.revui.app.validation.PidSlot;
import com.revrobotics.spark.config.SparkBaseConfig;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

/**
 * Endpoints run on virtual threads, so the blocking device calls below do not tie up event-loop
 * threads.
 */
@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/a301/{uuid}")
public class A301Controller {
    private static final Logger logger = Logger.getLogger(A301Controller.class.getName());

    /**
     * Shared by every request; the only route to the device manager, the CAN bus and the heartbeat
     * sender used below.
     */
    @Inject
    DeviceDaemon deviceDaemon;
    
    // Device management

    @POST
    @Path("/canid")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public UUID setCanId(@RestPath String descriptor,
            @RestPath UUID uuid,
            @CanID int newCanId) {
        // The path segment arrives encoded; it is decoded before any lookup because the device
        // manager is queried with the decoded descriptor.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        a301.setCanId(newCanId);
        // Returns the UUID the detector derives for a motor controller with the new CAN ID and
        // this manufacturer, so the caller can address the device at its new ID rather than the
        // old uuid.
        return Detector.deviceUUID(newCanId, DeviceType.MOTOR_CONTROLLER, Manufacturer.DEKA);
    }

    @POST
    @Path("/enable")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setEnabled(@RestPath String descriptor, @RestPath UUID uuid, @RestQuery boolean enable) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        // Unlike the other endpoints, no A301 handle is needed here, only the raw device's CAN id,
        // so presence and type are checked directly with throwIfNeeded.
        var device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(device, uuid);
        CanBus bus = deviceDaemon.getDeviceManager().getCanBus(descriptor);
        HeartbeatSender sender = deviceDaemon.getDeviceManager().getHeartbeatSender();
        // A missing enable query parameter binds to the primitive default false, so a bare request
        // disables the device.
        if (enable) {
            sender.enableA301(bus, device.id());
        } else {
            sender.disableA301(bus, device.id());
        }
    }

    @POST
    @Path("/parameter/idle-mode")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setIdleMode(@RestPath String descriptor, @RestPath UUID uuid, SparkBaseConfig.IdleMode idleMode) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        // Only IllegalStateException is mapped to ActionFailedException; any other exception from
        // the device passes through unchanged.
        try {
            a301.setIdleMode(idleMode);
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    @GET
    @Path("/parameter/idle-mode")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public SparkBaseConfig.IdleMode getIdleMode(@RestPath String descriptor, @RestPath UUID uuid, @RestPath int index) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        try {
            return a301.getIdleMode();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    @POST
    @Path("/parameter/status-period/{index}")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setStatusPeriod(@RestPath String descriptor, @RestPath UUID uuid,
            @RestPath int index, int periodMs) {
        // The index comes from the path and periodMs from the request body; both go to the device
        // as given, with no range check here.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        try {
            a301.setStatusPeriod(index, periodMs);
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    @GET
    @Path("/parameter/status-period/")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public List<Integer> getStatusPeriods(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        try {
            return a301.getStatusPeriods();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    @GET
    @Path("/parameter/comm-advance")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public double getCommAdvance(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        try {
            return a301.getCommAdvance();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    // Primary functions

    @GET
    @Path("/setpoint")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public double getSetpoint(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        // No IllegalStateException mapping here, unlike the parameter endpoints, so such an
        // exception would propagate as is.
        return a301.getSetpoint();
    }

    @POST
    @Path("/setpoint")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setSetpoint(@RestPath String descriptor, @RestPath UUID uuid,
            @RestQuery double setpoint,
            @RestQuery @DefaultValue("0") @PidSlot int slot,
            @RestQuery A301.ControlType controlType,
            @RestQuery @DefaultValue("-1.0") double velocity) throws DeviceNotPresentException {
        // controlType, setpoint and velocity are passed in that order; velocity is -1.0 when the
        // query omits it.
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        A301 a301 = getA301(descriptor, uuid);
        a301.setSetpoint(controlType, setpoint, velocity);
    }

    @POST
    @Path("/parameter/continuous-input")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setIsContinuous(@RestPath String descriptor, @RestPath UUID uuid, boolean continuous) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        // The flag is read from the request body, not the query string.
        a301.setIsContinuous(continuous);
    }

    @GET
    @Path("/parameter/continuous-input")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public boolean getIsContinuous(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        return a301.getIsContinuous();
    }

    @POST
    @Path("/parameter/inverted")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setInverted(@RestPath String descriptor, @RestPath UUID uuid, boolean inverted) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        a301.setInverted(inverted);
    }

    @GET
    @Path("/parameter/inverted")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public boolean getInverted(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        return a301.getInverted();
    }

    @DELETE
    @Path("/setpoint")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void stopSetpoint(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        // DELETE on the same path as the setpoint endpoints stops the device's setpoints.
        a301.stopSetpoints();
    }

    @GET
    @Path("/version")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public SparkAdvanced.SparkFirmwareVersion getVersion(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        return a301.getFirmwareVersion();
    }

    @GET
    @Path("/version/hardware")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public A301.HardwareVersion getHardwareVersion(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        try {
            return a301.getHardwareVersion();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    @GET
    @Path("/health/gearbox")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public A301.MotorOrGearboxHealth getGearboxHealth(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        try {
            return a301.getGearboxHealth();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    @GET
    @Path("/health/motor")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public A301.MotorOrGearboxHealth getMotorHealth(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        try {
            return a301.getMotorHealth();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    // Misc

    @Deprecated
    @POST
    @Path("/parameter/burn")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void burnFlash(@RestPath String descriptor, @RestPath UUID uuid) {

    }

    @POST
    @Path("/identify")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void identify(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        a301.identify();
    }

    @POST
    @Path("/faults/clear")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void clearStickyFaults(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        // The clear-faults request maps to the handle's clearFaults call.
        a301.clearFaults();
    }

    @POST
    @Path("/encoder/primary/position")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setPrimaryEncoderPosition(@RestPath String descriptor, @RestPath UUID uuid,
            @RestQuery float position) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        // Position comes from the query string as a float and sets the relative (primary) encoder
        // position.
        a301.setRelativeEncoderPosition(position);
    }

    @POST
    @Path("/parameter/absolute-offset")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setAbsoluteEncoderRangeOffset(@RestPath String descriptor,
            @RestPath UUID uuid,
            float offset) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        // The offset is read from the request body as a float.
        a301.setRangeOffset(offset);
    }

    @GET
    @Path("/parameter/absolute-offset")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public double getAbsoluteEncoderRangeOffset(@RestPath String descriptor,
            @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        return a301.getRangeOffset();
    }

    @GET
    @Path("/usb-check")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public boolean usbCheck(@RestPath String descriptor, @RestPath UUID uuid) {
        return false;
    }

    @POST
    @Path("/encoder/absolute/position")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public void setAbsoluteEncoderPosition(@RestPath String descriptor, @RestPath UUID uuid,
            @RestQuery float position) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        // Same pattern as the primary encoder endpoint, but it sets the absolute encoder position.
        a301.setAbsoluteEncoderPosition(position);
    }

    @GET
    @Path("/gearbox")
    @EnforcesDeviceType
    @StandardExceptions
    @Success
    public A301.Gearbox getGearbox(@RestPath String descriptor, @RestPath UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var a301 = getA301(descriptor, uuid);
        try {
            // Reads the gearbox ratio; an IllegalStateException becomes ActionFailedException like
            // the other device reads.
            return a301.getGearboxRatio();
        } catch (IllegalStateException e) {
            throw new ActionFailedException();
        }
    }

    // Helper methods

    private A301 getA301(String descriptor, UUID uuid) {
        // First lookup: the generic device entry for this bus and uuid, which may be null.
        var device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        // Presence and type are checked before asking for an A301 handle, so a wrong-type device
        // gives WrongDeviceTypeException rather than a null handle.
        throwIfNeeded(device, uuid);
        A301 result = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getA301(device);
        // A device recognized as an A301 may still have no handle in this manager; that case is
        // logged as severe and reported to the client as a missing device, the same as an unknown
        // uuid.
        if (result == null) {
            logger.severe("No A301 with uuid " + uuid + " found");
            throw new DeviceNotPresentException(uuid);
        }
        return result;
    }

    private void throwIfNeeded(FRCCanDevice device, UUID uuid) {
        // The null check must come first so that type() is never called on a null device.
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        } else if (device.type() != RecognizedDevice.A301) {
            throw new WrongDeviceTypeException();
        }
    }
}
