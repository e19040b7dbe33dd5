/*
 * Converts between typed records and the raw byte payloads of the CAN frames of a pneumatics
 * device: status, fault, compressor configuration, channel command, LED, version, unique ID and
 * bootloader frames. Each frame has a *_FRAME_ID and a *_LENGTH constant, an immutable record of
 * raw integer and flag fields, a static pack method that writes a record into a caller-supplied
 * array, and a static unpack method that reads one back. Static decode methods turn a raw integer
 * into a double, sometimes with a scale and offset. The class holds no state, and its records
 * carry raw counts, so callers unpack first and decode second. Multi-byte fields are
 * little-endian, bit fields fill each byte from its least significant bit, and each *_LENGTH
 * equals the number of bytes its pack writes and its unpack reads.
 */
package com.revrobotics.can.spec;

public class PneumaticHubCanSpec {

  /**
   * Each FRAME_ID/LENGTH pair belongs to one record further down. LENGTH is one more than the
   * highest byte index that the matching pack writes and unpack reads. An array shorter than
   * LENGTH makes those methods throw ArrayIndexOutOfBoundsException partway through, after some
   * bytes have already been written.
   */
  public static final int STATUS_0_FRAME_ID = 0x9051800;
  public static final int STATUS_0_LENGTH = 8;

  public static final int STATUS_1_FRAME_ID = 0x9051840;
  public static final int STATUS_1_LENGTH = 8;

  public static final int BOOTLOADER_0_FRAME_ID = 0x905B000;
  public static final int BOOTLOADER_0_LENGTH = 8;

  /**
   * Five bytes: two 16-bit raw pressures in bytes 0 to 3, and a flag byte at index 4 that
   * setCompressorConfigPack writes last.
   */
  public static final int SET_COMPRESSOR_CONFIG_FRAME_ID = 0x9050840;
  public static final int SET_COMPRESSOR_CONFIG_LENGTH = 5;

  /**
   * Four bytes hold sixteen 2-bit channel values, four channels per byte.
   */
  public static final int SET_ALL_FRAME_ID = 0x9050C00;
  public static final int SET_ALL_LENGTH = 4;

  /**
   * Four bytes: sixteen one-bit channel selections in bytes 0 and 1, then a 16-bit pulse length in
   * bytes 2 and 3.
   */
  public static final int PULSE_ONCE_FRAME_ID = 0x9050C40;
  public static final int PULSE_ONCE_LENGTH = 4;

  public static final int GET_STICKY_HARDWARE_FAULTS_FRAME_ID = 0x9051B00;
  public static final int GET_STICKY_HARDWARE_FAULTS_LENGTH = 8;

  public static final int GET_HARDWARE_FAULTS_FRAME_ID = 0x9051B40;
  public static final int GET_HARDWARE_FAULTS_LENGTH = 8;

  /**
   * Zero-length frames (this one, IDENTIFY, USB_CHECK and REVUP_GET_VERSION) carry no payload.
   * Their pack and unpack methods do not read or write the array at all.
   */
  public static final int CLEAR_FAULTS_FRAME_ID = 0x9051B80;
  public static final int CLEAR_FAULTS_LENGTH = 0;

  public static final int IDENTIFY_FRAME_ID = 0x9051D80;
  public static final int IDENTIFY_LENGTH = 0;

  /**
   * Three bytes, one per colour component, matching overrideModuleLEDPack's writes to data[0]
   * through data[2].
   */
  public static final int OVERRIDE_MODULE_LED_FRAME_ID = 0x9051DC0;
  public static final int OVERRIDE_MODULE_LED_LENGTH = 3;

  public static final int OVERRIDE_CHANNEL_LED_FRAME_ID = 0x9051E00;
  public static final int OVERRIDE_CHANNEL_LED_LENGTH = 3;

  public static final int GET_VERSION_FRAME_ID = 0x9052600;
  public static final int GET_VERSION_LENGTH = 8;

  public static final int USB_CHECK_FRAME_ID = 0x9052CC0;
  public static final int USB_CHECK_LENGTH = 0;

  /**
   * The low-ID frame carries a full 64-bit long in eight bytes. The high-ID frame below carries
   * one 32-bit int in four bytes.
   */
  public static final int GET_UNIQUE_ID_LOW_FRAME_ID = 0x9057E80;
  public static final int GET_UNIQUE_ID_LOW_LENGTH = 8;

  public static final int GET_UNIQUE_ID_HIGH_FRAME_ID = 0x9057EC0;
  public static final int GET_UNIQUE_ID_HIGH_LENGTH = 4;

  /**
   * One byte: setCANIDPack keeps only the low 8 bits of the id.
   */
  public static final int SET_CAN_ID_FRAME_ID = 0x9057F80;
  public static final int SET_CAN_ID_LENGTH = 1;

  public static final int REVUP_GET_VERSION_FRAME_ID = 0x9058000;
  public static final int REVUP_GET_VERSION_LENGTH = 0;

  public static final int REVUP_ENTER_FRAME_ID = 0x9058040;
  public static final int REVUP_ENTER_LENGTH = 8;

  public static final int REVUP_EXIT_FRAME_ID = 0x9058080;
  public static final int REVUP_EXIT_LENGTH = 8;

  public static final int REVUP_INITIALIZE_FRAME_ID = 0x90580C0;
  public static final int REVUP_INITIALIZE_LENGTH = 8;

  public static final int REVUP_WRITE_APP_FRAME_ID = 0x9058100;
  public static final int REVUP_WRITE_APP_LENGTH = 8;

  public static final int REVUP_WRITE_BL_FRAME_ID = 0x9058140;
  public static final int REVUP_WRITE_BL_LENGTH = 8;

  public static final int REVUP_FW_DATA_0_FRAME_ID = 0x9058180;
  public static final int REVUP_FW_DATA_0_LENGTH = 8;

  public static final int REVUP_FW_DATA_1_FRAME_ID = 0x90581C0;
  public static final int REVUP_FW_DATA_1_LENGTH = 8;

  public static final int REVUP_FW_DATA_2_FRAME_ID = 0x9058200;
  public static final int REVUP_FW_DATA_2_LENGTH = 8;

  public static final int REVUP_FW_DATA_3_FRAME_ID = 0x9058240;
  public static final int REVUP_FW_DATA_3_LENGTH = 8;

  public static final int REVUP_FW_DATA_4_FRAME_ID = 0x9058280;
  public static final int REVUP_FW_DATA_4_LENGTH = 8;

  public static final int REVUP_FW_DATA_5_FRAME_ID = 0x90582C0;
  public static final int REVUP_FW_DATA_5_LENGTH = 8;

  public static final int REVUP_FW_DATA_6_FRAME_ID = 0x9058300;
  public static final int REVUP_FW_DATA_6_LENGTH = 8;

  public static final int REVUP_FW_DATA_7_FRAME_ID = 0x9058340;
  public static final int REVUP_FW_DATA_7_LENGTH = 8;

  /**
   * Four bytes, exactly the 32-bit magic field of EnterDFUbootloader.
   */
  public static final int ENTER_DFU_BOOTLOADER_FRAME_ID = 0x9058380;
  public static final int ENTER_DFU_BOOTLOADER_LENGTH = 4;

  public static final int REVUP_VERSION_RESP_FRAME_ID = 0x9058800;
  public static final int REVUP_VERSION_RESP_LENGTH = 8;

  /**
   * The acknowledge frame carries two single-byte fields. The negative acknowledge below adds a
   * third byte for its error code.
   */
  public static final int REVUP_ACK_FRAME_ID = 0x9058840;
  public static final int REVUP_ACK_LENGTH = 2;

  public static final int REVUP_NACK_FRAME_ID = 0x9058880;
  public static final int REVUP_NACK_LENGTH = 3;

  public static final int REVUP_WRITE_RESPONSE_FRAME_ID = 0x90588C0;
  public static final int REVUP_WRITE_RESPONSE_LENGTH = 8;

  /**
   * Five bytes: a 32-bit address offset followed by one error-code byte.
   */
  public static final int REVUP_WRITE_FAIL_FRAME_ID = 0x9058900;
  public static final int REVUP_WRITE_FAIL_LENGTH = 5;

  /**
   * Raw view of the 64-bit Status0 payload. It holds sixteen per-channel on flags, two 8-bit
   * analog counts, one sensor flag and six fault flags, and a 1-bit reserved1. These are followed
   * by sixteen per-channel fault flags, three state flags, a 2-bit compressorConfig and a 3-bit
   * reserved2. The int fields hold unscaled counts, and the status0*Decode methods convert them.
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
    int analogChannel0,
    int analogChannel1,
    boolean digitalSensor,
    boolean brownoutFault,
    boolean compressorOvercurrentFault,
    boolean compressorOpenFault,
    boolean solenoidOvercurrentFault,
    boolean cANWarningFault,
    boolean hardwareFault,
    int reserved1,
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
    int compressorConfig,
    int reserved2
  ) {}

  /**
   * Writes a Status0 into data[0] to data[7]. Each sub-byte field first clears its bits with &=
   * ~mask and then ORs in the new value, so a bit left set in a reused buffer cannot survive as a
   * stale 1. Whole-byte fields are assigned outright. The compound operators narrow the int result
   * to byte implicitly, so a 1 shifted into bit 7 is stored as the byte -128 without an explicit
   * cast.
   */
  public static void status0Pack(Status0 record, byte[] data) {
    data[0] &= ~0x1;
    data[0] |= (record.channel0On() ? 1 : 0) << 0;
    data[0] &= ~0x2;
    data[0] |= (record.channel1On() ? 1 : 0) << 1;
    data[0] &= ~0x4;
    data[0] |= (record.channel2On() ? 1 : 0) << 2;
    data[0] &= ~0x8;
    data[0] |= (record.channel3On() ? 1 : 0) << 3;
    data[0] &= ~0x10;
    data[0] |= (record.channel4On() ? 1 : 0) << 4;
    data[0] &= ~0x20;
    data[0] |= (record.channel5On() ? 1 : 0) << 5;
    data[0] &= ~0x40;
    data[0] |= (record.channel6On() ? 1 : 0) << 6;
    data[0] &= ~0x80;
    data[0] |= (record.channel7On() ? 1 : 0) << 7;
    data[1] &= ~0x1;
    data[1] |= (record.channel8On() ? 1 : 0) << 0;
    data[1] &= ~0x2;
    data[1] |= (record.channel9On() ? 1 : 0) << 1;
    data[1] &= ~0x4;
    data[1] |= (record.channel10On() ? 1 : 0) << 2;
    data[1] &= ~0x8;
    data[1] |= (record.channel11On() ? 1 : 0) << 3;
    data[1] &= ~0x10;
    data[1] |= (record.channel12On() ? 1 : 0) << 4;
    data[1] &= ~0x20;
    data[1] |= (record.channel13On() ? 1 : 0) << 5;
    data[1] &= ~0x40;
    data[1] |= (record.channel14On() ? 1 : 0) << 6;
    data[1] &= ~0x80;
    data[1] |= (record.channel15On() ? 1 : 0) << 7;
    // Each analog count takes a whole byte. Values above 255 keep only their low 8 bits, so 300 is
    // stored as 44.
    data[2] = (byte)(record.analogChannel0() & 0xFF);
    data[3] = (byte)(record.analogChannel1() & 0xFF);
    // Byte 4 holds digitalSensor in bit 0, six fault flags in bits 1 to 6, and reserved1 in bit 7.
    data[4] &= ~0x1;
    data[4] |= (record.digitalSensor() ? 1 : 0) << 0;
    data[4] &= ~0x2;
    data[4] |= (record.brownoutFault() ? 1 : 0) << 1;
    data[4] &= ~0x4;
    data[4] |= (record.compressorOvercurrentFault() ? 1 : 0) << 2;
    data[4] &= ~0x8;
    data[4] |= (record.compressorOpenFault() ? 1 : 0) << 3;
    data[4] &= ~0x10;
    data[4] |= (record.solenoidOvercurrentFault() ? 1 : 0) << 4;
    data[4] &= ~0x20;
    data[4] |= (record.cANWarningFault() ? 1 : 0) << 5;
    data[4] &= ~0x40;
    data[4] |= (record.hardwareFault() ? 1 : 0) << 6;
    data[4] &= ~0x80;
    // reserved1 is masked to one bit, so any odd value sets bit 7 and any even value clears it.
    data[4] |= (record.reserved1() & 0x1) << 7;
    data[5] &= ~0x1;
    data[5] |= (record.channel0Fault() ? 1 : 0) << 0;
    data[5] &= ~0x2;
    data[5] |= (record.channel1Fault() ? 1 : 0) << 1;
    data[5] &= ~0x4;
    data[5] |= (record.channel2Fault() ? 1 : 0) << 2;
    data[5] &= ~0x8;
    data[5] |= (record.channel3Fault() ? 1 : 0) << 3;
    data[5] &= ~0x10;
    data[5] |= (record.channel4Fault() ? 1 : 0) << 4;
    data[5] &= ~0x20;
    data[5] |= (record.channel5Fault() ? 1 : 0) << 5;
    data[5] &= ~0x40;
    data[5] |= (record.channel6Fault() ? 1 : 0) << 6;
    data[5] &= ~0x80;
    data[5] |= (record.channel7Fault() ? 1 : 0) << 7;
    data[6] &= ~0x1;
    data[6] |= (record.channel8Fault() ? 1 : 0) << 0;
    data[6] &= ~0x2;
    data[6] |= (record.channel9Fault() ? 1 : 0) << 1;
    data[6] &= ~0x4;
    data[6] |= (record.channel10Fault() ? 1 : 0) << 2;
    data[6] &= ~0x8;
    data[6] |= (record.channel11Fault() ? 1 : 0) << 3;
    data[6] &= ~0x10;
    data[6] |= (record.channel12Fault() ? 1 : 0) << 4;
    data[6] &= ~0x20;
    data[6] |= (record.channel13Fault() ? 1 : 0) << 5;
    data[6] &= ~0x40;
    data[6] |= (record.channel14Fault() ? 1 : 0) << 6;
    data[6] &= ~0x80;
    data[6] |= (record.channel15Fault() ? 1 : 0) << 7;
    // Byte 7 is shared by three flags in bits 0 to 2, compressorConfig in bits 3 and 4, and
    // reserved2 in bits 5 to 7.
    data[7] &= ~0x1;
    data[7] |= (record.compressorOn() ? 1 : 0) << 0;
    data[7] &= ~0x2;
    data[7] |= (record.systemEnabled() ? 1 : 0) << 1;
    data[7] &= ~0x4;
    data[7] |= (record.roborioPresent() ? 1 : 0) << 2;
    // compressorConfig is masked to 2 bits before the shift, so 5 (binary 101) is stored as 1 and
    // cannot spill into reserved2's bits.
    data[7] &= ~0x18;
    data[7] |= (record.compressorConfig() & 0x3) << 3;
    // reserved2 is masked to 3 bits. Its largest value, 7, shifted left by 5 is 0xE0, exactly the
    // bits just cleared.
    data[7] &= ~0xE0;
    data[7] |= (record.reserved2() & 0x7) << 5;
  }

  /**
   * Multiplies the raw 8-bit count by 0.01961 per step. For example, 0 gives 0.0, 128 gives
   * 2.51008, and the maximum 255 gives about 5.00055.
   */
  public static double status0AnalogChannel0Decode(int value) {
    return value * 0.01961;
  }

  public static double status0AnalogChannel1Decode(int value) {
    return value * 0.01961;
  }

  /**
   * The 1.0 factor only widens the raw int to double, so 1 becomes 1.0. This and the other
   * decoders with a 1.0 factor apply no scale or offset.
   */
  public static double status0Reserved1Decode(int value) {
    return value * 1.0;
  }

  /**
   * Fed from status0Unpack, the raw value is at most 2 bits, so the result lies between 0.0 and
   * 3.0.
   */
  public static double status0CompressorConfigDecode(int value) {
    return value * 1.0;
  }

  public static double status0Reserved2Decode(int value) {
    return value * 1.0;
  }

  /**
   * Raw view of the 64-bit Status1 payload. It holds an 8-bit vBus, a 12-bit solenoidVoltage, a
   * 12-bit reserved value and two 8-bit currents. These are followed by nine sticky flags and a
   * 7-bit supplyVoltage5V that shares byte 7 with stickyHasReset.
   */
  public record Status1(
    int vBus,
    int solenoidVoltage,
    int reserved,
    int compressorCurrent,
    int solenoidCurrent,
    boolean stickyBrownoutFault,
    boolean stickyCompressorOCFault,
    boolean stickyCompressorOpenFault,
    boolean stickySolenoidOCFault,
    boolean stickyCANWarningFault,
    boolean stickyCANBusOffFault,
    boolean stickyHardwareFault,
    boolean stickyFirmwareFault,
    boolean stickyHasReset,
    int supplyVoltage5V
  ) {}

  /**
   * solenoidVoltage and reserved are 12-bit fields that share data[2]. The low 8 bits of
   * solenoidVoltage go to data[1] and its upper 4 bits to the low nibble of data[2]. The low 4
   * bits of reserved go to the high nibble of data[2] and its upper 8 bits to data[3]. Example:
   * solenoidVoltage 1443 (0x5A3) writes 0xA3 to data[1] and 0x5 to data[2]'s low nibble.
   */
  public static void status1Pack(Status1 record, byte[] data) {
    data[0] = (byte)(record.vBus() & 0xFF);
    data[1] = (byte)(record.solenoidVoltage() & 0xFF);
    // Each nibble of data[2] is cleared only under its own mask (0xF, then 0xF0). Writing reserved
    // therefore leaves the solenoidVoltage bits written just before it intact.
    data[2] &= ~0xF;
    // By operator precedence this is (solenoidVoltage >>> 8) & 0xF, so bits above bit 11 are
    // dropped: 0x1FFF packs as 0xFFF.
    data[2] |= (record.solenoidVoltage() >>> 8 & 0xF);
    data[2] &= ~0xF0;
    data[2] |= (record.reserved() & 0xF) << 4;
    // Shifting before masking takes bits 4 to 11 of reserved. With reserved 0xABC, 0xC lands in
    // data[2]'s high nibble and 0xAB in data[3].
    data[3] = (byte)(record.reserved() >>> 4 & 0xFF);
    data[4] = (byte)(record.compressorCurrent() & 0xFF);
    data[5] = (byte)(record.solenoidCurrent() & 0xFF);
    data[6] &= ~0x1;
    data[6] |= (record.stickyBrownoutFault() ? 1 : 0) << 0;
    data[6] &= ~0x2;
    data[6] |= (record.stickyCompressorOCFault() ? 1 : 0) << 1;
    data[6] &= ~0x4;
    data[6] |= (record.stickyCompressorOpenFault() ? 1 : 0) << 2;
    data[6] &= ~0x8;
    data[6] |= (record.stickySolenoidOCFault() ? 1 : 0) << 3;
    data[6] &= ~0x10;
    data[6] |= (record.stickyCANWarningFault() ? 1 : 0) << 4;
    data[6] &= ~0x20;
    data[6] |= (record.stickyCANBusOffFault() ? 1 : 0) << 5;
    data[6] &= ~0x40;
    data[6] |= (record.stickyHardwareFault() ? 1 : 0) << 6;
    data[6] &= ~0x80;
    data[6] |= (record.stickyFirmwareFault() ? 1 : 0) << 7;
    data[7] &= ~0x1;
    data[7] |= (record.stickyHasReset() ? 1 : 0) << 0;
    // supplyVoltage5V is masked to 7 bits and shifted into bits 1 to 7, so it cannot overwrite
    // stickyHasReset in bit 0. For example, 127 << 1 is 0xFE.
    data[7] &= ~0xFE;
    data[7] |= (record.supplyVoltage5V() & 0x7F) << 1;
  }

  /**
   * The result is raw * 0.0625 + 4.0, so the 8-bit range 0..255 maps to 4.0..19.9375. Raw 128
   * gives 12.0.
   */
  public static double status1VBusDecode(int value) {
    return value * 0.0625 + 4.0;
  }

  /**
   * Uses a scale of 1/128 per count over the 12-bit field. Raw 1443 gives 11.2734375, and the
   * maximum 4095 gives 31.9921875.
   */
  public static double status1SolenoidVoltageDecode(int value) {
    return value * 0.0078125;
  }

  public static double status1ReservedDecode(int value) {
    return value * 1.0;
  }

  /**
   * Uses steps of one eighth: raw 8 gives 1.0, and the 8-bit maximum 255 gives 31.875. The
   * solenoid current below uses the same factor.
   */
  public static double status1CompressorCurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status1SolenoidCurrentDecode(int value) {
    return value * 0.125;
  }

  /**
   * Applies 1/128 per count on top of a 4.5 offset to the 7-bit raw value. Raw 0 gives 4.5, raw 64
   * gives 5.0, and the maximum 127 gives 5.4921875.
   */
  public static double status1SupplyVoltage5VDecode(int value) {
    return value * 0.0078125 + 4.5;
  }

  /**
   * Raw bootloader fields: 8-bit bLMajor and bLMinor, a 16-bit productID, an 8-bit model and a
   * 24-bit rsvd. Every field starts on a byte boundary, so pack assigns whole bytes and needs no
   * clearing masks.
   */
  public record Bootloader0(
    int bLMajor,
    int bLMinor,
    int productID,
    int model,
    int rsvd
  ) {}

  /**
   * Multi-byte fields are written lowest byte first: productID 0x1234 puts 0x34 in data[2] and
   * 0x12 in data[3]. Only bits 0 to 23 of rsvd are kept.
   */
  public static void bootloader0Pack(Bootloader0 record, byte[] data) {
    data[0] = (byte)(record.bLMajor() & 0xFF);
    data[1] = (byte)(record.bLMinor() & 0xFF);
    data[2] = (byte)(record.productID() & 0xFF);
    data[3] = (byte)(record.productID() >>> 8 & 0xFF);
    data[4] = (byte)(record.model() & 0xFF);
    data[5] = (byte)(record.rsvd() & 0xFF);
    data[6] = (byte)(record.rsvd() >>> 8 & 0xFF);
    data[7] = (byte)(record.rsvd() >>> 16 & 0xFF);
  }

  public static double bootloader0BLMajorDecode(int value) {
    return value * 1.0;
  }

  public static double bootloader0BLMinorDecode(int value) {
    return value * 1.0;
  }

  public static double bootloader0ProductIDDecode(int value) {
    return value * 1.0;
  }

  public static double bootloader0ModelDecode(int value) {
    return value * 1.0;
  }

  public static double bootloader0RsvdDecode(int value) {
    return value * 1.0;
  }

  /**
   * Two 16-bit raw pressure thresholds, two flags and a 6-bit reserved value, five bytes in all.
   */
  public record SetCompressorConfig(
    int minimumTankPressure,
    int maximumTankPressure,
    boolean forceDisable,
    boolean useDigital,
    int reserved
  ) {}

  /**
   * Each pressure takes two little-endian bytes. A minimumTankPressure of 1500 (0x05DC) writes
   * 0xDC to data[0] and 0x05 to data[1], and values above 65535 keep only their low 16 bits.
   */
  public static void setCompressorConfigPack(SetCompressorConfig record, byte[] data) {
    data[0] = (byte)(record.minimumTankPressure() & 0xFF);
    data[1] = (byte)(record.minimumTankPressure() >>> 8 & 0xFF);
    data[2] = (byte)(record.maximumTankPressure() & 0xFF);
    data[3] = (byte)(record.maximumTankPressure() >>> 8 & 0xFF);
    data[4] &= ~0x1;
    data[4] |= (record.forceDisable() ? 1 : 0) << 0;
    data[4] &= ~0x2;
    data[4] |= (record.useDigital() ? 1 : 0) << 1;
    // reserved is masked to 6 bits before the shift by 2, so 0x3F << 2 equals the 0xFC mask and
    // neither flag bit is touched.
    data[4] &= ~0xFC;
    data[4] |= (record.reserved() & 0x3F) << 2;
  }

  /**
   * Uses one thousandth per count: raw 1500 gives 1.5, and the 16-bit maximum 65535 gives 65.535.
   * The maximum-pressure decoder below uses the same factor.
   */
  public static double setCompressorConfigMinimumTankPressureDecode(int value) {
    return value * 0.001;
  }

  public static double setCompressorConfigMaximumTankPressureDecode(int value) {
    return value * 0.001;
  }

  public static double setCompressorConfigReservedDecode(int value) {
    return value * 1.0;
  }

  /**
   * Sixteen 2-bit channel values, filled from the least significant bits upward: channel0 is in
   * bits 0 and 1 of byte 0, and channel15 is in bits 6 and 7 of byte 3.
   */
  public record SetAll(
    int channel0,
    int channel1,
    int channel2,
    int channel3,
    int channel4,
    int channel5,
    int channel6,
    int channel7,
    int channel8,
    int channel9,
    int channel10,
    int channel11,
    int channel12,
    int channel13,
    int channel14,
    int channel15
  ) {}

  /**
   * Each channel is masked to 2 bits before it is shifted. An out-of-range value such as 5 (binary
   * 101) is therefore stored as 1 and never reaches the neighbouring channel's bits. The channels
   * at offset 0 are ORed without a shift.
   */
  public static void setAllPack(SetAll record, byte[] data) {
    data[0] &= ~0x3;
    data[0] |= record.channel0() & 0x3;
    data[0] &= ~0xC;
    data[0] |= (record.channel1() & 0x3) << 2;
    data[0] &= ~0x30;
    data[0] |= (record.channel2() & 0x3) << 4;
    data[0] &= ~0xC0;
    data[0] |= (record.channel3() & 0x3) << 6;
    data[1] &= ~0x3;
    data[1] |= record.channel4() & 0x3;
    data[1] &= ~0xC;
    data[1] |= (record.channel5() & 0x3) << 2;
    data[1] &= ~0x30;
    data[1] |= (record.channel6() & 0x3) << 4;
    data[1] &= ~0xC0;
    data[1] |= (record.channel7() & 0x3) << 6;
    data[2] &= ~0x3;
    data[2] |= record.channel8() & 0x3;
    data[2] &= ~0xC;
    data[2] |= (record.channel9() & 0x3) << 2;
    data[2] &= ~0x30;
    data[2] |= (record.channel10() & 0x3) << 4;
    data[2] &= ~0xC0;
    data[2] |= (record.channel11() & 0x3) << 6;
    data[3] &= ~0x3;
    data[3] |= record.channel12() & 0x3;
    data[3] &= ~0xC;
    data[3] |= (record.channel13() & 0x3) << 2;
    data[3] &= ~0x30;
    data[3] |= (record.channel14() & 0x3) << 4;
    data[3] &= ~0xC0;
    data[3] |= (record.channel15() & 0x3) << 6;
  }

  /**
   * Returns the raw channel value as a double. Values taken from setAllUnpack lie between 0.0 and
   * 3.0.
   */
  public static double setAllChannel0Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel1Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel2Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel3Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel4Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel5Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel6Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel7Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel8Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel9Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel10Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel11Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel12Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel13Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel14Decode(int value) {
    return value * 1.0;
  }

  public static double setAllChannel15Decode(int value) {
    return value * 1.0;
  }

  /**
   * Sixteen one-bit channel selections plus a 16-bit pulseLengthMs, four bytes in total.
   */
  public record PulseOnce(
    boolean channel0,
    boolean channel1,
    boolean channel2,
    boolean channel3,
    boolean channel4,
    boolean channel5,
    boolean channel6,
    boolean channel7,
    boolean channel8,
    boolean channel9,
    boolean channel10,
    boolean channel11,
    boolean channel12,
    boolean channel13,
    boolean channel14,
    boolean channel15,
    int pulseLengthMs
  ) {}

  /**
   * The channel flags fill bytes 0 and 1, with channel0 in the least significant bit of byte 0 and
   * channel8 in that of byte 1. Each bit is cleared before it is set, as in status0Pack.
   */
  public static void pulseOncePack(PulseOnce record, byte[] data) {
    data[0] &= ~0x1;
    data[0] |= (record.channel0() ? 1 : 0) << 0;
    data[0] &= ~0x2;
    data[0] |= (record.channel1() ? 1 : 0) << 1;
    data[0] &= ~0x4;
    data[0] |= (record.channel2() ? 1 : 0) << 2;
    data[0] &= ~0x8;
    data[0] |= (record.channel3() ? 1 : 0) << 3;
    data[0] &= ~0x10;
    data[0] |= (record.channel4() ? 1 : 0) << 4;
    data[0] &= ~0x20;
    data[0] |= (record.channel5() ? 1 : 0) << 5;
    data[0] &= ~0x40;
    data[0] |= (record.channel6() ? 1 : 0) << 6;
    data[0] &= ~0x80;
    data[0] |= (record.channel7() ? 1 : 0) << 7;
    data[1] &= ~0x1;
    data[1] |= (record.channel8() ? 1 : 0) << 0;
    data[1] &= ~0x2;
    data[1] |= (record.channel9() ? 1 : 0) << 1;
    data[1] &= ~0x4;
    data[1] |= (record.channel10() ? 1 : 0) << 2;
    data[1] &= ~0x8;
    data[1] |= (record.channel11() ? 1 : 0) << 3;
    data[1] &= ~0x10;
    data[1] |= (record.channel12() ? 1 : 0) << 4;
    data[1] &= ~0x20;
    data[1] |= (record.channel13() ? 1 : 0) << 5;
    data[1] &= ~0x40;
    data[1] |= (record.channel14() ? 1 : 0) << 6;
    data[1] &= ~0x80;
    data[1] |= (record.channel15() ? 1 : 0) << 7;
    // pulseLengthMs is written low byte first, so 500 (0x01F4) writes 0xF4 then 0x01. Values above
    // 65535 wrap, so 70000 is sent as 4464.
    data[2] = (byte)(record.pulseLengthMs() & 0xFF);
    data[3] = (byte)(record.pulseLengthMs() >>> 8 & 0xFF);
  }

  public static double pulseOncePulseLengthMsDecode(int value) {
    return value * 1.0;
  }

  /**
   * Sixteen one-bit fault flags in bytes 0 and 1, followed by a 48-bit reserved value in bytes 2
   * to 7. reserved is a long because 48 bits do not fit in an int.
   */
  public record GetStickyHardwareFaults(
    boolean cANInit,
    boolean cANSend,
    boolean cANRx,
    boolean cANSetId,
    boolean eEPROMRead,
    boolean eEPROMWrite,
    boolean aDCInit,
    boolean cRCInit,
    boolean fDCANInit,
    boolean i2CInit,
    boolean sYSClockInit,
    boolean sPIInit,
    boolean timerInit,
    boolean uSARTInit,
    boolean lowSideInit,
    boolean lowSideCMD,
    long reserved
  ) {}

  /**
   * Flag n, in record order, lands in byte n/8 at bit n%8, so cANInit is bit 0 of byte 0 and
   * lowSideCMD is bit 7 of byte 1. reserved is written little-endian from bit 0 to bit 47, and
   * bits 48 to 63 of the long are discarded.
   */
  public static void getStickyHardwareFaultsPack(GetStickyHardwareFaults record, byte[] data) {
    data[0] &= ~0x1;
    data[0] |= (record.cANInit() ? 1 : 0) << 0;
    data[0] &= ~0x2;
    data[0] |= (record.cANSend() ? 1 : 0) << 1;
    data[0] &= ~0x4;
    data[0] |= (record.cANRx() ? 1 : 0) << 2;
    data[0] &= ~0x8;
    data[0] |= (record.cANSetId() ? 1 : 0) << 3;
    data[0] &= ~0x10;
    data[0] |= (record.eEPROMRead() ? 1 : 0) << 4;
    data[0] &= ~0x20;
    data[0] |= (record.eEPROMWrite() ? 1 : 0) << 5;
    data[0] &= ~0x40;
    data[0] |= (record.aDCInit() ? 1 : 0) << 6;
    data[0] &= ~0x80;
    data[0] |= (record.cRCInit() ? 1 : 0) << 7;
    data[1] &= ~0x1;
    data[1] |= (record.fDCANInit() ? 1 : 0) << 0;
    data[1] &= ~0x2;
    data[1] |= (record.i2CInit() ? 1 : 0) << 1;
    data[1] &= ~0x4;
    data[1] |= (record.sYSClockInit() ? 1 : 0) << 2;
    data[1] &= ~0x8;
    data[1] |= (record.sPIInit() ? 1 : 0) << 3;
    data[1] &= ~0x10;
    data[1] |= (record.timerInit() ? 1 : 0) << 4;
    data[1] &= ~0x20;
    data[1] |= (record.uSARTInit() ? 1 : 0) << 5;
    data[1] &= ~0x40;
    data[1] |= (record.lowSideInit() ? 1 : 0) << 6;
    data[1] &= ~0x80;
    data[1] |= (record.lowSideCMD() ? 1 : 0) << 7;
    data[2] = (byte)(record.reserved() & 0xFF);
    data[3] = (byte)(record.reserved() >>> 8 & 0xFF);
    data[4] = (byte)(record.reserved() >>> 16 & 0xFF);
    data[5] = (byte)(record.reserved() >>> 24 & 0xFF);
    data[6] = (byte)(record.reserved() >>> 32 & 0xFF);
    data[7] = (byte)(record.reserved() >>> 40 & 0xFF);
  }

  public static double getStickyHardwareFaultsReservedDecode(int value) {
    return value * 1.0;
  }

  /**
   * Same field list as GetStickyHardwareFaults, but a distinct type, so a value of one cannot be
   * handed to the other's pack method.
   */
  public record GetHardwareFaults(
    boolean cANInit,
    boolean cANSend,
    boolean cANRx,
    boolean cANSetId,
    boolean eEPROMRead,
    boolean eEPROMWrite,
    boolean aDCInit,
    boolean cRCInit,
    boolean fDCANInit,
    boolean i2CInit,
    boolean sYSClockInit,
    boolean sPIInit,
    boolean timerInit,
    boolean uSARTInit,
    boolean lowSideInit,
    boolean lowSideCMD,
    long reserved
  ) {}

  /**
   * Uses the same byte and bit positions as getStickyHardwareFaultsPack, so the two payloads are
   * interchangeable at the byte level.
   */
  public static void getHardwareFaultsPack(GetHardwareFaults record, byte[] data) {
    data[0] &= ~0x1;
    data[0] |= (record.cANInit() ? 1 : 0) << 0;
    data[0] &= ~0x2;
    data[0] |= (record.cANSend() ? 1 : 0) << 1;
    data[0] &= ~0x4;
    data[0] |= (record.cANRx() ? 1 : 0) << 2;
    data[0] &= ~0x8;
    data[0] |= (record.cANSetId() ? 1 : 0) << 3;
    data[0] &= ~0x10;
    data[0] |= (record.eEPROMRead() ? 1 : 0) << 4;
    data[0] &= ~0x20;
    data[0] |= (record.eEPROMWrite() ? 1 : 0) << 5;
    data[0] &= ~0x40;
    data[0] |= (record.aDCInit() ? 1 : 0) << 6;
    data[0] &= ~0x80;
    data[0] |= (record.cRCInit() ? 1 : 0) << 7;
    data[1] &= ~0x1;
    data[1] |= (record.fDCANInit() ? 1 : 0) << 0;
    data[1] &= ~0x2;
    data[1] |= (record.i2CInit() ? 1 : 0) << 1;
    data[1] &= ~0x4;
    data[1] |= (record.sYSClockInit() ? 1 : 0) << 2;
    data[1] &= ~0x8;
    data[1] |= (record.sPIInit() ? 1 : 0) << 3;
    data[1] &= ~0x10;
    data[1] |= (record.timerInit() ? 1 : 0) << 4;
    data[1] &= ~0x20;
    data[1] |= (record.uSARTInit() ? 1 : 0) << 5;
    data[1] &= ~0x40;
    data[1] |= (record.lowSideInit() ? 1 : 0) << 6;
    data[1] &= ~0x80;
    data[1] |= (record.lowSideCMD() ? 1 : 0) << 7;
    data[2] = (byte)(record.reserved() & 0xFF);
    data[3] = (byte)(record.reserved() >>> 8 & 0xFF);
    data[4] = (byte)(record.reserved() >>> 16 & 0xFF);
    data[5] = (byte)(record.reserved() >>> 24 & 0xFF);
    data[6] = (byte)(record.reserved() >>> 32 & 0xFF);
    data[7] = (byte)(record.reserved() >>> 40 & 0xFF);
  }

  public static double getHardwareFaultsReservedDecode(int value) {
    return value * 1.0;
  }

  /**
   * Empty record for a zero-length frame. clearFaultsPack and clearFaultsUnpack ignore the array
   * argument entirely, so any array, even an empty one, can be passed.
   */
  public record ClearFaults() {}

  public static void clearFaultsPack(ClearFaults record, byte[] data) {
    // No fields to pack
  }

  public record Identify() {}

  public static void identifyPack(Identify record, byte[] data) {
    // No fields to pack
  }

  /**
   * Three raw colour components, one byte each, in red, green, blue order.
   */
  public record OverrideModuleLED(
    int red,
    int green,
    int blue
  ) {}

  /**
   * Components above 255 keep their low 8 bits, so 256 is sent as 0 and 511 as 255.
   */
  public static void overrideModuleLEDPack(OverrideModuleLED record, byte[] data) {
    data[0] = (byte)(record.red() & 0xFF);
    data[1] = (byte)(record.green() & 0xFF);
    data[2] = (byte)(record.blue() & 0xFF);
  }

  public static double overrideModuleLEDRedDecode(int value) {
    return value * 1.0;
  }

  public static double overrideModuleLEDGreenDecode(int value) {
    return value * 1.0;
  }

  public static double overrideModuleLEDBlueDecode(int value) {
    return value * 1.0;
  }

  /**
   * Seventeen LED flags (sixteen channels and the compressor) followed by a 7-bit reserved value,
   * filling three bytes.
   */
  public record OverrideChannelLED(
    boolean channel0LedOn,
    boolean channel1LedOn,
    boolean channel2LedOn,
    boolean channel3LedOn,
    boolean channel4LedOn,
    boolean channel5LedOn,
    boolean channel6LedOn,
    boolean channel7LedOn,
    boolean channel8LedOn,
    boolean channel9LedOn,
    boolean channel10LedOn,
    boolean channel11LedOn,
    boolean channel12LedOn,
    boolean channel13LedOn,
    boolean channel14LedOn,
    boolean channel15LedOn,
    boolean compressorLedOn,
    int reserved
  ) {}

  /**
   * Bytes 0 and 1 hold the channel flags. Byte 2 holds compressorLedOn in bit 0 and reserved in
   * bits 1 to 7, each cleared under its own mask before it is ORed in.
   */
  public static void overrideChannelLEDPack(OverrideChannelLED record, byte[] data) {
    data[0] &= ~0x1;
    data[0] |= (record.channel0LedOn() ? 1 : 0) << 0;
    data[0] &= ~0x2;
    data[0] |= (record.channel1LedOn() ? 1 : 0) << 1;
    data[0] &= ~0x4;
    data[0] |= (record.channel2LedOn() ? 1 : 0) << 2;
    data[0] &= ~0x8;
    data[0] |= (record.channel3LedOn() ? 1 : 0) << 3;
    data[0] &= ~0x10;
    data[0] |= (record.channel4LedOn() ? 1 : 0) << 4;
    data[0] &= ~0x20;
    data[0] |= (record.channel5LedOn() ? 1 : 0) << 5;
    data[0] &= ~0x40;
    data[0] |= (record.channel6LedOn() ? 1 : 0) << 6;
    data[0] &= ~0x80;
    data[0] |= (record.channel7LedOn() ? 1 : 0) << 7;
    data[1] &= ~0x1;
    data[1] |= (record.channel8LedOn() ? 1 : 0) << 0;
    data[1] &= ~0x2;
    data[1] |= (record.channel9LedOn() ? 1 : 0) << 1;
    data[1] &= ~0x4;
    data[1] |= (record.channel10LedOn() ? 1 : 0) << 2;
    data[1] &= ~0x8;
    data[1] |= (record.channel11LedOn() ? 1 : 0) << 3;
    data[1] &= ~0x10;
    data[1] |= (record.channel12LedOn() ? 1 : 0) << 4;
    data[1] &= ~0x20;
    data[1] |= (record.channel13LedOn() ? 1 : 0) << 5;
    data[1] &= ~0x40;
    data[1] |= (record.channel14LedOn() ? 1 : 0) << 6;
    data[1] &= ~0x80;
    data[1] |= (record.channel15LedOn() ? 1 : 0) << 7;
    data[2] &= ~0x1;
    data[2] |= (record.compressorLedOn() ? 1 : 0) << 0;
    data[2] &= ~0xFE;
    data[2] |= (record.reserved() & 0x7F) << 1;
  }

  public static double overrideChannelLEDReservedDecode(int value) {
    return value * 1.0;
  }

  /**
   * Five raw 8-bit version fields, one byte each, followed by a 24-bit reserved value.
   */
  public record GetVersion(
    int firmwareFix,
    int firmwareMinor,
    int firmwareYear,
    int hardwareMinor,
    int hardwareMajor,
    int reserved
  ) {}

  /**
   * The five 8-bit fields take bytes 0 to 4 in declaration order. reserved is split little-endian
   * over bytes 5 to 7, keeping bits 0 to 23.
   */
  public static void getVersionPack(GetVersion record, byte[] data) {
    data[0] = (byte)(record.firmwareFix() & 0xFF);
    data[1] = (byte)(record.firmwareMinor() & 0xFF);
    data[2] = (byte)(record.firmwareYear() & 0xFF);
    data[3] = (byte)(record.hardwareMinor() & 0xFF);
    data[4] = (byte)(record.hardwareMajor() & 0xFF);
    data[5] = (byte)(record.reserved() & 0xFF);
    data[6] = (byte)(record.reserved() >>> 8 & 0xFF);
    data[7] = (byte)(record.reserved() >>> 16 & 0xFF);
  }

  public static double getVersionFirmwareFixDecode(int value) {
    return value * 1.0;
  }

  public static double getVersionFirmwareMinorDecode(int value) {
    return value * 1.0;
  }

  public static double getVersionFirmwareYearDecode(int value) {
    return value * 1.0;
  }

  public static double getVersionHardwareMinorDecode(int value) {
    return value * 1.0;
  }

  public static double getVersionHardwareMajorDecode(int value) {
    return value * 1.0;
  }

  public static double getVersionReservedDecode(int value) {
    return value * 1.0;
  }

  public record USBCheck() {}

  public static void uSBCheckPack(USBCheck record, byte[] data) {
    // No fields to pack
  }

  /**
   * A single 64-bit value held in a long, filling all eight payload bytes.
   */
  public record GetUniqueIDlow(
    long uniqueIDLowDword
  ) {}

  /**
   * Writes all 64 bits little-endian. Because >>> is unsigned, a negative long still yields its
   * exact two's-complement bytes, so -1 writes 0xFF to every byte.
   */
  public static void getUniqueIDLowPack(GetUniqueIDlow record, byte[] data) {
    data[0] = (byte)(record.uniqueIDLowDword() & 0xFF);
    data[1] = (byte)(record.uniqueIDLowDword() >>> 8 & 0xFF);
    data[2] = (byte)(record.uniqueIDLowDword() >>> 16 & 0xFF);
    data[3] = (byte)(record.uniqueIDLowDword() >>> 24 & 0xFF);
    data[4] = (byte)(record.uniqueIDLowDword() >>> 32 & 0xFF);
    data[5] = (byte)(record.uniqueIDLowDword() >>> 40 & 0xFF);
    data[6] = (byte)(record.uniqueIDLowDword() >>> 48 & 0xFF);
    data[7] = (byte)(record.uniqueIDLowDword() >>> 56 & 0xFF);
  }

  public static double getUniqueIDLowUniqueIDLowDwordDecode(int value) {
    return value * 1.0;
  }

  /**
   * One 32-bit int spread over four bytes.
   */
  public record GetUniqueIDhigh(
    int uniqueIDLowWord
  ) {}

  /**
   * Writes the int low byte first. A negative value such as -1 writes 0xFF to all four bytes.
   */
  public static void getUniqueIDHighPack(GetUniqueIDhigh record, byte[] data) {
    data[0] = (byte)(record.uniqueIDLowWord() & 0xFF);
    data[1] = (byte)(record.uniqueIDLowWord() >>> 8 & 0xFF);
    data[2] = (byte)(record.uniqueIDLowWord() >>> 16 & 0xFF);
    data[3] = (byte)(record.uniqueIDLowWord() >>> 24 & 0xFF);
  }

  public static double getUniqueIDHighUniqueIDLowWordDecode(int value) {
    return value * 1.0;
  }

  public record SetCANID(
    int id
  ) {}

  /**
   * Only the low byte of id is sent, so 300 is packed as 44.
   */
  public static void setCANIDPack(SetCANID record, byte[] data) {
    data[0] = (byte)(record.id() & 0xFF);
  }

  public static double setCANIDIdDecode(int value) {
    return value * 1.0;
  }

  public record REVUPGetVersion() {}

  public static void rEVUPGetVersionPack(REVUPGetVersion record, byte[] data) {
    // No fields to pack
  }

  /**
   * A 32-bit bootKey, an 8-bit cANMode and a 24-bit rsvd, eight bytes in total.
   */
  public record REVUPEnter(
    int bootKey,
    int cANMode,
    int rsvd
  ) {}

  /**
   * bootKey is written little-endian into bytes 0 to 3, cANMode into byte 4, and the low 24 bits
   * of rsvd into bytes 5 to 7.
   */
  public static void rEVUPEnterPack(REVUPEnter record, byte[] data) {
    data[0] = (byte)(record.bootKey() & 0xFF);
    data[1] = (byte)(record.bootKey() >>> 8 & 0xFF);
    data[2] = (byte)(record.bootKey() >>> 16 & 0xFF);
    data[3] = (byte)(record.bootKey() >>> 24 & 0xFF);
    data[4] = (byte)(record.cANMode() & 0xFF);
    data[5] = (byte)(record.rsvd() & 0xFF);
    data[6] = (byte)(record.rsvd() >>> 8 & 0xFF);
    data[7] = (byte)(record.rsvd() >>> 16 & 0xFF);
  }

  public static double rEVUPEnterBootKeyDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPEnterCANModeDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPEnterRsvdDecode(int value) {
    return value * 1.0;
  }

  /**
   * Two 8-bit values followed by a 48-bit rsvd held in a long.
   */
  public record REVUPExit(
    int isAppDone,
    int isBLDone,
    long rsvd
  ) {}

  /**
   * Only bits 0 to 47 of rsvd are written, low byte first, into data[2] to data[7].
   */
  public static void rEVUPExitPack(REVUPExit record, byte[] data) {
    data[0] = (byte)(record.isAppDone() & 0xFF);
    data[1] = (byte)(record.isBLDone() & 0xFF);
    data[2] = (byte)(record.rsvd() & 0xFF);
    data[3] = (byte)(record.rsvd() >>> 8 & 0xFF);
    data[4] = (byte)(record.rsvd() >>> 16 & 0xFF);
    data[5] = (byte)(record.rsvd() >>> 24 & 0xFF);
    data[6] = (byte)(record.rsvd() >>> 32 & 0xFF);
    data[7] = (byte)(record.rsvd() >>> 40 & 0xFF);
  }

  public static double rEVUPExitIsAppDoneDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPExitIsBLDoneDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPExitRsvdDecode(int value) {
    return value * 1.0;
  }

  /**
   * Two 32-bit values, initKey and size, each taking four bytes.
   */
  public record REVUPInitialize(
    int initKey,
    int size
  ) {}

  /**
   * Both fields are written low byte first. A size of 0x00012000 writes 0x00, 0x20, 0x01, 0x00
   * into bytes 4 to 7.
   */
  public static void rEVUPInitializePack(REVUPInitialize record, byte[] data) {
    data[0] = (byte)(record.initKey() & 0xFF);
    data[1] = (byte)(record.initKey() >>> 8 & 0xFF);
    data[2] = (byte)(record.initKey() >>> 16 & 0xFF);
    data[3] = (byte)(record.initKey() >>> 24 & 0xFF);
    data[4] = (byte)(record.size() & 0xFF);
    data[5] = (byte)(record.size() >>> 8 & 0xFF);
    data[6] = (byte)(record.size() >>> 16 & 0xFF);
    data[7] = (byte)(record.size() >>> 24 & 0xFF);
  }

  public static double rEVUPInitializeInitKeyDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPInitializeSizeDecode(int value) {
    return value * 1.0;
  }

  /**
   * A 32-bit addressOffset followed by a 32-bit expectedCRC. REVUPWriteBL below uses the same
   * layout.
   */
  public record REVUPWriteApp(
    int addressOffset,
    int expectedCRC
  ) {}

  public static void rEVUPWriteAppPack(REVUPWriteApp record, byte[] data) {
    data[0] = (byte)(record.addressOffset() & 0xFF);
    data[1] = (byte)(record.addressOffset() >>> 8 & 0xFF);
    data[2] = (byte)(record.addressOffset() >>> 16 & 0xFF);
    data[3] = (byte)(record.addressOffset() >>> 24 & 0xFF);
    data[4] = (byte)(record.expectedCRC() & 0xFF);
    data[5] = (byte)(record.expectedCRC() >>> 8 & 0xFF);
    data[6] = (byte)(record.expectedCRC() >>> 16 & 0xFF);
    data[7] = (byte)(record.expectedCRC() >>> 24 & 0xFF);
  }

  public static double rEVUPWriteAppAddressOffsetDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPWriteAppExpectedCRCDecode(int value) {
    return value * 1.0;
  }

  /**
   * Same two 32-bit fields and byte positions as REVUPWriteApp, but sent under a different frame
   * ID.
   */
  public record REVUPWriteBL(
    int addressOffset,
    int expectedCRC
  ) {}

  public static void rEVUPWriteBLPack(REVUPWriteBL record, byte[] data) {
    data[0] = (byte)(record.addressOffset() & 0xFF);
    data[1] = (byte)(record.addressOffset() >>> 8 & 0xFF);
    data[2] = (byte)(record.addressOffset() >>> 16 & 0xFF);
    data[3] = (byte)(record.addressOffset() >>> 24 & 0xFF);
    data[4] = (byte)(record.expectedCRC() & 0xFF);
    data[5] = (byte)(record.expectedCRC() >>> 8 & 0xFF);
    data[6] = (byte)(record.expectedCRC() >>> 16 & 0xFF);
    data[7] = (byte)(record.expectedCRC() >>> 24 & 0xFF);
  }

  public static double rEVUPWriteBLAddressOffsetDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPWriteBLExpectedCRCDecode(int value) {
    return value * 1.0;
  }

  /**
   * 64 bits of payload in one long. The eight REVUPFWData records share this layout and are told
   * apart only by their frame ID.
   */
  public record REVUPFWData0(
    long dataVar
  ) {}

  /**
   * Splits the long into eight bytes, lowest first. Unsigned shifts keep the exact bit pattern for
   * negative values.
   */
  public static void rEVUPFWData0Pack(REVUPFWData0 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData0DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData1(
    long dataVar
  ) {}

  public static void rEVUPFWData1Pack(REVUPFWData1 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData1DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData2(
    long dataVar
  ) {}

  public static void rEVUPFWData2Pack(REVUPFWData2 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData2DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData3(
    long dataVar
  ) {}

  public static void rEVUPFWData3Pack(REVUPFWData3 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData3DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData4(
    long dataVar
  ) {}

  public static void rEVUPFWData4Pack(REVUPFWData4 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData4DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData5(
    long dataVar
  ) {}

  public static void rEVUPFWData5Pack(REVUPFWData5 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData5DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData6(
    long dataVar
  ) {}

  public static void rEVUPFWData6Pack(REVUPFWData6 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData6DataDecode(int value) {
    return value * 1.0;
  }

  public record REVUPFWData7(
    long dataVar
  ) {}

  public static void rEVUPFWData7Pack(REVUPFWData7 record, byte[] data) {
    data[0] = (byte)(record.dataVar() & 0xFF);
    data[1] = (byte)(record.dataVar() >>> 8 & 0xFF);
    data[2] = (byte)(record.dataVar() >>> 16 & 0xFF);
    data[3] = (byte)(record.dataVar() >>> 24 & 0xFF);
    data[4] = (byte)(record.dataVar() >>> 32 & 0xFF);
    data[5] = (byte)(record.dataVar() >>> 40 & 0xFF);
    data[6] = (byte)(record.dataVar() >>> 48 & 0xFF);
    data[7] = (byte)(record.dataVar() >>> 56 & 0xFF);
  }

  public static double rEVUPFWData7DataDecode(int value) {
    return value * 1.0;
  }

  /**
   * A single 32-bit magic value taking the whole four-byte payload.
   */
  public record EnterDFUbootloader(
    int magic
  ) {}

  /**
   * The magic value is written low byte first into data[0] to data[3].
   */
  public static void enterDFUBootloaderPack(EnterDFUbootloader record, byte[] data) {
    data[0] = (byte)(record.magic() & 0xFF);
    data[1] = (byte)(record.magic() >>> 8 & 0xFF);
    data[2] = (byte)(record.magic() >>> 16 & 0xFF);
    data[3] = (byte)(record.magic() >>> 24 & 0xFF);
  }

  public static double enterDFUBootloaderMagicDecode(int value) {
    return value * 1.0;
  }

  /**
   * Two 32-bit values, major and minor, each taking four little-endian bytes.
   */
  public record REVUPVersionResp(
    int major,
    int minor
  ) {}

  public static void rEVUPVersionRespPack(REVUPVersionResp record, byte[] data) {
    data[0] = (byte)(record.major() & 0xFF);
    data[1] = (byte)(record.major() >>> 8 & 0xFF);
    data[2] = (byte)(record.major() >>> 16 & 0xFF);
    data[3] = (byte)(record.major() >>> 24 & 0xFF);
    data[4] = (byte)(record.minor() & 0xFF);
    data[5] = (byte)(record.minor() >>> 8 & 0xFF);
    data[6] = (byte)(record.minor() >>> 16 & 0xFF);
    data[7] = (byte)(record.minor() >>> 24 & 0xFF);
  }

  public static double rEVUPVersionRespMajorDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPVersionRespMinorDecode(int value) {
    return value * 1.0;
  }

  /**
   * Two single-byte fields, apiIndex then apiClass.
   */
  public record REVUPAck(
    int apiIndex,
    int apiClass
  ) {}

  public static void rEVUPAckPack(REVUPAck record, byte[] data) {
    data[0] = (byte)(record.apiIndex() & 0xFF);
    data[1] = (byte)(record.apiClass() & 0xFF);
  }

  public static double rEVUPAckApiIndexDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPAckApiClassDecode(int value) {
    return value * 1.0;
  }

  /**
   * The same two bytes as REVUPAck plus a third byte for errorCode.
   */
  public record REVUPNack(
    int apiIndex,
    int apiClass,
    int errorCode
  ) {}

  public static void rEVUPNackPack(REVUPNack record, byte[] data) {
    data[0] = (byte)(record.apiIndex() & 0xFF);
    data[1] = (byte)(record.apiClass() & 0xFF);
    data[2] = (byte)(record.errorCode() & 0xFF);
  }

  public static double rEVUPNackApiIndexDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPNackApiClassDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPNackErrorCodeDecode(int value) {
    return value * 1.0;
  }

  /**
   * A 32-bit addressOffset followed by a 32-bit calculatedCRC, laid out like REVUPWriteApp.
   */
  public record REVUPWriteResponse(
    int addressOffset,
    int calculatedCRC
  ) {}

  public static void rEVUPWriteResponsePack(REVUPWriteResponse record, byte[] data) {
    data[0] = (byte)(record.addressOffset() & 0xFF);
    data[1] = (byte)(record.addressOffset() >>> 8 & 0xFF);
    data[2] = (byte)(record.addressOffset() >>> 16 & 0xFF);
    data[3] = (byte)(record.addressOffset() >>> 24 & 0xFF);
    data[4] = (byte)(record.calculatedCRC() & 0xFF);
    data[5] = (byte)(record.calculatedCRC() >>> 8 & 0xFF);
    data[6] = (byte)(record.calculatedCRC() >>> 16 & 0xFF);
    data[7] = (byte)(record.calculatedCRC() >>> 24 & 0xFF);
  }

  public static double rEVUPWriteResponseAddressOffsetDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPWriteResponseCalculatedCRCDecode(int value) {
    return value * 1.0;
  }

  /**
   * A 32-bit addressOffset followed by an 8-bit errorCode, five bytes in all.
   */
  public record REVUPWriteFail(
    int addressOffset,
    int errorCode
  ) {}

  public static void rEVUPWriteFailPack(REVUPWriteFail record, byte[] data) {
    data[0] = (byte)(record.addressOffset() & 0xFF);
    data[1] = (byte)(record.addressOffset() >>> 8 & 0xFF);
    data[2] = (byte)(record.addressOffset() >>> 16 & 0xFF);
    data[3] = (byte)(record.addressOffset() >>> 24 & 0xFF);
    data[4] = (byte)(record.errorCode() & 0xFF);
  }

  public static double rEVUPWriteFailAddressOffsetDecode(int value) {
    return value * 1.0;
  }

  public static double rEVUPWriteFailErrorCodeDecode(int value) {
    return value * 1.0;
  }

  /**
   * Reverses status0Pack by reading data[0] to data[7]. Each flag tests a single mask, so the
   * other bits of its byte do not affect it. A Status0 whose integers are in range comes back
   * unchanged after pack and then unpack, while out-of-range integers come back masked.
   */
  public static Status0 status0Unpack(byte[] data) {
    boolean channel0On = (data[0] & 0x1) != 0;
    boolean channel1On = (data[0] & 0x2) != 0;
    boolean channel2On = (data[0] & 0x4) != 0;
    boolean channel3On = (data[0] & 0x8) != 0;
    boolean channel4On = (data[0] & 0x10) != 0;
    boolean channel5On = (data[0] & 0x20) != 0;
    boolean channel6On = (data[0] & 0x40) != 0;
    boolean channel7On = (data[0] & 0x80) != 0;
    boolean channel8On = (data[1] & 0x1) != 0;
    boolean channel9On = (data[1] & 0x2) != 0;
    boolean channel10On = (data[1] & 0x4) != 0;
    boolean channel11On = (data[1] & 0x8) != 0;
    boolean channel12On = (data[1] & 0x10) != 0;
    boolean channel13On = (data[1] & 0x20) != 0;
    boolean channel14On = (data[1] & 0x40) != 0;
    boolean channel15On = (data[1] & 0x80) != 0;
    // Java bytes are signed, so & 0xFF is applied before the value is used as an int. Without it,
    // the byte 0xC8 would read as -56 instead of 200.
    int analogChannel0 = (data[2] & 0xFF) >>> 0 & 0xFF;
    int analogChannel1 = (data[3] & 0xFF) >>> 0 & 0xFF;
    boolean digitalSensor = (data[4] & 0x1) != 0;
    boolean brownoutFault = (data[4] & 0x2) != 0;
    boolean compressorOvercurrentFault = (data[4] & 0x4) != 0;
    boolean compressorOpenFault = (data[4] & 0x8) != 0;
    boolean solenoidOvercurrentFault = (data[4] & 0x10) != 0;
    boolean cANWarningFault = (data[4] & 0x20) != 0;
    boolean hardwareFault = (data[4] & 0x40) != 0;
    // By precedence this is ((data[4] & 0xFF) >>> 7) & 0x1, which gives 1 exactly when bit 7 is
    // set.
    int reserved1 = (data[4] & 0xFF) >>> 7 & 0x1;
    boolean channel0Fault = (data[5] & 0x1) != 0;
    boolean channel1Fault = (data[5] & 0x2) != 0;
    boolean channel2Fault = (data[5] & 0x4) != 0;
    boolean channel3Fault = (data[5] & 0x8) != 0;
    boolean channel4Fault = (data[5] & 0x10) != 0;
    boolean channel5Fault = (data[5] & 0x20) != 0;
    boolean channel6Fault = (data[5] & 0x40) != 0;
    boolean channel7Fault = (data[5] & 0x80) != 0;
    boolean channel8Fault = (data[6] & 0x1) != 0;
    boolean channel9Fault = (data[6] & 0x2) != 0;
    boolean channel10Fault = (data[6] & 0x4) != 0;
    boolean channel11Fault = (data[6] & 0x8) != 0;
    boolean channel12Fault = (data[6] & 0x10) != 0;
    boolean channel13Fault = (data[6] & 0x20) != 0;
    boolean channel14Fault = (data[6] & 0x40) != 0;
    boolean channel15Fault = (data[6] & 0x80) != 0;
    boolean compressorOn = (data[7] & 0x1) != 0;
    boolean systemEnabled = (data[7] & 0x2) != 0;
    boolean roborioPresent = (data[7] & 0x4) != 0;
    // compressorConfig comes from bits 3 and 4. A byte 0x1A (binary 00011010) gives (0x1A >>> 3) &
    // 0x3 = 3, and its bit 1 also makes systemEnabled true.
    int compressorConfig = (data[7] & 0xFF) >>> 3 & 0x3;
    // reserved2 comes from the top three bits. A byte 0xE0 gives 7, and 0x20 gives 1.
    int reserved2 = (data[7] & 0xFF) >>> 5 & 0x7;
    return new Status0(channel0On, channel1On, channel2On, channel3On, channel4On, channel5On, channel6On, channel7On, channel8On, channel9On, channel10On, channel11On, channel12On, channel13On, channel14On, channel15On, analogChannel0, analogChannel1, digitalSensor, brownoutFault, compressorOvercurrentFault, compressorOpenFault, solenoidOvercurrentFault, cANWarningFault, hardwareFault, reserved1, channel0Fault, channel1Fault, channel2Fault, channel3Fault, channel4Fault, channel5Fault, channel6Fault, channel7Fault, channel8Fault, channel9Fault, channel10Fault, channel11Fault, channel12Fault, channel13Fault, channel14Fault, channel15Fault, compressorOn, systemEnabled, roborioPresent, compressorConfig, reserved2);
  }

  /**
   * Reverses status1Pack, recombining the two 12-bit fields that share data[2].
   */
  public static Status1 status1Unpack(byte[] data) {
    int vBus = (data[0] & 0xFF) >>> 0 & 0xFF;
    // Takes all of data[1] as bits 0 to 7 and the low nibble of data[2] as bits 8 to 11. With
    // data[1]=0xA3 and data[2]=0x75, the result is 0x5A3 = 1443.
    int solenoidVoltage = (data[1] & 0xFF) >>> 0 & 0xFF | ((data[2] & 0xFF) >>> 0 & 0xF) << 8;
    // Takes the high nibble of data[2] as bits 0 to 3 and data[3] as bits 4 to 11. With
    // data[2]=0x75 and data[3]=0x12, the result is 0x127 = 295.
    int reserved = (data[2] & 0xFF) >>> 4 & 0xF | ((data[3] & 0xFF) >>> 0 & 0xFF) << 4;
    int compressorCurrent = (data[4] & 0xFF) >>> 0 & 0xFF;
    int solenoidCurrent = (data[5] & 0xFF) >>> 0 & 0xFF;
    boolean stickyBrownoutFault = (data[6] & 0x1) != 0;
    boolean stickyCompressorOCFault = (data[6] & 0x2) != 0;
    boolean stickyCompressorOpenFault = (data[6] & 0x4) != 0;
    boolean stickySolenoidOCFault = (data[6] & 0x8) != 0;
    boolean stickyCANWarningFault = (data[6] & 0x10) != 0;
    boolean stickyCANBusOffFault = (data[6] & 0x20) != 0;
    boolean stickyHardwareFault = (data[6] & 0x40) != 0;
    boolean stickyFirmwareFault = (data[6] & 0x80) != 0;
    boolean stickyHasReset = (data[7] & 0x1) != 0;
    // Shifting right by 1 drops the stickyHasReset bit. For example, data[7]=0x81 gives
    // supplyVoltage5V 64 with stickyHasReset true.
    int supplyVoltage5V = (data[7] & 0xFF) >>> 1 & 0x7F;
    return new Status1(vBus, solenoidVoltage, reserved, compressorCurrent, solenoidCurrent, stickyBrownoutFault, stickyCompressorOCFault, stickyCompressorOpenFault, stickySolenoidOCFault, stickyCANWarningFault, stickyCANBusOffFault, stickyHardwareFault, stickyFirmwareFault, stickyHasReset, supplyVoltage5V);
  }

  /**
   * Rebuilds the little-endian fields from bytes 0 to 7. The widest int field here is 24 bits, so
   * none of the results can be negative.
   */
  public static Bootloader0 bootloader0Unpack(byte[] data) {
    int bLMajor = (data[0] & 0xFF) >>> 0 & 0xFF;
    int bLMinor = (data[1] & 0xFF) >>> 0 & 0xFF;
    int productID = (data[2] & 0xFF) >>> 0 & 0xFF | ((data[3] & 0xFF) >>> 0 & 0xFF) << 8;
    int model = (data[4] & 0xFF) >>> 0 & 0xFF;
    int rsvd = (data[5] & 0xFF) >>> 0 & 0xFF | ((data[6] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 16;
    return new Bootloader0(bLMajor, bLMinor, productID, model, rsvd);
  }

  /**
   * Pressures come back in the range 0..65535, so a value that wrapped when packed reads back as
   * the wrapped number (70000 as 4464).
   */
  public static SetCompressorConfig setCompressorConfigUnpack(byte[] data) {
    int minimumTankPressure = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8;
    int maximumTankPressure = (data[2] & 0xFF) >>> 0 & 0xFF | ((data[3] & 0xFF) >>> 0 & 0xFF) << 8;
    boolean forceDisable = (data[4] & 0x1) != 0;
    boolean useDigital = (data[4] & 0x2) != 0;
    int reserved = (data[4] & 0xFF) >>> 2 & 0x3F;
    return new SetCompressorConfig(minimumTankPressure, maximumTankPressure, forceDisable, useDigital, reserved);
  }

  /**
   * Each channel is read from its byte as (byte >>> 2k) & 0x3. A byte 0xE4 (binary 11100100)
   * yields the values 0, 1, 2 and 3 for its four channels, lowest bits first.
   */
  public static SetAll setAllUnpack(byte[] data) {
    int channel0 = (data[0] & 0xFF) >>> 0 & 0x3;
    int channel1 = (data[0] & 0xFF) >>> 2 & 0x3;
    int channel2 = (data[0] & 0xFF) >>> 4 & 0x3;
    int channel3 = (data[0] & 0xFF) >>> 6 & 0x3;
    int channel4 = (data[1] & 0xFF) >>> 0 & 0x3;
    int channel5 = (data[1] & 0xFF) >>> 2 & 0x3;
    int channel6 = (data[1] & 0xFF) >>> 4 & 0x3;
    int channel7 = (data[1] & 0xFF) >>> 6 & 0x3;
    int channel8 = (data[2] & 0xFF) >>> 0 & 0x3;
    int channel9 = (data[2] & 0xFF) >>> 2 & 0x3;
    int channel10 = (data[2] & 0xFF) >>> 4 & 0x3;
    int channel11 = (data[2] & 0xFF) >>> 6 & 0x3;
    int channel12 = (data[3] & 0xFF) >>> 0 & 0x3;
    int channel13 = (data[3] & 0xFF) >>> 2 & 0x3;
    int channel14 = (data[3] & 0xFF) >>> 4 & 0x3;
    int channel15 = (data[3] & 0xFF) >>> 6 & 0x3;
    return new SetAll(channel0, channel1, channel2, channel3, channel4, channel5, channel6, channel7, channel8, channel9, channel10, channel11, channel12, channel13, channel14, channel15);
  }

  /**
   * Reverses pulseOncePack. pulseLengthMs is rebuilt from bytes 2 and 3, so bytes 0xF4 and 0x01
   * give 500.
   */
  public static PulseOnce pulseOnceUnpack(byte[] data) {
    boolean channel0 = (data[0] & 0x1) != 0;
    boolean channel1 = (data[0] & 0x2) != 0;
    boolean channel2 = (data[0] & 0x4) != 0;
    boolean channel3 = (data[0] & 0x8) != 0;
    boolean channel4 = (data[0] & 0x10) != 0;
    boolean channel5 = (data[0] & 0x20) != 0;
    boolean channel6 = (data[0] & 0x40) != 0;
    boolean channel7 = (data[0] & 0x80) != 0;
    boolean channel8 = (data[1] & 0x1) != 0;
    boolean channel9 = (data[1] & 0x2) != 0;
    boolean channel10 = (data[1] & 0x4) != 0;
    boolean channel11 = (data[1] & 0x8) != 0;
    boolean channel12 = (data[1] & 0x10) != 0;
    boolean channel13 = (data[1] & 0x20) != 0;
    boolean channel14 = (data[1] & 0x40) != 0;
    boolean channel15 = (data[1] & 0x80) != 0;
    int pulseLengthMs = (data[2] & 0xFF) >>> 0 & 0xFF | ((data[3] & 0xFF) >>> 0 & 0xFF) << 8;
    return new PulseOnce(channel0, channel1, channel2, channel3, channel4, channel5, channel6, channel7, channel8, channel9, channel10, channel11, channel12, channel13, channel14, channel15, pulseLengthMs);
  }

  /**
   * The first three reserved bytes are combined in int arithmetic, where they cannot exceed
   * 0xFFFFFF. From data[5] on, each byte is cast to long before shifting. An int shifted by 24
   * with its top bit set would turn negative and sign-extend, and int shifts by 32 or 40 would use
   * only the low 5 bits of the shift count.
   */
  public static GetStickyHardwareFaults getStickyHardwareFaultsUnpack(byte[] data) {
    boolean cANInit = (data[0] & 0x1) != 0;
    boolean cANSend = (data[0] & 0x2) != 0;
    boolean cANRx = (data[0] & 0x4) != 0;
    boolean cANSetId = (data[0] & 0x8) != 0;
    boolean eEPROMRead = (data[0] & 0x10) != 0;
    boolean eEPROMWrite = (data[0] & 0x20) != 0;
    boolean aDCInit = (data[0] & 0x40) != 0;
    boolean cRCInit = (data[0] & 0x80) != 0;
    boolean fDCANInit = (data[1] & 0x1) != 0;
    boolean i2CInit = (data[1] & 0x2) != 0;
    boolean sYSClockInit = (data[1] & 0x4) != 0;
    boolean sPIInit = (data[1] & 0x8) != 0;
    boolean timerInit = (data[1] & 0x10) != 0;
    boolean uSARTInit = (data[1] & 0x20) != 0;
    boolean lowSideInit = (data[1] & 0x40) != 0;
    boolean lowSideCMD = (data[1] & 0x80) != 0;
    long reserved = (data[2] & 0xFF) >>> 0 & 0xFF | ((data[3] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[4] & 0xFF) >>> 0 & 0xFF) << 16 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 40;
    return new GetStickyHardwareFaults(cANInit, cANSend, cANRx, cANSetId, eEPROMRead, eEPROMWrite, aDCInit, cRCInit, fDCANInit, i2CInit, sYSClockInit, sPIInit, timerInit, uSARTInit, lowSideInit, lowSideCMD, reserved);
  }

  /**
   * Decodes exactly as getStickyHardwareFaultsUnpack does, but returns the GetHardwareFaults type.
   */
  public static GetHardwareFaults getHardwareFaultsUnpack(byte[] data) {
    boolean cANInit = (data[0] & 0x1) != 0;
    boolean cANSend = (data[0] & 0x2) != 0;
    boolean cANRx = (data[0] & 0x4) != 0;
    boolean cANSetId = (data[0] & 0x8) != 0;
    boolean eEPROMRead = (data[0] & 0x10) != 0;
    boolean eEPROMWrite = (data[0] & 0x20) != 0;
    boolean aDCInit = (data[0] & 0x40) != 0;
    boolean cRCInit = (data[0] & 0x80) != 0;
    boolean fDCANInit = (data[1] & 0x1) != 0;
    boolean i2CInit = (data[1] & 0x2) != 0;
    boolean sYSClockInit = (data[1] & 0x4) != 0;
    boolean sPIInit = (data[1] & 0x8) != 0;
    boolean timerInit = (data[1] & 0x10) != 0;
    boolean uSARTInit = (data[1] & 0x20) != 0;
    boolean lowSideInit = (data[1] & 0x40) != 0;
    boolean lowSideCMD = (data[1] & 0x80) != 0;
    long reserved = (data[2] & 0xFF) >>> 0 & 0xFF | ((data[3] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[4] & 0xFF) >>> 0 & 0xFF) << 16 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 40;
    return new GetHardwareFaults(cANInit, cANSend, cANRx, cANSetId, eEPROMRead, eEPROMWrite, aDCInit, cRCInit, fDCANInit, i2CInit, sYSClockInit, sPIInit, timerInit, uSARTInit, lowSideInit, lowSideCMD, reserved);
  }

  /**
   * data is not read, so the result is the same for any argument, null included.
   */
  public static ClearFaults clearFaultsUnpack(byte[] data) {
    return new ClearFaults();
  }

  public static Identify identifyUnpack(byte[] data) {
    return new Identify();
  }

  /**
   * Each component comes back in the range 0..255, because the byte is masked before widening.
   */
  public static OverrideModuleLED overrideModuleLEDUnpack(byte[] data) {
    int red = (data[0] & 0xFF) >>> 0 & 0xFF;
    int green = (data[1] & 0xFF) >>> 0 & 0xFF;
    int blue = (data[2] & 0xFF) >>> 0 & 0xFF;
    return new OverrideModuleLED(red, green, blue);
  }

  /**
   * Bytes 0 and 1 give the channel LED flags. Byte 2 gives compressorLedOn from bit 0 and a 7-bit
   * reserved value from bits 1 to 7.
   */
  public static OverrideChannelLED overrideChannelLEDUnpack(byte[] data) {
    boolean channel0LedOn = (data[0] & 0x1) != 0;
    boolean channel1LedOn = (data[0] & 0x2) != 0;
    boolean channel2LedOn = (data[0] & 0x4) != 0;
    boolean channel3LedOn = (data[0] & 0x8) != 0;
    boolean channel4LedOn = (data[0] & 0x10) != 0;
    boolean channel5LedOn = (data[0] & 0x20) != 0;
    boolean channel6LedOn = (data[0] & 0x40) != 0;
    boolean channel7LedOn = (data[0] & 0x80) != 0;
    boolean channel8LedOn = (data[1] & 0x1) != 0;
    boolean channel9LedOn = (data[1] & 0x2) != 0;
    boolean channel10LedOn = (data[1] & 0x4) != 0;
    boolean channel11LedOn = (data[1] & 0x8) != 0;
    boolean channel12LedOn = (data[1] & 0x10) != 0;
    boolean channel13LedOn = (data[1] & 0x20) != 0;
    boolean channel14LedOn = (data[1] & 0x40) != 0;
    boolean channel15LedOn = (data[1] & 0x80) != 0;
    boolean compressorLedOn = (data[2] & 0x1) != 0;
    int reserved = (data[2] & 0xFF) >>> 1 & 0x7F;
    return new OverrideChannelLED(channel0LedOn, channel1LedOn, channel2LedOn, channel3LedOn, channel4LedOn, channel5LedOn, channel6LedOn, channel7LedOn, channel8LedOn, channel9LedOn, channel10LedOn, channel11LedOn, channel12LedOn, channel13LedOn, channel14LedOn, channel15LedOn, compressorLedOn, reserved);
  }

  /**
   * The five version fields are single bytes in the range 0..255. reserved combines bytes 5 to 7
   * little-endian into at most 0xFFFFFF.
   */
  public static GetVersion getVersionUnpack(byte[] data) {
    int firmwareFix = (data[0] & 0xFF) >>> 0 & 0xFF;
    int firmwareMinor = (data[1] & 0xFF) >>> 0 & 0xFF;
    int firmwareYear = (data[2] & 0xFF) >>> 0 & 0xFF;
    int hardwareMinor = (data[3] & 0xFF) >>> 0 & 0xFF;
    int hardwareMajor = (data[4] & 0xFF) >>> 0 & 0xFF;
    int reserved = (data[5] & 0xFF) >>> 0 & 0xFF | ((data[6] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 16;
    return new GetVersion(firmwareFix, firmwareMinor, firmwareYear, hardwareMinor, hardwareMajor, reserved);
  }

  public static USBCheck uSBCheckUnpack(byte[] data) {
    return new USBCheck();
  }

  /**
   * Every byte from data[1] on is cast to long before shifting, so all 64 bits survive. When
   * data[7] is 0x80 or above, bit 63 is set and the result is negative. Pack and then unpack
   * returns the same long for any input.
   */
  public static GetUniqueIDlow getUniqueIDLowUnpack(byte[] data) {
    long uniqueIDLowDword = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new GetUniqueIDlow(uniqueIDLowDword);
  }

  /**
   * Assembled in int arithmetic, so a data[3] of 0x80 or above sets bit 31 and yields a negative
   * int. For example, bytes FF FF FF FF give -1.
   */
  public static GetUniqueIDhigh getUniqueIDHighUnpack(byte[] data) {
    int uniqueIDLowWord = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    return new GetUniqueIDhigh(uniqueIDLowWord);
  }

  /**
   * Returns 0..255, so an id packed as 300 reads back as 44.
   */
  public static SetCANID setCANIDUnpack(byte[] data) {
    int id = (data[0] & 0xFF) >>> 0 & 0xFF;
    return new SetCANID(id);
  }

  public static REVUPGetVersion rEVUPGetVersionUnpack(byte[] data) {
    return new REVUPGetVersion();
  }

  /**
   * bootKey is built in int arithmetic like getUniqueIDHighUnpack, so a top byte of 0x80 or more
   * makes it negative. cANMode and rsvd stay non-negative.
   */
  public static REVUPEnter rEVUPEnterUnpack(byte[] data) {
    int bootKey = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int cANMode = (data[4] & 0xFF) >>> 0 & 0xFF;
    int rsvd = (data[5] & 0xFF) >>> 0 & 0xFF | ((data[6] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 16;
    return new REVUPEnter(bootKey, cANMode, rsvd);
  }

  /**
   * From data[3] on, rsvd's bytes are cast to long before shifting, so the 48-bit value stays
   * non-negative, up to 2^48 - 1.
   */
  public static REVUPExit rEVUPExitUnpack(byte[] data) {
    int isAppDone = (data[0] & 0xFF) >>> 0 & 0xFF;
    int isBLDone = (data[1] & 0xFF) >>> 0 & 0xFF;
    long rsvd = (data[2] & 0xFF) >>> 0 & 0xFF | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 40;
    return new REVUPExit(isAppDone, isBLDone, rsvd);
  }

  /**
   * Both 32-bit fields use int arithmetic. A size whose byte 7 is 0x80 or above therefore comes
   * back negative rather than as a large unsigned count.
   */
  public static REVUPInitialize rEVUPInitializeUnpack(byte[] data) {
    int initKey = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int size = (data[4] & 0xFF) >>> 0 & 0xFF | ((data[5] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[6] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 24;
    return new REVUPInitialize(initKey, size);
  }

  /**
   * The same two little-endian 32-bit reads as rEVUPWriteBLUnpack, returning the application-side
   * record type.
   */
  public static REVUPWriteApp rEVUPWriteAppUnpack(byte[] data) {
    int addressOffset = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int expectedCRC = (data[4] & 0xFF) >>> 0 & 0xFF | ((data[5] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[6] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 24;
    return new REVUPWriteApp(addressOffset, expectedCRC);
  }

  /**
   * Mirrors rEVUPWriteAppUnpack byte for byte and returns REVUPWriteBL.
   */
  public static REVUPWriteBL rEVUPWriteBLUnpack(byte[] data) {
    int addressOffset = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int expectedCRC = (data[4] & 0xFF) >>> 0 & 0xFF | ((data[5] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[6] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 24;
    return new REVUPWriteBL(addressOffset, expectedCRC);
  }

  /**
   * Reassembles the long exactly as rEVUPFWData0Pack split it, so pack and then unpack gives back
   * the same value for any input, negative ones included. The unpack methods for REVUPFWData1 to
   * REVUPFWData7 below repeat this expression unchanged.
   */
  public static REVUPFWData0 rEVUPFWData0Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData0(dataVar);
  }

  public static REVUPFWData1 rEVUPFWData1Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData1(dataVar);
  }

  public static REVUPFWData2 rEVUPFWData2Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData2(dataVar);
  }

  public static REVUPFWData3 rEVUPFWData3Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData3(dataVar);
  }

  public static REVUPFWData4 rEVUPFWData4Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData4(dataVar);
  }

  public static REVUPFWData5 rEVUPFWData5Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData5(dataVar);
  }

  public static REVUPFWData6 rEVUPFWData6Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData6(dataVar);
  }

  public static REVUPFWData7 rEVUPFWData7Unpack(byte[] data) {
    long dataVar = (data[0] & 0xFF) >>> 0 & 0xFF | ((long)((data[1] & 0xFF) >>> 0 & 0xFF)) << 8 | ((long)((data[2] & 0xFF) >>> 0 & 0xFF)) << 16 | ((long)((data[3] & 0xFF) >>> 0 & 0xFF)) << 24 | ((long)((data[4] & 0xFF) >>> 0 & 0xFF)) << 32 | ((long)((data[5] & 0xFF) >>> 0 & 0xFF)) << 40 | ((long)((data[6] & 0xFF) >>> 0 & 0xFF)) << 48 | ((long)((data[7] & 0xFF) >>> 0 & 0xFF)) << 56;
    return new REVUPFWData7(dataVar);
  }

  /**
   * magic is assembled from four bytes in int arithmetic and is negative when data[3] is 0x80 or
   * above.
   */
  public static EnterDFUbootloader enterDFUBootloaderUnpack(byte[] data) {
    int magic = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    return new EnterDFUbootloader(magic);
  }

  /**
   * major and minor are each built from four little-endian bytes, with no masking beyond the
   * per-byte & 0xFF.
   */
  public static REVUPVersionResp rEVUPVersionRespUnpack(byte[] data) {
    int major = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int minor = (data[4] & 0xFF) >>> 0 & 0xFF | ((data[5] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[6] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 24;
    return new REVUPVersionResp(major, minor);
  }

  /**
   * Each field is one unsigned byte in the range 0..255.
   */
  public static REVUPAck rEVUPAckUnpack(byte[] data) {
    int apiIndex = (data[0] & 0xFF) >>> 0 & 0xFF;
    int apiClass = (data[1] & 0xFF) >>> 0 & 0xFF;
    return new REVUPAck(apiIndex, apiClass);
  }

  /**
   * Reads the same two bytes as rEVUPAckUnpack plus errorCode from data[2], each in the range
   * 0..255.
   */
  public static REVUPNack rEVUPNackUnpack(byte[] data) {
    int apiIndex = (data[0] & 0xFF) >>> 0 & 0xFF;
    int apiClass = (data[1] & 0xFF) >>> 0 & 0xFF;
    int errorCode = (data[2] & 0xFF) >>> 0 & 0xFF;
    return new REVUPNack(apiIndex, apiClass, errorCode);
  }

  /**
   * Same layout as rEVUPWriteAppUnpack. The second word holds calculatedCRC and comes back
   * negative when bit 31 is set.
   */
  public static REVUPWriteResponse rEVUPWriteResponseUnpack(byte[] data) {
    int addressOffset = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int calculatedCRC = (data[4] & 0xFF) >>> 0 & 0xFF | ((data[5] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[6] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[7] & 0xFF) >>> 0 & 0xFF) << 24;
    return new REVUPWriteResponse(addressOffset, calculatedCRC);
  }

  /**
   * Reads data[0] to data[4]: a 32-bit little-endian addressOffset, then errorCode from the fifth
   * byte in the range 0..255.
   */
  public static REVUPWriteFail rEVUPWriteFailUnpack(byte[] data) {
    int addressOffset = (data[0] & 0xFF) >>> 0 & 0xFF | ((data[1] & 0xFF) >>> 0 & 0xFF) << 8 | ((data[2] & 0xFF) >>> 0 & 0xFF) << 16 | ((data[3] & 0xFF) >>> 0 & 0xFF) << 24;
    int errorCode = (data[4] & 0xFF) >>> 0 & 0xFF;
    return new REVUPWriteFail(addressOffset, errorCode);
  }

}
