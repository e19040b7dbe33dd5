/*
 * Keeps two 8-byte bitmasks per CAN bus, one for SPARKs and one for A301s, in which each bit
 * enables one device id from 0 to 63. After every change it resends three periodic CAN messages on
 * that bus through the CanBridge. DeviceManager adds a bus with addDevice when a new CAN tree is
 * detected, and callers set or clear bits with the enable and disable methods. The constructor
 * registers a detector callback that drops the masks of removed buses and clears the bit of each
 * id no longer present on changed buses. On Systemcore every method except removeDevice returns
 * without acting, and no callback is registered.
 */
package com.revrobotics.device.detection;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.first.Systemcore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

public class HeartbeatSender {
    private static final Logger logger = Logger.getLogger(HeartbeatSender.class.getName());

    private static final int SECONDARY_HEARTBEAT_ID = 33893504;
    private static final int REV_UNIVERSAL_SECONDARY_HEARTBEAT_ID = 328384;
    private static final int A301_SECONDARY_HEARTBEAT_ID = 33762432;
    /**
     * Period handed to the bridge with each periodic message.
     */
    private static final int SECONDARY_HEARTBEAT_INTERVAL = 25;
    private final CanBridge bridge;
    /**
     * Keyed by bus; the byte arrays are changed in place, so updateHeartbeat always sends the
     * current bits.
     */
    private final Map<CanBus, byte[]> sparkHeartbeatMap = new ConcurrentHashMap<>();
    private final Map<CanBus, byte[]> a301HeartbeatMap = new ConcurrentHashMap<>();

    /**
     * Serializes the read-modify-write of a mask byte and the resend that follows it.
     */
    private ReentrantLock lock = new ReentrantLock();

    public HeartbeatSender(CanBridge bridge, Detector detector) {
        this.bridge = bridge;
        // On Systemcore the constructor stops here, so masks are never pruned from scan results.
        if (Systemcore.isSystemcore()) {
            return;
        }

        removeMissingSparksAndA301s(detector);
    }

    private void removeMissingSparksAndA301s(Detector detector) {
        detector.addScanCallback(Detector.DetectorStage.DEVICES_DETECTED, (devices, added, removed, changed) -> {
            for (DeviceTree tree: removed) {
                // We don't verify it's an existing key because if it's null we want to clear it
                sparkHeartbeatMap.entrySet().removeIf(entry -> entry.getKey() == null || entry.getKey().descriptor().equals(tree.descriptor()));
                a301HeartbeatMap.entrySet().removeIf(entry -> entry.getKey() == null || entry.getKey().descriptor().equals(tree.descriptor()));
            }

            for (var changedTree : changed) {
                // verify it's a spark/a301 we care about
                var sparkHeartbeatInfo = sparkHeartbeatMap.entrySet().stream()
                        .filter(entry -> entry.getKey() != null && entry.getKey().descriptor().equals(changedTree.descriptor()))
                        .findFirst();
                if (sparkHeartbeatInfo.isPresent()) {
                    // The root is checked along with the children, so a device at the root keeps
                    // its bit.
                    var devicesToCheck = new ArrayList<>(changedTree.children());
                    devicesToCheck.addFirst(changedTree.root());

                    // Checks all 64 ids and clears each one with no matching SPARK in the tree;
                    // each clear logs and resends the heartbeat even when that bit was already
                    // zero.
                    for (int i = 0; i < 64; i++) {
                        var heartbeatBus = sparkHeartbeatInfo.get().getKey();

                        if (!isSparkPresent(i, devicesToCheck)) {
                            disableSpark(heartbeatBus, i);
                        }
                    }
                }

                var a301HeartbeatInfo = a301HeartbeatMap.entrySet().stream()
                        .filter(entry -> entry.getKey() != null && entry.getKey().descriptor().equals(changedTree.descriptor()))
                        .findFirst();
                if (a301HeartbeatInfo.isPresent()) {
                    var devicesToCheck = new ArrayList<>(changedTree.children());
                    devicesToCheck.addFirst(changedTree.root());

                    for (int i = 0; i < 64; i++) {
                        var heartbeatBus = a301HeartbeatInfo.get().getKey();

                        if (!isA301Present(i, devicesToCheck)) {
                            disableA301(heartbeatBus, i);
                        }
                    }
                }
            }
        });
    }

    /**
     * An id counts as present only for a device of SPARK type; a device with a null type never
     * matches.
     */
    private static boolean isSparkPresent(int id, List<FRCCanDevice> devices) {
        return devices.stream().anyMatch(device -> device.id() == id && device.type() != null && device.type().isSPARK());
    }

    private static boolean isA301Present(int id, List<FRCCanDevice> devices) {
        // Compares the type by identity with the A301 constant.
        return devices.stream().anyMatch(device -> device.id() == id && device.type() == RecognizedDevice.A301);
    }

    /**
     * Enables a SPARK on the specified CAN bus.
     *
     * @param bus the CAN bus
     * @param id  the SPARK ID
     */
    public void enableSpark(CanBus bus, int id) {
        // Returns early on Systemcore before taking the lock; an unknown bus is logged and its
        // mask is left absent.
        if (Systemcore.isSystemcore()) {
            return;
        }
        lock.lock();
        try {
            byte[] heartbeatData = sparkHeartbeatMap.get(bus);
            if (heartbeatData == null) {
                logger.severe("Failed to enable SPARK " + id + " on bus " + bus + ": No heartbeat data found");
                return;
            }
            logger.info("Enabling SPARK " + id + " on bus " + bus);
            // Id 13 gives byte 13 / 8 = 1 and bit 13 % 8 = 5, so byte 1 is ORed with 0x20; ids
            // must stay within 0 to 63 to fall inside the 8-byte mask.
            int index = id / 8;
            heartbeatData[index] |= (byte) (1 << (id % 8));
            // Registers the periodic message again with the changed payload.
            updateHeartbeat(bus);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Disables a SPARK on the specified CAN bus.
     *
     * @param bus the CAN bus
     * @param id  the SPARK ID
     */
    public void disableSpark(CanBus bus, int id) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        lock.lock();
        try {
            byte[] heartbeatData = sparkHeartbeatMap.get(bus);
            if (heartbeatData == null) {
                logger.severe("Failed to disable SPARK " + id + " on bus " + bus + ": No heartbeat data found");
                return;
            }
            logger.info("Disabling SPARK " + id + " on bus " + bus);
            int index = id / 8;
            // Clears only bit id % 8 of byte id / 8; id 13 turns off bit 5 of byte 1 and leaves
            // the other seven ids in that byte as they were.
            heartbeatData[index] &= (byte) ~(1 << (id % 8));
            updateHeartbeat(bus);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same bit layout as enableSpark, applied to the A301 mask of the bus.
     */
    public void enableA301(CanBus bus, int id) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        lock.lock();
        try {
            byte[] heartbeatData = a301HeartbeatMap.get(bus);
            if (heartbeatData == null) {
                logger.severe("Failed to enable A301 " + id + " on bus " + bus + ": No heartbeat data found");
                return;
            }
            logger.info("Enabling A301 " + id + " on bus " + bus);
            int index = id / 8;
            heartbeatData[index] |= (byte) (1 << (id % 8));
            updateHeartbeat(bus);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same bit layout as disableSpark, applied to the A301 mask of the bus.
     */
    public void disableA301(CanBus bus, int id) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        lock.lock();
        try {
            byte[] heartbeatData = a301HeartbeatMap.get(bus);
            if (heartbeatData == null) {
                logger.severe("Failed to disable A301 " + id + " on bus " + bus + ": No heartbeat data found");
                return;
            }
            logger.info("Disabling A301 " + id + " on bus " + bus);
            int index = id / 8;
            heartbeatData[index] &= (byte) ~(1 << (id % 8));
            updateHeartbeat(bus);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Adds a new CAN bus to the heartbeat sender.
     *
     * @param bus the CAN bus
     */
    void addDevice(CanBus bus) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        // A null bus, as passed when no polled bus matches a tree, is ignored.
        if (bus == null) {
            return;
        }
        // Both masks start with no bits set, so no device on the bus is enabled until enableSpark
        // or enableA301 runs; adding the same bus again resets its masks.
        sparkHeartbeatMap.put(bus, new byte[8]);
        a301HeartbeatMap.put(bus, new byte[8]);
        updateHeartbeat(bus);
    }

    /**
     * Sends a heartbeat on the specified CAN bus for all enabled devices.
     *
     * @param bus the bus to send the heartbeat on
     */
    private void updateHeartbeat(CanBus bus) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        logger.info("Updating secondary heartbeat for bus " + bus);
        // Sends three messages with the same interval: the SPARK mask, a fixed one-byte message,
        // and the A301 mask.
        var sparkHeartbeat = CanMessage.createClassic(SECONDARY_HEARTBEAT_ID, sparkHeartbeatMap.get(bus));
        bridge.sendMessage(bus, sparkHeartbeat, SECONDARY_HEARTBEAT_INTERVAL);

        CanMessage revUniversalSecondaryHeartbeatMessage = CanMessage.createClassic(
                REV_UNIVERSAL_SECONDARY_HEARTBEAT_ID, new byte[]{0x01});
        bridge.sendMessage(bus, revUniversalSecondaryHeartbeatMessage,
                SECONDARY_HEARTBEAT_INTERVAL);

        var a301Heartbeat = CanMessage.createClassic(A301_SECONDARY_HEARTBEAT_ID, a301HeartbeatMap.get(bus));
        bridge.sendMessage(bus, a301Heartbeat, SECONDARY_HEARTBEAT_INTERVAL);
    }

    /**
     * Drops both masks and asks the bridge to stop all three periodic messages for the bus; unlike
     * the other methods, it runs on Systemcore too.
     */
    void removeDevice(CanBus bus) {
        sparkHeartbeatMap.remove(bus);
        a301HeartbeatMap.remove(bus);
        bridge.stopMessage(bus, CanMessage.createClassic(SECONDARY_HEARTBEAT_ID, new byte[8]));
        bridge.stopMessage(bus, CanMessage.createClassic(REV_UNIVERSAL_SECONDARY_HEARTBEAT_ID, new byte[]{0x01}));
        bridge.stopMessage(bus, CanMessage.createClassic(A301_SECONDARY_HEARTBEAT_ID, new byte[8]));
    }
}
