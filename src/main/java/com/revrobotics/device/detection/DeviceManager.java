/*
 * Runs a once-per-second background loop that pulls the pending CAN frames from the
 * MessagePollingService and passes them to the Detector, and keeps the latest device tree per bus
 * descriptor for lookups by descriptor and UUID. setup installs a Detector callback. For each
 * newly added CAN tree the callback registers the tree's bus with the HeartbeatSender, then stores
 * the whole tree list tagged with a pass number so that late results are dropped. The three
 * sub-managers register their own callbacks on the same detector. It also keeps per-session
 * holders of status frame emitters; each holder owns one started emitter per device identifier and
 * stops them when its session is closed.
 */
package com.revrobotics.device.detection;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.device.detection.polling.MessagePollingService;
import com.revrobotics.devices.A301;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.emitters.A301Emitter;
import com.revrobotics.emitters.EncoderFrameEmitter;
import com.revrobotics.emitters.PneumaticHubStatusEmitter;
import com.revrobotics.emitters.PowerHubStatusEmitter;
import com.revrobotics.emitters.ServoHubStatusFrameEmitter;
import com.revrobotics.emitters.SparkStatusFrameEmitter;
import com.revrobotics.emitters.StatusFrameEmitter;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.servohub.ServoHub;
import com.revrobotics.servohub.ServoHubLowLevel;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkLowLevel;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages device detection and tracking for REV Robotics devices.
 * <p>
 * This class runs a background detector that:
 * </p>
 * <ul>
 *     <li>Polls all connected CAN buses for devices</li>
 *     <li>Maintains a registry of detected devices</li>
 *     <li>Handles device lifecycle (connection/disconnection)</li>
 * </ul>
 * <p>
 * This class maintains device detection/deregistration and connection status
 * using callbacks. Sources of data and methods implementing what to do with that
 * data are passed in during initialization.
 * </p>
 */
public class DeviceManager {
    private final Logger logger = Logger.getLogger(DeviceManager.class.getName());
    private final Detector detector;
    private final MessagePollingService messagePollingService;
    private final REVLibDeviceManager revLibDeviceManager;
    private final RHSPDeviceManager rhspDeviceManager;
    private final NetworkDeviceManager networkDeviceManager;
    private final HeartbeatSender heartbeatSender;
    /**
     * Created anew by each runDetector call and set back to null by stop, so it is non-null only
     * while a detector loop has been started.
     */
    private ScheduledExecutorService detectorExecutor;
    /**
     * Keyed by session id; each holder owns the emitters opened for that session.
     */
    private final Map<String, StatusFrameEmitterHolder> sparkStatusFrameEmitterHolders = new ConcurrentHashMap<>();
    /**
     * Atomic so isRunning can read it without taking the object monitor held by startIfNotRunning
     * and stop.
     */
    private final AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Survives stop, so a restart reuses the callbacks installed by the first setup instead of
     * installing them again.
     */
    private boolean isSetUp = false;

    /**
     * Holds the most recently applied tree for each bus descriptor; it is rebuilt on each accepted
     * callback pass and emptied by stop.
     */
    private final Map<String, DeviceTree> deviceTreeByDescriptor = new ConcurrentHashMap<>();

    /**
     * Serializes iterate so that a direct call never overlaps the scheduled run on the detector
     * thread.
     */
    private final Object iterateLock = new Object();
    /**
     * Guards appliedTreePass together with the map updates, so the staleness check and the write
     * happen as one step.
     */
    private final Object treeLock = new Object();

    /**
     * Highest non-zero callback pass applied so far; passes below it are ignored.
     */
    private long appliedTreePass = 0;

    public DeviceManager(
            Detector detector,
            MessagePollingService messagePollingService, HeartbeatSender heartbeatSender,
            REVLibDeviceManager revLibDeviceManager, RHSPDeviceManager rhspDeviceManager,
            NetworkDeviceManager networkDeviceManager) {
        this.detector = detector;
        this.messagePollingService = messagePollingService;
        this.heartbeatSender = heartbeatSender;
        this.revLibDeviceManager = revLibDeviceManager;
        this.rhspDeviceManager = rhspDeviceManager;
        this.networkDeviceManager = networkDeviceManager;
    }

    /**
     * Synchronized like stop, so a start and a stop cannot interleave; a second call while running
     * returns at once.
     */
    public synchronized void startIfNotRunning() {
        if (isStarted.get()) {
            return;
        }

        isStarted.set(true);

        // setup runs only on the first start of this instance.
        if (!isSetUp) {
            isSetUp = true;

            setup();
        }

        runDetector();
    }

    public boolean isRunning() {
        return isStarted.get();
    }

    public synchronized void stop() {
        if (!isStarted.getAndSet(false)) {
            // Not running, nothing to stop
            return;
        }

        // shutdown lets a running iterate finish instead of interrupting it; the wait below then
        // gives it up to five seconds.
        detectorExecutor.shutdown();

        try {
            if (!detectorExecutor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS)) {
                logger.warning("Detector thread did not stop within 5 seconds");
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers still see the interruption; the cleanup below
            // still runs.
            Thread.currentThread().interrupt();
        }

        // Cleared so that close finds no executor to shut down after a stop.
        this.detectorExecutor = null;

        // Clear all our resources
        detector.clearDetectedDevices();

        // After this, getDevice and getDeviceTree return null for every descriptor until the next
        // accepted pass fills the map again.
        deviceTreeByDescriptor.clear();
    }

    /**
     * Install the callback into the detector so we have device trees.
     */
    public void setup() {
        // On each scan, added CAN trees feed the heartbeat first, and the complete list then
        // replaces the stored trees.
        detector.addScanCallback(Detector.DetectorStage.FULLY_INITIALIZED, (devices, added, removed, changed) -> {
            for (DeviceTree tree : added) {
                // Only CAN trees get a heartbeat bus; getDeviceForTree returns null when no polled
                // bus matches, and addDevice ignores a null bus.
                if (RecognizedDevice.isCan(tree.root().type())) {
                    CanBus canBus = getDeviceForTree(tree);
                    heartbeatSender.addDevice(canBus);
                }
            }
            for (DeviceTree tree : changed) {
                ejectMissingDevices(tree);
                handleNewDevices(tree);
            }

            // Tags the update with the current callback pass so putDeviceTrees can reject it if a
            // newer pass has already been applied.
            putDeviceTrees(devices, Detector.currentCallbackPass());
        });

        revLibDeviceManager.registerToDetector(detector);
        rhspDeviceManager.registerToDetector(detector);
        networkDeviceManager.registerToDetector(detector);
    }

    /**
     * Applies a full snapshot. With an applied pass of 5, pass 4 is rejected, while pass 5 or 7 is
     * applied and 7 becomes the new mark. Pass 0 skips the check and leaves the mark unchanged.
     */
    private void putDeviceTrees(List<DeviceTree> devices, long pass) {
        synchronized (treeLock) {
            if (pass != 0) {
                // Equal passes are accepted, so a repeat of the latest pass overwrites the same
                // entries.
                if (pass < appliedTreePass) {
                    // Rejected, this is going to try to handle old information very late, so just
                    // don't bother.
                    return;
                }

                appliedTreePass = pass;
            }
            // Existing entries are overwritten per descriptor, and trees absent from this list are
            // removed.
            for (DeviceTree tree : devices) {
                deviceTreeByDescriptor.put(tree.descriptor(), tree);
            }
            // retainAll runs after the puts, so a list with no trees empties the map.
            deviceTreeByDescriptor.keySet().retainAll(devices.stream().map(DeviceTree::descriptor).toList());
        }
    }

    private void handleNewDevices(DeviceTree tree) {
    }

    private void ejectMissingDevices(DeviceTree tree) {
    }

    /**
     * Schedules iterate with no initial delay and a 1000 ms period on one daemon thread, so the
     * loop never keeps the JVM alive; it is only called from startIfNotRunning, which holds the
     * monitor.
     */
    void runDetector() {
        detectorExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread t = new Thread(runnable);
            t.setName("Detector Thread");
            t.setDaemon(true);
            return t;
        });

        detectorExecutor.scheduleAtFixedRate(this::iterate,
                0, 1000, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Public so that one iteration can also be run directly; polling comes first because the
     * detector consumes the frames just collected.
     */
    public void iterate() {
        synchronized (iterateLock) {
            try {
                AllCanFrames allCanData = messagePollingService.iterate();
                detector.iterate(allCanData);
            } catch (Exception e) {
                logger.log(Level.SEVERE, "Detector thread caught an exception", e);
            }
        }
    }

    /**
     * Matches the tree to a currently polled bus by descriptor; returns null if that bus is no
     * longer listed.
     */
    private CanBus getDeviceForTree(DeviceTree deviceTree) {
        return messagePollingService.getCurrentDevices().stream()
                .filter(canDevice -> canDevice.descriptor().equals(deviceTree.descriptor()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Looks up the tree for the descriptor, then checks the root before the children; returns null
     * if the descriptor has no tree or no device in it has the UUID.
     */
    public FRCCanDevice getDevice(String descriptor, UUID uuid) {
        DeviceTree tree = deviceTreeByDescriptor.get(descriptor);
        if (tree == null) {
            return null;
        }

        if (tree.root().uuid().equals(uuid)) {
            return tree.root();
        }

        for (FRCCanDevice device : tree.children()) {
            if (device.uuid().equals(uuid)) {
                return device;
            }
        }

        return null;
    }

    /**
     * Returns the live map, not a copy, so callers see later passes, and any change they make
     * alters the manager's own state.
     */
    public Map<String, DeviceTree> getDevices() {
        return deviceTreeByDescriptor;
    }

    /**
     * Gets the tree for a given bus.
     *
     * @param descriptor the descriptor of the bus.
     * @return the tree for the given bus or null if either the bus was not found or
     *         there is no tree of data from that bus.
     */
    public DeviceTree getDeviceTree(String descriptor) {
        return deviceTreeByDescriptor.get(descriptor);
    }

    public REVLibDeviceManager getRevLibDeviceManager() {
        return revLibDeviceManager;
    }

    /**
     * Uses the same descriptor match as getDeviceForTree against the buses the polling service
     * currently reports; returns null when none matches.
     */
    public CanBus getCanBus(String descriptor) {
        return messagePollingService.getCurrentDevices().stream()
                .filter(canDevice -> canDevice.descriptor().equals(descriptor))
                .findFirst()
                .orElse(null);
    }

    /**
     * Adds a pre-existing emitter map to track under a given session id.
     *
     * @param sessionId the session to track
     * @param emitter   the emitter to add
     */
    public void addSparkStatusEmitterMap(String sessionId, StatusFrameEmitterHolder emitter) {
        // Replaces any holder already stored for the session without closing it.
        sparkStatusFrameEmitterHolders.put(sessionId, emitter);
    }

    /**
     * Adds a status frame emitter map to track under a given session id.
     *
     * @param sessionId the session to track
     */
    public StatusFrameEmitterHolder addSparkStatusEmitterMap(String sessionId) {
        // Creates an empty holder that carries the same session id it is stored under.
        var emitter = new StatusFrameEmitterHolder(sessionId);
        addSparkStatusEmitterMap(sessionId, emitter);
        return emitter;
    }

    public StatusFrameEmitterHolder getSparkStatusFrameEmitter(String sessionId) {
        return sparkStatusFrameEmitterHolders.get(sessionId);
    }

    /**
     * Closes frame emitters for a given session ID.
     *
     * @param sessionId the session ID
     */
    public void closeFrameEmitters(String sessionId) {
        // Removing before closing means a lookup for the session returns null even while the
        // holder's emitters are still being stopped.
        StatusFrameEmitterHolder emitterHolder = sparkStatusFrameEmitterHolders.remove(sessionId);
        if (emitterHolder != null) {
            emitterHolder.close();
        }
    }

    /**
     * Removes the Spark status frame emitter for a given session ID.
     *
     * @param sessionId the session ID
     * @apiNote this does not disable the emitter that was in the map at the given
     *          location. It will not let you get it, but it does not stop it.
     *          Prefer using closeFrameEmitters.
     */
    public void removeSparkStatusFrameEmitter(String sessionId) {
        sparkStatusFrameEmitterHolders.remove(sessionId);
    }

    /**
     * Gets the heartbeat sender.
     *
     * @return the heartbeat sender
     */
    public HeartbeatSender getHeartbeatSender() {
        return heartbeatSender;
    }

    /**
     * Closes all frame emitters and other resources.
     */
    public void close() {
        // Unlike stop, this interrupts a running iteration and does not wait for it. It also
        // closes every servo hub and SPARK held in the REVLibDeviceManager registries before
        // closing the detector.
        isStarted.set(false);
        if (detectorExecutor != null) {
            detectorExecutor.shutdownNow();
        }

        // These registries are static fields, shared by every DeviceManager instance in the
        // process.
        REVLibDeviceManager.servoHubs.getAllDevices().forEach(ServoHubLowLevel::close);
        REVLibDeviceManager.servoHubs.clear();

        REVLibDeviceManager.sparks.getAllDevices().forEach(SparkLowLevel::close);
        REVLibDeviceManager.sparks.clear();

        detector.close();
    }

    public RHSPDeviceManager getRhspDeviceManager() {
        return rhspDeviceManager;
    }

    public NetworkDeviceManager getNetworkDeviceManager() {
        return networkDeviceManager;
    }

    /**
     * Identifies one device by bus descriptor plus UUID; record equality compares both parts, so
     * it works as a map key.
     */
    public record FullDeviceIdentifier(String descriptor, UUID uuid) {
    }

    /**
     * Holds the emitters for one session, keyed by device identifier; each add method builds an
     * emitter, stores it, starts it and returns it.
     */
    public static class StatusFrameEmitterHolder {
        private final String sessionId;
        private final Map<FullDeviceIdentifier, StatusFrameEmitter> emitters = new ConcurrentHashMap<>();

        public StatusFrameEmitterHolder(String sessionId) {
            this.sessionId = sessionId;
        }

        public String sessionId() {
            return sessionId;
        }

        public StatusFrameEmitter getEmitter(FullDeviceIdentifier identifier) {
            return emitters.get(identifier);
        }

        /**
         * Storing before start makes the emitter findable and stoppable from the moment it runs;
         * an emitter already stored under the same identifier is replaced in the map and is not
         * stopped here.
         */
        public StatusFrameEmitter addSparkEmitterCallback(SparkBase spark, FullDeviceIdentifier identifier,
                CanBridge bridge, CanBus bus, boolean isA301, SparkStatusFrameEmitter.StatusDataCallback statusCallback,
                StatusFrameEmitter.OnStopCallback onStopCallback) {
            StatusFrameEmitter emitter = new SparkStatusFrameEmitter(identifier.descriptor, identifier.uuid, spark,
                    bridge, bus, isA301,
                    statusCallback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addServoHubEmitterCallback(ServoHub servoHub, FullDeviceIdentifier identifier,
                ServoHubStatusFrameEmitter.StatusDataCallback statusCallback,
                StatusFrameEmitter.OnStopCallback onStopCallback) {
            StatusFrameEmitter emitter = new ServoHubStatusFrameEmitter(identifier.descriptor, identifier.uuid,
                    servoHub, statusCallback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addPowerHubEmitterCallback(PowerHub powerHub, FullDeviceIdentifier identifier,
                PowerHubStatusEmitter.StatusDataCallback callback,
                StatusFrameEmitter.OnStopCallback onStopCallback, CanBridge bridge, CanBus bus) {
            PowerHubStatusEmitter emitter = new PowerHubStatusEmitter(identifier.descriptor,
                    identifier.uuid, powerHub,
                    callback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addPneumaticHubEmitterCallback(PneumaticHub pneumaticHub,
                FullDeviceIdentifier identifier,
                PneumaticHubStatusEmitter.StatusDataCallback callback, StatusFrameEmitter.OnStopCallback onStopCallback) {
            PneumaticHubStatusEmitter emitter = new PneumaticHubStatusEmitter(identifier.descriptor, identifier.uuid,
                    pneumaticHub, callback,
                    onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addEncoderEmitterCallback(DetachedEncoder encoder, FullDeviceIdentifier identifier,
                CanBridge bridge, CanBus bus, EncoderFrameEmitter.StatusDataCallback callback,
                StatusFrameEmitter.OnStopCallback onStopCallback) {
            EncoderFrameEmitter emitter = new EncoderFrameEmitter(identifier.descriptor, identifier.uuid, encoder,
                    bridge, bus, callback,
                    onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addA301EmitterCallback(A301 a301, FullDeviceIdentifier identifier,
                A301Emitter.StatusDataCallback callback, StatusFrameEmitter.OnStopCallback onStopCallback) {
            var emitter = new A301Emitter(identifier.descriptor, identifier.uuid, a301, callback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        /**
         * Removes before stopping, so getEmitter returns null for the identifier at once; an
         * unknown identifier is ignored.
         */
        public void stopEmitter(FullDeviceIdentifier identifier) {
            StatusFrameEmitter emitter = emitters.remove(identifier);
            if (emitter != null) {
                emitter.stop();
            }
        }

        /**
         * Stops every emitter before clearing the map, so none leaves the map while still running.
         */
        public void close() {
            emitters.forEach((identifier, emitter) -> emitter.stop());
            emitters.clear();
        }
    }
}
