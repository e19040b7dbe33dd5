/*
 * Serves HTTP endpoints that read and command one SPARK motor controller, addressed by a bus
 * descriptor and a device UUID in the path. Every handler first decodes the descriptor, then
 * resolves the device through the injected DeviceDaemon. All handlers but setEnabled go through
 * getSpark, which rejects missing or non-SPARK devices before returning a RevLib SparkBase. Plain
 * reads and commands use that SparkBase. Setpoint stop, firmware version, bootloader entry,
 * identify, USB check and absolute encoder position instead go through the daemon's raw CAN bridge
 * callback, using the SPARK's CAN device id. Results come back as plain values or the small
 * records declared at the end.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.HeartbeatSender;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revlib.support.PlainSpark;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.PidSlot;
import com.revrobotics.spark.ClosedLoopSlot;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkLowLevel;
import com.revrobotics.spark.parameters.SparkParameters;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.logging.Logger;

import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

/**
 * Each handler path is appended to this base. The descriptor arrives encoded and must pass through
 * CanBridgeController.decodeDescriptor before any device lookup. Handlers run on virtual threads,
 * so the blocking get() reads and bridge calls do not tie up an event-loop thread.
 */
@Path("/v1/bus/{descriptor}/spark/{uuid}")
@RunOnVirtualThread
public class SparkController {
  private static final Logger logger = Logger.getLogger(SparkController.class.getName());

  /**
   * This is the one shared entry point to the device manager, the heartbeat sender and the raw CAN
   * bridge, and every handler depends on it.
   */
  @Inject
  DeviceDaemon deviceDaemon;

  @GET
  @Path("voltage")
  @EnforcesDeviceType
  @StandardExceptions
  @Success
  public double getVoltage(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);
    return spark.getBusVoltage().get();
  }

  @POST
  @Path("enable")
  @EnforcesDeviceType
  @StandardExceptions
  @Success
  public void setEnabled(
    @RestPath String descriptor,
    @RestPath UUID uuid,
    @RestQuery boolean enable
  ) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);

    // This check must come before device.id(), because a null device would otherwise fail at that
    // call instead of raising DeviceNotPresentException.
    throwIfNeeded(device, uuid);

    CanBus bus = deviceDaemon.getDeviceManager().getCanBus(descriptor);
    HeartbeatSender sender = deviceDaemon.getDeviceManager().getHeartbeatSender();
    if (enable) {
      sender.enableSpark(bus, device.id());
    } else {
      sender.disableSpark(bus, device.id());
    }
  }

  @GET
  @Path("setpoint")
  @EnforcesDeviceType
  @StandardExceptions
  @Success
  public double getSetpoint(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);
    // Reads back the closed-loop controller's current setpoint, blocking on get().
    return spark.getClosedLoopController().getSetpoint().get();
  }

  @POST
  @Path("setpoint")
  @EnforcesDeviceType
  @StandardExceptions
  @Success
  public void setSetpoint(
    @RestPath String descriptor,
    @RestPath UUID uuid,
    @RestQuery double setpoint,
    @RestQuery @DefaultValue("0") @PidSlot int slot,
    @RestQuery SparkLowLevel.ControlType controlType
  ) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    ClosedLoopSlot controlSlot = ClosedLoopSlot.fromInt(slot);
    var spark = getSpark(descriptor, uuid);

    spark.getClosedLoopController().setSetpoint(
      setpoint,
      controlType,
      controlSlot
    );
  }

  @DELETE
  @Path("setpoint")
  @EnforcesDeviceType
  @StandardExceptions
  @Success
  public void stopSetpoint(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
      SparkAdvanced.stopAllSetpoints(bridge, bus, spark.getDeviceId());
      return null;
    });
  }

  @GET
  @Path("version")
  @EnforcesDeviceType
  @StandardExceptions
  @Success
  public SparkFirmwareVersion getVersion(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    SparkFirmwareVersion version = deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
      var ver = SparkAdvanced.getFirmwareVersion(bridge, bus, spark.getDeviceId());
      if (ver == null) {
        return null;
      }
      return new SparkFirmwareVersion(ver.major(), ver.minor(), ver.fix(), ver.prerelease());
    });

    // This catches both a missing firmware reply and a null coming back from doWithRawCanBridge.
    if (version == null) {
      throw new ActionFailedException();
    }

    return version;
  }

  @POST
  @Path("dfu/enter")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public void enterBootloader(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
      SparkAdvanced.enterDfuBootloader(bridge, bus, spark.getDeviceId());
      return null;
    });
  }

  @POST
  @Path("identify")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public void identify(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
      SparkAdvanced.identify(bridge, bus, spark.getDeviceId());
      return null;
    });
  }

  @GET
  @Path("faults")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public FaultsAndWarnings getFaults(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    return new FaultsAndWarnings(
      spark.getFaults().get(),
      spark.getWarnings().get(),
      spark.getStickyFaults().get(),
      spark.getStickyWarnings().get()
    );
  }

  @GET
  @Path("limits")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public LimitSwitches getLimits(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    return new LimitSwitches(
      spark.getForwardLimitSwitch().isPressed().get(),
      spark.getReverseLimitSwitch().isPressed().get(),
      false,
      false
    );
  }

  @POST
  @Path("faults/clear")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public void clearStickyFaults(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    spark.clearFaults();
  }

  @POST
  @Path("encoder/primary/position")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public void setPrimaryEncoderPosition(
    @RestPath String descriptor,
    @RestPath UUID uuid,
    @RestQuery float position
  ) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    spark.getEncoder().setPosition(position);
  }

  @POST
  @Path("encoder/absolute/position")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public void setAbsoluteEncoderPosition(
    @RestPath String descriptor,
    @RestPath UUID uuid,
    @RestQuery float position
  ) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
      // The capacity of 5 matches the payload, since writeFloat emits 4 bytes and writeByte emits
      // 1. For example, position 1.0 gives 3F 80 00 00 followed by 03.
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream(5);
      DataOutputStream stream = new DataOutputStream(byteStream);

      try {
        stream.writeFloat(position);
        stream.writeByte(0x03);
      } catch (IOException e) {
        logger.severe("Failed to write to byte stream");
        return null;
      }

      byte[] data = byteStream.toByteArray();

      // For a device id of 5, for example, the frame id is 0x2052945.
      var request = CanMessage.createClassic(
        0x2052940 + spark.getDeviceId(), // base frame id, offset by the target device id
        data
      );

      // No reply is awaited after the frame is sent.
      bridge.sendMessage(bus, request);
      return null;
    });
  }

  @POST
  @Path("encoder/external/position")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public void setExternalEncoderPosition(
    @RestPath String descriptor,
    @RestPath UUID uuid,
    @RestQuery float position
  ) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    // For any other SparkBase the position is not applied, and no exception is thrown.
    if (spark instanceof PlainSpark plainSpark) {
      plainSpark.setExtEncPosition(position);
    }
  }

  @GET
  @Path("usb-check")
  @StandardExceptions
  @EnforcesDeviceType
  @Success
  public boolean usbCheck(@RestPath String descriptor, @RestPath UUID uuid) {
    descriptor = CanBridgeController.decodeDescriptor(descriptor);
    var spark = getSpark(descriptor, uuid);

    return deviceDaemon.doWithRawCanBridge(descriptor, (bridge, bus) -> {
      return SparkAdvanced.checkIfUsbBridge(bridge, bus, spark.getDeviceId());
    });
  }

  /**
   * Resolves a decoded descriptor and UUID to a RevLib SparkBase in three steps: device lookup,
   * the presence and type check in throwIfNeeded, then the RevLib device manager lookup. A null
   * from the last step is logged and raised as DeviceNotPresentException, the same exception a
   * missing device produces.
   */
  private SparkBase getSpark(String descriptor, UUID uuid) {
    var device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);

    throwIfNeeded(device, uuid);

    SparkBase result = deviceDaemon.getDeviceManager()
      .getRevLibDeviceManager()
      .getSpark(device);

    if (result == null) {
      logger.severe("No SPARK with uuid " + uuid + " found");
      throw new DeviceNotPresentException(uuid);
    }

    return result;
  }

  /**
   * Presence is checked before type. A missing device raises DeviceNotPresentException, while a
   * device with no known type or a non-SPARK type raises WrongDeviceTypeException.
   */
  private void throwIfNeeded(FRCCanDevice device, UUID uuid) {
    if (device == null) {
      throw new DeviceNotPresentException(uuid);
    }

    if (device.type() == null || !device.type().isSPARK()) {
      throw new WrongDeviceTypeException();
    }
  }

  public record ParameterInfo(
    String name,
    int id,
    SparkParameters.Type type
  ) {
  }

  /**
   * Response shape for getVersion, filled field by field from the SparkAdvanced firmware reply.
   */
  public record SparkFirmwareVersion(
    int major,
    int minor,
    int fix,
    int prerelease
  ) {
  }

  /**
   * Response for getFaults. The faults and warnings fields hold the live flags, and the sticky
   * pair holds the latched ones.
   */
  public record FaultsAndWarnings(
    SparkBase.Faults faults,
    SparkBase.Warnings warnings,
    SparkBase.Faults stickyFaults,
    SparkBase.Warnings stickyWarnings
  ) {
  }

  /**
   * Response for getLimits. The forward and reverse hard fields come from the limit switch reads.
   */
  public record LimitSwitches(
    boolean forwardHardLimit,
    boolean reverseHardLimit,
    boolean forwardSoftLimit,
    boolean reverseSoftLimit
  ) {
  }
}
