package org.wpilib.hardware.bus;

/**
 * Stand-in for WPILib's CANPort (not served): the CAN ports of a Systemcore, S0-S4 and D0-D19.
 */
public enum CANPort {
    CAN_S0, CAN_S1, CAN_S2, CAN_S3, CAN_S4,
    CAN_D0, CAN_D1, CAN_D2, CAN_D3, CAN_D4, CAN_D5, CAN_D6, CAN_D7, CAN_D8, CAN_D9,
    CAN_D10, CAN_D11, CAN_D12, CAN_D13, CAN_D14, CAN_D15, CAN_D16, CAN_D17, CAN_D18, CAN_D19
}
