/*
 * Serves HTTP endpoints, keyed by a bus descriptor and a device UUID, that read and change the
 * settings of an encoder known to the device daemon. Every endpoint except usbCheck and
 * setAbsoluteAverageDepth first calls getEncoder, which decodes the descriptor, looks up the
 * device and rejects absent or non-encoder devices, so those errors arise before any bus traffic.
 * Reads go through the encoder object, its accessor or its signal getters. Most writes build a
 * fresh DetachedEncoderConfig with one field set and pass it to configure. Identify, range offset
 * and CAN ID changes instead run on the raw CAN bridge through deviceDaemon.doWithRawCanBridge,
 * using the encoder's device id.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.ResetMode;
import com.revrobotics.advanced.EncoderAdvanced;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.encoder.config.DetachedEncoderConfig;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;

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
 * Each request runs on a virtual thread, so blocking bus calls in these handlers do not tie up a
 * platform worker thread.
 */
@RunOnVirtualThread
@Path("/v1/bus/{descriptor}/encoder/{uuid}")
public class EncoderController {

  private static final Logger logger = Logger.getLogger(EncoderController.class.getName());

  /**
   * Supplies both the device lookup used by getEncoder and the raw CAN bridge access used by the
   * identify, range offset and CAN ID endpoints.
   */
  @Inject
  DeviceDaemon deviceDaemon;

  @POST
  @Path("/identify")
  @EnforcesDeviceType
  @StandardExceptions
  public void identify(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    // The device is looked up before the bridge is opened, so a missing or wrong-type device fails
    // with the standard exceptions instead of sending an identify request.
    var encoder = getEncoder(descriptor, uuid);
    // The bridge callback must return a value, so void actions such as this one return null.
    deviceDaemon.doWithRawCanBridge(CanBridgeController.decodeDescriptor(descriptor), (driver, bus) -> {
      EncoderAdvanced.identify(driver, bus, encoder.getDeviceId());
      return null;
    });
  }

  @GET
  @Path("/position")
  @EnforcesDeviceType
  @StandardExceptions
  public double getPosition(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // Unwraps the signal returned by the encoder into the plain double sent in the response;
    // velocity and angle below follow the same pattern.
    return encoder.getPosition().get();
  }

  @GET
  @Path("/velocity")
  @EnforcesDeviceType
  @StandardExceptions
  public double getVelocity(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.getVelocity().get();
  }

  @GET
  @Path("/angle")
  @EnforcesDeviceType
  @StandardExceptions
  public double getAngle(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.getAngle().get();
  }

  @GET
  @Path("/version")
  @EnforcesDeviceType
  @StandardExceptions
  public DetachedEncoder.FirmwareVersion getVersion(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.getFirmwareVersion();
  }

  @GET
  @Path("/faults")
  @EnforcesDeviceType
  @StandardExceptions
  public FaultsAndSticky getFaults(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // Pairs the active and sticky fault sets into one record, so a client gets both from a single
    // request.
    return new FaultsAndSticky(encoder.getFaults().get(), encoder.getStickyFaults().get());
  }

  @POST
  @Path("/faults/clear")
  @EnforcesDeviceType
  @StandardExceptions
  public void clearFaults(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    encoder.clearFaults();
  }

  @POST
  @Path("/parameter/reset")
  @EnforcesDeviceType
  @StandardExceptions
  public void resetParameters(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // An empty config passed with kResetSafeParameters returns the safe parameters to their
    // defaults without setting any individual field.
    encoder.configure(new DetachedEncoderConfig(), ResetMode.kResetSafeParameters);
  }

  @GET
  @Path("/parameter/inverted")
  @EnforcesDeviceType
  @StandardExceptions
  public boolean getInverted(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.detachedEncoderAccessor.isInverted();
  }

  @GET
  @Path("/parameter/average_depth")
  @EnforcesDeviceType
  @StandardExceptions
  public int getAverageDepth(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.detachedEncoderAccessor.getAverageDepth();
  }

  @GET
  @Path("/parameter/range_offset")
  @EnforcesDeviceType
  @StandardExceptions
  public double getRangeOffset(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    try {
      // Range offset is read over the raw CAN bridge with the encoder's device id instead of
      // through the accessor used by the other parameter getters.
      return deviceDaemon.doWithRawCanBridge(CanBridgeController.decodeDescriptor(descriptor), (driver, bus) -> {
        return EncoderAdvanced.getRangeOffset(driver, bus, encoder.getDeviceId());
      });
    } catch (IllegalStateException e) {
      // An IllegalStateException from the bridge call reaches the client as ActionFailedException;
      // other exceptions pass through unchanged.
      throw new ActionFailedException();
    }
  }

  @GET
  @Path("/parameter/absolute_average_depth")
  @EnforcesDeviceType
  @StandardExceptions
  @Deprecated(forRemoval = true)
  public int getAbsoluteAverageDepth(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // Returns the same accessor value as getAverageDepth, so both paths report one setting.
    return encoder.detachedEncoderAccessor.getAverageDepth();
  }

  @GET
  @Path("/parameter/absolute_offset")
  @EnforcesDeviceType
  @StandardExceptions
  public float getAbsoluteOffset(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // The absolute offset path reads the accessor's duty-cycle offset and returns it as a float.
    return encoder.detachedEncoderAccessor.getDutyCycleOffset();
  }

  @GET
  @Path("/parameter/start_pulse_us")
  @EnforcesDeviceType
  @StandardExceptions
  public double getStartPulseUs(@RestPath String descriptor, @RestPath UUID uuid) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.detachedEncoderAccessor.getDutyCycleStartPulseUs();
  }

  @GET
  @Path("/parameter/end_pulse_us")
  @EnforcesDeviceType
  @StandardExceptions
  public double getEndPulseUs(@RestPath String descriptor, @RestPath UUID uuid) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.detachedEncoderAccessor.getDutyCycleEndPulseUs();
  }

  @GET
  @Path("/parameter/absolute_period")
  @EnforcesDeviceType
  @StandardExceptions
  public double getAbsolutePeriod(@RestPath String descriptor, @RestPath UUID uuid) {
    var encoder = getEncoder(descriptor, uuid);
    return encoder.detachedEncoderAccessor.getDutyCyclePeriodUs();
  }

  @GET()
  @Path("/parameter/status_frame_period")
  @EnforcesDeviceType
  @StandardExceptions
  public double getStatusFramePeriod(@RestPath String descriptor, @RestPath UUID uuid, @RestQuery int frame) {
    var encoder = getEncoder(descriptor, uuid);
    double period;
    // frame selects the signal: 0x2 is position, 0x3 velocity and 0x4 angle. For example, frame=3
    // returns the velocity period in milliseconds. Any other value throws
    // IllegalArgumentException.
    switch (frame) {
      case 0x2: period = encoder.detachedEncoderAccessor.signals.getEncoderPositionPeriodMs(); break;
      case 0x3: period = encoder.detachedEncoderAccessor.signals.getEncoderVelocityPeriodMs(); break;
      case 0x4: period = encoder.detachedEncoderAccessor.signals.getEncoderAnglePeriodMs(); break;
      default: throw new IllegalArgumentException("No getter for frame " + frame);
    }
    return period;
  }

  @POST
  @Path("/parameter/inverted")
  @EnforcesDeviceType
  @StandardExceptions
  public void setInverted(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery boolean value
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // Only inverted is set on the fresh config, and kNoResetSafeParameters means the call does not
    // reset safe parameters before applying it.
    encoder.configure(new DetachedEncoderConfig().inverted(value), ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/parameter/average_depth")
  @EnforcesDeviceType
  @StandardExceptions
  public void setAverageDepth(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery int value
  ) {
    var encoder = getEncoder(descriptor, uuid);
    encoder.configure(new DetachedEncoderConfig().averageDepth(value), ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/parameter/status_frame_period")
  @EnforcesDeviceType
  @StandardExceptions
  public void setStatusFramePeriod(@RestPath String descriptor, @RestPath UUID uuid, @RestQuery int frame, @RestQuery int value) {
    var encoder = getEncoder(descriptor, uuid);
    var config = new DetachedEncoderConfig();
    var signals = config.signals;
    // Uses the same frame numbers as the getter. An unknown frame throws before configure is
    // called, so nothing is written to the device.
    switch (frame) {
      case 0x2: signals.encoderPositionPeriodMs(value); break;
      case 0x3: signals.encoderVelocityPeriodMs(value); break;
      case 0x4: signals.encoderAnglePeriodMs(value); break;
      default: throw new IllegalArgumentException("Invalid status frame period");
    }
    // The config carries only the one signal period chosen above.
    encoder.configure(config, ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/parameter/range_offset")
  @EnforcesDeviceType
  @StandardExceptions
  public void setRangeOffset(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery float value
  ) {
    var encoder = getEncoder(descriptor, uuid);
    try {
      // The write goes over the raw bridge, like the range offset read, and passes the float value
      // as given with no range check here.
      deviceDaemon.doWithRawCanBridge(CanBridgeController.decodeDescriptor(descriptor), (driver, bus) -> {
        EncoderAdvanced.setRangeOffset(driver, bus, encoder.getDeviceId(), value);
        return null;
      });
    } catch (IllegalStateException e) {
      // Failures are converted in the same way as in getRangeOffset: IllegalStateException becomes
      // ActionFailedException.
      throw new ActionFailedException();
    }
  }

  @POST
  @Path("/parameter/absolute_offset")
  @EnforcesDeviceType
  @StandardExceptions
  public void setAbsoluteOffset(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery float value
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // The absolute offset path writes the duty-cycle offset, the same field that getAbsoluteOffset
    // reads.
    encoder.configure(new DetachedEncoderConfig().dutyCycleOffset(value), ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/parameter/absolute_average_depth")
  @EnforcesDeviceType
  @StandardExceptions
  @Deprecated(forRemoval = true)
  public void setAbsoluteAverageDepth(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery int value
  ) {
    // Does not look up the device or change anything on it; it only prints a line to standard
    // output.
    System.out.println("Set absolute average depth is a no-op");
  }

  @POST
  @Path("/parameter/start_pulse_us")
  @EnforcesDeviceType
  @StandardExceptions
  @Deprecated(forRemoval = true)
  public void setStartPulseUs(@RestPath String descriptor, @RestPath UUID uuid, @RestQuery float value) {
    var encoder = getEncoder(descriptor, uuid);
    encoder.configure(new DetachedEncoderConfig().dutyCycleStartPulseUs(value), ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/parameter/end_pulse_us")
  @EnforcesDeviceType
  @StandardExceptions
  @Deprecated(forRemoval = true)
  public void setEndPulseUs(@RestPath String descriptor, @RestPath UUID uuid, @RestQuery float value) {
    var encoder = getEncoder(descriptor, uuid);
    encoder.configure(new DetachedEncoderConfig().dutyCycleEndPulseUs(value), ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/parameter/absolute_period")
  @EnforcesDeviceType
  @StandardExceptions
  @Deprecated(forRemoval = true)
  public void setAbsolutePeriod(@RestPath String descriptor, @RestPath UUID uuid, @RestQuery float value) {
    var encoder = getEncoder(descriptor, uuid);
    encoder.configure(new DetachedEncoderConfig().dutyCyclePeriodUs(value), ResetMode.kNoResetSafeParameters);
  }

  @POST
  @Path("/id")
  @EnforcesDeviceType
  @StandardExceptions
  public UUID setCanID(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery int value
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // Sets the new CAN id, then returns the UUID the detector derives from that id for a REV
    // encoder, so the caller can address the device under its new UUID. For value 5, the result is
    // Detector.deviceUUID(5, ENCODER, REV), not the uuid the request used.
    return deviceDaemon.doWithRawCanBridge(CanBridgeController.decodeDescriptor(descriptor), (driver, bus) -> {
      EncoderAdvanced.setCanId(driver, bus, encoder.getDeviceId(), value);
      return Detector.deviceUUID(value, DeviceType.ENCODER, Manufacturer.REV);
    });
  }

  @Success
  @GET
  @Path("/usb-check")
  @EnforcesDeviceType
  @StandardExceptions
  public boolean usbCheck(@RestPath String descriptor, @RestPath UUID uuid) {
    // Always reports false without looking up the device.
    return false;
  }

  /**
   * Resolves a descriptor and uuid to the REVLib encoder object. It decodes the descriptor, finds
   * the device, requires one of two encoder types and fetches the matching encoder from the REVLib
   * device manager.
   */
  private DetachedEncoder getEncoder(String descriptor, UUID uuid) {
    String desc = CanBridgeController.decodeDescriptor(descriptor);
    FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(desc, uuid);
    // A null lookup means no device with this uuid is known on the decoded bus, which is reported
    // as DeviceNotPresentException.
    if (device == null) {
      throw new DeviceNotPresentException(uuid);
    }
    // Only MAXSPLINE_ENCODER and CAN_ENCODER_ADAPTER are accepted; any other recognized type
    // throws WrongDeviceTypeException.
    if (device.type() != RecognizedDevice.MAXSPLINE_ENCODER && device.type() != RecognizedDevice.CAN_ENCODER_ADAPTER) {
      throw new WrongDeviceTypeException();
    }
    var encoder = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getEncoder(device);
    // A device can pass the type check yet have no encoder object, which is also reported as not
    // present.
    if (encoder == null) {
      throw new DeviceNotPresentException(uuid);
    }

    return encoder;
  }

  /**
   * Response body for getFaults, holding the current faults and the sticky faults read in that
   * order.
   */
  public record FaultsAndSticky(
    DetachedEncoder.Faults faults,
    DetachedEncoder.Faults stickyFaults
  ) {}

  @POST
  @Path("/relative/position")
  @EnforcesDeviceType
  @StandardExceptions
  public void setRelativePosition(
    @RestPath("descriptor") String descriptor,
    @RestPath("uuid") UUID uuid,
    @RestQuery double value
  ) {
    var encoder = getEncoder(descriptor, uuid);
    // Writes value as the encoder's relative position through the encoder object rather than the
    // raw bridge.
    encoder.setPosition(value);
  }
}
