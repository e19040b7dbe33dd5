/*
 * Converts between raw CAN payload byte arrays and typed Java records for a device that reports
 * currents and breaker faults on 24 numbered channels, and holds each message's frame identifier
 * and payload length as constants. Each xxxPack method writes a record's fields into a
 * caller-supplied array at fixed bit positions, least significant byte first, and the matching
 * xxxUnpack reads the same positions back into a new record, so packing and then unpacking returns
 * each field cut to its wire width. Records carry raw unscaled integers, and the xxxDecode helpers
 * turn one raw value into a double by multiplying by a fixed scale. All members are static and
 * nothing is kept between calls, so the caller must size the array to at least the message's
 * LENGTH constant and pair each frame ID with its own pack or unpack method.
 */
package com.revrobotics.can.spec;

/**
 * Has only static methods, constants and nested records, so it is used without creating an
 * instance.
 */
public class PowerHubCanSpec {
  /**
   * Frame identifiers, one per message kind. No pack or unpack method takes an identifier, so the
   * caller decides which method goes with which frame.
   */
  public static final int STATUS_0_FRAME_ID = 134551552;
  public static final int STATUS_1_FRAME_ID = 134551616;
  public static final int STATUS_2_FRAME_ID = 134551680;
  public static final int STATUS_3_FRAME_ID = 134551744;
  public static final int STATUS_4_FRAME_ID = 134551808;
  public static final int BOOTLOADER_0_FRAME_ID = 134590464;
  public static final int SET_SWITCHABLE_CHANNEL_FRAME_ID = 134547520;
  public static final int GET_STICKY_HARDWARE_FAULTS_FRAME_ID = 134552320;
  public static final int GET_HARDWARE_FAULTS_FRAME_ID = 134552384;
  public static final int CLEAR_FAULTS_FRAME_ID = 134552448;
  public static final int IDENTIFY_FRAME_ID = 134552960;
  public static final int OVERRIDE_MODULE_LED_FRAME_ID = 134553024;
  public static final int OVERRIDE_CHANNEL_LED_FRAME_ID = 134553088;
  public static final int GET_VERSION_FRAME_ID = 134555136;
  public static final int USB_CHECK_FRAME_ID = 134556864;
  public static final int SET_CAN_ID_FRAME_ID = 134578048;
  public static final int REVUP_GET_VERSION_FRAME_ID = 134578176;
  public static final int REVUP_ENTER_FRAME_ID = 134578240;
  public static final int REVUP_EXIT_FRAME_ID = 134578304;
  public static final int REVUP_INITIALIZE_FRAME_ID = 134578368;
  public static final int REVUP_WRITE_APP_FRAME_ID = 134578432;
  public static final int REVUP_WRITE_BL_FRAME_ID = 134578496;
  /**
   * Each of these eight data frames has its own record type, but they share one 8-byte layout and
   * identical pack and unpack code, so only the frame ID tells them apart on the wire.
   */
  public static final int REVUP_FW_DATA_0_FRAME_ID = 134578560;
  public static final int REVUP_FW_DATA_1_FRAME_ID = 134578624;
  public static final int REVUP_FW_DATA_2_FRAME_ID = 134578688;
  public static final int REVUP_FW_DATA_3_FRAME_ID = 134578752;
  public static final int REVUP_FW_DATA_4_FRAME_ID = 134578816;
  public static final int REVUP_FW_DATA_5_FRAME_ID = 134578880;
  public static final int REVUP_FW_DATA_6_FRAME_ID = 134578944;
  public static final int REVUP_FW_DATA_7_FRAME_ID = 134579008;
  public static final int ENTER_DFU_BOOTLOADER_FRAME_ID = 134579072;
  public static final int REVUP_VERSION_RESP_FRAME_ID = 134580224;
  public static final int REVUP_ACK_FRAME_ID = 134580288;
  public static final int REVUP_NACK_FRAME_ID = 134580352;
  public static final int REVUP_WRITE_RESPONSE_FRAME_ID = 134580416;
  public static final int REVUP_WRITE_FAIL_FRAME_ID = 134580480;

  /**
   * Payload byte counts, one per message. Each pack and unpack method indexes data directly from 0
   * up to this count minus one without checking the array length, so a shorter array makes it
   * throw ArrayIndexOutOfBoundsException.
   */
  public static final int STATUS_0_LENGTH = 8;
  public static final int STATUS_1_LENGTH = 8;
  public static final int STATUS_2_LENGTH = 8;
  public static final int STATUS_3_LENGTH = 8;
  public static final int STATUS_4_LENGTH = 8;
  public static final int BOOTLOADER_0_LENGTH = 8;
  public static final int SET_SWITCHABLE_CHANNEL_LENGTH = 1;
  public static final int GET_STICKY_HARDWARE_FAULTS_LENGTH = 8;
  public static final int GET_HARDWARE_FAULTS_LENGTH = 8;
  /**
   * Zero-length messages: their pack methods write nothing and their unpack methods never read
   * data, so the frame ID alone carries the message.
   */
  public static final int CLEAR_FAULTS_LENGTH = 0;
  public static final int IDENTIFY_LENGTH = 0;
  /**
   * Three bytes in both LED messages: one byte each for red, green and blue, or 24 single-bit
   * channel flags.
   */
  public static final int OVERRIDE_MODULE_LED_LENGTH = 3;
  public static final int OVERRIDE_CHANNEL_LED_LENGTH = 3;
  public static final int GET_VERSION_LENGTH = 8;
  public static final int USB_CHECK_LENGTH = 0;
  public static final int SET_CAN_ID_LENGTH = 1;
  public static final int REVUP_GET_VERSION_LENGTH = 0;
  public static final int REVUP_ENTER_LENGTH = 8;
  public static final int REVUP_EXIT_LENGTH = 8;
  public static final int REVUP_INITIALIZE_LENGTH = 8;
  public static final int REVUP_WRITE_APP_LENGTH = 8;
  public static final int REVUP_WRITE_BL_LENGTH = 8;
  public static final int REVUP_FW_DATA_0_LENGTH = 8;
  public static final int REVUP_FW_DATA_1_LENGTH = 8;
  public static final int REVUP_FW_DATA_2_LENGTH = 8;
  public static final int REVUP_FW_DATA_3_LENGTH = 8;
  public static final int REVUP_FW_DATA_4_LENGTH = 8;
  public static final int REVUP_FW_DATA_5_LENGTH = 8;
  public static final int REVUP_FW_DATA_6_LENGTH = 8;
  public static final int REVUP_FW_DATA_7_LENGTH = 8;
  /**
   * Four bytes, matching the single 32-bit magic field that enterDFUBootloaderPack writes.
   */
  public static final int ENTER_DFU_BOOTLOADER_LENGTH = 4;
  public static final int REVUP_VERSION_RESP_LENGTH = 8;
  /**
   * The ack holds apiIndex and apiClass in one byte each; the nack adds an errorCode byte, and the
   * write-fail message holds a 4-byte address offset plus a 1-byte error code.
   */
  public static final int REVUP_ACK_LENGTH = 2;
  public static final int REVUP_NACK_LENGTH = 3;
  public static final int REVUP_WRITE_RESPONSE_LENGTH = 8;
  public static final int REVUP_WRITE_FAIL_LENGTH = 5;

  /**
   * Packs three 10-bit currents and two fault flags into bytes 0-3, then repeats that same layout
   * in bytes 4-7 for three more currents and two more flags. Every bit of all eight bytes is
   * written, so whatever data held before has no effect on the result. Current values wider than
   * 10 bits lose their upper bits.
   */
  public static void status0Pack(Status0 record, byte[] data) {
    // Byte 0 belongs wholly to the low 8 bits of channel 0, so it is overwritten rather than
    // merged.
    data[0] = (byte) (record.channel0Current() & 255);
    // Each split field is written read-modify-write: clear its bits in the target byte, then OR in
    // the shifted value, so neighbours sharing the byte survive. For channel0Current 1000, byte 0
    // gets 232 and the low two bits of byte 1 get 3, since 3 * 256 + 232 = 1000.
    data[1] = (byte) ((data[1] & ~3) | (record.channel0Current() >>> 8 & 3));
    // The low 6 bits of the next current sit in bits 2-7 of byte 1. For 700, 700 & 63 = 60,
    // shifted left by 2 gives 240, and the remaining 700 >>> 6 = 10 goes into the low nibble of
    // byte 2.
    data[1] = (byte) ((data[1] & ~252) | ((record.channel1Current() & 63) << 2));
    data[2] = (byte) ((data[2] & ~15) | (record.channel1Current() >>> 6 & 15));
    // The third current takes its low 4 bits into the high nibble of byte 2 and its upper 6 bits
    // into bits 0-5 of byte 3.
    data[2] = (byte) ((data[2] & ~240) | ((record.channel2Current() & 15) << 4));
    data[3] = (byte) ((data[3] & ~63) | (record.channel2Current() >>> 4 & 63));
    // Fault flags take bits 6 and 7 of byte 3, the two bits the third current leaves free.
    data[3] = (byte) ((data[3] & ~64) | ((record.channel0BreakerFault() ? 1 : 0) << 6));
    data[3] = (byte) ((data[3] & ~128) | ((record.channel1BreakerFault() ? 1 : 0) << 7));
    // Bytes 4-7 repeat the layout of bytes 0-3 for the second group of three currents and two
    // faults.
    data[4] = (byte) (record.channel3Current() & 255);
    data[5] = (byte) ((data[5] & ~3) | (record.channel3Current() >>> 8 & 3));
    data[5] = (byte) ((data[5] & ~252) | ((record.channel4Current() & 63) << 2));
    data[6] = (byte) ((data[6] & ~15) | (record.channel4Current() >>> 6 & 15));
    data[6] = (byte) ((data[6] & ~240) | ((record.channel5Current() & 15) << 4));
    data[7] = (byte) ((data[7] & ~63) | (record.channel5Current() >>> 4 & 63));
    data[7] = (byte) ((data[7] & ~64) | ((record.channel2BreakerFault() ? 1 : 0) << 6));
    data[7] = (byte) ((data[7] & ~128) | ((record.channel3BreakerFault() ? 1 : 0) << 7));
  }

  /**
   * Same bit layout as status0Pack, holding currents for channels 6-11 but fault flags for
   * channels 4-7, so current and fault channel numbers in one frame do not line up.
   */
  public static void status1Pack(Status1 record, byte[] data) {
    data[0] = (byte) (record.channel6Current() & 255);
    data[1] = (byte) ((data[1] & ~3) | (record.channel6Current() >>> 8 & 3));
    data[1] = (byte) ((data[1] & ~252) | ((record.channel7Current() & 63) << 2));
    data[2] = (byte) ((data[2] & ~15) | (record.channel7Current() >>> 6 & 15));
    data[2] = (byte) ((data[2] & ~240) | ((record.channel8Current() & 15) << 4));
    data[3] = (byte) ((data[3] & ~63) | (record.channel8Current() >>> 4 & 63));
    data[3] = (byte) ((data[3] & ~64) | ((record.channel4BreakerFault() ? 1 : 0) << 6));
    data[3] = (byte) ((data[3] & ~128) | ((record.channel5BreakerFault() ? 1 : 0) << 7));
    data[4] = (byte) (record.channel9Current() & 255);
    data[5] = (byte) ((data[5] & ~3) | (record.channel9Current() >>> 8 & 3));
    data[5] = (byte) ((data[5] & ~252) | ((record.channel10Current() & 63) << 2));
    data[6] = (byte) ((data[6] & ~15) | (record.channel10Current() >>> 6 & 15));
    data[6] = (byte) ((data[6] & ~240) | ((record.channel11Current() & 15) << 4));
    data[7] = (byte) ((data[7] & ~63) | (record.channel11Current() >>> 4 & 63));
    data[7] = (byte) ((data[7] & ~64) | ((record.channel6BreakerFault() ? 1 : 0) << 6));
    data[7] = (byte) ((data[7] & ~128) | ((record.channel7BreakerFault() ? 1 : 0) << 7));
  }

  /**
   * Same bit layout as status0Pack, holding currents for channels 12-17 and fault flags for
   * channels 8-11.
   */
  public static void status2Pack(Status2 record, byte[] data) {
    data[0] = (byte) (record.channel12Current() & 255);
    data[1] = (byte) ((data[1] & ~3) | (record.channel12Current() >>> 8 & 3));
    data[1] = (byte) ((data[1] & ~252) | ((record.channel13Current() & 63) << 2));
    data[2] = (byte) ((data[2] & ~15) | (record.channel13Current() >>> 6 & 15));
    data[2] = (byte) ((data[2] & ~240) | ((record.channel14Current() & 15) << 4));
    data[3] = (byte) ((data[3] & ~63) | (record.channel14Current() >>> 4 & 63));
    data[3] = (byte) ((data[3] & ~64) | ((record.channel8BreakerFault() ? 1 : 0) << 6));
    data[3] = (byte) ((data[3] & ~128) | ((record.channel9BreakerFault() ? 1 : 0) << 7));
    data[4] = (byte) (record.channel15Current() & 255);
    data[5] = (byte) ((data[5] & ~3) | (record.channel15Current() >>> 8 & 3));
    data[5] = (byte) ((data[5] & ~252) | ((record.channel16Current() & 63) << 2));
    data[6] = (byte) ((data[6] & ~15) | (record.channel16Current() >>> 6 & 15));
    data[6] = (byte) ((data[6] & ~240) | ((record.channel17Current() & 15) << 4));
    data[7] = (byte) ((data[7] & ~63) | (record.channel17Current() >>> 4 & 63));
    data[7] = (byte) ((data[7] & ~64) | ((record.channel10BreakerFault() ? 1 : 0) << 6));
    data[7] = (byte) ((data[7] & ~128) | ((record.channel11BreakerFault() ? 1 : 0) << 7));
  }

  /**
   * Uses a different layout from the other current frames: two 10-bit currents fill bytes 0-1 and
   * the low nibble of byte 2, four fault flags fill the high nibble of byte 2, bytes 3-6 each hold
   * one 8-bit current, and byte 7 holds eight fault flags. Together with the three frames before
   * it, this frame completes fault flags for all 24 channels.
   */
  public static void status3Pack(Status3 record, byte[] data) {
    data[0] = (byte) (record.channel18Current() & 255);
    data[1] = (byte) ((data[1] & ~3) | (record.channel18Current() >>> 8 & 3));
    data[1] = (byte) ((data[1] & ~252) | ((record.channel19Current() & 63) << 2));
    data[2] = (byte) ((data[2] & ~15) | (record.channel19Current() >>> 6 & 15));
    // Fault flags for channels 12-15 occupy bits 4-7 of byte 2, which channel 19's upper bits
    // leave free.
    data[2] = (byte) ((data[2] & ~16) | ((record.channel12BreakerFault() ? 1 : 0) << 4));
    data[2] = (byte) ((data[2] & ~32) | ((record.channel13BreakerFault() ? 1 : 0) << 5));
    data[2] = (byte) ((data[2] & ~64) | ((record.channel14BreakerFault() ? 1 : 0) << 6));
    data[2] = (byte) ((data[2] & ~128) | ((record.channel15BreakerFault() ? 1 : 0) << 7));
    // Channels 20-23 get a single byte each, so values above 255 lose their upper bits; their
    // decoders use a finer scale than the 10-bit channels.
    data[3] = (byte) (record.channel20Current() & 255);
    data[4] = (byte) (record.channel21Current() & 255);
    data[5] = (byte) (record.channel22Current() & 255);
    data[6] = (byte) (record.channel23Current() & 255);
    // Byte 7 carries one fault bit per channel 16-23, with channel 16 in bit 0 and channel 23 in
    // bit 7.
    data[7] = (byte) ((data[7] & ~1) | ((record.channel16BreakerFault() ? 1 : 0) << 0));
    data[7] = (byte) ((data[7] & ~2) | ((record.channel17BreakerFault() ? 1 : 0) << 1));
    data[7] = (byte) ((data[7] & ~4) | ((record.channel18BreakerFault() ? 1 : 0) << 2));
    data[7] = (byte) ((data[7] & ~8) | ((record.channel19BreakerFault() ? 1 : 0) << 3));
    data[7] = (byte) ((data[7] & ~16) | ((record.channel20BreakerFault() ? 1 : 0) << 4));
    data[7] = (byte) ((data[7] & ~32) | ((record.channel21BreakerFault() ? 1 : 0) << 5));
    data[7] = (byte) ((data[7] & ~64) | ((record.channel22BreakerFault() ? 1 : 0) << 6));
    data[7] = (byte) ((data[7] & ~128) | ((record.channel23BreakerFault() ? 1 : 0) << 7));
  }

  /**
   * Packs a 12-bit vbus value, status flags, an 8-bit total current and sticky fault flags into
   * eight bytes. Sticky breaker flags for channels 0-19 fill bytes 5-7 in channel order, while
   * those for channels 20-23 sit in byte 3 beside other sticky faults. Reserved fields are written
   * from the record like any other field, so a record taken from status4Unpack repacks to the same
   * bytes.
   */
  public static void status4Pack(Status4 record, byte[] data) {
    // Vbus spans 12 bits: byte 0 holds the low 8 and the low nibble of byte 1 holds the upper 4.
    // For 3000, byte 0 gets 184 and byte 1's low nibble gets 11, since 11 * 256 + 184 = 3000.
    data[0] = (byte) (record.vbus() & 255);
    data[1] = (byte) ((data[1] & ~15) | (record.vbus() >>> 8 & 15));
    data[1] = (byte) ((data[1] & ~16) | ((record.enabled() ? 1 : 0) << 4));
    data[1] = (byte) ((data[1] & ~32) | ((record.roboRioPresent() ? 1 : 0) << 5));
    // Masking with 63 keeps bits 0-5 of byte 1, which were just written, and places the two-bit
    // reserved0 in bits 6-7.
    data[1] = (byte) ((data[1] & 63) | ((record.reserved0() & 3) << 6));
    // Byte 2 holds eight single-bit flags, bit 0 first, each written with its own clear-then-set
    // step so the others are kept.
    data[2] = (byte) ((data[2] & ~1) | ((record.brownoutFault() ? 1 : 0) << 0));
    data[2] = (byte) ((data[2] & ~2) | ((record.reserved1() ? 1 : 0) << 1));
    data[2] = (byte) ((data[2] & ~4) | ((record.cANWarning() ? 1 : 0) << 2));
    data[2] = (byte) ((data[2] & ~8) | ((record.hardwareFault() ? 1 : 0) << 3));
    data[2] = (byte) ((data[2] & ~16) | ((record.switchableChannelState() ? 1 : 0) << 4));
    data[2] = (byte) ((data[2] & ~32) | ((record.stickyBrownoutFault() ? 1 : 0) << 5));
    data[2] = (byte) ((data[2] & ~64) | ((record.reserved2() ? 1 : 0) << 6));
    data[2] = (byte) ((data[2] & ~128) | ((record.stickyCANWarning() ? 1 : 0) << 7));
    // Byte 3 mixes sticky device faults in bits 0-2 and 7 with sticky breaker flags for channels
    // 20-23 in bits 3-6.
    data[3] = (byte) ((data[3] & ~1) | ((record.stickyBusOffFault() ? 1 : 0) << 0));
    data[3] = (byte) ((data[3] & ~2) | ((record.stickyHardwareFault() ? 1 : 0) << 1));
    data[3] = (byte) ((data[3] & ~4) | ((record.stickyFirmwareFault() ? 1 : 0) << 2));
    data[3] = (byte) ((data[3] & ~8) | ((record.stickyChannel20BreakerFault() ? 1 : 0) << 3));
    data[3] = (byte) ((data[3] & ~16) | ((record.stickyChannel21BreakerFault() ? 1 : 0) << 4));
    data[3] = (byte) ((data[3] & ~32) | ((record.stickyChannel22BreakerFault() ? 1 : 0) << 5));
    data[3] = (byte) ((data[3] & ~64) | ((record.stickyChannel23BreakerFault() ? 1 : 0) << 6));
    data[3] = (byte) ((data[3] & ~128) | ((record.stickyResetFault() ? 1 : 0) << 7));
    // Total current is a single byte; status4TotalCurrentDecode doubles it, so its scaled range is
    // 0 to 510.
    data[4] = (byte) (record.totalCurrent() & 255);
    // Bytes 5 and 6 hold sticky breaker flags for channels 0-15 in order, eight per byte, channel
    // n at bit n % 8.
    data[5] = (byte) ((data[5] & ~1) | ((record.stickyChannel0BreakerFault() ? 1 : 0) << 0));
    data[5] = (byte) ((data[5] & ~2) | ((record.stickyChannel1BreakerFault() ? 1 : 0) << 1));
    data[5] = (byte) ((data[5] & ~4) | ((record.stickyChannel2BreakerFault() ? 1 : 0) << 2));
    data[5] = (byte) ((data[5] & ~8) | ((record.stickyChannel3BreakerFault() ? 1 : 0) << 3));
    data[5] = (byte) ((data[5] & ~16) | ((record.stickyChannel4BreakerFault() ? 1 : 0) << 4));
    data[5] = (byte) ((data[5] & ~32) | ((record.stickyChannel5BreakerFault() ? 1 : 0) << 5));
    data[5] = (byte) ((data[5] & ~64) | ((record.stickyChannel6BreakerFault() ? 1 : 0) << 6));
    data[5] = (byte) ((data[5] & ~128) | ((record.stickyChannel7BreakerFault() ? 1 : 0) << 7));
    data[6] = (byte) ((data[6] & ~1) | ((record.stickyChannel8BreakerFault() ? 1 : 0) << 0));
    data[6] = (byte) ((data[6] & ~2) | ((record.stickyChannel9BreakerFault() ? 1 : 0) << 1));
    data[6] = (byte) ((data[6] & ~4) | ((record.stickyChannel10BreakerFault() ? 1 : 0) << 2));
    data[6] = (byte) ((data[6] & ~8) | ((record.stickyChannel11BreakerFault() ? 1 : 0) << 3));
    data[6] = (byte) ((data[6] & ~16) | ((record.stickyChannel12BreakerFault() ? 1 : 0) << 4));
    data[6] = (byte) ((data[6] & ~32) | ((record.stickyChannel13BreakerFault() ? 1 : 0) << 5));
    data[6] = (byte) ((data[6] & ~64) | ((record.stickyChannel14BreakerFault() ? 1 : 0) << 6));
    data[6] = (byte) ((data[6] & ~128) | ((record.stickyChannel15BreakerFault() ? 1 : 0) << 7));
    // Only the low nibble of byte 7 holds flags, for channels 16-19.
    data[7] = (byte) ((data[7] & ~1) | ((record.stickyChannel16BreakerFault() ? 1 : 0) << 0));
    data[7] = (byte) ((data[7] & ~2) | ((record.stickyChannel17BreakerFault() ? 1 : 0) << 1));
    data[7] = (byte) ((data[7] & ~4) | ((record.stickyChannel18BreakerFault() ? 1 : 0) << 2));
    data[7] = (byte) ((data[7] & ~8) | ((record.stickyChannel19BreakerFault() ? 1 : 0) << 3));
    // Masking with 15 keeps the four flags written above and puts the 4-bit reserved3 in the high
    // nibble.
    data[7] = (byte) ((data[7] & 15) | ((record.reserved3() & 15) << 4));
  }

  /**
   * Every field here is byte-aligned, so each byte is written whole. productID is 16 bits
   * little-endian, so 0x1234 gives data[2] = 0x34 and data[3] = 0x12, and rsvd fills the last
   * three bytes with its low 24 bits.
   */
  public static void bootloader0Pack(Bootloader0 record, byte[] data) {
    data[0] = (byte) (record.bLMajor() & 255);
    data[1] = (byte) (record.bLMinor() & 255);
    data[2] = (byte) (record.productID() & 255);
    data[3] = (byte) (record.productID() >>> 8 & 255);
    data[4] = (byte) (record.model() & 255);
    data[5] = (byte) (record.rsvd() & 255);
    data[6] = (byte) (record.rsvd() >>> 8 & 255);
    data[7] = (byte) (record.rsvd() >>> 16 & 255);
  }

  /**
   * Fills the single payload byte: the boolean in bit 0 and a 7-bit reserved value in bits 1-7.
   */
  public static void setSwitchableChannelPack(SetSwitchableChannel record, byte[] data) {
    data[0] = (byte) ((data[0] & ~1) | ((record.value() ? 1 : 0) << 0));
    // Masking with 1 keeps the bit-0 flag written above while overwriting bits 1-7.
    data[0] = (byte) ((data[0] & 1) | ((record.reserved() & 127) << 1));
  }

  /**
   * Writes 18 fault flags into bytes 0-1 and the low two bits of byte 2, then spreads a 46-bit
   * reserved value over the rest: 6 bits in the top of byte 2 plus 8 bits in each of bytes 3-7.
   */
  public static void getStickyHardwareFaultsPack(GetStickyHardwareFaults record, byte[] data) {
    data[0] = (byte) ((data[0] & ~1) | ((record.cANInit() ? 1 : 0) << 0));
    data[0] = (byte) ((data[0] & ~2) | ((record.cANSend() ? 1 : 0) << 1));
    data[0] = (byte) ((data[0] & ~4) | ((record.cANRx() ? 1 : 0) << 2));
    data[0] = (byte) ((data[0] & ~8) | ((record.cANSetId() ? 1 : 0) << 3));
    data[0] = (byte) ((data[0] & ~16) | ((record.eEPROMRead() ? 1 : 0) << 4));
    data[0] = (byte) ((data[0] & ~32) | ((record.eEPROMWrite() ? 1 : 0) << 5));
    data[0] = (byte) ((data[0] & ~64) | ((record.aDCInit() ? 1 : 0) << 6));
    data[0] = (byte) ((data[0] & ~128) | ((record.cRCInit() ? 1 : 0) << 7));
    data[1] = (byte) ((data[1] & ~1) | ((record.dACInit() ? 1 : 0) << 0));
    data[1] = (byte) ((data[1] & ~2) | ((record.fDCANInit() ? 1 : 0) << 1));
    data[1] = (byte) ((data[1] & ~4) | ((record.i2CInit() ? 1 : 0) << 2));
    data[1] = (byte) ((data[1] & ~8) | ((record.sYSClockInit() ? 1 : 0) << 3));
    data[1] = (byte) ((data[1] & ~16) | ((record.sPIInit() ? 1 : 0) << 4));
    data[1] = (byte) ((data[1] & ~32) | ((record.timerInit() ? 1 : 0) << 5));
    data[1] = (byte) ((data[1] & ~64) | ((record.uSARTInit() ? 1 : 0) << 6));
    data[1] = (byte) ((data[1] & ~128) | ((record.cSAChannelInit() ? 1 : 0) << 7));
    data[2] = (byte) ((data[2] & ~1) | ((record.cSAChannelRead() ? 1 : 0) << 0));
    data[2] = (byte) ((data[2] & ~2) | ((record.cSAChannelInvalid() ? 1 : 0) << 1));
    // Masking with 3 keeps the two flags in bits 0-1 of byte 2 before the low 6 bits of reserved
    // go into bits 2-7.
    data[2] = (byte) ((data[2] & 3) | ((record.reserved() & 63) << 2));
    // Each following byte takes the next 8 bits of reserved, so the shifts step by 8 from 6 up to
    // 38; reserved is a long, so shifts past 31 reach its upper bits. Bits above 45 are dropped.
    data[3] = (byte) (record.reserved() >>> 6 & 255);
    data[4] = (byte) (record.reserved() >>> 14 & 255);
    data[5] = (byte) (record.reserved() >>> 22 & 255);
    data[6] = (byte) (record.reserved() >>> 30 & 255);
    data[7] = (byte) (record.reserved() >>> 38 & 255);
  }

  /**
   * Same layout as getStickyHardwareFaultsPack, field for field, but for the separate
   * GetHardwareFaults record and frame.
   */
  public static void getHardwareFaultsPack(GetHardwareFaults record, byte[] data) {
    data[0] = (byte) ((data[0] & ~1) | ((record.cANInit() ? 1 : 0) << 0));
    data[0] = (byte) ((data[0] & ~2) | ((record.cANSend() ? 1 : 0) << 1));
    data[0] = (byte) ((data[0] & ~4) | ((record.cANRx() ? 1 : 0) << 2));
    data[0] = (byte) ((data[0] & ~8) | ((record.cANSetId() ? 1 : 0) << 3));
    data[0] = (byte) ((data[0] & ~16) | ((record.eEPROMRead() ? 1 : 0) << 4));
    data[0] = (byte) ((data[0] & ~32) | ((record.eEPROMWrite() ? 1 : 0) << 5));
    data[0] = (byte) ((data[0] & ~64) | ((record.aDCInit() ? 1 : 0) << 6));
    data[0] = (byte) ((data[0] & ~128) | ((record.cRCInit() ? 1 : 0) << 7));
    data[1] = (byte) ((data[1] & ~1) | ((record.dACInit() ? 1 : 0) << 0));
    data[1] = (byte) ((data[1] & ~2) | ((record.fDCANInit() ? 1 : 0) << 1));
    data[1] = (byte) ((data[1] & ~4) | ((record.i2CInit() ? 1 : 0) << 2));
    data[1] = (byte) ((data[1] & ~8) | ((record.sYSClockInit() ? 1 : 0) << 3));
    data[1] = (byte) ((data[1] & ~16) | ((record.sPIInit() ? 1 : 0) << 4));
    data[1] = (byte) ((data[1] & ~32) | ((record.timerInit() ? 1 : 0) << 5));
    data[1] = (byte) ((data[1] & ~64) | ((record.uSARTInit() ? 1 : 0) << 6));
    data[1] = (byte) ((data[1] & ~128) | ((record.cSAChannelInit() ? 1 : 0) << 7));
    data[2] = (byte) ((data[2] & ~1) | ((record.cSAChannelRead() ? 1 : 0) << 0));
    data[2] = (byte) ((data[2] & ~2) | ((record.cSAChannelInvalid() ? 1 : 0) << 1));
    data[2] = (byte) ((data[2] & 3) | ((record.reserved() & 63) << 2));
    data[3] = (byte) (record.reserved() >>> 6 & 255);
    data[4] = (byte) (record.reserved() >>> 14 & 255);
    data[5] = (byte) (record.reserved() >>> 22 & 255);
    data[6] = (byte) (record.reserved() >>> 30 & 255);
    data[7] = (byte) (record.reserved() >>> 38 & 255);
  }

  /**
   * The record has no fields and the payload length is 0, so nothing is written and data may be
   * empty.
   */
  public static void clearFaultsPack(ClearFaults record, byte[] data) {
  }

  /**
   * Field-less message: nothing is written.
   */
  public static void identifyPack(Identify record, byte[] data) {
  }

  /**
   * One byte per colour; values outside 0-255 keep only their low 8 bits, so 300 is sent as 44.
   */
  public static void overrideModuleLEDPack(OverrideModuleLED record, byte[] data) {
    data[0] = (byte) (record.red() & 255);
    data[1] = (byte) (record.green() & 255);
    data[2] = (byte) (record.blue() & 255);
  }

  /**
   * Packs 24 LED flags, one bit per channel: channel n goes to byte n / 8, bit n % 8. For channel
   * 10 that is byte 1, bit 2.
   */
  public static void overrideChannelLEDPack(OverrideChannelLED record, byte[] data) {
    data[0] = (byte) ((data[0] & ~1) | ((record.channel0LedOn() ? 1 : 0) << 0));
    data[0] = (byte) ((data[0] & ~2) | ((record.channel1LedOn() ? 1 : 0) << 1));
    data[0] = (byte) ((data[0] & ~4) | ((record.channel2LedOn() ? 1 : 0) << 2));
    data[0] = (byte) ((data[0] & ~8) | ((record.channel3LedOn() ? 1 : 0) << 3));
    data[0] = (byte) ((data[0] & ~16) | ((record.channel4LedOn() ? 1 : 0) << 4));
    data[0] = (byte) ((data[0] & ~32) | ((record.channel5LedOn() ? 1 : 0) << 5));
    data[0] = (byte) ((data[0] & ~64) | ((record.channel6LedOn() ? 1 : 0) << 6));
    data[0] = (byte) ((data[0] & ~128) | ((record.channel7LedOn() ? 1 : 0) << 7));
    data[1] = (byte) ((data[1] & ~1) | ((record.channel8LedOn() ? 1 : 0) << 0));
    data[1] = (byte) ((data[1] & ~2) | ((record.channel9LedOn() ? 1 : 0) << 1));
    data[1] = (byte) ((data[1] & ~4) | ((record.channel10LedOn() ? 1 : 0) << 2));
    data[1] = (byte) ((data[1] & ~8) | ((record.channel11LedOn() ? 1 : 0) << 3));
    data[1] = (byte) ((data[1] & ~16) | ((record.channel12LedOn() ? 1 : 0) << 4));
    data[1] = (byte) ((data[1] & ~32) | ((record.channel13LedOn() ? 1 : 0) << 5));
    data[1] = (byte) ((data[1] & ~64) | ((record.channel14LedOn() ? 1 : 0) << 6));
    data[1] = (byte) ((data[1] & ~128) | ((record.channel15LedOn() ? 1 : 0) << 7));
    data[2] = (byte) ((data[2] & ~1) | ((record.channel16LedOn() ? 1 : 0) << 0));
    data[2] = (byte) ((data[2] & ~2) | ((record.channel17LedOn() ? 1 : 0) << 1));
    data[2] = (byte) ((data[2] & ~4) | ((record.channel18LedOn() ? 1 : 0) << 2));
    data[2] = (byte) ((data[2] & ~8) | ((record.channel19LedOn() ? 1 : 0) << 3));
    data[2] = (byte) ((data[2] & ~16) | ((record.channel20LedOn() ? 1 : 0) << 4));
    data[2] = (byte) ((data[2] & ~32) | ((record.channel21LedOn() ? 1 : 0) << 5));
    data[2] = (byte) ((data[2] & ~64) | ((record.channel22LedOn() ? 1 : 0) << 6));
    data[2] = (byte) ((data[2] & ~128) | ((record.channel23LedOn() ? 1 : 0) << 7));
  }

  /**
   * Five one-byte version fields followed by a 24-bit reserved value in bytes 5-7, least
   * significant byte first.
   */
  public static void getVersionPack(GetVersion record, byte[] data) {
    data[0] = (byte) (record.firmwareFix() & 255);
    data[1] = (byte) (record.firmwareMinor() & 255);
    data[2] = (byte) (record.firmwareYear() & 255);
    data[3] = (byte) (record.hardwareMinor() & 255);
    data[4] = (byte) (record.hardwareMajor() & 255);
    data[5] = (byte) (record.reserved() & 255);
    data[6] = (byte) (record.reserved() >>> 8 & 255);
    data[7] = (byte) (record.reserved() >>> 16 & 255);
  }

  /**
   * Field-less message: nothing is written.
   */
  public static void uSBCheckPack(USBCheck record, byte[] data) {
  }

  /**
   * The id takes one byte, so only its low 8 bits reach the wire; 260 would be sent as 4.
   */
  public static void setCANIDPack(SetCANID record, byte[] data) {
    data[0] = (byte) (record.id() & 255);
  }

  /**
   * Field-less request: nothing is written; the reply has its own REVUPVersionResp layout.
   */
  public static void rEVUPGetVersionPack(REVUPGetVersion record, byte[] data) {
  }

  /**
   * Writes a 32-bit bootKey in bytes 0-3, a one-byte cANMode in byte 4 and the low 24 bits of rsvd
   * in bytes 5-7, each least significant byte first.
   */
  public static void rEVUPEnterPack(REVUPEnter record, byte[] data) {
    data[0] = (byte) (record.bootKey() & 255);
    data[1] = (byte) (record.bootKey() >>> 8 & 255);
    data[2] = (byte) (record.bootKey() >>> 16 & 255);
    data[3] = (byte) (record.bootKey() >>> 24 & 255);
    data[4] = (byte) (record.cANMode() & 255);
    data[5] = (byte) (record.rsvd() & 255);
    data[6] = (byte) (record.rsvd() >>> 8 & 255);
    data[7] = (byte) (record.rsvd() >>> 16 & 255);
  }

  /**
   * Two one-byte status values come first, then the low 48 bits of the long rsvd across bytes 2-7;
   * its top 16 bits are not sent.
   */
  public static void rEVUPExitPack(REVUPExit record, byte[] data) {
    data[0] = (byte) (record.isAppDone() & 255);
    data[1] = (byte) (record.isBLDone() & 255);
    data[2] = (byte) (record.rsvd() & 255);
    data[3] = (byte) (record.rsvd() >>> 8 & 255);
    data[4] = (byte) (record.rsvd() >>> 16 & 255);
    data[5] = (byte) (record.rsvd() >>> 24 & 255);
    data[6] = (byte) (record.rsvd() >>> 32 & 255);
    data[7] = (byte) (record.rsvd() >>> 40 & 255);
  }

  /**
   * Two 32-bit little-endian values: initKey in bytes 0-3 and size in bytes 4-7. The >>> shifts
   * write the same bytes whether or not the int is negative.
   */
  public static void rEVUPInitializePack(REVUPInitialize record, byte[] data) {
    data[0] = (byte) (record.initKey() & 255);
    data[1] = (byte) (record.initKey() >>> 8 & 255);
    data[2] = (byte) (record.initKey() >>> 16 & 255);
    data[3] = (byte) (record.initKey() >>> 24 & 255);
    data[4] = (byte) (record.size() & 255);
    data[5] = (byte) (record.size() >>> 8 & 255);
    data[6] = (byte) (record.size() >>> 16 & 255);
    data[7] = (byte) (record.size() >>> 24 & 255);
  }

  /**
   * Writes a 32-bit address offset and a 32-bit expected CRC, each least significant byte first.
   */
  public static void rEVUPWriteAppPack(REVUPWriteApp record, byte[] data) {
    data[0] = (byte) (record.addressOffset() & 255);
    data[1] = (byte) (record.addressOffset() >>> 8 & 255);
    data[2] = (byte) (record.addressOffset() >>> 16 & 255);
    data[3] = (byte) (record.addressOffset() >>> 24 & 255);
    data[4] = (byte) (record.expectedCRC() & 255);
    data[5] = (byte) (record.expectedCRC() >>> 8 & 255);
    data[6] = (byte) (record.expectedCRC() >>> 16 & 255);
    data[7] = (byte) (record.expectedCRC() >>> 24 & 255);
  }

  /**
   * Same byte layout as rEVUPWriteAppPack, for the separate bootloader-write frame.
   */
  public static void rEVUPWriteBLPack(REVUPWriteBL record, byte[] data) {
    data[0] = (byte) (record.addressOffset() & 255);
    data[1] = (byte) (record.addressOffset() >>> 8 & 255);
    data[2] = (byte) (record.addressOffset() >>> 16 & 255);
    data[3] = (byte) (record.addressOffset() >>> 24 & 255);
    data[4] = (byte) (record.expectedCRC() & 255);
    data[5] = (byte) (record.expectedCRC() >>> 8 & 255);
    data[6] = (byte) (record.expectedCRC() >>> 16 & 255);
    data[7] = (byte) (record.expectedCRC() >>> 24 & 255);
  }

  /**
   * Writes all 64 bits of dataVar least significant byte first, so 0x0102030405060708 gives
   * data[0] = 0x08 through data[7] = 0x01.
   */
  public static void rEVUPFWData0Pack(REVUPFWData0 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Identical to rEVUPFWData0Pack apart from the record type; callers tell the eight data frames
   * apart by frame ID.
   */
  public static void rEVUPFWData1Pack(REVUPFWData1 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Same 64-bit little-endian layout as the other firmware data frames.
   */
  public static void rEVUPFWData2Pack(REVUPFWData2 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Same 64-bit little-endian layout as the other firmware data frames.
   */
  public static void rEVUPFWData3Pack(REVUPFWData3 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Same 64-bit little-endian layout as the other firmware data frames.
   */
  public static void rEVUPFWData4Pack(REVUPFWData4 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Same 64-bit little-endian layout as the other firmware data frames.
   */
  public static void rEVUPFWData5Pack(REVUPFWData5 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Same 64-bit little-endian layout as the other firmware data frames.
   */
  public static void rEVUPFWData6Pack(REVUPFWData6 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Same 64-bit little-endian layout as the other firmware data frames.
   */
  public static void rEVUPFWData7Pack(REVUPFWData7 record, byte[] data) {
    data[0] = (byte) (record.dataVar() & 255);
    data[1] = (byte) (record.dataVar() >>> 8 & 255);
    data[2] = (byte) (record.dataVar() >>> 16 & 255);
    data[3] = (byte) (record.dataVar() >>> 24 & 255);
    data[4] = (byte) (record.dataVar() >>> 32 & 255);
    data[5] = (byte) (record.dataVar() >>> 40 & 255);
    data[6] = (byte) (record.dataVar() >>> 48 & 255);
    data[7] = (byte) (record.dataVar() >>> 56 & 255);
  }

  /**
   * Writes the 32-bit magic field least significant byte first into the whole four-byte payload.
   */
  public static void enterDFUBootloaderPack(EnterDFUbootloader record, byte[] data) {
    data[0] = (byte) (record.magic() & 255);
    data[1] = (byte) (record.magic() >>> 8 & 255);
    data[2] = (byte) (record.magic() >>> 16 & 255);
    data[3] = (byte) (record.magic() >>> 24 & 255);
  }

  /**
   * Two 32-bit values, major in bytes 0-3 and minor in bytes 4-7, least significant byte first.
   */
  public static void rEVUPVersionRespPack(REVUPVersionResp record, byte[] data) {
    data[0] = (byte) (record.major() & 255);
    data[1] = (byte) (record.major() >>> 8 & 255);
    data[2] = (byte) (record.major() >>> 16 & 255);
    data[3] = (byte) (record.major() >>> 24 & 255);
    data[4] = (byte) (record.minor() & 255);
    data[5] = (byte) (record.minor() >>> 8 & 255);
    data[6] = (byte) (record.minor() >>> 16 & 255);
    data[7] = (byte) (record.minor() >>> 24 & 255);
  }

  /**
   * Two single bytes naming the request being acknowledged.
   */
  public static void rEVUPAckPack(REVUPAck record, byte[] data) {
    data[0] = (byte) (record.apiIndex() & 255);
    data[1] = (byte) (record.apiClass() & 255);
  }

  /**
   * Same first two bytes as the ack, plus a one-byte error code in byte 2.
   */
  public static void rEVUPNackPack(REVUPNack record, byte[] data) {
    data[0] = (byte) (record.apiIndex() & 255);
    data[1] = (byte) (record.apiClass() & 255);
    data[2] = (byte) (record.errorCode() & 255);
  }

  /**
   * Same layout as the write request, with the device's calculated CRC in bytes 4-7 where the
   * request has the expected CRC, so the two can be compared field for field.
   */
  public static void rEVUPWriteResponsePack(REVUPWriteResponse record, byte[] data) {
    data[0] = (byte) (record.addressOffset() & 255);
    data[1] = (byte) (record.addressOffset() >>> 8 & 255);
    data[2] = (byte) (record.addressOffset() >>> 16 & 255);
    data[3] = (byte) (record.addressOffset() >>> 24 & 255);
    data[4] = (byte) (record.calculatedCRC() & 255);
    data[5] = (byte) (record.calculatedCRC() >>> 8 & 255);
    data[6] = (byte) (record.calculatedCRC() >>> 16 & 255);
    data[7] = (byte) (record.calculatedCRC() >>> 24 & 255);
  }

  /**
   * A 32-bit address offset in bytes 0-3 and a one-byte error code in byte 4, five bytes in all.
   */
  public static void rEVUPWriteFailPack(REVUPWriteFail record, byte[] data) {
    data[0] = (byte) (record.addressOffset() & 255);
    data[1] = (byte) (record.addressOffset() >>> 8 & 255);
    data[2] = (byte) (record.addressOffset() >>> 16 & 255);
    data[3] = (byte) (record.addressOffset() >>> 24 & 255);
    data[4] = (byte) (record.errorCode() & 255);
  }

  /**
   * Reverses status0Pack: each 10-bit current is rebuilt by taking its low part from one byte and
   * its high part from the next. Bytes are signed in Java, so each is masked with 255 first;
   * without that, 0xE8 would read as -24 instead of 232 and its sign bits would spill into the
   * result.
   */
  public static Status0 status0Unpack(byte[] data) {
    // For data[0] = 232 and data[1] low bits 3, this gives 232 | 768 = 1000.
    int channel0Current = ((int) (data[0] & 255) | ((int) (data[1] & 255 & 3) << 8));
    // Shifting byte 1 right by 2 keeps its upper 6 bits as the low part; with 60 there and 10 in
    // byte 2's low nibble, the result is 60 | 640 = 700.
    int channel1Current = ((int) ((data[1] & 255) >>> 2 & 63) | ((int) (data[2] & 255 & 15) << 6));
    int channel2Current = ((int) ((data[2] & 255) >>> 4 & 15) | ((int) (data[3] & 255 & 63) << 4));
    // Single-bit flags need no 255 mask: testing one bit below bit 8 gives the same answer for a
    // sign-extended byte.
    boolean channel0BreakerFault = (data[3] & 64) != 0;
    boolean channel1BreakerFault = (data[3] & 128) != 0;
    int channel3Current = ((int) (data[4] & 255) | ((int) (data[5] & 255 & 3) << 8));
    int channel4Current = ((int) ((data[5] & 255) >>> 2 & 63) | ((int) (data[6] & 255 & 15) << 6));
    int channel5Current = ((int) ((data[6] & 255) >>> 4 & 15) | ((int) (data[7] & 255 & 63) << 4));
    boolean channel2BreakerFault = (data[7] & 64) != 0;
    boolean channel3BreakerFault = (data[7] & 128) != 0;
    // Constructor arguments follow wire order, not channel order, matching the Status0 component
    // order.
    return new Status0(channel0Current, channel1Current, channel2Current, channel0BreakerFault, channel1BreakerFault, channel3Current, channel4Current, channel5Current, channel2BreakerFault, channel3BreakerFault);
  }

  /**
   * Same layout as status0Unpack, yielding currents for channels 6-11 and faults for 4-7.
   */
  public static Status1 status1Unpack(byte[] data) {
    int channel6Current = ((int) (data[0] & 255) | ((int) (data[1] & 255 & 3) << 8));
    int channel7Current = ((int) ((data[1] & 255) >>> 2 & 63) | ((int) (data[2] & 255 & 15) << 6));
    int channel8Current = ((int) ((data[2] & 255) >>> 4 & 15) | ((int) (data[3] & 255 & 63) << 4));
    boolean channel4BreakerFault = (data[3] & 64) != 0;
    boolean channel5BreakerFault = (data[3] & 128) != 0;
    int channel9Current = ((int) (data[4] & 255) | ((int) (data[5] & 255 & 3) << 8));
    int channel10Current = ((int) ((data[5] & 255) >>> 2 & 63) | ((int) (data[6] & 255 & 15) << 6));
    int channel11Current = ((int) ((data[6] & 255) >>> 4 & 15) | ((int) (data[7] & 255 & 63) << 4));
    boolean channel6BreakerFault = (data[7] & 64) != 0;
    boolean channel7BreakerFault = (data[7] & 128) != 0;
    return new Status1(channel6Current, channel7Current, channel8Current, channel4BreakerFault, channel5BreakerFault, channel9Current, channel10Current, channel11Current, channel6BreakerFault, channel7BreakerFault);
  }

  /**
   * Same layout as status0Unpack, yielding currents for channels 12-17 and faults for 8-11.
   */
  public static Status2 status2Unpack(byte[] data) {
    int channel12Current = ((int) (data[0] & 255) | ((int) (data[1] & 255 & 3) << 8));
    int channel13Current = ((int) ((data[1] & 255) >>> 2 & 63) | ((int) (data[2] & 255 & 15) << 6));
    int channel14Current = ((int) ((data[2] & 255) >>> 4 & 15) | ((int) (data[3] & 255 & 63) << 4));
    boolean channel8BreakerFault = (data[3] & 64) != 0;
    boolean channel9BreakerFault = (data[3] & 128) != 0;
    int channel15Current = ((int) (data[4] & 255) | ((int) (data[5] & 255 & 3) << 8));
    int channel16Current = ((int) ((data[5] & 255) >>> 2 & 63) | ((int) (data[6] & 255 & 15) << 6));
    int channel17Current = ((int) ((data[6] & 255) >>> 4 & 15) | ((int) (data[7] & 255 & 63) << 4));
    boolean channel10BreakerFault = (data[7] & 64) != 0;
    boolean channel11BreakerFault = (data[7] & 128) != 0;
    return new Status2(channel12Current, channel13Current, channel14Current, channel8BreakerFault, channel9BreakerFault, channel15Current, channel16Current, channel17Current, channel10BreakerFault, channel11BreakerFault);
  }

  /**
   * Reverses status3Pack's mixed layout: two 10-bit currents, four faults in byte 2's high nibble,
   * four one-byte currents and a byte of eight faults.
   */
  public static Status3 status3Unpack(byte[] data) {
    int channel18Current = ((int) (data[0] & 255) | ((int) (data[1] & 255 & 3) << 8));
    int channel19Current = ((int) ((data[1] & 255) >>> 2 & 63) | ((int) (data[2] & 255 & 15) << 6));
    boolean channel12BreakerFault = (data[2] & 16) != 0;
    boolean channel13BreakerFault = (data[2] & 32) != 0;
    boolean channel14BreakerFault = (data[2] & 64) != 0;
    boolean channel15BreakerFault = (data[2] & 128) != 0;
    // One-byte currents need only the 255 mask to avoid sign extension; results range 0-255.
    int channel20Current = (data[3] & 255);
    int channel21Current = (data[4] & 255);
    int channel22Current = (data[5] & 255);
    int channel23Current = (data[6] & 255);
    boolean channel16BreakerFault = (data[7] & 1) != 0;
    boolean channel17BreakerFault = (data[7] & 2) != 0;
    boolean channel18BreakerFault = (data[7] & 4) != 0;
    boolean channel19BreakerFault = (data[7] & 8) != 0;
    boolean channel20BreakerFault = (data[7] & 16) != 0;
    boolean channel21BreakerFault = (data[7] & 32) != 0;
    boolean channel22BreakerFault = (data[7] & 64) != 0;
    boolean channel23BreakerFault = (data[7] & 128) != 0;
    return new Status3(channel18Current, channel19Current, channel12BreakerFault, channel13BreakerFault, channel14BreakerFault, channel15BreakerFault, channel20Current, channel21Current, channel22Current, channel23Current, channel16BreakerFault, channel17BreakerFault, channel18BreakerFault, channel19BreakerFault, channel20BreakerFault, channel21BreakerFault, channel22BreakerFault, channel23BreakerFault);
  }

  /**
   * Reverses status4Pack, reading reserved fields too, so the returned record repacks to the same
   * eight bytes.
   */
  public static Status4 status4Unpack(byte[] data) {
    // Only the low nibble of byte 1 belongs to vbus, so the upper flags and reserved0 are masked
    // off before shifting by 8; the result ranges 0-4095.
    int vbus = ((int) (data[0] & 255) | ((int) (data[1] & 255 & 15) << 8));
    boolean enabled = (data[1] & 16) != 0;
    boolean roboRioPresent = (data[1] & 32) != 0;
    // Reserved0 is the top two bits of byte 1, giving 0-3.
    int reserved0 = ((int) ((data[1] & 255) >>> 6 & 3));
    boolean brownoutFault = (data[2] & 1) != 0;
    boolean reserved1 = (data[2] & 2) != 0;
    boolean cANWarning = (data[2] & 4) != 0;
    boolean hardwareFault = (data[2] & 8) != 0;
    boolean switchableChannelState = (data[2] & 16) != 0;
    boolean stickyBrownoutFault = (data[2] & 32) != 0;
    boolean reserved2 = (data[2] & 64) != 0;
    boolean stickyCANWarning = (data[2] & 128) != 0;
    boolean stickyBusOffFault = (data[3] & 1) != 0;
    boolean stickyHardwareFault = (data[3] & 2) != 0;
    boolean stickyFirmwareFault = (data[3] & 4) != 0;
    boolean stickyChannel20BreakerFault = (data[3] & 8) != 0;
    boolean stickyChannel21BreakerFault = (data[3] & 16) != 0;
    boolean stickyChannel22BreakerFault = (data[3] & 32) != 0;
    boolean stickyChannel23BreakerFault = (data[3] & 64) != 0;
    boolean stickyResetFault = (data[3] & 128) != 0;
    // Total current is a plain byte, 0-255, before status4TotalCurrentDecode doubles it.
    int totalCurrent = (data[4] & 255);
    boolean stickyChannel0BreakerFault = (data[5] & 1) != 0;
    boolean stickyChannel1BreakerFault = (data[5] & 2) != 0;
    boolean stickyChannel2BreakerFault = (data[5] & 4) != 0;
    boolean stickyChannel3BreakerFault = (data[5] & 8) != 0;
    boolean stickyChannel4BreakerFault = (data[5] & 16) != 0;
    boolean stickyChannel5BreakerFault = (data[5] & 32) != 0;
    boolean stickyChannel6BreakerFault = (data[5] & 64) != 0;
    boolean stickyChannel7BreakerFault = (data[5] & 128) != 0;
    boolean stickyChannel8BreakerFault = (data[6] & 1) != 0;
    boolean stickyChannel9BreakerFault = (data[6] & 2) != 0;
    boolean stickyChannel10BreakerFault = (data[6] & 4) != 0;
    boolean stickyChannel11BreakerFault = (data[6] & 8) != 0;
    boolean stickyChannel12BreakerFault = (data[6] & 16) != 0;
    boolean stickyChannel13BreakerFault = (data[6] & 32) != 0;
    boolean stickyChannel14BreakerFault = (data[6] & 64) != 0;
    boolean stickyChannel15BreakerFault = (data[6] & 128) != 0;
    boolean stickyChannel16BreakerFault = (data[7] & 1) != 0;
    boolean stickyChannel17BreakerFault = (data[7] & 2) != 0;
    boolean stickyChannel18BreakerFault = (data[7] & 4) != 0;
    boolean stickyChannel19BreakerFault = (data[7] & 8) != 0;
    // Reserved3 is the high nibble of byte 7, giving 0-15.
    int reserved3 = ((int) ((data[7] & 255) >>> 4 & 15));
    return new Status4(vbus, enabled, roboRioPresent, reserved0, brownoutFault, reserved1, cANWarning, hardwareFault, switchableChannelState, stickyBrownoutFault, reserved2, stickyCANWarning, stickyBusOffFault, stickyHardwareFault, stickyFirmwareFault, stickyChannel20BreakerFault, stickyChannel21BreakerFault, stickyChannel22BreakerFault, stickyChannel23BreakerFault, stickyResetFault, totalCurrent, stickyChannel0BreakerFault, stickyChannel1BreakerFault, stickyChannel2BreakerFault, stickyChannel3BreakerFault, stickyChannel4BreakerFault, stickyChannel5BreakerFault, stickyChannel6BreakerFault, stickyChannel7BreakerFault, stickyChannel8BreakerFault, stickyChannel9BreakerFault, stickyChannel10BreakerFault, stickyChannel11BreakerFault, stickyChannel12BreakerFault, stickyChannel13BreakerFault, stickyChannel14BreakerFault, stickyChannel15BreakerFault, stickyChannel16BreakerFault, stickyChannel17BreakerFault, stickyChannel18BreakerFault, stickyChannel19BreakerFault, reserved3);
  }

  /**
   * Reads each field from whole bytes, least significant byte first; every value comes out
   * non-negative, since the widest field here is 24 bits.
   */
  public static Bootloader0 bootloader0Unpack(byte[] data) {
    int bLMajor = (data[0] & 255);
    int bLMinor = (data[1] & 255);
    // Two bytes give 0 to 65535; 0x34 then 0x12 gives 0x1234.
    int productID = (data[2] & 255) | ((data[3] & 255) << 8);
    int model = (data[4] & 255);
    int rsvd = (data[5] & 255) | ((data[6] & 255) << 8) | ((data[7] & 255) << 16);
    return new Bootloader0(bLMajor, bLMinor, productID, model, rsvd);
  }

  /**
   * Splits the single byte into the bit-0 flag and the 7-bit reserved value.
   */
  public static SetSwitchableChannel setSwitchableChannelUnpack(byte[] data) {
    boolean value = (data[0] & 1) != 0;
    int reserved = ((int) ((data[0] & 255) >>> 1 & 127));
    return new SetSwitchableChannel(value, reserved);
  }

  /**
   * Reverses getStickyHardwareFaultsPack: 18 flags, then the 46-bit reserved value gathered into a
   * long.
   */
  public static GetStickyHardwareFaults getStickyHardwareFaultsUnpack(byte[] data) {
    boolean cANInit = (data[0] & 1) != 0;
    boolean cANSend = (data[0] & 2) != 0;
    boolean cANRx = (data[0] & 4) != 0;
    boolean cANSetId = (data[0] & 8) != 0;
    boolean eEPROMRead = (data[0] & 16) != 0;
    boolean eEPROMWrite = (data[0] & 32) != 0;
    boolean aDCInit = (data[0] & 64) != 0;
    boolean cRCInit = (data[0] & 128) != 0;
    boolean dACInit = (data[1] & 1) != 0;
    boolean fDCANInit = (data[1] & 2) != 0;
    boolean i2CInit = (data[1] & 4) != 0;
    boolean sYSClockInit = (data[1] & 8) != 0;
    boolean sPIInit = (data[1] & 16) != 0;
    boolean timerInit = (data[1] & 32) != 0;
    boolean uSARTInit = (data[1] & 64) != 0;
    boolean cSAChannelInit = (data[1] & 128) != 0;
    boolean cSAChannelRead = (data[2] & 1) != 0;
    boolean cSAChannelInvalid = (data[2] & 2) != 0;
    // Each part is cast to long before shifting; with int arithmetic, Java would take shift counts
    // of 32 and 38 modulo 32, so the top bytes would land in the wrong place.
    long reserved = ((long) ((data[2] & 255) >>> 2 & 63) | ((long) (data[3] & 255) << 6) | ((long) (data[4] & 255) << 14) | ((long) (data[5] & 255) << 22) | ((long) (data[6] & 255) << 30) | ((long) (data[7] & 255) << 38));
    return new GetStickyHardwareFaults(cANInit, cANSend, cANRx, cANSetId, eEPROMRead, eEPROMWrite, aDCInit, cRCInit, dACInit, fDCANInit, i2CInit, sYSClockInit, sPIInit, timerInit, uSARTInit, cSAChannelInit, cSAChannelRead, cSAChannelInvalid, reserved);
  }

  /**
   * Same layout and long-building as getStickyHardwareFaultsUnpack, returning a GetHardwareFaults
   * record.
   */
  public static GetHardwareFaults getHardwareFaultsUnpack(byte[] data) {
    boolean cANInit = (data[0] & 1) != 0;
    boolean cANSend = (data[0] & 2) != 0;
    boolean cANRx = (data[0] & 4) != 0;
    boolean cANSetId = (data[0] & 8) != 0;
    boolean eEPROMRead = (data[0] & 16) != 0;
    boolean eEPROMWrite = (data[0] & 32) != 0;
    boolean aDCInit = (data[0] & 64) != 0;
    boolean cRCInit = (data[0] & 128) != 0;
    boolean dACInit = (data[1] & 1) != 0;
    boolean fDCANInit = (data[1] & 2) != 0;
    boolean i2CInit = (data[1] & 4) != 0;
    boolean sYSClockInit = (data[1] & 8) != 0;
    boolean sPIInit = (data[1] & 16) != 0;
    boolean timerInit = (data[1] & 32) != 0;
    boolean uSARTInit = (data[1] & 64) != 0;
    boolean cSAChannelInit = (data[1] & 128) != 0;
    boolean cSAChannelRead = (data[2] & 1) != 0;
    boolean cSAChannelInvalid = (data[2] & 2) != 0;
    long reserved = ((long) ((data[2] & 255) >>> 2 & 63) | ((long) (data[3] & 255) << 6) | ((long) (data[4] & 255) << 14) | ((long) (data[5] & 255) << 22) | ((long) (data[6] & 255) << 30) | ((long) (data[7] & 255) << 38));
    return new GetHardwareFaults(cANInit, cANSend, cANRx, cANSetId, eEPROMRead, eEPROMWrite, aDCInit, cRCInit, dACInit, fDCANInit, i2CInit, sYSClockInit, sPIInit, timerInit, uSARTInit, cSAChannelInit, cSAChannelRead, cSAChannelInvalid, reserved);
  }

  /**
   * Ignores data and returns a new field-less record, since the message has no payload.
   */
  public static ClearFaults clearFaultsUnpack(byte[] data) {
    return new ClearFaults();
  }

  /**
   * Ignores data; the record has no fields.
   */
  public static Identify identifyUnpack(byte[] data) {
    return new Identify();
  }

  /**
   * Each colour is one unsigned byte, 0-255.
   */
  public static OverrideModuleLED overrideModuleLEDUnpack(byte[] data) {
    int red = (data[0] & 255);
    int green = (data[1] & 255);
    int blue = (data[2] & 255);
    return new OverrideModuleLED(red, green, blue);
  }

  /**
   * Channel n comes from byte n / 8, bit n % 8, the inverse of overrideChannelLEDPack.
   */
  public static OverrideChannelLED overrideChannelLEDUnpack(byte[] data) {
    boolean channel0LedOn = (data[0] & 1) != 0;
    boolean channel1LedOn = (data[0] & 2) != 0;
    boolean channel2LedOn = (data[0] & 4) != 0;
    boolean channel3LedOn = (data[0] & 8) != 0;
    boolean channel4LedOn = (data[0] & 16) != 0;
    boolean channel5LedOn = (data[0] & 32) != 0;
    boolean channel6LedOn = (data[0] & 64) != 0;
    boolean channel7LedOn = (data[0] & 128) != 0;
    boolean channel8LedOn = (data[1] & 1) != 0;
    boolean channel9LedOn = (data[1] & 2) != 0;
    boolean channel10LedOn = (data[1] & 4) != 0;
    boolean channel11LedOn = (data[1] & 8) != 0;
    boolean channel12LedOn = (data[1] & 16) != 0;
    boolean channel13LedOn = (data[1] & 32) != 0;
    boolean channel14LedOn = (data[1] & 64) != 0;
    boolean channel15LedOn = (data[1] & 128) != 0;
    boolean channel16LedOn = (data[2] & 1) != 0;
    boolean channel17LedOn = (data[2] & 2) != 0;
    boolean channel18LedOn = (data[2] & 4) != 0;
    boolean channel19LedOn = (data[2] & 8) != 0;
    boolean channel20LedOn = (data[2] & 16) != 0;
    boolean channel21LedOn = (data[2] & 32) != 0;
    boolean channel22LedOn = (data[2] & 64) != 0;
    boolean channel23LedOn = (data[2] & 128) != 0;
    return new OverrideChannelLED(channel0LedOn, channel1LedOn, channel2LedOn, channel3LedOn, channel4LedOn, channel5LedOn, channel6LedOn, channel7LedOn, channel8LedOn, channel9LedOn, channel10LedOn, channel11LedOn, channel12LedOn, channel13LedOn, channel14LedOn, channel15LedOn, channel16LedOn, channel17LedOn, channel18LedOn, channel19LedOn, channel20LedOn, channel21LedOn, channel22LedOn, channel23LedOn);
  }

  /**
   * Five one-byte fields and a 24-bit reserved value from bytes 5-7, least significant byte first.
   */
  public static GetVersion getVersionUnpack(byte[] data) {
    int firmwareFix = (data[0] & 255);
    int firmwareMinor = (data[1] & 255);
    int firmwareYear = (data[2] & 255);
    int hardwareMinor = (data[3] & 255);
    int hardwareMajor = (data[4] & 255);
    int reserved = (data[5] & 255) | ((data[6] & 255) << 8) | ((data[7] & 255) << 16);
    return new GetVersion(firmwareFix, firmwareMinor, firmwareYear, hardwareMinor, hardwareMajor, reserved);
  }

  /**
   * Ignores data; the record has no fields.
   */
  public static USBCheck uSBCheckUnpack(byte[] data) {
    return new USBCheck();
  }

  /**
   * One unsigned byte, so the id ranges 0-255.
   */
  public static SetCANID setCANIDUnpack(byte[] data) {
    int id = (data[0] & 255);
    return new SetCANID(id);
  }

  /**
   * Ignores data; the request carries no payload.
   */
  public static REVUPGetVersion rEVUPGetVersionUnpack(byte[] data) {
    return new REVUPGetVersion();
  }

  /**
   * Reads back the layout of rEVUPEnterPack: a 32-bit key, a one-byte mode and a 24-bit reserved
   * value.
   */
  public static REVUPEnter rEVUPEnterUnpack(byte[] data) {
    // Shifting byte 3 left by 24 can set the int's sign bit, so a key whose top byte is 0x80 or
    // more comes back negative; packing it again writes the same four bytes.
    int bootKey = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int cANMode = (data[4] & 255);
    int rsvd = (data[5] & 255) | ((data[6] & 255) << 8) | ((data[7] & 255) << 16);
    return new REVUPEnter(bootKey, cANMode, rsvd);
  }

  /**
   * Reverses rEVUPExitPack: two one-byte status values and a 48-bit reserved long.
   */
  public static REVUPExit rEVUPExitUnpack(byte[] data) {
    int isAppDone = (data[0] & 255);
    int isBLDone = (data[1] & 255);
    // The first term is an int that widens to long when ORed; it is already masked to 0-255, so
    // widening adds no sign bits, and the other terms are cast before shifting so shifts of 32 and
    // 40 land correctly.
    long rsvd = (data[2] & 255) | ((long) (data[3] & 255) << 8) | ((long) (data[4] & 255) << 16) | ((long) (data[5] & 255) << 24) | ((long) (data[6] & 255) << 32) | ((long) (data[7] & 255) << 40);
    return new REVUPExit(isAppDone, isBLDone, rsvd);
  }

  /**
   * Two 32-bit little-endian ints; either can come back negative when its top byte is 0x80 or
   * more.
   */
  public static REVUPInitialize rEVUPInitializeUnpack(byte[] data) {
    int initKey = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int size = (data[4] & 255) | ((data[5] & 255) << 8) | ((data[6] & 255) << 16) | ((data[7] & 255) << 24);
    return new REVUPInitialize(initKey, size);
  }

  /**
   * Reads the 32-bit offset and CRC; a CRC with its top bit set comes back as a negative int.
   */
  public static REVUPWriteApp rEVUPWriteAppUnpack(byte[] data) {
    int addressOffset = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int expectedCRC = (data[4] & 255) | ((data[5] & 255) << 8) | ((data[6] & 255) << 16) | ((data[7] & 255) << 24);
    return new REVUPWriteApp(addressOffset, expectedCRC);
  }

  /**
   * Same layout as rEVUPWriteAppUnpack, returning the bootloader-write record.
   */
  public static REVUPWriteBL rEVUPWriteBLUnpack(byte[] data) {
    int addressOffset = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int expectedCRC = (data[4] & 255) | ((data[5] & 255) << 8) | ((data[6] & 255) << 16) | ((data[7] & 255) << 24);
    return new REVUPWriteBL(addressOffset, expectedCRC);
  }

  /**
   * Rebuilds all 64 bits into a long; byte 7 shifted by 56 can set the sign bit, so a top byte of
   * 0x80 or more gives a negative long that repacks to the same bytes.
   */
  public static REVUPFWData0 rEVUPFWData0Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData0(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData1 rEVUPFWData1Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData1(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData2 rEVUPFWData2Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData2(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData3 rEVUPFWData3Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData3(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData4 rEVUPFWData4Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData4(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData5 rEVUPFWData5Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData5(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData6 rEVUPFWData6Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData6(dataVar);
  }

  /**
   * Same 64-bit little-endian read as the other firmware data frames.
   */
  public static REVUPFWData7 rEVUPFWData7Unpack(byte[] data) {
    long dataVar = (data[0] & 255) | ((long) (data[1] & 255) << 8) | ((long) (data[2] & 255) << 16) | ((long) (data[3] & 255) << 24) | ((long) (data[4] & 255) << 32) | ((long) (data[5] & 255) << 40) | ((long) (data[6] & 255) << 48) | ((long) (data[7] & 255) << 56);
    return new REVUPFWData7(dataVar);
  }

  /**
   * Reads the four-byte magic field least significant byte first.
   */
  public static EnterDFUbootloader enterDFUBootloaderUnpack(byte[] data) {
    int magic = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    return new EnterDFUbootloader(magic);
  }

  /**
   * Reads two 32-bit little-endian version numbers.
   */
  public static REVUPVersionResp rEVUPVersionRespUnpack(byte[] data) {
    int major = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int minor = (data[4] & 255) | ((data[5] & 255) << 8) | ((data[6] & 255) << 16) | ((data[7] & 255) << 24);
    return new REVUPVersionResp(major, minor);
  }

  /**
   * Reads the two one-byte fields of the ack.
   */
  public static REVUPAck rEVUPAckUnpack(byte[] data) {
    int apiIndex = (data[0] & 255);
    int apiClass = (data[1] & 255);
    return new REVUPAck(apiIndex, apiClass);
  }

  /**
   * Reads the ack's two fields plus the error code in byte 2.
   */
  public static REVUPNack rEVUPNackUnpack(byte[] data) {
    int apiIndex = (data[0] & 255);
    int apiClass = (data[1] & 255);
    int errorCode = (data[2] & 255);
    return new REVUPNack(apiIndex, apiClass, errorCode);
  }

  /**
   * Reads offset and calculated CRC with the same layout as the write request.
   */
  public static REVUPWriteResponse rEVUPWriteResponseUnpack(byte[] data) {
    int addressOffset = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int calculatedCRC = (data[4] & 255) | ((data[5] & 255) << 8) | ((data[6] & 255) << 16) | ((data[7] & 255) << 24);
    return new REVUPWriteResponse(addressOffset, calculatedCRC);
  }

  /**
   * Reads a 32-bit offset and a one-byte error code from the five-byte payload.
   */
  public static REVUPWriteFail rEVUPWriteFailUnpack(byte[] data) {
    int addressOffset = (data[0] & 255) | ((data[1] & 255) << 8) | ((data[2] & 255) << 16) | ((data[3] & 255) << 24);
    int errorCode = (data[4] & 255);
    return new REVUPWriteFail(addressOffset, errorCode);
  }

  /**
   * Scales a raw 10-bit current by 1/8, so raw 1000 gives 125.0 and the largest raw value, 1023,
   * gives 127.875.
   */
  public static double status0Channel0CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status0Channel1CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status0Channel2CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status0Channel3CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status0Channel4CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status0Channel5CurrentDecode(int value) {
    return value * 0.125;
  }

  /**
   * Same 1/8 scale as the status0 channels.
   */
  public static double status1Channel6CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status1Channel7CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status1Channel8CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status1Channel9CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status1Channel10CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status1Channel11CurrentDecode(int value) {
    return value * 0.125;
  }

  /**
   * Same 1/8 scale as the other 10-bit channels.
   */
  public static double status2Channel12CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status2Channel13CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status2Channel14CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status2Channel15CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status2Channel16CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status2Channel17CurrentDecode(int value) {
    return value * 0.125;
  }

  /**
   * Channels 18 and 19 are 10-bit and keep the 1/8 scale.
   */
  public static double status3Channel18CurrentDecode(int value) {
    return value * 0.125;
  }

  public static double status3Channel19CurrentDecode(int value) {
    return value * 0.125;
  }

  /**
   * Channels 20-23 are one byte and use a 1/16 scale, so raw 255 gives 15.9375 at most.
   */
  public static double status3Channel20CurrentDecode(int value) {
    return value * 0.0625;
  }

  public static double status3Channel21CurrentDecode(int value) {
    return value * 0.0625;
  }

  public static double status3Channel22CurrentDecode(int value) {
    return value * 0.0625;
  }

  public static double status3Channel23CurrentDecode(int value) {
    return value * 0.0625;
  }

  /**
   * Multiplies by 1/128, so raw 3000 gives 23.4375 and the largest 12-bit value, 4095, gives
   * 31.9921875.
   */
  public static double status4VbusDecode(int value) {
    return value * 0.0078125;
  }

  /**
   * Identity scale: multiplying by 1d only converts the raw value to double.
   */
  public static double status4Reserved0Decode(int value) {
    return value * 1d;
  }

  /**
   * Multiplies in int and then widens to double; for the 0-255 raw range the product is at most
   * 510.
   */
  public static double status4TotalCurrentDecode(int value) {
    return value * 2;
  }

  /**
   * Identity scale, like the other reserved and version fields.
   */
  public static double status4Reserved3Decode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions to double for bootloader fields, which carry no scale.
   */
  public static double bootloader0BLMajorDecode(int value) {
    return value * 1d;
  }

  public static double bootloader0BLMinorDecode(int value) {
    return value * 1d;
  }

  public static double bootloader0ProductIDDecode(int value) {
    return value * 1d;
  }

  public static double bootloader0ModelDecode(int value) {
    return value * 1d;
  }

  public static double bootloader0RsvdDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversion to double.
   */
  public static double setSwitchableChannelReservedDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversion to double; the parameter is an int.
   */
  public static double getStickyHardwareFaultsReservedDecode(int value) {
    return value * 1d;
  }

  public static double getHardwareFaultsReservedDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the colour bytes, 0-255.
   */
  public static double overrideModuleLEDRedDecode(int value) {
    return value * 1d;
  }

  public static double overrideModuleLEDGreenDecode(int value) {
    return value * 1d;
  }

  public static double overrideModuleLEDBlueDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for version bytes.
   */
  public static double getVersionFirmwareFixDecode(int value) {
    return value * 1d;
  }

  public static double getVersionFirmwareMinorDecode(int value) {
    return value * 1d;
  }

  public static double getVersionFirmwareYearDecode(int value) {
    return value * 1d;
  }

  public static double getVersionHardwareMinorDecode(int value) {
    return value * 1d;
  }

  public static double getVersionHardwareMajorDecode(int value) {
    return value * 1d;
  }

  public static double getVersionReservedDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversion for the one-byte id.
   */
  public static double setCANIDIdDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversion; a 32-bit key that unpacked as a negative int stays negative here.
   */
  public static double rEVUPEnterBootKeyDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPEnterCANModeDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPEnterRsvdDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the exit status bytes and reserved value.
   */
  public static double rEVUPExitIsAppDoneDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPExitIsBLDoneDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPExitRsvdDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the initialize fields.
   */
  public static double rEVUPInitializeInitKeyDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPInitializeSizeDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for write-request fields; negative ints stay negative.
   */
  public static double rEVUPWriteAppAddressOffsetDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPWriteAppExpectedCRCDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPWriteBLAddressOffsetDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPWriteBLExpectedCRCDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the firmware data fields; each takes an int parameter.
   */
  public static double rEVUPFWData0DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData1DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData2DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData3DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData4DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData5DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData6DataDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPFWData7DataDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversion for the magic field.
   */
  public static double enterDFUBootloaderMagicDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the version response.
   */
  public static double rEVUPVersionRespMajorDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPVersionRespMinorDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the ack and nack bytes.
   */
  public static double rEVUPAckApiIndexDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPAckApiClassDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPNackApiIndexDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPNackApiClassDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPNackErrorCodeDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the write response fields.
   */
  public static double rEVUPWriteResponseAddressOffsetDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPWriteResponseCalculatedCRCDecode(int value) {
    return value * 1d;
  }

  /**
   * Identity conversions for the write-fail fields.
   */
  public static double rEVUPWriteFailAddressOffsetDecode(int value) {
    return value * 1d;
  }

  public static double rEVUPWriteFailErrorCodeDecode(int value) {
    return value * 1d;
  }

  /**
   * Raw, unscaled fields of the first current frame, declared in wire order; currents are 10-bit
   * values meant for the 1/8 decoders.
   */
  public record Status0(
    int channel0Current,
    int channel1Current,
    int channel2Current,
    boolean channel0BreakerFault,
    boolean channel1BreakerFault,
    int channel3Current,
    int channel4Current,
    int channel5Current,
    boolean channel2BreakerFault,
    boolean channel3BreakerFault
  ) {
  }

  /**
   * Raw fields of the second current frame; currents cover channels 6-11 while faults cover 4-7.
   */
  public record Status1(
    int channel6Current,
    int channel7Current,
    int channel8Current,
    boolean channel4BreakerFault,
    boolean channel5BreakerFault,
    int channel9Current,
    int channel10Current,
    int channel11Current,
    boolean channel6BreakerFault,
    boolean channel7BreakerFault
  ) {
  }

  /**
   * Raw fields of the third current frame; currents cover channels 12-17 and faults 8-11.
   */
  public record Status2(
    int channel12Current,
    int channel13Current,
    int channel14Current,
    boolean channel8BreakerFault,
    boolean channel9BreakerFault,
    int channel15Current,
    int channel16Current,
    int channel17Current,
    boolean channel10BreakerFault,
    boolean channel11BreakerFault
  ) {
  }

  /**
   * Raw fields of the fourth current frame; the last four currents are one-byte values for the
   * 1/16 decoders.
   */
  public record Status3(
    int channel18Current,
    int channel19Current,
    boolean channel12BreakerFault,
    boolean channel13BreakerFault,
    boolean channel14BreakerFault,
    boolean channel15BreakerFault,
    int channel20Current,
    int channel21Current,
    int channel22Current,
    int channel23Current,
    boolean channel16BreakerFault,
    boolean channel17BreakerFault,
    boolean channel18BreakerFault,
    boolean channel19BreakerFault,
    boolean channel20BreakerFault,
    boolean channel21BreakerFault,
    boolean channel22BreakerFault,
    boolean channel23BreakerFault
  ) {
  }

  /**
   * Raw status fields, including reserved ones, so a record built by status4Unpack repacks to the
   * same bytes; vbus is 12-bit and totalCurrent 8-bit before scaling.
   */
  public record Status4(
    int vbus,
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
    int totalCurrent,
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
    int reserved3
  ) {
  }

  /**
   * productID is 16 bits and rsvd 24 bits on the wire; the other fields are one byte each.
   */
  public record Bootloader0(
    int bLMajor,
    int bLMinor,
    int productID,
    int model,
    int rsvd
  ) {
  }

  /**
   * reserved holds 7 bits on the wire; higher bits are dropped by the pack method.
   */
  public record SetSwitchableChannel(
    boolean value,
    int reserved
  ) {
  }

  /**
   * Eighteen fault flags plus a 46-bit reserved value, held in a long because it does not fit in
   * an int.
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
    boolean dACInit,
    boolean fDCANInit,
    boolean i2CInit,
    boolean sYSClockInit,
    boolean sPIInit,
    boolean timerInit,
    boolean uSARTInit,
    boolean cSAChannelInit,
    boolean cSAChannelRead,
    boolean cSAChannelInvalid,
    long reserved
  ) {
  }

  /**
   * Same shape as GetStickyHardwareFaults, kept as a separate type for its own frame.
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
    boolean dACInit,
    boolean fDCANInit,
    boolean i2CInit,
    boolean sYSClockInit,
    boolean sPIInit,
    boolean timerInit,
    boolean uSARTInit,
    boolean cSAChannelInit,
    boolean cSAChannelRead,
    boolean cSAChannelInvalid,
    long reserved
  ) {
  }

  /**
   * No fields: the frame ID alone is the message.
   */
  public record ClearFaults() {
  }

  /**
   * No fields: the frame ID alone is the message.
   */
  public record Identify() {
  }

  /**
   * Each colour is sent as one byte, so only values 0-255 survive a round trip unchanged.
   */
  public record OverrideModuleLED(
    int red,
    int green,
    int blue
  ) {
  }

  /**
   * One flag per channel, packed three bytes wide.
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
    boolean channel16LedOn,
    boolean channel17LedOn,
    boolean channel18LedOn,
    boolean channel19LedOn,
    boolean channel20LedOn,
    boolean channel21LedOn,
    boolean channel22LedOn,
    boolean channel23LedOn
  ) {
  }

  /**
   * Five one-byte version fields and a 24-bit reserved value.
   */
  public record GetVersion(
    int firmwareFix,
    int firmwareMinor,
    int firmwareYear,
    int hardwareMinor,
    int hardwareMajor,
    int reserved
  ) {
  }

  /**
   * No fields: the frame ID alone is the message.
   */
  public record USBCheck() {
  }

  /**
   * id survives a round trip only within 0-255.
   */
  public record SetCANID(
    int id
  ) {
  }

  /**
   * No fields: the frame ID alone is the message.
   */
  public record REVUPGetVersion() {
  }

  /**
   * bootKey is the full 32 bits, cANMode 8 bits and rsvd 24 bits on the wire.
   */
  public record REVUPEnter(
    int bootKey,
    int cANMode,
    int rsvd
  ) {
  }

  /**
   * rsvd is a long because it spans 48 bits; higher bits are not sent.
   */
  public record REVUPExit(
    int isAppDone,
    int isBLDone,
    long rsvd
  ) {
  }

  /**
   * Both fields use all 32 bits, so values above 0x7FFFFFFF appear as negative ints.
   */
  public record REVUPInitialize(
    int initKey,
    int size
  ) {
  }

  /**
   * Offset and expected CRC, each a full 32-bit value.
   */
  public record REVUPWriteApp(
    int addressOffset,
    int expectedCRC
  ) {
  }

  /**
   * Same fields as REVUPWriteApp for the bootloader-write frame.
   */
  public record REVUPWriteBL(
    int addressOffset,
    int expectedCRC
  ) {
  }

  /**
   * A full 64-bit payload word; values with the top bit set are negative longs.
   */
  public record REVUPFWData0(
    long dataVar
  ) {
  }

  public record REVUPFWData1(
    long dataVar
  ) {
  }

  public record REVUPFWData2(
    long dataVar
  ) {
  }

  public record REVUPFWData3(
    long dataVar
  ) {
  }

  public record REVUPFWData4(
    long dataVar
  ) {
  }

  public record REVUPFWData5(
    long dataVar
  ) {
  }

  public record REVUPFWData6(
    long dataVar
  ) {
  }

  public record REVUPFWData7(
    long dataVar
  ) {
  }

  /**
   * A 32-bit value filling the whole four-byte payload.
   */
  public record EnterDFUbootloader(
    int magic
  ) {
  }

  /**
   * Two 32-bit version numbers.
   */
  public record REVUPVersionResp(
    int major,
    int minor
  ) {
  }

  /**
   * Both fields are one byte on the wire.
   */
  public record REVUPAck(
    int apiIndex,
    int apiClass
  ) {
  }

  /**
   * All three fields are one byte on the wire.
   */
  public record REVUPNack(
    int apiIndex,
    int apiClass,
    int errorCode
  ) {
  }

  /**
   * Offset and CRC as computed by the sender of this frame, both full 32-bit values.
   */
  public record REVUPWriteResponse(
    int addressOffset,
    int calculatedCRC
  ) {
  }

  /**
   * A 32-bit offset and an error code that keeps only its low 8 bits when packed.
   */
  public record REVUPWriteFail(
    int addressOffset,
    int errorCode
  ) {
  }
}
