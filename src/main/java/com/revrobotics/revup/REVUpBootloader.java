/*
 * Runs a firmware update over CAN for one or more devices of a single device type. Data flows from
 * startFlashingApp or startFlashingBootloader through initialization, a stream of 64-byte blocks
 * checked with a CRC-32 MPEG-2, and a per-device exit command, wrapped between start and end
 * broadcast frames. participatingCanIds is shared state: retry helpers drop devices that never
 * acknowledge, and its size decides whether frames go to one device or to the broadcast id.
 * createOptimalUpdate must run first so the devices are in the bootloader; then
 * performOptimalUpdate flashes either one broadcast instance or one instance per device. status
 * and percentage are volatile so another thread can poll progress.
 */
package com.revrobotics.revup;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import java.util.logging.Logger;

@SuppressWarnings({"SpellCheckingInspection", "LoggingSimilarMessage", "UnusedVariable", "unused"})
public class REVUpBootloader {
    private static Logger logger = Logger.getLogger(REVUpBootloader.class.getName());
    private final CanBridge bridge;
    private final CanBus bus;
    private final int deviceType;
    private final int manufacturer;
    // sendBlock computes the block CRC into this shared object and checkForBlockResponse later
    // compares device replies with crc.getValue(), so nothing may reset it between those two
    // steps.
    private final CRC32Mpeg2 crc = new CRC32Mpeg2();
    private volatile REVUpUpdateStatus status = REVUpUpdateStatus.IDLE;
    private volatile int percentage = 0;

    // Copy of the caller's list; doWithRetriesRemovingFailed removes entries, and every ack count
    // is compared with its current size.
    private final List<Integer> participatingCanIds = new ArrayList<>();
    // While true, startFlashingBootloader refuses to run with more than one device.
    private boolean shouldPreventBootloaderBroadcastUpdate = true;

    public void stopPreventingBroadcastBootloaderUpdate() {
        shouldPreventBootloaderBroadcastUpdate = false;
    }

    // The ids are copied, so removing failed devices never changes the caller's list.
    public REVUpBootloader(CanBridge bridge, CanBus bus, int deviceType, int manufacturer, List<Integer> participatingCanIds) {
        this.bridge = bridge;
        this.bus = bus;
        this.deviceType = deviceType;
        this.manufacturer = manufacturer;
        this.participatingCanIds.addAll(participatingCanIds);
    }

    public REVUpBootloader(CanBridge bridge, CanBus bus, int deviceType, List<Integer> participatingCanIds) {
        // Manufacturer defaults to 5 in the arbitration ids.
        this(bridge, bus, deviceType, 5, participatingCanIds);
    }

    // The end broadcast is sent in finally, so it goes out even when a step throws; status becomes
    // DONE only when startFlashing returns normally.
    public void startFlashingApp(InputStream appBinary, int numRetries) {
        // Send magic broadcast
        CanMessage startMessage = CanMessage.createClassic(0x00052800, new byte[0]);
        bridge.sendMessage(bus, startMessage);
        try {
            startFlashing(true, appBinary, numRetries);
            status = REVUpUpdateStatus.DONE;
        } finally {
            // Send end broadcast
            CanMessage stopMessage = CanMessage.createClassic(0x00052840, new byte[0]);
            bridge.sendMessage(bus, stopMessage);
        }
    }

    public void startFlashingBootloader(InputStream appBinary, int numRetries) {
        if(shouldPreventBootloaderBroadcastUpdate && participatingCanIds.size() > 1) {
            throw new IllegalStateException("Updating multiple bootloaders at once risks bricking a number of devices in the case of an issue. Call 'stopPreventingBroadcastBootloaderUpdate()' to remove this check and accept this risk.");
        }
        // Send magic broadcast
        CanMessage startMessage = CanMessage.createClassic(0x00052800, new byte[0]);
        bridge.sendMessage(bus, startMessage);
        try {
            startFlashing(false, appBinary, numRetries);
            status = REVUpUpdateStatus.DONE;
        } finally {
            // Send end broadcast
            CanMessage stopMessage = CanMessage.createClassic(0x00052840, new byte[0]);
            bridge.sendMessage(bus, stopMessage);
        }
    }

    // Only ids still present after failed devices were removed receive the exit command.
    private void startFlashing(boolean isApp, InputStream appBinary, int numRetries) {
        initializeUpdateWithRetries(isApp);
        sendBinary(isApp, appBinary, numRetries);
        for(Integer id : participatingCanIds) {
            exitBootloader(id, isApp);
        }
    }

    private void sendEnterBootloaderCommand(int canId) {
        logger.info("Sending enter bootloader command for CAN ID: " + canId + " and device type: " + deviceType);
        status = REVUpUpdateStatus.ENTERING_BOOTLOADER;
        // The CAN id fills the low 6 bits; e.g. deviceType 2, manufacturer 5, api 1 gives
        // 0x02058040, and canId 10 gives 0x0205804A.
        int messageId = getHostArbId(deviceType, 1) | canId;
        int mode = 0;
        byte[] data = new byte[] {0x7, (byte) 0xB0, (byte) 0xAD, 0x10, (byte) mode, 0, 0, 0};
        CanMessage message = CanMessage.createClassic(messageId, data);
        // Sent three times 1 ms apart without waiting for a reply; enterBootloaderForAllDevices
        // checks the result through status frames.
        for (int i = 0; i < 3; i++) {
            bridge.sendMessage(bus, message);
            delay1ms();
        }
    }

    private void initializeUpdateWithRetries(boolean isApp) {
        logger.info("Initializing update for CAN ID: " + participatingCanIds + " and device type: " + deviceType);
        status = REVUpUpdateStatus.INITIALIZING;
        // Up to three attempts, each polling up to 5000 iterations for acks.
        doWithRetriesRemovingFailed(() -> initializeUpdate(isApp, 5000), 3, "initialize bootloader");
    }
    private List<Integer> initializeUpdate(boolean isApp, int timeout) {
        int initCommandId = getHostArbId(deviceType, 3) | getRelevantDeviceId();
        // The key goes little-endian into bytes 0 and 1: 0xC0D3 becomes data[0]=0xD3,
        // data[1]=0xC0.
        int initKey = isApp ? 0xC0D3 : 0xB007;
        byte[] initData = new byte[8];
        initData[0] = (byte) (initKey & 0xFF);
        initData[1] = (byte) ((initKey >> 8));
        // Taken before sending, so only acks stamped at or after this time count and an older ack
        // on the same id is ignored.
        long minTime = CanMessage.getCanBaseTime();
        CanMessage initMessage = CanMessage.createClassic(initCommandId, initData);
        bridge.sendMessage(bus, initMessage);

        // Wait for response
        return waitForAcks(3, minTime, timeout);
    }

    // Polls every participant once per iteration with a 1 ms sleep, so timeout is an iteration
    // count; the set keeps each id once and the loop ends early when all have acked.
    private List<Integer> waitForAcks(int commandIndex, long minTime, int timeout) {
        HashSet<Integer> ackedIds = new HashSet<>();
        for (int i = 0; i < timeout; i++) {
            for (Integer canId : participatingCanIds) {
                boolean success = hasAck(canId, commandIndex, minTime);
                if(success) {
                    ackedIds.add(canId);
                }
            }
            if (ackedIds.size() == participatingCanIds.size()) {
                break;
            }
            delay1ms();
        }
        return ackedIds.stream().toList();
    }

    private boolean hasAck(int canId, int commandIndex, long minTime) {
        // Check the latest response sent after minTime
        int initResponseId = getDeviceArbId(deviceType, 1) | canId;
        CanMessage initResponse = bridge.getLatestMessage(bus, initResponseId, 0x1FFFFFFF);
        
        if(initResponse != null && initResponse.timestamp() >= minTime) {
            return getAckCommand(initResponse.data()) == commandIndex;
        } else {
            return false;
        }
    }

    private int getAckCommand(byte[] data) {
        // Returns -1 for frames shorter than two bytes, which matches no command index, so the ack
        // is rejected.
        if (data.length < 2) {
            logger.severe("Got invalid ack with length: " + data.length);
            return -1;
        }
        return data[0];
    }
    private void sendBinary(boolean isApp, InputStream appBinary, int numRetries) {
        logger.info("Sending binary for CAN ID: " + participatingCanIds + " and device type: " + deviceType);
        status = REVUpUpdateStatus.SENDING_BINARY;
        int address = 0;
        int lastPercentage = 0;
        try {
            // The binary is read fully so its length is the total size; percentage divides by it,
            // so an empty stream gives zero here but the loop body never runs.
            byte[] appBytes = appBinary.readAllBytes();
            int appSize = appBytes.length;
            // The bytes are already in memory, so blocks are cut from this array stream.
            appBinary = new ByteArrayInputStream(appBytes);
            int maxTries = 0;
            // An AtomicInteger because the lambda cannot assign a local; it counts failed attempts
            // for the current block, and maxTries keeps the highest count for the log.
            AtomicInteger numTries = new AtomicInteger();
            byte[] block = appBinary.readNBytes(64);
            while (block.length > 0) {
                byte[] finalBlock = block;
                int finalAddress = address;
                // After numRetries attempts, devices that never acked this block are dropped; an
                // IOException counts as no device acking.
                doWithRetriesRemovingFailed(() ->{
                    try {
                        List<Integer> successList = sendBlock(isApp, finalBlock, finalAddress, 200);
                        if(successList.size() != participatingCanIds.size()) {
                            logger.info("Failed on attempt number " + numTries.getAndIncrement() + " for address " + finalAddress);
                        }
                        return successList;
                    } catch (IOException e) {
                        return List.of();
                    }
                }, numRetries, "write block");

                if(numTries.get() > maxTries) {
                    maxTries = numTries.get();
                }
                numTries.set(0);

                // address is the byte offset, advanced by the real block length, so a short last
                // block still ends at appSize.
                address += block.length;
                block = appBinary.readNBytes(64);

                // Multiplied before the integer division: appSize 1000 and address 128 give 12.
                percentage = address * 100 / appSize;
                if(percentage > lastPercentage) {
                    System.out.println("Uploading: " + percentage + "%");
                    lastPercentage = percentage;
                }
            }
            logger.info("Uploaded successfully. The highest retry count was: " + maxTries);
        } catch (IOException e) {
            status = REVUpUpdateStatus.FAILED;
            System.err.println("Error reading app binary for device " + participatingCanIds);
            throw new IllegalStateException("Error reading app binary for device " + participatingCanIds, e);
        }
    }

    // The block is zero-padded to 64 bytes and the CRC covers all 64, so a 10-byte tail is checked
    // as 10 data bytes plus 54 zeros.
    private List<Integer> sendBlock(boolean isApp, byte[] inBlock, int address, int timeout) throws IOException {

        byte[] block = new byte[64];
        System.arraycopy(inBlock, 0, block, 0, inBlock.length);
        // Send start write
        crc.reset();
        crc.update(block);
        // Memorize the old timestamps for these response IDs in order to later
        // check that a response received during the block write is newer than
        // these old values.
        var oldResponseTimes = new HashMap<Integer, Long>();
        // Each response id's latest timestamp is recorded before the write, so a reply left over
        // from the previous block is not taken as this block's answer.
        for (var id : participatingCanIds) {
            var responseId = getDeviceArbId(deviceType, 3) | id;
            var oldResponseMessage = bridge.getLatestMessage(bus, responseId, 0x1FFFFFFF);
            if (oldResponseMessage != null) {
                oldResponseTimes.put(responseId, oldResponseMessage.timestamp());
            }
        }
        // The start-write is retried up to five times, 100 polling iterations each, before the
        // data frames go out.
        startWritingWithRetries(isApp, address, (int) crc.getValue());

        sendBlockData(block);
        // Wait for response with address and crc
        HashMap<Integer, Boolean> responseMap = new HashMap<>();
        // A device counts as answered once it sends any new reply, matching or not, so a mismatch
        // stops the wait for it but still counts as a failure.
        for (int i = 0; i < timeout; i++) {
            for (Integer id : participatingCanIds) {
                var responseId = getDeviceArbId(deviceType, 3) | id;
                Long oldTimestamp = oldResponseTimes.get(responseId);
                Boolean success = checkForBlockResponse(responseId, oldTimestamp, address);
                if (success != null) {
                    responseMap.put(id, success);
                }
            }
            if (responseMap.size() == participatingCanIds.size()) {
                break;
            }
            delay1ms();
        }
        // Only matching replies are returned; silent or mismatched devices are left out so the
        // caller retries the block.
        List<Integer> successfulIds = new ArrayList<>();
        for(Map.Entry<Integer, Boolean> response : responseMap.entrySet()) {
            Boolean success = response.getValue();
            if(success != null && success) {
                successfulIds.add(response.getKey());
            }
        }
        return successfulIds;
    }

    private Boolean checkForBlockResponse(int responseId, Long oldTimestamp, int address) {
        CanMessage responseMessage = bridge.getLatestMessage(bus, responseId, 0x1FFFFFFF);

        // A reply with the same timestamp as the one recorded earlier is stale; with no earlier
        // reply, any reply counts.
        boolean isOldMessage = oldTimestamp != null && responseMessage != null && oldTimestamp == responseMessage.timestamp();
        if (responseMessage != null && !isOldMessage) {
            // Check the response
            ByteBuffer buffer = ByteBuffer.wrap(responseMessage.data()).order(ByteOrder.LITTLE_ENDIAN);
            int responseAddress = buffer.getInt();
            long responseCrc = Integer.toUnsignedLong(buffer.getInt(4));
            boolean matches = responseAddress == address && responseCrc == crc.getValue();
            if(!matches) {
                logger.info("Address or CRC didn't match: " + responseAddress + " != " + address + " or " + responseCrc + " != " + crc.getValue());
            }
            return matches;
        } else {
            // null means no new reply yet, so polling continues, unlike false, which is a
            // mismatch.
            return null;
        }
    }

    // Frame i carries bytes i*8 to i*8+7 on api index 6+i; e.g. i=7 sends bytes 56–63 on api index
    // 13.
    private synchronized void sendBlockData(byte[] blockData) {
        for (int i = 0; i < 8; i++) {
            byte[] chunk = new byte[8];
            System.arraycopy(blockData, i * 8, chunk, 0, 8);
            int writeId = getHostArbId(deviceType, 6 + i) | getRelevantDeviceId();
            CanMessage message = CanMessage.createClassic(writeId, chunk);
            bridge.sendMessage(bus, message);
            delay1ms();
        }
    }

    // Returns true at the first attempt where every device acked; unlike the removing variant, no
    // device is dropped.
    private boolean doWithRetries(Supplier<List<Integer>> function, int retries) {
        for (int i = 0; i < retries; i++) {
            List<Integer> ackedIds = function.get();
            if(ackedIds.size() == participatingCanIds.size()) {
                return true;
            }
        }
        return false;
    }

    // Guards against nesting, since the outer call would remove devices based on a nested call's
    // partial acks.
    private final AtomicBoolean isRemovingFailed = new AtomicBoolean(false);

    // Acks are merged across attempts, and only devices that never acked in any attempt are
    // removed: with ids [1,2,3] and acks [1] then [1,2], device 3 is dropped and the update
    // continues with [1,2]. With retries 0 every device is removed and the call throws.
    private void doWithRetriesRemovingFailed(Supplier<List<Integer>> function, int retries, String description) {
        if(isRemovingFailed.getAndSet(true)) {
            throw new IllegalStateException("Nesting calls to doWithRetriesRemovingFailed!");
        }
        try {
            var allAckedIds = new HashSet<>();
            for (int i = 0; i < retries; i++) {
                List<Integer> ackedIds = function.get();
                if(ackedIds.size() == participatingCanIds.size()) {
                    return;
                }
                allAckedIds.addAll(ackedIds);
            }
            logger.severe("Failed to " + description + " for CAN ID list: " + participatingCanIds + " and device type: " + deviceType + " after " + retries + " retries");
            participatingCanIds.removeIf(id -> {
                boolean shouldRemove = !allAckedIds.contains(id);
                if (shouldRemove) {
                    logger.severe("Kicking device with id " + id + " from update");
                }
                return shouldRemove;
            });
            if (participatingCanIds.isEmpty()) {
                status = REVUpUpdateStatus.FAILED;
                throw new IllegalStateException("failed to " + description);
            }
        } finally {
            // Reset in finally so a later call works even after this one threw.
            isRemovingFailed.set(false);
        }
    }

    private void startWritingWithRetries(boolean isApp, int address, int crc) {
        doWithRetries(() -> sendStartWrite(isApp, address, crc, 100), 5);
    }

    private List<Integer> sendStartWrite(boolean isApp, int address, int crc, int timeout) {
        // The api index also serves as the command index expected in the acks.
        int apiIndex = isApp ? 4 : 5;
        int startWriteCanId = getHostArbId(deviceType, apiIndex) | getRelevantDeviceId();
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(address);
        buffer.putInt(crc);
        long minTime = CanMessage.getCanBaseTime();
        CanMessage message = CanMessage.createClassic(startWriteCanId, buffer.array());
        bridge.sendMessage(bus, message);

        return waitForAcks(apiIndex, minTime, timeout);
    }
    private void exitBootloader(int canId, boolean isApp) {
        logger.info("Exiting bootloader for CAN ID: " + canId + " and device type: " + deviceType);
        status = REVUpUpdateStatus.EXITING_BOOTLOADER;
        int exitBootloaderId = getHostArbId(deviceType, 2) | canId;
        byte[] data = new byte[8];
        // Byte 0 set means app exit, byte 1 set means bootloader exit; each device gets one frame
        // on its own id with no ack wait.
        if(isApp) {
            data[0] = 1;
        } else {
            data[1] = 1;
        }
        bridge.sendMessage(bus, CanMessage.createClassic(exitBootloaderId, data));

    }

    public void enterBootloaderForAllDevices() {
        // Each attempt resends the enter command to every remaining device before waiting 500
        // iterations for status frames; up to three attempts.
        doWithRetriesRemovingFailed(() -> {
            for(Integer id : participatingCanIds) {
                sendEnterBootloaderCommand(id);
            }
            return waitForBootloaderStatuses(participatingCanIds, 500);
        }, 3, "enter bootloader");
    }

    private List<Integer> waitForBootloaderStatuses(List<Integer> canIds, int timeout) {
        var foundStatuses = new HashSet<Integer>();
        for(int i = 0; i < timeout; i++) {
            for(Integer id : canIds) {
                // Any latest frame on the bootloader status id counts, with no timestamp check
                // against when the command was sent.
                int statusId = getBootloaderArbId() | id;
                var statusMessage = bridge.getLatestMessage(bus, statusId);
                if(statusMessage != null) {
                    foundStatuses.add(id);
                }
                if(foundStatuses.size() == canIds.size()) {
                    break;
                }
            }
            delay1ms();
        }
        return foundStatuses.stream().toList();
    }

    /**
     * Returns false if at least one device reports a version not newer than v1.1.
     * Waits for up to 3 * 200 * 1ms for a response per device.
     * @return true if all devices support broadcast, false otherwise
     */
    public boolean supportsBroadcast() {
        // Devices that give no version do not block broadcast; version 1.1 returns false, while
        // 1.2 or 2.0 pass.
        for(Integer id : participatingCanIds) {
            var version = getBootloaderVersion(id, 3, 200);
            if(version != null) {
                boolean moreThan1v1 = version.major > 1 || (version.major == 1 && version.minor > 1);
                if(!moreThan1v1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns null if the bootloader did not return a version.
     * @param canId The CAN ID of the device to get the bootloader version for.
     * @param retries The number of retries to get the bootloader version.
     * @param timeout The timeout in milliseconds to wait for a response.
     * @return The bootloader version, or null if it did not return a version.
     */
    public REVUpVersion getBootloaderVersion(int canId, int retries, int timeout) {
        // Each retry resends the request and takes a new minTime, so only replies to the latest
        // attempt count.
        for(int i = 0; i < retries; i++) {
            int getVersionId = getHostArbId(deviceType, 0) | canId;
            CanMessage message = CanMessage.createClassic(getVersionId, new byte[0]);
            long minTime = CanMessage.getCanBaseTime();
            bridge.sendMessage(bus, message);
            for(int j = 0; j < timeout; j++) {

                int responseId = getDeviceArbId(deviceType, 0) | canId;
                CanMessage response = bridge.getLatestMessage(bus, responseId);
                if(response != null && response.timestamp() >= minTime) {
                    // Major comes from byte 0 and minor from byte 4; both are signed bytes widened
                    // to int.
                    var major = response.data()[0];
                    var minor = response.data()[4];
                    return new REVUpVersion(major, minor);
                }
                delay1ms();
            }
        }
        return null;
    }

    // With zero or several devices, frames go to broadcast id 63; with exactly one, to that
    // device.
    private int getRelevantDeviceId() {
        if(participatingCanIds.size() != 1) {
            // Broadcast CAN ID
            return 63;
        } else {
            return participatingCanIds.getFirst();
        }
    }

    // An interrupt ends the sleep early and is not rethrown.
    private static void delay(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    private static void delay1ms() {
        delay(1);
    }

    // Resets the shared crc, so it must not run between a block's start-write and its reply check.
    private int getCrc(byte[] data) {
        crc.reset();
        crc.update(data);
        return (int) crc.getValue();
    }

    private int getHostArbId(int deviceType, int apiIndex) {
        // deviceType sits in bits 24 and up, manufacturer in bits 16–23, and the api index from
        // bit 6; api 3 with deviceType 2 and manufacturer 5 gives 0x020580C0.
        return (deviceType << 24) | 0x8000 | (apiIndex << 6) | (manufacturer << 16);
    }

    private int getDeviceArbId(int deviceType, int apiIndex) {
        // Differs from the host id only by 0x0800, e.g. 0x020588C0 for the same api 3 example.
        return (deviceType << 24) | 0x8800 | (apiIndex << 6) | (manufacturer << 16);
    }

    private int getBootloaderArbId() {
        // Carries no api index; the status frame is told apart by 0xB000 alone.
        return (deviceType << 24) | 0xB000 | (manufacturer << 16);
    }

    public REVUpUpdateStatus getStatus() {
        return status;
    }

    public int getPercentage() {
        return percentage;
    }

    public List<Integer> getParticipatingCanIds() {
        // A copy, so callers cannot change the live list.
        return new ArrayList<>(participatingCanIds);
    }

    // One instance puts all devices in the bootloader and reads versions; if broadcast is
    // unsupported, one instance is made per id from the original canIds, including ids dropped
    // while entering the bootloader.
    public static List<REVUpBootloader> createOptimalUpdate(CanBridge bridge, CanBus bus, int deviceType, List<Integer> canIds) {
        REVUpBootloader initialBootloader = new REVUpBootloader(bridge, bus, deviceType, canIds);
        initialBootloader.enterBootloaderForAllDevices();
        if(initialBootloader.supportsBroadcast()) {
            logger.info("All selected device support broadcast update.");
            return List.of(initialBootloader);
        } else {
            logger.info("Not all selected device support broadcast update. Performing single updates.");
        }
        return canIds.stream().map(id -> new REVUpBootloader(bridge, bus, deviceType, List.of(id))).toList();
    }

    public static void performOptimalUpdateApp(List<REVUpBootloader> bootloaders, InputStream appBinary, int numRetries) {
        performOptimalUpdate(true, bootloaders, appBinary, numRetries);
    }

    public static void performOptimalUpdateBootloader(List<REVUpBootloader> bootloaders, InputStream appBinary, int numRetries) {
        performOptimalUpdate(false, bootloaders, appBinary, numRetries);
    }

    // With several instances the binary is read once into memory and each device gets its own
    // stream; updates run in list order, and an exception stops the remaining ones.
    public static void performOptimalUpdate(boolean isApp, List<REVUpBootloader> bootloaders, InputStream appBinary, int numRetries) {
        if(bootloaders.size() == 1) {
            if(isApp) {
                bootloaders.getFirst().startFlashingApp(appBinary, numRetries);
            } else {
                bootloaders.getFirst().startFlashingBootloader(appBinary, numRetries);
            }
        } else {
            try {
                byte[] appBinarySingle = appBinary.readAllBytes();
                for(REVUpBootloader bootloader : bootloaders) {
                    if(isApp) {
                        bootloader.startFlashingApp(new ByteArrayInputStream(appBinarySingle), numRetries);
                    } else {
                        bootloader.startFlashingBootloader(new ByteArrayInputStream(appBinarySingle), numRetries);
                    }
                }
            } catch (IOException e) {
                logger.severe("Failed read app binary: " + e.getLocalizedMessage());
                throw new RuntimeException(e);
            }
        }
    }

    public static REVUpUpdateStatus getLatestStatus(List<REVUpBootloader> bootloaders) {
        // Any FAILED wins; otherwise the last non-IDLE status in list order is reported, e.g.
        // [DONE, SENDING_BINARY, IDLE] gives SENDING_BINARY.
        if(bootloaders.stream().anyMatch(bootloader -> bootloader.status == REVUpUpdateStatus.FAILED)) {
            return REVUpUpdateStatus.FAILED;
        }
        for(REVUpBootloader bootloader : bootloaders.reversed()) {
            if(bootloader.status != REVUpUpdateStatus.IDLE) {
                return bootloader.status;
            }
        }
        return REVUpUpdateStatus.IDLE;
    }

    public enum REVUpUpdateStatus {
        FAILED, IDLE, ENTERING_BOOTLOADER, INITIALIZING, SENDING_BINARY, EXITING_BOOTLOADER, DONE
    }

    public record REVUpVersion(int major, int minor) {}
}
