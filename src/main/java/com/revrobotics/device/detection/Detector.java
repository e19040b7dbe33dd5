package com.revrobotics.device.detection;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBridgeCallback;
import com.revrobotics.device.detection.detectors.AdbDetector;
import com.revrobotics.device.detection.detectors.DfuDetector;
import com.revrobotics.device.detection.detectors.ExpansionHubDetector;
import com.revrobotics.device.detection.detectors.FRCCanDetector;
import com.revrobotics.device.detection.detectors.GsUsbDetector;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.dfu.DfuDevice;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;
import com.revrobotics.first.Systemcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Detector class is responsible for detecting devices. This works through
 * {@link DeviceDetector}s, which handle device-specific detection logic.
 *
 * <p>{@link #iterate(AllCanFrames)} runs one detection pass over the given CAN frames and fires the
 * scan callbacks on a separate thread whenever the device list changed.
 */
public class Detector {
    private final Logger logger = Logger.getLogger(getClass().getName());

    /**
     * Kept sorted by stage index so callbacks run DEVICES_DETECTED first, then INITIALIZING, then
     * FULLY_INITIALIZED. Accessed only while holding the list's own monitor.
     */
    private final List<StagedCallback> scanCallbacks = new ArrayList<>();
    /**
     * Mutated only by iterate, clearDetectedDevices and close; callback threads receive copies,
     * never this list.
     */
    private final List<DeviceTree> detectedDevices = new ArrayList<>();
    // Set once every device detector reports it has finished its initial device sweep.
    private boolean detectorsHaveInitialList = false;
    /**
     * Counts callback threads not yet finished; initial-scan completion waits until it drops to
     * zero.
     */
    private int callbacksRunning = 0;
    private volatile boolean initialScanComplete = false;
    private final List<Runnable> initialScanListeners = new CopyOnWriteArrayList<>();
    // The most recent tree list that a scan callback has finished processing.
    private volatile List<DeviceTree> initializedDevices = List.of();
    private long callbackPasses = 0;
    private long appliedCallbackPass = 0;
    /**
     * Lets code running inside a callback find its pass number without it being passed through the
     * callback interface.
     */
    private static final ThreadLocal<Long> currentCallbackPass = new ThreadLocal<>();
    final CanBridge canBridge;
    private final ArrayList<DeviceDetector> deviceDetectors;
    // Null on the Systemcore, where DFU devices are not detected.
    private final DfuDetector dfuDetector;

    public Detector(CanBridge canBridge, DfuManager dfuManager, GSUsbManager gsUsbManager, AdbManager adbManager) {
        this.canBridge = canBridge;
        var baseDeviceDetectors = List.of(
                new FRCCanDetector(canBridge).frcCanDeviceDetector(),
                new ExpansionHubDetector().expansionHubDetector()
        );
        dfuDetector = Systemcore.isSystemcore() ? null : new DfuDetector(dfuManager);
        var nonSystemcoreDeviceDetectors = Systemcore.isSystemcore()
                ? Collections.<DeviceDetector>emptyList()
                : List.of(
                new GsUsbDetector(gsUsbManager).gsUsbDeviceDetector(),
                dfuDetector.dfuDeviceDetector(),
                new AdbDetector(adbManager).adbDeviceDetector()
        );
        // Order matters: each phase below visits detectors in this order and sees the list as
        // earlier detectors left it.
        deviceDetectors = new ArrayList<>(baseDeviceDetectors);
        deviceDetectors.addAll(nonSystemcoreDeviceDetectors);
        // Registered first, and DEVICES_DETECTED is the lowest stage, so device logging runs
        // before any later-stage callbacks.
        addScanCallback(DetectorStage.DEVICES_DETECTED, (list, added, removed, changed) -> {
            logger.log(Level.INFO, "Detected devices: " + list);
        });
    }

    /**
     * Runs one detection pass across all device detectors, and fires the scan callbacks if devices
     * were added, removed or changed.
     */
    public void iterate(AllCanFrames allCanFrames) {
        List<DeviceTree> addedDevices = new ArrayList<>();
        List<DeviceTree> changedDevices = new ArrayList<>();
        List<DeviceTree> removedDevices = new ArrayList<>();

        // All detectors collect frames before any list changes, so removals, updates and additions
        // all work from the same pass.
        for (DeviceDetector deviceDetector : deviceDetectors) {
            deviceDetector.iterate(allCanFrames);
        }

        for (DeviceDetector deviceDetector : deviceDetectors) {
            List<DeviceTree> removed = deviceDetector.devicesToRemove(detectedDevices);
            removedDevices.addAll(removed);
            detectedDevices.removeAll(removed);
        }

        for (DeviceDetector deviceDetector : deviceDetectors) {
            List<DeviceTree> changed = deviceDetector.updateDeviceTrees(detectedDevices);
            changedDevices.addAll(changed);
            // Replaces entries by descriptor with their changed versions. changedDevices holds
            // results from all detectors so far, so earlier results are removed and added again on
            // each loop; removeIf stops them being duplicated.
            detectedDevices.removeIf(dt -> changedDevices.stream().anyMatch(cd -> cd.descriptor().equals(dt.descriptor())));
            detectedDevices.addAll(changedDevices);
        }

        for (DeviceDetector deviceDetector : deviceDetectors) {
            List<DeviceTree> added = deviceDetector.devicesToAdd(detectedDevices);
            addedDevices.addAll(added);
            detectedDevices.addAll(added);
        }

        // Callbacks run on a new thread so slow consumers don't stall detection; passes can
        // overlap, hence the pass numbering.
        if (!changedDevices.isEmpty() || !addedDevices.isEmpty() || !removedDevices.isEmpty()) {
            Thread callbackThread = createCallbackThread(addedDevices, removedDevices, changedDevices);
            callbackThread.start();
        }

        // Report initial-scan completion once every detector has finished its initial device sweep.
        if (deviceDetectors.stream().allMatch(DeviceDetector::hasInitialDeviceList)) {
            // The flag is set under the lock because callback threads read it in
            // completeInitialScanIfDone.
            synchronized (this) {
                detectorsHaveInitialList = true;
            }
            completeInitialScanIfDone();
        }
    }

    /**
     * Returns true once every device detector has finished its initial device sweep and all
     * corresponding scan callbacks have run.
     */
    public boolean isInitialScanComplete() {
        return initialScanComplete;
    }

    /**
     * Registers a listener that is run when the initial device scan completes.
     */
    public Runnable addInitialScanListener(Runnable listener) {
        initialScanListeners.add(listener);
        return listener;
    }

    /**
     * Removes a listener previously registered with {@link #addInitialScanListener(Runnable)}.
     */
    public void removeInitialScanListener(Runnable listener) {
        initialScanListeners.remove(listener);
    }

    /**
     * Returns the device tree list that the scan callbacks most recently finished processing.
     * Updated in pass order, so it never regresses to a stale list even when callbacks run
     * concurrently.
     */
    public List<DeviceTree> getInitializedDevices() {
        return initializedDevices;
    }

    /**
     * Returns the sequence number of the scan callback pass currently running on this thread, or 0
     * if this thread is not running a scan callback. Passes are numbered monotonically, and a pass'
     * device tree list is applied to {@link #getInitializedDevices()} only if its number is the
     * highest applied so far, so concurrently running callbacks always settle on the newest
     * snapshot. Callers may use this to detect (and abandon) work derived from an older snapshot.
     */
    public static long currentCallbackPass() {
        Long pass = currentCallbackPass.get();
        return pass == null ? 0 : pass;
    }

    private void completeInitialScanIfDone() {
        synchronized (this) {
            // Fires at most once per reset, and only after detectors are ready and every callback
            // thread has drained.
            if (initialScanComplete || !detectorsHaveInitialList || callbacksRunning > 0) {
                return;
            }
            initialScanComplete = true;
        }
        logger.info("Initial device scan complete");
        // Listeners run outside the lock, on whichever thread completed the scan, either the
        // detection thread or a callback thread.
        initialScanListeners.forEach(Runnable::run);
    }

    private Thread createCallbackThread(List<DeviceTree> addedDevices, List<DeviceTree> removedDevices, List<DeviceTree> changedDevices) {
        // Snapshots are taken on the caller's thread, so later changes to callbacks or detected
        // devices don't reach this pass.
        ArrayList<StagedCallback> callbacks;
        synchronized (scanCallbacks) {
            callbacks = new ArrayList<>(scanCallbacks);
        }
        List<DeviceTree> devicesAtCallbackTime = List.copyOf(detectedDevices);
        long pass;
        synchronized (this) {
            // The counter is bumped before the thread starts, so completion can't be reported
            // while this pass is still pending.
            pass = ++callbackPasses;
            callbacksRunning++;
        }
        Thread callbackThread = new Thread(() -> {
            currentCallbackPass.set(pass);
            try {
                callbacks.forEach(stagedCallback -> {
                    stagedCallback.callback.onNewScanResult(
                            devicesAtCallbackTime,
                            List.copyOf(addedDevices),
                            List.copyOf(removedDevices),
                            List.copyOf(changedDevices));
                });
            } catch (Exception e) {
                // One failing callback skips the remaining callbacks of this pass, but the finally
                // block still updates the counters.
                logger.severe("Exception while processing callbacks: " + e.getMessage());
                e.printStackTrace();
            } finally {
                // Synchronises on the Detector, because inside the lambda this refers to the
                // enclosing instance, the same lock used elsewhere.
                synchronized (this) {
                    callbacksRunning--;
                    // Advance only to a newer pass so that, when callbacks run concurrently, an
                    // older pass finishing late cannot clobber a newer one.
                    if (pass > appliedCallbackPass) {
                        appliedCallbackPass = pass;
                        initializedDevices = devicesAtCallbackTime;
                    }
                }
                // Called after the lock is released because it takes the lock itself and then runs
                // listeners.
                completeInitialScanIfDone();
            }
        });
        callbackThread.setName("Scan callback thread");
        callbackThread.setDaemon(true);
        return callbackThread;
    }

    public static UUID deviceUUID(int id, DeviceType type, Manufacturer mfg) {
        // The id is written in hex without padding and joined directly to the enum names, so the
        // same id, type and manufacturer always give the same name-based UUID.
        String str = Integer.toHexString(id) + type.name() + mfg.name();
        return UUID.nameUUIDFromBytes(str.getBytes());
    }

    public CanBridgeCallback addCanBridgeCallback(CanBridgeCallback callback) {
        return canBridge.addCallback(callback);
    }

    public void removeCanBridgeCallback(CanBridgeCallback callback) {
        canBridge.removeCallback(callback);
    }

    public interface DeviceDetector {
        // Look for devices, or work to detect devices
        void iterate(AllCanFrames allCanFrames);

        // Whether this detector has produced its initial device list. Defaults to true; detectors
        // that populate their list asynchronously override this to gate the initial-scan
        // completion on their first sweep.
        default boolean hasInitialDeviceList() {
            return true;
        }

        // Called when detection stops. Detectors should drop any devices they track and return to
        // their initial state.
        default void stopped() {}

        List<DeviceTree> devicesToRemove(List<DeviceTree> currentDevices);
        List<DeviceTree> devicesToAdd(List<DeviceTree> currentDevices);
        List<DeviceTree> updateDeviceTrees(List<DeviceTree> currentDevices);
    }

    public enum DetectorStage {
        // Once devices are detected
        DEVICES_DETECTED(0),
        // When devices are being initialized
        INITIALIZING(1),
        // Devices are fully initialized
        FULLY_INITIALIZED(2);

        final int index;

        private DetectorStage(int index) {
            this.index = index;
        }
    }

    private record StagedCallback(DetectorStage stage, ScanCallback callback) {}

    public void addDfuUpdatingDevice(DfuDevice device) {
        if (dfuDetector != null) dfuDetector.addDfuUpdatingDevice(device);
    }

    public void removeDfuUpdatingDevice(DfuDevice device) {
        if (dfuDetector != null) dfuDetector.removeDfuUpdatingDevice(device);
    }

    /**
     * Resets the detector to its initial state. If any devices were being tracked, the tracked
     * device list is emptied and devices-removed scan callbacks fire so downstream consumers
     * release the devices too.
     */
    public void clearDetectedDevices() {
        synchronized (this) {
            detectorsHaveInitialList = false;
            // Reset before detectors are stopped, so the initial-scan gate must be passed again
            // after a restart.
            initialScanComplete = false;
        }
        deviceDetectors.forEach(DeviceDetector::stopped);

        // With nothing tracked, no removal pass is fired and no callback thread starts.
        if (detectedDevices.isEmpty()) {
            return;
        }

        List<DeviceTree> removedDevices = List.copyOf(detectedDevices);
        detectedDevices.clear();

        Thread callbackThread = createCallbackThread(List.of(), removedDevices, List.of());
        callbackThread.start();
    }

    public void close() {
        synchronized (scanCallbacks) {
            scanCallbacks.clear();
        }
        detectedDevices.clear();
    }

    public ScanCallback addScanCallback(DetectorStage stage, ScanCallback callback) {
        synchronized (scanCallbacks) {
            scanCallbacks.add(new StagedCallback(stage, callback));
            scanCallbacks.sort(Comparator.comparingInt(sc -> sc.stage.index));
        }
        // Seed the callback with devices which have already been detected, so it can start working
        // on them right away instead of waiting for detectors to detect them anew.
        callback.onNewScanResult(
                List.copyOf(detectedDevices),
                List.copyOf(detectedDevices),
                Collections.emptyList(),
                Collections.emptyList());
        return callback;
    }

    public void removeCallback(ScanCallback callback) {
        synchronized (scanCallbacks) {
            scanCallbacks.removeIf(sc -> sc.callback == callback);
        }
    }

    public interface ScanCallback {
        void onNewScanResult(List<DeviceTree> updatedDevices,
                             List<DeviceTree> addedDevices,
                             List<DeviceTree> removedDevices,
                             List<DeviceTree> changedDevices);
    }
}
