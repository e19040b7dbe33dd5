package com.revrobotics.device.detection;

import com.revrobotics.canbridge.CanMessage;

import java.util.List;

/**
 * The recent frames seen on one CAN bus.
 */
public record CanBusData(String descriptor, List<CanMessage> messages) {
}
