package com.revrobotics.device.detection;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;
import com.revrobotics.device.detection.polling.MessagePollingService;
import com.revrobotics.first.Systemcore;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Manages the lifecycle of the device detection stack: CAN detection, device management, and
 * related services.
 *
 * <p>The daemon supports concurrent users. On the Systemcore, clients {@link #acquire()} and
 * {@link #release()} the daemon, and device detection (including all CAN activity) runs only while
 * at least one client is connected. {@link #release()} only schedules a lazy teardown: the CAN
 * buses stay open and detection keeps running, so that a following client can immediately reuse
 * the buses. The buses are closed and detection shut down only once no clients remain, enforced by
 * the delayed teardown.
 *
 * <p>Off the Systemcore, detection starts eagerly on construction and stays running. Clients do not
 * manage its lifecycle, and background device discovery remains available to those who connect.
 */
public class DeviceDaemon {
    private static final Logger logger = Logger.getLogger(DeviceDaemon.class.getName());

    /** Grace period between the last {@link #release()} and detection actually shutting down. */
    static final long RELEASE_DELAY_SECONDS = 30;

    private Detector detector;
    private DeviceManager deviceManager;
    private CanBridge canBridge;
    private DfuManager dfuManager;

    private boolean releaseWhenIdle;
    private ScheduledExecutorService releaseScheduler;
    private ScheduledFuture<?> pendingRelease;
    private int clients = 0;

    public DeviceDaemon(
        CanBridge canBridge,
        DfuManager dfuManager,
        GSUsbManager gsUsbManager,
        AdbManager adbManager
    ) {
        this(canBridge, dfuManager, gsUsbManager, adbManager, Systemcore.isSystemcore());
    }

    /**
     * @param releaseWhenIdle whether detection and CAN buses should be torn down once all clients
     * have released the daemon. True on the Systemcore; false otherwise, where detection runs
     * continuously for the life of the daemon.
     */
    public DeviceDaemon(
        CanBridge canBridge,
        DfuManager dfuManager,
        GSUsbManager gsUsbManager,
        AdbManager adbManager,
        boolean releaseWhenIdle
    ) {
        this.releaseWhenIdle = releaseWhenIdle;
        this.dfuManager = dfuManager;
        detector = new Detector(canBridge, dfuManager, gsUsbManager, adbManager);
        var pollingService = new MessagePollingService(canBridge);
        var revLibDeviceManager = new REVLibDeviceManager();
        var rhspDeviceManager = new RHSPDeviceManager();
        var networkDeviceManager = new NetworkDeviceManager();
        var heartbeatSender = new HeartbeatSender(canBridge, detector);
        deviceManager = new DeviceManager(
            detector,
            pollingService,
            heartbeatSender,
            revLibDeviceManager,
            rhspDeviceManager,
            networkDeviceManager
        );
        this.canBridge = canBridge;
        // Detection is continuous when clients do not manage its lifecycle; otherwise it is
        // started on demand when the first client acquires.
        if (!releaseWhenIdle) {
            deviceManager.startIfNotRunning();
        }
    }

    /**
     * A client signals that it needs the daemon. Cancels any pending teardown and (re)starts device
     * detection if it is not already running. The CAN buses are reused if they are still open.
     */
    public synchronized void acquire() {
        if (!releaseWhenIdle) {
            // Detection already runs continuously; clients have no lifecycle to manage.
            return;
        }
        clients++;
        if (pendingRelease != null) {
            pendingRelease.cancel(false);
            pendingRelease = null;
        }
        if (!deviceManager.isRunning()) {
            logger.info("Client connected; starting device detection");
        }
        deviceManager.startIfNotRunning();
    }

    /**
     * A client signals that it no longer needs the daemon. Schedules a delayed teardown; detection
     * is only actually shut down (and the CAN buses closed) if no client re-acquires within
     * {@value #RELEASE_DELAY_SECONDS} seconds.
     */
    public synchronized void release() {
        if (!releaseWhenIdle) {
            return;
        }
        // Clamped so that extra releases can't push the count negative and break a later acquire.
        clients = Math.max(0, clients - 1);
        // Only one teardown is scheduled at a time; a second release while one is pending does not
        // restart the 30 second delay.
        if (clients == 0 && pendingRelease == null) {
            if (releaseScheduler == null) {
                // Created lazily, once, as a daemon thread so that a pending teardown never keeps
                // the JVM alive.
                releaseScheduler =
                    Executors.newSingleThreadScheduledExecutor(r -> {
                        var t = new Thread(r, "Device release");
                        t.setDaemon(true);
                        return t;
                    });
            }
            pendingRelease =
                releaseScheduler.schedule(this::releaseIfIdle, RELEASE_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * Run by the delayed-release task: stops device detection and closes the CAN buses so that no
     * CAN activity occurs. This is a no-op if a client has re-acquired, if the daemon is
     * continuous, or if detection is not running.
     */
    public synchronized void releaseIfIdle() {
        // The running release task fires regardless; clear its handle so that pendingRelease tracks
        // whether any release remains scheduled.
        pendingRelease = null;
        if (!releaseWhenIdle || clients > 0 || !deviceManager.isRunning()) {
            return;
        }
        logger.info("No clients connected; stopping device detection and closing CAN buses");
        // Detection is stopped before the buses close so that it no longer uses them.
        deviceManager.stop();
        canBridge.close();
    }

    /** The current number of clients holding the daemon. */
    public synchronized int getClientCount() {
        return clients;
    }

    public DeviceManager getDeviceManager() {
        return this.deviceManager;
    }

    public Detector getDetector() {
        return this.detector;
    }

    /**
     * Runs {@code action} with the underlying CAN bridge.
     *
     * <p>{@code bus} is the CAN bus for {@code descriptor}, or null when it is not open.
     */
    public <R> R doWithRawCanBridge(String descriptor, WithRawCanBridge<R> action) {
        // Looks up the bus without opening it; the action must handle a null bus.
        CanBus bus = canBridge.getBusOrNull(descriptor);
        return action.withRawCanBridge(canBridge, bus);
    }

    /**
     * A block that runs against the raw CAN bridge, see
     * {@link #doWithRawCanBridge(String, WithRawCanBridge)}.
     *
     * @param <R> the type of the value the block returns.
     */
    public interface WithRawCanBridge<R> {
        R withRawCanBridge(CanBridge canBridge, CanBus bus);
    }

    public DfuManager getDfuManager() {
        return this.dfuManager;
    }

    /**
     * This constructor leaves every field null; the generated client proxy subclasses DeviceDaemon
     * and needs it.
     */
    public DeviceDaemon() {}
}
