/*
 * Converts an integer bus ID into a WPILib CANPort constant, rejecting any ID that has no matching
 * port.
 */
package com.revrobotics.util;

import org.wpilib.hardware.bus.CANPort;

public final class CANPorts {
  private CANPorts() {}

  /**
   * IDs 0 through 4 map to CAN_S0 through CAN_S4, and 5 through 24 map to CAN_D0 through CAN_D19,
   * so the D index is busId minus 5; for example, 12 gives CAN_D7.
   */
  public static CANPort fromBusId(int busId) {
    switch (busId) {
      case 0: return CANPort.CAN_S0;
      case 1: return CANPort.CAN_S1;
      case 2: return CANPort.CAN_S2;
      case 3: return CANPort.CAN_S3;
      case 4: return CANPort.CAN_S4;
      case 5: return CANPort.CAN_D0;
      case 6: return CANPort.CAN_D1;
      case 7: return CANPort.CAN_D2;
      case 8: return CANPort.CAN_D3;
      case 9: return CANPort.CAN_D4;
      case 10: return CANPort.CAN_D5;
      case 11: return CANPort.CAN_D6;
      case 12: return CANPort.CAN_D7;
      case 13: return CANPort.CAN_D8;
      case 14: return CANPort.CAN_D9;
      case 15: return CANPort.CAN_D10;
      case 16: return CANPort.CAN_D11;
      case 17: return CANPort.CAN_D12;
      case 18: return CANPort.CAN_D13;
      case 19: return CANPort.CAN_D14;
      case 20: return CANPort.CAN_D15;
      case 21: return CANPort.CAN_D16;
      case 22: return CANPort.CAN_D17;
      case 23: return CANPort.CAN_D18;
      case 24: return CANPort.CAN_D19;
      // Negative IDs and IDs above 24 throw here instead of returning null.
      default: throw new IllegalArgumentException("Bus ID " + busId + " does not correspond to a CANPort");
    }
  }
}
