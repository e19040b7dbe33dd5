/*
 * Drives a pneumatic hub over CAN through the bridge, bus and id inherited from REVCanDevice.
 * Status getters read the newest frame the bridge already holds for this id, unpack it with
 * PneumaticHubCanSpec and return a record, or null when no frame is held. Commands build classic
 * frames and send them without waiting for a reply. Every frame identifier is a spec base constant
 * plus the device id. Solenoid outputs are kept locally in channelStates, so each writeChannel
 * call resends all sixteen two-bit states in one frame. Version and USB checks send remote frames
 * and wait for a reply through CanFrameUtils.
 */
package com.revrobotics.devices;

import com.revrobotics.can.spec.PneumaticHubCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.utils.CanFrameUtils;

public class PneumaticHub extends REVCanDevice {
  /**
   * Number of tries getVersion makes, and number of times enterDfuBootloader repeats its frame.
   */
  private static final int NUM_ATTEMPTS = 3;
  /**
   * One entry per solenoid channel 0 to 15, starting at zero, so channels never written go out as
   * state 0; only the low two bits of each entry are sent.
   */
  private final int[] channelStates = new int[16];

  public PneumaticHub(CanBridge bridge, CanBus bus, int id) {
    super(bridge, bus, id);
  }

  /**
   * Decoded status frame 0: sixteen output flags, two analog readings converted by spec decoders,
   * then fault flags, per-channel faults, compressor and system flags and the raw compressor
   * config, in the order getStatus0 fills them.
   */
  public record Status0(
      boolean channel0On,
      boolean channel1On,
      boolean channel2On,
      boolean channel3On,
      boolean channel4On,
      boolean channel5On,
      boolean channel6On,
      boolean channel7On,
      boolean channel8On,
      boolean channel9On,
      boolean channel10On,
      boolean channel11On,
      boolean channel12On,
      boolean channel13On,
      boolean channel14On,
      boolean channel15On,
      double analogChannel0,
      double analogChannel1,
      boolean digitalSensor,
      boolean brownoutFault,
      boolean compressorOvercurrentFault,
      boolean compressorOpenFault,
      boolean solenoidOvercurrentFault,
      boolean cANWarningFault,
      boolean hardwareFault,
      boolean channel0Fault,
      boolean channel1Fault,
      boolean channel2Fault,
      boolean channel3Fault,
      boolean channel4Fault,
      boolean channel5Fault,
      boolean channel6Fault,
      boolean channel7Fault,
      boolean channel8Fault,
      boolean channel9Fault,
      boolean channel10Fault,
      boolean channel11Fault,
      boolean channel12Fault,
      boolean channel13Fault,
      boolean channel14Fault,
      boolean channel15Fault,
      boolean compressorOn,
      boolean systemEnabled,
      boolean roborioPresent,
      int compressorConfig) {}

  public Status0 getStatus0() {
    // Reads the newest frame the bridge holds instead of requesting one; the third argument has
    // all 29 bits of an extended CAN identifier set.
    CanMessage frame =
        bridge.getLatestMessage(bus, PneumaticHubCanSpec.STATUS_0_FRAME_ID + id, 0x1FFFFFFF);

    // Null when the bridge returns no frame for this id, so callers must check before use.
    if (frame == null) return null;

    // Unpacking yields raw fields; only the two analog values go through decode functions below,
    // and every other field is copied unchanged.
    var unpacked = PneumaticHubCanSpec.status0Unpack(frame.data());

    return new Status0(
        unpacked.channel0On(),
        unpacked.channel1On(),
        unpacked.channel2On(),
        unpacked.channel3On(),
        unpacked.channel4On(),
        unpacked.channel5On(),
        unpacked.channel6On(),
        unpacked.channel7On(),
        unpacked.channel8On(),
        unpacked.channel9On(),
        unpacked.channel10On(),
        unpacked.channel11On(),
        unpacked.channel12On(),
        unpacked.channel13On(),
        unpacked.channel14On(),
        unpacked.channel15On(),
        PneumaticHubCanSpec.status0AnalogChannel0Decode(unpacked.analogChannel0()),
        PneumaticHubCanSpec.status0AnalogChannel1Decode(unpacked.analogChannel1()),
        unpacked.digitalSensor(),
        unpacked.brownoutFault(),
        unpacked.compressorOvercurrentFault(),
        unpacked.compressorOpenFault(),
        unpacked.solenoidOvercurrentFault(),
        unpacked.cANWarningFault(),
        unpacked.hardwareFault(),
        unpacked.channel0Fault(),
        unpacked.channel1Fault(),
        unpacked.channel2Fault(),
        unpacked.channel3Fault(),
        unpacked.channel4Fault(),
        unpacked.channel5Fault(),
        unpacked.channel6Fault(),
        unpacked.channel7Fault(),
        unpacked.channel8Fault(),
        unpacked.channel9Fault(),
        unpacked.channel10Fault(),
        unpacked.channel11Fault(),
        unpacked.channel12Fault(),
        unpacked.channel13Fault(),
        unpacked.channel14Fault(),
        unpacked.channel15Fault(),
        unpacked.compressorOn(),
        unpacked.systemEnabled(),
        unpacked.roborioPresent(),
        unpacked.compressorConfig());
  }

  /**
   * Decoded status frame 1: the voltages, currents and 5V supply pass through spec decoders, while
   * the sticky fault flags are copied raw.
   */
  public record Status1(
      double vBus,
      double solenoidVoltage,
      double compressorCurrent,
      double solenoidCurrent,
      boolean stickyBrownoutFault,
      boolean stickyCompressorOCFault,
      boolean stickyCompressorOpenFault,
      boolean stickySolenoidOCFault,
      boolean stickyCANWarningFault,
      boolean stickyCANBusOffFault,
      boolean stickyHardwareFault,
      boolean stickyFirmwareFault,
      boolean stickyHasReset,
      double supplyVoltage5V) {}

  public Status1 getStatus1() {
    CanMessage frame =
        bridge.getLatestMessage(bus, PneumaticHubCanSpec.STATUS_1_FRAME_ID + id, 0x1FFFFFFF);

    if (frame == null) return null;

    var unpacked = PneumaticHubCanSpec.status1Unpack(frame.data());

    return new Status1(
        PneumaticHubCanSpec.status1VBusDecode(unpacked.vBus()),
        PneumaticHubCanSpec.status1SolenoidVoltageDecode(unpacked.solenoidVoltage()),
        PneumaticHubCanSpec.status1CompressorCurrentDecode(unpacked.compressorCurrent()),
        PneumaticHubCanSpec.status1SolenoidCurrentDecode(unpacked.solenoidCurrent()),
        unpacked.stickyBrownoutFault(),
        unpacked.stickyCompressorOCFault(),
        unpacked.stickyCompressorOpenFault(),
        unpacked.stickySolenoidOCFault(),
        unpacked.stickyCANWarningFault(),
        unpacked.stickyCANBusOffFault(),
        unpacked.stickyHardwareFault(),
        unpacked.stickyFirmwareFault(),
        unpacked.stickyHasReset(),
        PneumaticHubCanSpec.status1SupplyVoltage5VDecode(unpacked.supplyVoltage5V()));
  }

  public void identify() {
    // Empty payload, so the frame identifier alone carries the request.
    var data = new byte[0];
    var message =
        CanMessage.createClassic(PneumaticHubCanSpec.IDENTIFY_FRAME_ID + id, data);
    bridge.sendMessage(bus, message);
  }

  /**
   * Sets the device ID of the CAN device.
   *
   * @param newId A new device number to assign to the device.
   */
  public void setCanId(int newId) {

    var data = new byte[1];
    // Only the low 8 bits of newId are sent; for example 300 becomes 44.
    data[0] = (byte) newId;

    // Addressed with the current id; id is final, so this object keeps using the old id
    // afterwards.
    CanMessage frame =
        CanMessage.createClassic(
            PneumaticHubCanSpec.SET_CAN_ID_FRAME_ID + id,
            data);

    bridge.sendMessage(bus, frame);
  }

  /** Clears faults. */
  public void clearFaults() {
    // Empty payload; the frame identifier alone is the command.
    var data = new byte[0];

    CanMessage frame =
        CanMessage.createClassic(
            PneumaticHubCanSpec.CLEAR_FAULTS_FRAME_ID + id,
            data);

    bridge.sendMessage(bus, frame);
  }

  /**
   * Stores the state first, then resends every channel; a channel outside 0 to 15 throws
   * ArrayIndexOutOfBoundsException before anything is sent.
   */
  public void writeChannel(int channel, int state) {
    channelStates[channel] = state;
    writeChannels();
  }

  private void writeChannels() {
    // Sixteen channels at two bits each fill exactly four bytes, four channels per byte, with the
    // lowest channel of each byte in the lowest bits.
    byte[] data = new byte[4];
    for (int i = 0; i < channelStates.length; i++) {
      int state = channelStates[i] & 0x3;
      int byteIndex = i / 4;
      int indexWithinByte = i % 4;
      // Example: channel 5 with state 1 goes to byte 1 at shift 2 and sets 0x04; a state of 5 is
      // masked to 1 first.
      data[byteIndex] |= (byte) (state << (indexWithinByte * 2));
    }

    var message =
        CanMessage.createClassic(PneumaticHubCanSpec.SET_ALL_FRAME_ID + id, data);

    bridge.sendMessage(bus, message);
  }

  /**
   * Builds a bitmask with one bit per listed channel plus a 16-bit duration, then sends it once
   * without waiting for a reply.
   */
  public void pulseChannels(byte[] channels, int durationMs) {
    var data = new byte[4];
    for (byte b : channels) {
      // Masking with 0xFF reads the byte as 0 to 255, so it cannot become a negative index.
      int channel = b & 0xFF;
      int byteIndex = channel / 8;
      int indexWithinByte = channel % 8;
      // Example: channel 10 gives byte 1, bit 2, so data[1] gets 0x04; a repeated channel sets the
      // same bit again, and a channel of 32 or more throws ArrayIndexOutOfBoundsException.
      data[byteIndex] |= (byte) (1 << indexWithinByte);
    }

    // Duration goes in little-endian order and keeps only its low 16 bits: 500 becomes 0xF4 then
    // 0x01.
    data[2] = (byte) durationMs;
    data[3] = (byte) (durationMs >> 8);

    var message =
        CanMessage.createClassic(PneumaticHubCanSpec.PULSE_ONCE_FRAME_ID + id, data);

    bridge.sendMessage(bus, message);
  }

  public record Version(int major, int minor, int fix, int prerelease) {}

  /**
   * Calls getVersionOrNull up to NUM_ATTEMPTS times and returns the first reply, or null after
   * three misses.
   */
  public Version getVersion() {
    Version version = null;
    for (int i = 0; i < NUM_ATTEMPTS; i++) {
      version = getVersionOrNull();
      if (version != null) return version;
    }
    return null;
  }

  public Version getVersionOrNull() {
    var data = new byte[8];
    var message =
        CanMessage.createRtr(PneumaticHubCanSpec.GET_VERSION_FRAME_ID + id, data);

    var response = utils.sendAndAwaitResponse(message, message.messageId(), 1000);
    if (response == null) {
      return null;
    }
    var version = PneumaticHubCanSpec.getVersionUnpack(response.data());
    // The firmware year is reported as major, and prerelease is always 0.
    return new Version(
        version.firmwareYear(), version.firmwareMinor(), version.firmwareFix(), 0);
  }

  /**
   * Static, so an id can be probed before any device object exists; it builds its own
   * CanFrameUtils on the given bridge and bus.
   */
  public static boolean checkIfUsbBridge(CanBridge bridge, CanBus bus, int deviceId) {
    var data = new byte[0];
    var message =
        CanMessage.createRtr(PneumaticHubCanSpec.USB_CHECK_FRAME_ID + deviceId, data);

    var utils = new CanFrameUtils(bridge, bus);

    CanMessage response = utils.sendAndAwaitResponse(message, message.messageId(), 500);

    // True only if a reply arrives within the 500 timeout and carries exactly 4 data bytes.
    return response != null && response.data().length == 4;
  }

  public void enterDfuBootloader() {
    var messageId = PneumaticHubCanSpec.ENTER_DFU_BOOTLOADER_FRAME_ID + id;
    var data = new byte[] {0x11, (byte) 0xDF, (byte) 0xAD, (byte) 0x10};
    var message = CanMessage.createClassic(messageId, data);
    // Sends the same fixed four-byte frame NUM_ATTEMPTS times in a row and never checks for a
    // reply.
    for (int i = 0; i < NUM_ATTEMPTS; i++) {
      bridge.sendMessage(bus, message);
    }
  }
}
