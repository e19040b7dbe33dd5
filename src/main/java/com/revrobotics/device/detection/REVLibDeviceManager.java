/*
 * Turns each detector scan into live REV device objects, held in static per-type tables keyed by
 * bus id and device id. A scan callback flattens all device trees and, while holding the shared
 * lock, reconciles each device type in turn. Objects whose device is no longer reported are
 * removed, and for Servo Hubs, Sparks and encoders they are also closed; then missing ones are
 * built. Servo Hubs, Sparks and encoders are built from a bus id and device id, while Power Hubs,
 * Pneumatic Hubs and A301s are built from the CAN bridge and bus. The getters turn a device's
 * descriptor into a bus id and read the matching table.
 */
package com.revrobotics.device.detection;

import com.revrobotics.REVDevice;
import com.revrobotics.canbridge.BusIdMapper;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.devices.A301;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.devices.REVCanDevice;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.revlib.support.PlainEncoder;
import com.revrobotics.revlib.support.PlainServoHub;
import com.revrobotics.revlib.support.PlainSpark;
import com.revrobotics.servohub.ServoHub;
import com.revrobotics.spark.SparkBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;
import java.util.stream.Stream;

/**
 * Manages REVLib devices, processing them from the device tree.
 */
public class REVLibDeviceManager {

    private static final Logger logger = Logger.getLogger(REVLibDeviceManager.class.getName());

    /**
     * These tables are static, so every instance of this manager, and other code in this package,
     * reads and writes the same tables.
     */
    static final RevDeviceBusIdMapping<ServoHub> servoHubs = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<SparkBase> sparks = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<PowerHub> powerHubs = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<PneumaticHub> pneumaticHubs = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<DetachedEncoder> encoders = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<A301> a301s = new RevDeviceBusIdMapping<>();

    /**
     * The scan callback holds this lock for the whole reconciliation. Code outside this class can
     * hold it to keep the tables from being changed by a scan while it reads them.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    // Initialized in registerToDetector
    private Detector detector = null;

    /**
     * The shutdown hook closes only Sparks and Servo Hubs; the other tables are not closed here.
     */
    public REVLibDeviceManager() {
        // closes all the devices on shutdown
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            for (SparkBase spark : sparks.getAllDevices()) {
                spark.close();
            }
            for (ServoHub servoHub : servoHubs.getAllDevices()) {
                servoHub.close();
            }
        }));
    }


    /**
     * Registers the scan callback that processes REVLib devices with the detector.
     */
    public void registerToDetector(Detector detector) {
        // All three UUID change sets are ignored; every scan reconciles against the full device
        // list, whatever each tree's root type.
        detector.addScanCallback(Detector.DetectorStage.INITIALIZING, (devices, _, _, _) -> {
            // This is set before any processing because processRevLibDevice reads
            // detector.canBridge through this field.
            this.detector = detector;

            List<FRCCanDevice> allDevices = devices.stream()
                    .flatMap(tree -> Stream.concat(tree.children().stream(), Stream.of(tree.root())))
                    .toList();

            logger.info("Taking lock for processing REVLib devices");
            REVLibDeviceManager.lock.lock();
                // Each step reads the same device list but only its own table, so the steps do not
                // depend on one another's results.
                try {
                    logger.info("Processing device list: " + allDevices);
                    processServoHubs(allDevices);
                    processSparks(allDevices);
                    processPowerHubs(detector.canBridge, allDevices);
                    processPneumaticHubs(detector.canBridge, allDevices);
                    processA301s(detector.canBridge, allDevices);
                    processEncoders(allDevices);
                } finally {
                    REVLibDeviceManager.lock.unlock();
                }
            logger.info("Done processing REVLib devices");
        });
    }

    private void processPneumaticHubs(CanBridge bridge, List<FRCCanDevice> allDevices) {
        logger.info("Processing Pneumatic Hubs");
        processNonRevLibDevice(bridge, allDevices, List.of(RecognizedDevice.PH), pneumaticHubs, PneumaticHub::new);
    }

    private void processA301s(CanBridge bridge, List<FRCCanDevice> allDevices) {
        logger.info("Processing A301s");
        processNonRevLibDevice(bridge, allDevices, List.of(RecognizedDevice.A301), a301s, A301::new);
    }

    private void processPowerHubs(CanBridge bridge, List<FRCCanDevice> allDevices) {
        logger.info("Processing Power Hubs");
        processNonRevLibDevice(bridge, allDevices, List.of(RecognizedDevice.PDH), powerHubs, PowerHub::new);
    }

    private void processServoHubs(List<FRCCanDevice> allDevices) {
        logger.info("Processing Servo Hubs");
        processRevLibDevice(allDevices, List.of(RecognizedDevice.SERVO_HUB), servoHubs, PlainServoHub::new, this::closeIfNoneMatch);
    }

    private synchronized void processSparks(List<FRCCanDevice> allDevices) {
        logger.info("Processing Sparks");
        processRevLibDevice(allDevices, List.of(RecognizedDevice.SPARK_FLEX, RecognizedDevice.SPARK_MAX), sparks, (busId, id) -> {
            // Each new Spark is configured with 2 CAN retries and a CAN timeout of 50 before it is
            // stored.
            var spark = new PlainSpark(busId, id);
            spark.setCANMaxRetries(2);
            spark.setCANTimeout(50);
            return spark;
        }, this::closeIfNoneMatch);
    }

    private synchronized void processEncoders(List<FRCCanDevice> allDevices) {
        logger.info("Processing Encoders");
        processRevLibDevice(allDevices, List.of(RecognizedDevice.MAXSPLINE_ENCODER, RecognizedDevice.CAN_ENCODER_ADAPTER), encoders, PlainEncoder::new, this::closeIfNoneMatch);
    }

    /**
     * Unlike processRevLibDevice, removal here only drops absent devices from the table without
     * closing them. Additions also skip the bridge check: bridge.getBusOrNull may return null, and
     * that value goes to the constructor as is. A device is added only when its descriptor maps to
     * a bus id and nothing is stored yet for that bus and device id.
     */
    private <T extends REVCanDevice> void processNonRevLibDevice(CanBridge bridge, List<FRCCanDevice> allDevices, List<RecognizedDevice> deviceTypes, RevDeviceBusIdMapping<T> mapping, NonRevLibDeviceCreator<T> creator) {
        List<FRCCanDevice> devices = allDevices.stream().filter(device -> device.type() != null && deviceTypes.contains(device.type())).toList();

        mapping.getBuses().forEach(bus -> {
            // First remove all devices that are no longer present.
            String descriptor = BusIdMapper.getBusDescriptor(bus.busId);

            // An entry survives only if some filtered device has this bus's descriptor and the
            // same device id. With an empty device list, every entry on every bus is removed.
            bus.deviceMap.values().removeIf(revDevice -> devices.stream()
                    .noneMatch(device -> device.descriptor().equals(descriptor) && revDevice.getDeviceId() == device.id())
            );
        });

        for (FRCCanDevice device : devices) {
            Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
            if (busId == null || mapping.get(busId, device.id()) != null) continue;
            logger.info("Adding Non-REVLib device " + device.id() + " for uuid " + device.uuid());
            CanBus bus = bridge.getBusOrNull(device.descriptor());
            T hub = creator.construct(bridge, bus, device.id());
            mapping.put(busId, device.id(), hub);
        }
    }

    /**
     * @param allDevices The list of all devices on the bus
     * @param deviceTypes The type of the devices (can be multiple)
     * @param mapping The mapping of the devices
     * @param creator A lambda or method reference that creates the device
     * @param closer A lambda or method reference to check if the device should be closed
     * @param <T> The class of the device
     */
    private <T extends REVDevice> void processRevLibDevice(List<FRCCanDevice> allDevices, List<RecognizedDevice> deviceTypes, RevDeviceBusIdMapping<T> mapping, RevLibDeviceCreator<T> creator, DeviceCloser<T> closer) {
        // Filter out devices of these types
        List<FRCCanDevice> devices = allDevices.stream().filter(device -> device.type() != null && deviceTypes.contains(device.type())).toList();

        // Buses come from a snapshot list, but each deviceMap is the live map, so removeIf edits
        // the table directly.
        mapping.getBuses().forEach(bus -> {
            // First remove all devices that are no longer present.
            String descriptor = BusIdMapper.getBusDescriptor(bus.busId);

            // This combined removeIf and closer closes and removes all devices that are no longer present
            bus.deviceMap.values().removeIf(device -> closer.closeIfNoneMatch(descriptor, device, devices));
        });

        // A device is added only if its descriptor maps to a bus id and the detector's bridge has
        // a bus for it; otherwise it is skipped until a later scan. Example: a Spark with id 5 on
        // bus id 0 is built and stored under (0, 5). If the next scan omits it, the closer closes
        // it and removeIf drops it.
        for (FRCCanDevice device : devices) {
            Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
            if (busId == null || detector.canBridge.getBusOrNull(device.descriptor()) == null) continue;
            if (mapping.get(busId, device.id()) == null) {
                logger.info("Adding Device " + device.id() + " for uuid " + device.uuid());
                T deviceObject = creator.construct(busId, device.id());
                mapping.put(busId, device.id(), deviceObject);
            }
        }
    }

    /**
     * Chosen by this::closeIfNoneMatch when T is ServoHub. A match needs both the same descriptor
     * and the same device id, and Objects.equals lets a null descriptor on either side compare
     * without throwing. The Spark and encoder overloads below apply the same rule.
     */
    private boolean closeIfNoneMatch(String descriptor, ServoHub servoHub, List<FRCCanDevice> devices) {
        boolean shouldClose = devices.stream().noneMatch(servoHubDevice -> Objects.equals(servoHubDevice.descriptor(), descriptor) && servoHub.getDeviceId() == servoHubDevice.id());
        if (shouldClose) {
            servoHub.close();
        }
        return shouldClose;
    }

    private boolean closeIfNoneMatch(String descriptor, SparkBase spark, List<FRCCanDevice> devices) {
        boolean shouldClose = devices.stream().noneMatch(sparkDevice -> Objects.equals(sparkDevice.descriptor(), descriptor) && spark.getDeviceId() == sparkDevice.id());
        if (shouldClose) {
            spark.close();
        }
        return shouldClose;
    }

    private boolean closeIfNoneMatch(String descriptor, DetachedEncoder encoder, List<FRCCanDevice> devices) {
        boolean shouldClose = devices.stream().noneMatch(encoderDevice -> Objects.equals(encoderDevice.descriptor(), descriptor) && encoder.getDeviceId() == encoderDevice.id());
        if (shouldClose) {
            encoder.close();
        }
        return shouldClose;
    }

    /**
     * Returns null when the descriptor has no bus id or nothing is stored for that bus and device
     * id; the getters below follow the same rule for their own tables.
     */
    public ServoHub getServoHub(FRCCanDevice device) {
        Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) return null;
        return servoHubs.get(busId, device.id());
    }

    public SparkBase getSpark(FRCCanDevice device) {
        Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) return null;
        return sparks.get(busId, device.id());
    }

    public PowerHub getPowerHub(FRCCanDevice device) {
        Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) return null;
        return powerHubs.get(busId, device.id());
    }

    public PneumaticHub getPneumaticHub(FRCCanDevice device) {
        Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) return null;
        return pneumaticHubs.get(busId, device.id());
    }

    public DetachedEncoder getEncoder(FRCCanDevice device) {
        Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) return null;
        return encoders.get(busId, device.id());
    }

    public A301 getA301(FRCCanDevice device) {
        Integer busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) return null;
        return a301s.get(busId, device.id());
    }

    // Convenience Interfaces
    // Could be either lambdas or method references to the constructor
    // Allows removing duplicate code and making it clear from the caller code what is happening

    private interface RevLibDeviceCreator<T extends REVDevice> {
        /**
         * Called only after the bus id was resolved and the bridge was found to have that bus.
         */
        T construct(int busId, int deviceId);
    }

    private interface NonRevLibDeviceCreator<T extends REVDevice> {
        /**
         * bus may be null when the bridge has no bus for the descriptor.
         */
        T construct(CanBridge bridge, CanBus bus, int deviceId);
    }

    private interface DeviceCloser<T extends REVDevice> {
        /**
         * When this returns true, the caller's removeIf drops the device right away, so the device
         * has to be closed by then.
         */
        boolean closeIfNoneMatch(String descriptor, T device, List<FRCCanDevice> devices);
    }


    /**
     * Helper class to collect REV lib based devices based on BusID and deviceID.
     */
    public static final class RevDeviceBusIdMapping<T extends REVDevice> {
        /**
         * The outer map is concurrent, while each bus's device map is a plain HashMap created in
         * put.
         */
        private final Map<Integer, RevDeviceBus<T>> busMap = new ConcurrentHashMap<>();

        public T get(int busId, int deviceId) {
            RevDeviceBus<T> bus = busMap.get(busId);
            if (bus == null) return null;
            return bus.deviceMap.get(deviceId);
        }

        public T get(String descriptor, int deviceId) {
            Integer busId = BusIdMapper.getBusIdOrNull(descriptor);
            if (busId == null) return null;
            return get(busId, deviceId);
        }

        public void put(int busId, int deviceId, T device) {
            // Creates the bus entry on first use. Buses are removed only by clear, even when all
            // their devices are gone.
            RevDeviceBus<T> bus = busMap.computeIfAbsent(busId, integer -> new RevDeviceBus<>(busId, new HashMap<>()));
            bus.deviceMap.put(deviceId, device);
        }

        public List<RevDeviceBus<T>> getBuses() {
            // Returns a copy of the bus list, so buses added during iteration do not affect the
            // caller's loop; the device maps inside are still shared.
            return new ArrayList<>(busMap.values());
        }

        public List<T> getAllDevices() {
            // Flattens every bus into one list, which the shutdown hook iterates to close devices.
            return busMap.values().stream().flatMap(bus -> bus.deviceMap.values().stream()).toList();
        }

        public void clear() {
            busMap.clear();
        }
    }

    /**
     * deviceMap is mutable, and the reconciliation steps edit it in place.
     */
    public record RevDeviceBus<T>(
            int busId,
            HashMap<Integer, T> deviceMap
    ) { }
}
