/*
 * Drives a hub over CAN that reports per-channel currents and breaker faults, using the bridge,
 * bus and id inherited from REVCanDevice. Commands build classic frames from a PowerHubCanSpec
 * base identifier plus the device id and send them without waiting. Status frames 0 to 4 come from
 * the newest copy the bridge holds and are unpacked into records: current and voltage fields go
 * through spec decode functions, and flags are copied. Hardware faults and the firmware version
 * are requested with remote frames through CanFrameUtils, each inside a retry loop of NUM_ATTEMPTS
 * tries.
 */
package com.revrobotics.devices;

import com.revrobotics.can.spec.PowerHubCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.utils.CanFrameUtils;

public class PowerHub extends REVCanDevice {
  /**
   * Retry count for getHardwareFaults and getVersion, and repeat count for the bootloader frame.
   */
  private static final int NUM_ATTEMPTS = 3;

  public PowerHub(CanBridge bridge, CanBus bus, int id) {
    super(bridge, bus, id);
  }

  /**
   * Controls switchable channel output. Set to true to enable, false to disable.
   *
   * @param on boolean value for channel's target state
   */
  public void setSwitchableChannel(boolean on) {
    // A single data byte: 1 for on, 0 for off.
    var message =
        CanMessage.createClassic(
            PowerHubCanSpec.SET_SWITCHABLE_CHANNEL_FRAME_ID + id, new byte[] {(byte) (on ? 1 : 0)});
    bridge.sendMessage(bus, message);
  }

  public void setCanId(int newId) {
    // Only the low 8 bits of newId fit in the byte. The frame goes to the current id, and this
    // object's final id does not change, so later calls still address the old id.
    var message =
        CanMessage.createClassic(
            PowerHubCanSpec.SET_CAN_ID_FRAME_ID + id, new byte[] {(byte) newId});
    bridge.sendMessage(bus, message);
  }

  public void clearFaults() {
    // Empty payload; the frame identifier alone is the command.
    var data = new byte[0];
    var message =
        CanMessage.createClassic(
            PowerHubCanSpec.CLEAR_FAULTS_FRAME_ID + id, data);
    bridge.sendMessage(bus, message);
  }

  /**
   * One flag per hardware fault from the reply to the fault request, copied straight from the
   * unpacked spec fields in the same order.
   */
  public record HardwareFaults(
      boolean adcInit,
      boolean canInit,
      boolean canRx,
      boolean canSend,
      boolean canSetId,
      boolean eepromRead,
      boolean eepromWrite,
      boolean crcInit,
      boolean dacInit,
      boolean fdcanInit,
      boolean i2cInit,
      boolean sysClockInit,
      boolean spiInit,
      boolean timerInit,
      boolean usartInit,
      boolean csaChannelInit,
      boolean csaChannelRead,
      boolean csaChannelInvalid) {}

  /**
   * Tries getHardwareFaultsOrNull up to NUM_ATTEMPTS times and returns the first non-null result.
   * Each miss can wait up to the inner 500 timeout, so three misses take about three timeouts
   * before null is returned.
   */
  public HardwareFaults getHardwareFaults() {
    HardwareFaults faults = null;
    for (int i = 0; i < NUM_ATTEMPTS; i++) {
      faults = getHardwareFaultsOrNull();
      if (faults != null) {
        return faults;
      }
    }
    return null;
  }

  public HardwareFaults getHardwareFaultsOrNull() {
    // Remote request with eight zero bytes; sendAndAwaitResponse matches the reply on the same
    // message id.
    var data = new byte[] {0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0};
    CanMessage message =
        CanMessage.createRtr(
            PowerHubCanSpec.GET_HARDWARE_FAULTS_FRAME_ID + id, data);

    // Null when no reply arrives within the 500 timeout; the retry loop in getHardwareFaults
    // relies on this null.
    CanMessage response = utils.sendAndAwaitResponse(message, message.messageId(), 500);
    if (response == null) {
      return null;
    }
    var faults = PowerHubCanSpec.getHardwareFaultsUnpack(response.data());

    return new HardwareFaults(
        faults.aDCInit(),
        faults.cANInit(),
        faults.cANRx(),
        faults.cANSend(),
        faults.cANSetId(),
        faults.eEPROMRead(),
        faults.eEPROMWrite(),
        faults.cRCInit(),
        faults.dACInit(),
        faults.fDCANInit(),
        faults.i2CInit(),
        faults.sYSClockInit(),
        faults.sPIInit(),
        faults.timerInit(),
        faults.uSARTInit(),
        faults.cSAChannelInit(),
        faults.cSAChannelRead(),
        faults.cSAChannelInvalid());
  }

  /**
   * Status frame 0 carries currents for channels 0 to 5 and breaker faults for channels 0 to 3.
   * Fields follow the frame's order, so currents and faults are interleaved.
   */
  public record Status0(
      double channel0Current,
      double channel1Current,
      double channel2Current,
      boolean channel0BreakerFault,
      boolean channel1BreakerFault,
      double channel3Current,
      double channel4Current,
      double channel5Current,
      boolean channel2BreakerFault,
      boolean channel3BreakerFault) {}

  public Status0 getStatus0() {
    CanMessage frame =
        bridge.getLatestMessage(bus, PowerHubCanSpec.STATUS_0_FRAME_ID + id, 0x1FFFFFFF);

    // Null when the bridge returns no frame for this id.
    if (frame == null) return null;

    // Only the current fields pass through decode functions; the breaker flags are copied as
    // unpacked.
    var unpacked = PowerHubCanSpec.status0Unpack(frame.data());

    return new Status0(
        PowerHubCanSpec.status0Channel0CurrentDecode(unpacked.channel0Current()),
        PowerHubCanSpec.status0Channel1CurrentDecode(unpacked.channel1Current()),
        PowerHubCanSpec.status0Channel2CurrentDecode(unpacked.channel2Current()),
        unpacked.channel0BreakerFault(),
        unpacked.channel1BreakerFault(),
        PowerHubCanSpec.status0Channel3CurrentDecode(unpacked.channel3Current()),
        PowerHubCanSpec.status0Channel4CurrentDecode(unpacked.channel4Current()),
        PowerHubCanSpec.status0Channel5CurrentDecode(unpacked.channel5Current()),
        unpacked.channel2BreakerFault(),
        unpacked.channel3BreakerFault());
  }

  /**
   * Status frame 1 carries currents for channels 6 to 11 and breaker faults for channels 4 to 7,
   * so fault numbering lags behind current numbering.
   */
  public record Status1(
      double channel6Current,
      double channel7Current,
      double channel8Current,
      boolean channel4BreakerFault,
      boolean channel5BreakerFault,
      double channel9Current,
      double channel10Current,
      double channel11Current,
      boolean channel6BreakerFault,
      boolean channel7BreakerFault) {}

  public Status1 getStatus1() {
    CanMessage frame =
        bridge.getLatestMessage(bus, PowerHubCanSpec.STATUS_1_FRAME_ID + id, 0x1FFFFFFF);

    // Same null rule as getStatus0: nothing is decoded unless the bridge holds a frame.
    if (frame == null) return null;

    var unpacked = PowerHubCanSpec.status1Unpack(frame.data());

    return new Status1(
        PowerHubCanSpec.status1Channel6CurrentDecode(unpacked.channel6Current()),
        PowerHubCanSpec.status1Channel7CurrentDecode(unpacked.channel7Current()),
        PowerHubCanSpec.status1Channel8CurrentDecode(unpacked.channel8Current()),
        unpacked.channel4BreakerFault(),
        unpacked.channel5BreakerFault(),
        PowerHubCanSpec.status1Channel9CurrentDecode(unpacked.channel9Current()),
        PowerHubCanSpec.status1Channel10CurrentDecode(unpacked.channel10Current()),
        PowerHubCanSpec.status1Channel11CurrentDecode(unpacked.channel11Current()),
        unpacked.channel6BreakerFault(),
        unpacked.channel7BreakerFault());
  }

  /**
   * Status frame 2 carries currents for channels 12 to 17 and breaker faults for channels 8 to 11.
   */
  public record Status2(
      double channel12Current,
      double channel13Current,
      double channel14Current,
      boolean channel8BreakerFault,
      boolean channel9BreakerFault,
      double channel15Current,
      double channel16Current,
      double channel17Current,
      boolean channel10BreakerFault,
      boolean channel11BreakerFault) {}

  public Status2 getStatus2() {
    CanMessage frame =
        bridge.getLatestMessage(bus, PowerHubCanSpec.STATUS_2_FRAME_ID + id, 0x1FFFFFFF);

    if (frame == null) return null;

    // Unpacks the raw fields; the six current values are then decoded and the four fault flags
    // copied.
    var unpacked = PowerHubCanSpec.status2Unpack(frame.data());

    return new Status2(
        PowerHubCanSpec.status2Channel12CurrentDecode(unpacked.channel12Current()),
        PowerHubCanSpec.status2Channel13CurrentDecode(unpacked.channel13Current()),
        PowerHubCanSpec.status2Channel14CurrentDecode(unpacked.channel14Current()),
        unpacked.channel8BreakerFault(),
        unpacked.channel9BreakerFault(),
        PowerHubCanSpec.status2Channel15CurrentDecode(unpacked.channel15Current()),
        PowerHubCanSpec.status2Channel16CurrentDecode(unpacked.channel16Current()),
        PowerHubCanSpec.status2Channel17CurrentDecode(unpacked.channel17Current()),
        unpacked.channel10BreakerFault(),
        unpacked.channel11BreakerFault());
  }

  /**
   * Status frame 3 carries currents for channels 18 to 23 and breaker faults for channels 12 to
   * 23. With frames 0 to 2, this covers currents and breaker faults for channels 0 to 23.
   */
  public record Status3(
      double channel18Current,
      double channel19Current,
      boolean channel12BreakerFault,
      boolean channel13BreakerFault,
      boolean channel14BreakerFault,
      boolean channel15BreakerFault,
      double channel20Current,
      double channel21Current,
      double channel22Current,
      double channel23Current,
      boolean channel16BreakerFault,
      boolean channel17BreakerFault,
      boolean channel18BreakerFault,
      boolean channel19BreakerFault,
      boolean channel20BreakerFault,
      boolean channel21BreakerFault,
      boolean channel22BreakerFault,
      boolean channel23BreakerFault) {}

  public Status3 getStatus3() {
    CanMessage frame =
        bridge.getLatestMessage(bus, PowerHubCanSpec.STATUS_3_FRAME_ID + id, 0x1FFFFFFF);

    // Null when the bridge returns no frame for this id.
    if (frame == null) return null;

    var unpacked = PowerHubCanSpec.status3Unpack(frame.data());

    return new Status3(
        PowerHubCanSpec.status3Channel18CurrentDecode(unpacked.channel18Current()),
        PowerHubCanSpec.status3Channel19CurrentDecode(unpacked.channel19Current()),
        unpacked.channel12BreakerFault(),
        unpacked.channel13BreakerFault(),
        unpacked.channel14BreakerFault(),
        unpacked.channel15BreakerFault(),
        PowerHubCanSpec.status3Channel20CurrentDecode(unpacked.channel20Current()),
        PowerHubCanSpec.status3Channel21CurrentDecode(unpacked.channel21Current()),
        PowerHubCanSpec.status3Channel22CurrentDecode(unpacked.channel22Current()),
        PowerHubCanSpec.status3Channel23CurrentDecode(unpacked.channel23Current()),
        unpacked.channel16BreakerFault(),
        unpacked.channel17BreakerFault(),
        unpacked.channel18BreakerFault(),
        unpacked.channel19BreakerFault(),
        unpacked.channel20BreakerFault(),
        unpacked.channel21BreakerFault(),
        unpacked.channel22BreakerFault(),
        unpacked.channel23BreakerFault());
  }

  /**
   * Status frame 4 holds bus voltage, total current, enable and host-presence flags, current and
   * sticky faults, the switchable channel state and sticky breaker faults for channels 0 to 23.
   * Its reserved fields are not read from the frame.
   */
  public record Status4(
      double vbus,
      boolean enabled,
      boolean roboRioPresent,
      int reserved0,
      boolean brownoutFault,
      boolean reserved1,
      boolean cANWarning,
      boolean hardwareFault,
      boolean switchableChannelState,
      boolean stickyBrownoutFault,
      boolean reserved2,
      boolean stickyCANWarning,
      boolean stickyBusOffFault,
      boolean stickyHardwareFault,
      boolean stickyFirmwareFault,
      boolean stickyChannel20BreakerFault,
      boolean stickyChannel21BreakerFault,
      boolean stickyChannel22BreakerFault,
      boolean stickyChannel23BreakerFault,
      boolean stickyResetFault,
      double totalCurrent,
      boolean stickyChannel0BreakerFault,
      boolean stickyChannel1BreakerFault,
      boolean stickyChannel2BreakerFault,
      boolean stickyChannel3BreakerFault,
      boolean stickyChannel4BreakerFault,
      boolean stickyChannel5BreakerFault,
      boolean stickyChannel6BreakerFault,
      boolean stickyChannel7BreakerFault,
      boolean stickyChannel8BreakerFault,
      boolean stickyChannel9BreakerFault,
      boolean stickyChannel10BreakerFault,
      boolean stickyChannel11BreakerFault,
      boolean stickyChannel12BreakerFault,
      boolean stickyChannel13BreakerFault,
      boolean stickyChannel14BreakerFault,
      boolean stickyChannel15BreakerFault,
      boolean stickyChannel16BreakerFault,
      boolean stickyChannel17BreakerFault,
      boolean stickyChannel18BreakerFault,
      boolean stickyChannel19BreakerFault,
      int reserved3) {}

  public Status4 getStatus4() {
    CanMessage frame =
        bridge.getLatestMessage(bus, PowerHubCanSpec.STATUS_4_FRAME_ID + id, 0x1FFFFFFF);

    if (frame == null) return null;

    // The raw fields include vbus and totalCurrent, which are decoded below; every other field is
    // copied as a flag.
    var unpacked = PowerHubCanSpec.status4Unpack(frame.data());

    // The reserved slots get constants, 0 for the int ones and false for the boolean ones, so they
    // never reflect frame contents.
    return new Status4(
        PowerHubCanSpec.status4VbusDecode(unpacked.vbus()),
        unpacked.enabled(),
        unpacked.roboRioPresent(),
        0,
        unpacked.brownoutFault(),
        false,
        unpacked.cANWarning(),
        unpacked.hardwareFault(),
        unpacked.switchableChannelState(),
        unpacked.stickyBrownoutFault(),
        false,
        unpacked.stickyCANWarning(),
        unpacked.stickyBusOffFault(),
        unpacked.stickyHardwareFault(),
        unpacked.stickyFirmwareFault(),
        unpacked.stickyChannel20BreakerFault(),
        unpacked.stickyChannel21BreakerFault(),
        unpacked.stickyChannel22BreakerFault(),
        unpacked.stickyChannel23BreakerFault(),
        unpacked.stickyResetFault(),
        PowerHubCanSpec.status4TotalCurrentDecode(unpacked.totalCurrent()),
        unpacked.stickyChannel0BreakerFault(),
        unpacked.stickyChannel1BreakerFault(),
        unpacked.stickyChannel2BreakerFault(),
        unpacked.stickyChannel3BreakerFault(),
        unpacked.stickyChannel4BreakerFault(),
        unpacked.stickyChannel5BreakerFault(),
        unpacked.stickyChannel6BreakerFault(),
        unpacked.stickyChannel7BreakerFault(),
        unpacked.stickyChannel8BreakerFault(),
        unpacked.stickyChannel9BreakerFault(),
        unpacked.stickyChannel10BreakerFault(),
        unpacked.stickyChannel11BreakerFault(),
        unpacked.stickyChannel12BreakerFault(),
        unpacked.stickyChannel13BreakerFault(),
        unpacked.stickyChannel14BreakerFault(),
        unpacked.stickyChannel15BreakerFault(),
        unpacked.stickyChannel16BreakerFault(),
        unpacked.stickyChannel17BreakerFault(),
        unpacked.stickyChannel18BreakerFault(),
        unpacked.stickyChannel19BreakerFault(),
        0);
  }

  /** Sends the identify request to the device. */
  public void identify() {
    // No payload; the identify frame identifier alone is the request.
    var data = new byte[0];
    var message =
        CanMessage.createClassic(PowerHubCanSpec.IDENTIFY_FRAME_ID + id, data);
    bridge.sendMessage(bus, message);
  }

  public record Version(int major, int minor, int fix, int prerelease) {}

  /**
   * Private, so outside callers only reach it through the retrying getVersion. It sends a remote
   * request with eight zero bytes and waits for a reply on the same message id, with a timeout
   * argument of 1000.
   */
  private Version getVersionOrNull() {
    var data = new byte[] {0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0};
    CanMessage message =
        CanMessage.createRtr(PowerHubCanSpec.GET_VERSION_FRAME_ID + id, data);

    CanMessage response = utils.sendAndAwaitResponse(message, message.messageId(), 1000);
    if (response == null) {
      return null;
    }

    var version = PowerHubCanSpec.getVersionUnpack(response.data());
    // The firmware year becomes major, and prerelease is always 0.
    return new Version(version.firmwareYear(), version.firmwareMinor(), version.firmwareFix(), 0);
  }

  /**
   * Up to NUM_ATTEMPTS calls; returns the first version received, or null if all three time out.
   */
  public Version getVersion() {
    for (int i = 0; i < NUM_ATTEMPTS; i++) {
      Version version = getVersionOrNull();
      if (version != null) return version;
    }
    return null;
  }

  /**
   * Static, so an id can be probed without a device object; it uses deviceId and its own
   * CanFrameUtils on the given bridge and bus.
   */
  public static boolean checkIfUsbBridge(CanBridge bridge, CanBus bus, int deviceId) {
    var data = new byte[] {};
    var message =
        CanMessage.createRtr(PowerHubCanSpec.USB_CHECK_FRAME_ID + deviceId, data);
    var utils = new CanFrameUtils(bridge, bus);
    CanMessage response = utils.sendAndAwaitResponse(message, message.messageId(), 500);
    // True only when a reply arrives within the 500 timeout with exactly 4 data bytes.
    return response != null && response.data().length == 4;
  }

  public void enterDfuBootloader() {
    var messageId = PowerHubCanSpec.ENTER_DFU_BOOTLOADER_FRAME_ID + id;
    var data = new byte[] {0x11, (byte) 0xDF, (byte) 0xAD, (byte) 0x10};
    var message = CanMessage.createClassic(messageId, data);
    // Repeats the same fixed four-byte frame NUM_ATTEMPTS times without waiting for any reply.
    for (int i = 0; i < NUM_ATTEMPTS; i++) {
      bridge.sendMessage(bus, message);
    }
  }
}
