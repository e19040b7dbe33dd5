/*
 * Polls a CanBridge for CAN traffic. Each iterate() call rescans for buses, stores the bus list
 * for getCurrentDevices(), and gathers each bus's recent messages into an AllCanFrames map keyed
 * by bus descriptor. getCurrentDevices() reports whatever the most recent iterate() saw.
 */
package com.revrobotics.device.detection.polling;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.AllCanFrames;
import com.revrobotics.device.detection.CanBusData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePollingService {
    public static final int SCAN_MAX_AGE = 1000000;

    private final CanBridge canBridge;
    /**
     * Starts empty, so getCurrentDevices() returns an empty list, not null, before the first
     * iterate().
     */
    private List<CanBus> currentDevices = new ArrayList<>();

    public MessagePollingService(CanBridge canBridge) {
        this.canBridge = canBridge;
    }

    public AllCanFrames iterate() {
        // The rescan must come first so getBuses() reflects buses attached or removed since the
        // last poll.
        canBridge.scanForBuses();
        var scannedBuses = canBridge.getBuses();
        currentDevices = List.of(scannedBuses);
        Map<String, CanBusData> allCanTraffic = new HashMap<>();
        for (CanBus bus : scannedBuses) {
            CanMessage[] messages = canBridge.getLatestMessages(bus, SCAN_MAX_AGE);
            CanBusData thisBus = new CanBusData(bus.descriptor(), List.of(messages));
            // If two buses share a descriptor, the later one in the scan replaces the earlier
            // entry.
            allCanTraffic.put(bus.descriptor(), thisBus);
        }
        return new AllCanFrames(allCanTraffic);
    }

    public List<CanBus> getCurrentDevices() {
        return currentDevices;
    }
}
