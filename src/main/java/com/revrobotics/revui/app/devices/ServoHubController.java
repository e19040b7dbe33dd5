/*
 * Exposes a servo hub on a CAN bus as REST endpoints under a path that names the bus descriptor
 * and the device UUID. Every handler decodes the descriptor and looks the device up in the
 * DeviceDaemon's device manager. It then passes the device through throwIfNeeded before it touches
 * hardware. Most handlers next take the library ServoHub from getServoHub and read or write
 * through it. Changing the CAN ID, the USB bridge check, identify and DFU entry instead run
 * ServoHubAdvanced calls on the raw CAN bridge through doWithRawCanBridge. Channel settings are
 * written either straight onto a ServoChannel or by sending a one-channel ServoHubConfig through
 * configure.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.ResetMode;
import com.revrobotics.advanced.ServoHubAdvanced;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.CanID;
import com.revrobotics.revui.app.validation.PulseWidth;
import com.revrobotics.revui.app.validation.ServoChannel;
import com.revrobotics.servohub.ServoHub;
import com.revrobotics.servohub.config.ServoChannelConfig;
import com.revrobotics.servohub.config.ServoHubConfig;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.UUID;
import java.util.logging.Logger;

import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

/**
 * Handlers run on virtual threads, so the blocking CAN lookups and device calls in each method can
 * wait without holding an event-loop thread.
 */
@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/servo_hub/{uuid}")
public class ServoHubController {

    /**
     * Used only by throwIfNeeded, which logs a lookup that found no device before it throws.
     */
    private static final Logger logger = Logger.getLogger(ServoHubController.class.getName());

    /**
     * Shared by every handler: it supplies the device manager for lookups by descriptor and UUID,
     * the library-side ServoHub objects, and raw CAN bridge access.
     */
    @Inject
    DeviceDaemon deviceDaemon;

    /**
     * Reads the hub's device voltage. The sequence of lookup, throwIfNeeded and then getServoHub
     * recurs in every hub-backed handler below. throwIfNeeded must come first because getServoHub
     * neither checks for a null device nor checks the device type.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("/voltage")
    @EnforcesDeviceType
    public double getVoltage(@RestPath String descriptor,
                             @RestPath UUID uuid){
        // The path segment is decoded first, because both the device lookup and doWithRawCanBridge
        // take the decoded form.
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        // This lookup can yield null when nothing matches, and throwIfNeeded turns that into
        // DeviceNotPresentException.
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        return servoHub.getDeviceVoltage().get(0.0);
    }

    /**
     * Firmware version in the shape clients receive; getVersion fills major from the firmware's
     * year field.
     */
    public record Version(int major, int minor, int fix, int prerelease){ }
    @Success
    @StandardExceptions
    @POST
    @Path("/id")
    @EnforcesDeviceType
    public UUID setCanId(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @CanID int id) {
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        // The callback must hand back a value, so this write-only action returns null, and the
        // result of doWithRawCanBridge is ignored.
        deviceDaemon.doWithRawCanBridge(cleanedDescriptor, (canBridge, bus) -> {
            // servoHubDevice.id() is the id the hub answers to before the change, and id is the id
            // it is given.
            ServoHubAdvanced.setCanId(canBridge, bus, servoHubDevice.id(), id);
            return null;
        });

        // Computed locally from the arguments rather than read back from the bus, so the returned
        // UUID does not confirm that the hub took the new id.
        return Detector.deviceUUID(id, DeviceType.SERVO_CONTROLLER, Manufacturer.REV);
    }

    /**
     * Returns the boolean from ServoHubAdvanced.checkIfUsbBridge for the hub's current id, passed
     * straight back through doWithRawCanBridge. This handler needs no ServoHub object.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("usb-check")
    @EnforcesDeviceType
    public boolean checkIfUsbBridge(@RestPath String descriptor, @RestPath UUID uuid) {

        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        return deviceDaemon.doWithRawCanBridge(cleanedDescriptor,
                (canBridge, bus) -> ServoHubAdvanced.checkIfUsbBridge(canBridge, bus, servoHubDevice.id()));
    }

    /**
     * Follows the same path as getVoltage but reads the servo voltage rather than the device
     * voltage.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("/servo_voltage")
    @EnforcesDeviceType
    public double getServoVoltage(@RestPath String descriptor,
                                  @RestPath UUID uuid){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        return servoHub.getServoVoltage().get(0.0);
    }

    /**
     * Reads the firmware version from the library ServoHub and repackages it as a Version.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("/version")
    @EnforcesDeviceType
    public Version getVersion(@RestPath String descriptor, @RestPath UUID uuid){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        var version = servoHub.getFirmwareVersion(); // The servo hub doesn't report a prerelease version, so that is set to 0.

        // Example: a year of 25, minor 1 and fix 3 give Version(25, 1, 3, 0).
        return new Version(version.getYear(), version.getMinor(), version.getFix(), 0);
    }

    @Success
    @StandardExceptions
    @POST
    @Path("/channel/{channelNumber}/enable")
    @EnforcesDeviceType
    public void setEnabled(@RestPath String descriptor,
                              @RestPath UUID uuid,
                              @RestPath @ServoChannel int channelNumber,
                              @RestQuery boolean enabled){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);
        var servoChannel = servoHub.getServoChannel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));

        servoChannel.setEnabled(enabled);
    }

    /**
     * Follows the same path as setEnabled but writes the channel's powered flag.
     */
    @Success
    @StandardExceptions
    @POST
    @Path("/channel/{channelNumber}/power")
    @EnforcesDeviceType
    public void setPowered(@RestPath String descriptor,
                           @RestPath UUID uuid,
                           @RestPath @ServoChannel int channelNumber,
                           @RestQuery boolean powered){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);
        var servoChannel = servoHub.getServoChannel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));

        servoChannel.setPowered(powered);
    }

    @Success
    @StandardExceptions
    @POST
    @Path("/channel/{channelNumber}/pulse_width")
    @EnforcesDeviceType
    public void setChannelPulse(@RestPath String descriptor,
                                           @RestPath UUID uuid,
                                           @RestPath @ServoChannel int channelNumber,
                                           @RestQuery @PulseWidth int pulseUs){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);
        var servoChannel = servoHub.getServoChannel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));

        servoChannel.setPulseWidth(pulseUs);
    }

    @Success
    @StandardExceptions
    @POST
    @Path("/channel/{channelNumber}/range")
    @EnforcesDeviceType
    public void setChannelMinPulse(@RestPath String descriptor,
                                                      @RestPath UUID uuid,
                                                      @RestPath @ServoChannel int channelNumber,
                                                      @RestQuery @PulseWidth int minPulseUs,
                                                      @RestQuery @PulseWidth int maxPulseUs){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        // A new config is built on each call, and only the pulse range is set on it before it is
        // applied.
        var servoHubConfig = new ServoHubConfig();
        var servoChannelConfig = new ServoChannelConfig(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));
        // Center pulse is fixed at 1500 us
        servoChannelConfig.pulseRange(minPulseUs, 1500, maxPulseUs);
        // Example: minPulseUs 1000 and maxPulseUs 2000 give the range 1000, 1500, 2000, and both
        // bounds are passed on as given.
        servoHubConfig.apply(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber), servoChannelConfig);
        servoHub.configure(servoHubConfig, ResetMode.kNoResetSafeParameters);
    }

    /**
     * Sets what a channel does when disabled, using the same one-channel ServoHubConfig and
     * configure path as the range endpoint. behavior is bound from the query string to the
     * BehaviorWhenDisabled enum.
     */
    @Success
    @StandardExceptions
    @POST
    @Path("/channel/{channelNumber}/power_when_disabled")
    @EnforcesDeviceType
    public void setChannelPowerWhenDisabled(@RestPath String descriptor,
                              @RestPath UUID uuid,
                              @RestPath @ServoChannel int channelNumber,
                              @RestQuery ServoChannelConfig.BehaviorWhenDisabled behavior){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        var servoHubConfig = new ServoHubConfig();
        var servoChannelConfig = new ServoChannelConfig(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));

        servoChannelConfig.disableBehavior(behavior);
        servoHubConfig.apply(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber), servoChannelConfig);
        servoHub.configure(servoHubConfig, ResetMode.kNoResetSafeParameters);
    }

    /**
     * Reads the channel's enabled flag through isEnabled, unwrapped by get with false as its
     * argument.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("/channel/{channelNumber}/enable")
    @EnforcesDeviceType
    public boolean getChannelEnabled(@RestPath String descriptor,
                                     @RestPath UUID uuid,
                                     @RestPath @ServoChannel int channelNumber){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        return servoHub.getServoChannel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber)).isEnabled().get(false);
    }

    /**
     * Runs the lookup and both checks, so a missing or wrong device fails here as in the other
     * handlers, even though no channel is read.
     */
    @Deprecated
    @Success
    @StandardExceptions
    @GET
    @Path("/channel/{channelNumber}/power")
    @EnforcesDeviceType
    public boolean getChannelPowered(@RestPath String descriptor,
                                           @RestPath UUID uuid,
                                           @RestPath @ServoChannel int channelNumber){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        // Called only so that it throws DeviceNotPresentException when the library holds no
        // ServoHub; the returned object is discarded.
        getServoHub(servoHubDevice);

        // The power state is not read from the hub; always reports powered
        return true;
    }

    /**
     * Reads the channel's pulse width through getPulseWidth and get(0), and returns the value as a
     * double.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("/channel/{channelNumber}/pulse_width")
    @EnforcesDeviceType
    public double getChannelPulseWidth(@RestPath String descriptor,
                                           @RestPath UUID uuid,
                                           @RestPath @ServoChannel int channelNumber){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        return servoHub.getServoChannel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber)).getPulseWidth().get(0);
    }

    /**
     * Reads the pulse range through the hub's configAccessor rather than the ServoChannel object
     * the setters use, and returns the PulseRange as stored in the configuration.
     */
    @Success
    @StandardExceptions
    @GET
    @Path("/channel/{channelNumber}/range")
    @EnforcesDeviceType
    public ServoChannelConfig.PulseRange getChannelPulseRange(@RestPath String descriptor,
                                           @RestPath UUID uuid,
                                           @RestPath @ServoChannel int channelNumber){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        var channelConfig = servoHub.configAccessor.channel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));

        return channelConfig.getPulseRange();
    }

    /**
     * Resolves the library ServoHub for a device that has already passed throwIfNeeded. A null
     * result means the library side has no hub for that device. It is reported as
     * DeviceNotPresentException carrying the device's own UUID.
     */
    private ServoHub getServoHub(FRCCanDevice servoHubDevice) {
        var servoHub =
                deviceDaemon.getDeviceManager().getRevLibDeviceManager().getServoHub(servoHubDevice);
        if (servoHub == null) {
            throw new DeviceNotPresentException(servoHubDevice.uuid());
        }

        return servoHub;
    }

    @GET
    @Path("/channel/{channelNumber}/power_when_disabled")
    public ServoChannelConfig.BehaviorWhenDisabled getChannelDisableBehavior(@RestPath String descriptor,
                                                          @RestPath UUID uuid,
                                                          @RestPath @ServoChannel int channelNumber){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        var channelConfig = servoHub.configAccessor.channel(com.revrobotics.servohub.ServoChannel.ChannelId.fromInt(channelNumber));

        return channelConfig.getDisableBehavior();
    }

    /**
     * Response for getFaults, holding the active faults and warnings next to their sticky
     * counterparts, each as a library ServoHub type.
     */
    public record FaultsAndWarnings(
            ServoHub.Faults faults, ServoHub.Warnings warnings, ServoHub.Faults stickyFaults, ServoHub.Warnings stickyWarnings) {}

    /**
     * Fills the record with four separate reads, each unwrapped by get() with no argument.
     */
    @GET
    @Path("/faults")
    public FaultsAndWarnings getFaults(@RestPath String descriptor,
                                   @RestPath UUID uuid){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        return new FaultsAndWarnings(
                servoHub.getFaults().get(),
                servoHub.getWarnings().get(),
                servoHub.getStickyFaults().get(),
                servoHub.getStickyWarnings().get());
    }

    /**
     * Clears faults through the library ServoHub and returns no body.
     */
    @POST
    @Path("/faults/clear")
    public void clearFaults(@RestPath String descriptor,
                       @RestPath UUID uuid){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        var servoHub = getServoHub(servoHubDevice);

        servoHub.clearFaults();
    }

    /**
     * Sends ServoHubAdvanced.identify over the raw CAN bridge using the hub's current id. As in
     * setCanId, the callback returns null because it has no value to give back.
     */
    @POST
    @Path("/identify")
    public void identify(@RestPath String descriptor,
                         @RestPath UUID uuid){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        deviceDaemon.doWithRawCanBridge(cleanedDescriptor, (canBridge, bus) -> {
            ServoHubAdvanced.identify(canBridge, bus, servoHubDevice.id());
            return null;
        });
    }
    /**
     * Sends ServoHubAdvanced.enterDfuBootloader over the raw CAN bridge using the hub's current
     * id, with the same null-returning callback as identify.
     */
    @POST
    @Path("/dfu/enter")
    public void enterDfuBootloader(@RestPath String descriptor,
                         @RestPath UUID uuid){
        var cleanedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        var servoHubDevice = deviceDaemon.getDeviceManager().getDevice(cleanedDescriptor, uuid);

        throwIfNeeded(servoHubDevice, uuid);

        deviceDaemon.doWithRawCanBridge(cleanedDescriptor, (canBridge, bus) -> {
            ServoHubAdvanced.enterDfuBootloader(canBridge, bus, servoHubDevice.id());
            return null;
        });
    }

    /**
     * Guards every handler in two steps. A lookup that found nothing is logged and raised as
     * DeviceNotPresentException with the requested UUID. A device whose type is not
     * RecognizedDevice.SERVO_HUB raises WrongDeviceTypeException. A device that passes is non-null
     * and a servo hub, which getServoHub and the raw-bridge calls rely on.
     */
    private void throwIfNeeded(FRCCanDevice servoHubDevice, UUID uuid) {
        if (servoHubDevice == null) {
            logger.severe("No Servo Hub with uuid " + uuid + " found");
            throw new DeviceNotPresentException(uuid);
        }

        // Runs only after the null check above, so type() is never called on a null device.
        if (servoHubDevice.type() != RecognizedDevice.SERVO_HUB)
            throw new WrongDeviceTypeException();
    }
}
