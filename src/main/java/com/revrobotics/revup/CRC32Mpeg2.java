package com.revrobotics.revup;

/**
 * Computes a CRC-32 MPEG-2.
 *
 * <p>
 * This is the equivalent of {@link java.util.zip.CRC32} but with the
 * CRC-32-MPEG-2 parameters:
 * poly=0x04C11DB7, init=0xFFFFFFFF, refIn=false, refOut=false, xorOut=0x00000000.
 * </p>
 */
public final class CRC32Mpeg2 {
  /**
   * Table entry i is the CRC of the single byte i shifted into the top bits, so update() can
   * process a whole byte per lookup instead of eight bit steps.
   */
  private static final int POLY = 0x04C11DB7;
  private static final int[] TABLE = new int[256];
  static {
    for (int i = 0; i < 256; i++) {
      int crc = i << 24;
      for (int j = 0; j < 8; j++) {
        if ((crc & 0x8000_0000) != 0) {
          crc = (crc << 1) ^ POLY;
        } else {
          crc <<= 1;
        }
      }
      TABLE[i] = crc;
    }
  }

  private int crc;

  public CRC32Mpeg2() {
    crc = 0xFFFF_FFFF;
  }

  public void update(byte[] data) {
    for (byte b : data) {
      // The top byte of the running CRC is combined with the incoming byte because the register is
      // not reflected; b is masked so negative bytes index 128..255, not below zero.
      int index = ((crc >>> 24) ^ (b & 0xFF)) & 0xFF;
      crc = (crc << 8) ^ TABLE[index];
    }
  }

  public long getValue() {
    // Widens to an unsigned long so a register such as 0xFFFFFFFF reads as 4294967295 rather than
    // -1.
    return crc & 0xFFFF_FFFFL;
  }

  public void reset() {
    crc = 0xFFFF_FFFF;
  }

  public static long compute(byte[] data) {
    CRC32Mpeg2 crc = new CRC32Mpeg2();
    crc.update(data);
    return crc.getValue();
  }

}
