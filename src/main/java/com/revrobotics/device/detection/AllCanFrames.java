package com.revrobotics.device.detection;

import java.util.Map;

/**
 * The recent frames of every open CAN bus, keyed by bus descriptor.
 */
public record AllCanFrames(Map<String, CanBusData> allMessages) {
}
