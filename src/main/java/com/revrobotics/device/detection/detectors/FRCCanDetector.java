package com.revrobotics.device.detection.detectors;

import com.revrobotics.advanced.EncoderAdvanced;
import com.revrobotics.advanced.ServoHubAdvanced;
import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.AllCanFrames;
import com.revrobotics.device.detection.CanBusData;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.DeviceType;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.Manufacturer;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.device.detection.parsing.CanIdParsing;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.first.Systemcore;
import com.revrobotics.spark.config.SparkParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

/**
 * Turns the CAN frames seen on each bus into one device tree per bus, with the bridge-like device
 * as the root.
 */
public class FRCCanDetector {
    private final CanBridge canBridge;

    public FRCCanDetector(CanBridge canBridge){
            this.canBridge = canBridge;
    }

    public Detector.DeviceDetector frcCanDeviceDetector() {
        return new Detector.DeviceDetector() {
            private AllCanFrames allFrames;
            private Set<String> previousBuses = Set.of();
            private boolean listenedToEveryBus = false;

            @Override
            public void iterate(AllCanFrames allFrames) {
                this.allFrames = allFrames;
                Set<String> buses = allFrames.allMessages().keySet();

                // The initial list counts as complete only once an iteration brings no bus unseen
                // in the one before, so the first iteration, or any new bus, holds it back.
                listenedToEveryBus = previousBuses.containsAll(buses);

                // Copied so later changes to the frame map's key set cannot alter the baseline
                // used for the next comparison.
                previousBuses = Set.copyOf(buses);
            }

            @Override
            public boolean hasInitialDeviceList() {
                // True once every bus currently seen was already seen in the previous iteration.
                return listenedToEveryBus;
            }

            @Override
            public void stopped() {
                // Resetting the baseline means that after a restart, at least two iterations must
                // run before hasInitialDeviceList can return true again.
                previousBuses = Set.of();
                listenedToEveryBus = false;
            }

            @Override
            public List<DeviceTree> devicesToRemove(List<DeviceTree> devices) {
                // Relies on iterate having run first; allFrames is null until then.
                return devices.stream().filter(device -> frcCanDeviceCanBeRemoved(allFrames, device)).toList();
            }

            @Override
            public List<DeviceTree> devicesToAdd(List<DeviceTree> devices) {
                ArrayList<DeviceTree> addedDevices = new ArrayList<>();
                // Check that every bus that exists has a corresponding device
                for (CanBusData entry : allFrames.allMessages().values()) {
                    // Trees and buses are matched by descriptor, so a bus that already has a tree
                    // is left to updateDeviceTrees.
                    Optional<DeviceTree> matchingBus =
                        devices.stream().filter(device -> device.descriptor().equals(entry.descriptor())).findFirst();
                    if (matchingBus.isEmpty()) {
                        DeviceTree newDevice = createNewDevice(entry);
                        // A bus with frames but no recognised device yields null and gets no tree.
                        if (newDevice != null) {
                            addedDevices.add(newDevice);
                        }
                    }
                }
                return addedDevices;
            }

            @Override
            public List<DeviceTree> updateDeviceTrees(List<DeviceTree> devices) {
                ArrayList<DeviceTree> changedDevices = new ArrayList<>();

                // Check if a device on a bus has changed, and build a new device tree
                for (CanBusData entry : allFrames.allMessages().values()) {
                    Optional<DeviceTree> matchingBus =
                        devices.stream().filter(device -> device.descriptor().equals(entry.descriptor())).findFirst();
                    // Buses without a tree are handled by devicesToAdd, not here.
                    if (matchingBus.isEmpty()) { // Has been added
                        continue;
                    }
                    // If a device on the bus has changed
                    List<FRCCanDevice> devicesOnBusNow = findCanDevices(entry.descriptor(), entry.messages());
                    // The whole tree is rebuilt whenever the set of devices differs, not just the
                    // changed entries.
                    if (!matchingBus.get().busMatches(devicesOnBusNow)) {
                        DeviceTree tree = createNewDevice(entry);
                        if (tree != null) {
                            changedDevices.add(tree);
                        }
                    }
                }
                return changedDevices
            ;}
        };
    }

    /**
     * Checks if a DeviceTree can be removed from the list of connected devices
     *
     * @param allFrames    Contains all the messages on all buses
     * @param device       a DeviceTree object to determine if it can be removed from the list of connected devices
     * @return a boolean value that signifies if the device can be removed from the list of connected devices
     */
    private boolean frcCanDeviceCanBeRemoved(AllCanFrames allFrames, DeviceTree device) {
        // Only CAN-rooted trees are candidates; gs_usb trees and others are left to their own
        // detectors even when their bus is silent.
        return RecognizedDevice.isCan(device.root().type())
            && !allFrames.allMessages().containsKey(device.descriptor());
    }

    /**
     * Builds a device tree with the root, branches, and bus descriptor from the collected CAN Frames
     *
     * @param frames A record with the bus descriptor and list of CANMessages
     * @return a DeviceTree object with the root, branches, and bus descriptor, or null if no devices were found
     */
    private DeviceTree createNewDevice(CanBusData frames) {
        List<FRCCanDevice> devices = findCanDevices(frames.descriptor(), frames.messages());

        // If no FRC devices were found, no tree is built
        if (!devices.isEmpty()) {
            FRCCanDevice root = findRoot(frames.descriptor(), devices);

            // The root is taken out of the branch list so it appears only once in the tree.
            devices.remove(root);
            return new DeviceTree(
                root,
                frames.descriptor(),
                devices
            );
        }
        return null;
    }

    /**
     * Finds a possible USB bridge from the list of FRCCanDevices
     *
     * @param descriptor The descriptor of the CAN bus
     * @param devices List of FRCCanDevices
     * @return single FRCCanDevice that is the root (or the first object in the list of devices)
     */
    private FRCCanDevice findRoot(String descriptor, List<FRCCanDevice> devices) {
        // May be null when the bridge has no such bus; the bridge checks below receive it as is.
        CanBus bus = canBridge.getBusOrNull(descriptor);
        // See if there is a device that looks like a bridge
        for (FRCCanDevice device : devices) {
            // Devices are checked in list order, so on Systemcore the synthetic controller entry
            // added first always wins.
            boolean isBridge = device != null && device.type() != null && switch (device.type()) {
                case SYSTEMCORE, MOTIONCORE, DFU, GS_USB, DRIVER_HUB, ANDROID_PHONE -> {
                    yield true;
                }
                case SPARK_FLEX, SPARK_MAX, UNKNOWN_SPARK -> {
                    // These checks may query the device over the bus, so the order of the list
                    // affects which devices are contacted.
                    yield SparkAdvanced.checkIfUsbBridge(canBridge, bus, device.id());
                }
                case SERVO_HUB -> {yield ServoHubAdvanced.checkIfUsbBridge(canBridge, bus, device.id());}
                case PDH -> {yield PowerHub.checkIfUsbBridge(canBridge, bus, device.id());}
                case PH -> {yield PneumaticHub.checkIfUsbBridge(canBridge, bus, device.id());}
                case UNKNOWN_ENCODER, MAXSPLINE_ENCODER, CAN_ENCODER_ADAPTER, ROBORIO,
                    A301, A301_ALPHA, CONTROL_HUB, EXPANSION_HUB, REV_FIRMWARE_INTERFACE, CTRE_DEVICE,
                    THRIFTY_DEVICE, FUSION_DEVICE, STUDICA_DEVICE, REDUX_DEVICE, SWYFT_DEVICE -> {
                    yield false;
                }
            };
            if (isBridge) {
                return device;
            }
        }
        // If there's no match, just return the first device
        return devices.getFirst();
    }

    /**
     * Returns a list of FRCCanDevices for all the CAN Devices connected on a given CAN bus
     *
     * @param descriptor the descriptor of the CAN Bus being checked
     * @param messages the messages received on the CAN Bus
     * @return a list of FRCCanDevices for all the CAN Devices connected on a given CAN bus
     */
    private List<FRCCanDevice> findCanDevices(String descriptor, List<CanMessage> messages) {
        List<FRCCanDevice> canDevices = new ArrayList<>();

        // On Systemcore every bus also gets a synthetic root device with id 0, so the list is
        // never empty even when the bus is silent.
        if (Systemcore.isSystemcore()) {
            // Add the main canbus
            RecognizedDevice type = descriptor.startsWith("can_d") ? RecognizedDevice.MOTIONCORE : RecognizedDevice.SYSTEMCORE;
            // A name-based UUID keeps this device's identity the same across iterations and
            // restarts.
            UUID uuid = UUID.nameUUIDFromBytes(type.name().getBytes());
            canDevices.add(new FRCCanDevice(descriptor, 0, false, true, type, uuid));
        }
        for (CanMessage message : messages) {
            int deviceId = CanIdParsing.parseDeviceId(message.messageId());
            DeviceType deviceType = CanIdParsing.parseDeviceType(message.messageId());
            Manufacturer manufacturer = CanIdParsing.manufacturer(message.messageId());

            // Assume that the firmware is supported
            boolean isBootloader = false;
            boolean isSupported = true;
            // The mask 0x1FFFFFC0 keeps the 29-bit extended ID without its low 6 device-id bits,
            // so each comparison below picks a specific frame type from any device.
            RecognizedDevice recognizedDevice = RecognizedDevice.fromCanInfo(manufacturer, deviceType);

            // An unknown Spark is kept only when one of the three known frame types identifies it;
            // any other frame from it is skipped.
            if (recognizedDevice == RecognizedDevice.UNKNOWN_SPARK) {
                if ((message.messageId() & 0x1FFFFFC0) == 0x205B800) {
                    CanBus bus = canBridge.getBusOrNull(descriptor);
                    recognizedDevice = getSparkModel(canBridge, bus, message, deviceId);
                } else if ((message.messageId() & 0x1FFFFFC0) == 0x2051800) {
                    // Skip emulated legacy status 0 frames
                    byte[] emulatedLegacy0Data = new byte[]{0, 0, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, 0, 0};
                    // A frame with exactly this payload is dropped rather than reported as an
                    // unsupported SPARK Flex.
                    boolean isEmulatedLegacy0 = Arrays.equals(message.data(), emulatedLegacy0Data);
                    if (isEmulatedLegacy0) {
                        continue;
                    }
                    isSupported = false;
                    recognizedDevice = RecognizedDevice.SPARK_FLEX;
                } else if (((message.messageId() & 0x1FFFFFC0) == 0x205B000)) {
                    recognizedDevice = RecognizedDevice.A301_ALPHA;
                    isBootloader = true;
                } else {
                    continue;
                }
            }

            // Encoder frames other than the two recognised types are ignored, so a device is added
            // only from a frame that fixes its model.
            if (recognizedDevice == RecognizedDevice.UNKNOWN_ENCODER) {
                if ((message.messageId() & 0x1FFFFFC0) == 0x705B800) {
                    CanBus bus = canBridge.getBusOrNull(descriptor);
                    recognizedDevice = getEncoderModel(canBridge, bus, message, deviceId);
                } else if ((message.messageId() & 0x1FFFFFC0) == 0x705B000) {
                    isBootloader = true;
                    recognizedDevice = getEncoderModelFromBootloader(message);
                } else {
                    continue;
                }
            }

            // For these device types, only one status frame and one bootloader frame count; all
            // other traffic is skipped so each device is classified once by a defining frame.
            if (recognizedDevice == RecognizedDevice.SERVO_HUB) {
                if ((message.messageId() & 0x1FFFFFC0) == 0xC05B800) {
                    isBootloader = false;
                } else if ((message.messageId() & 0x1FFFFFC0) == 0xC05B000) {
                    isBootloader = true;
                } else {
                    continue;
                }
            }
            if (recognizedDevice == RecognizedDevice.PDH) {
                if ((message.messageId() & 0x1FFFFFC0) == 0x8051800) {
                    isBootloader = false;
                } else if ((message.messageId() & 0x1FFFFFC0) == 0x805B000) {
                    isBootloader = true;
                } else {
                    continue;
                }
            }
            if (recognizedDevice == RecognizedDevice.PH) {
                if ((message.messageId() & 0x1FFFFFC0) == 0x9051800) {
                    isBootloader = false;
                } else if ((message.messageId() & 0x1FFFFFC0) == 0x905B000) {
                    isBootloader = true;
                } else {
                    continue;
                }
            }
            if (recognizedDevice == RecognizedDevice.A301) {
                if ((message.messageId() & 0x1FFFFFC0) == 0x203B800) {
                    isBootloader = false;
                } else if ((message.messageId() & 0x1FFFFFC0) == 0x203B000) {
                    isBootloader = true;
                } else {
                    continue;
                }
            }

            FRCCanDevice device = new FRCCanDevice(
                descriptor,
                deviceId,
                isBootloader,
                isSupported,
                recognizedDevice,
                Detector.deviceUUID(deviceId, deviceType, manufacturer)
            );

            // Add the device if it isn't already in our list
            if (canDevices.stream().noneMatch(device::frcEquals)) {
                canDevices.add(device);
            }
        }
        return canDevices;
    }

    /**
     * Determines the model of a SPARK controller and returns it as an enum value
     *
     * @param bridge the CanBridge used to communicate with the device
     * @param bus the CAN Bus being checked
     * @param message a CanMessage object from which we retrieve the SparkModel
     * @param canId a device id
     * @return an enum value that represents the model of the SPARK controller
     */
    public static RecognizedDevice getSparkModel(CanBridge bridge, CanBus bus, CanMessage message, int canId) {
        SparkAdvanced.SparkModel model = SparkAdvanced.getModel(message);
        if (model == SparkAdvanced.SparkModel.SPARK_MAX) {
            return RecognizedDevice.SPARK_MAX;
        } else if (model == SparkAdvanced.SparkModel.SPARK_FLEX) {
            return RecognizedDevice.SPARK_FLEX;
        } else if (model == SparkAdvanced.SparkModel.A301) {
            return RecognizedDevice.A301_ALPHA;
        } else if (model == SparkAdvanced.SparkModel.UNKNOWN) {
            // An UNKNOWN model from the frame falls back to querying the device, which costs bus
            // round trips.
            return sparkModelViaParameter(bridge, bus, canId);
        } else {
            return RecognizedDevice.UNKNOWN_SPARK;
        }
    }

    /**
     * Attempts to determine the model of a SPARK by querying its firmware version and kProductId parameter.
     * Returns a Spark type if successful, or UNKNOWN_SPARK if not.
     */
    public static RecognizedDevice sparkModelViaParameter(CanBridge bridge, CanBus bus, int canId) {
        SparkAdvanced.SparkFirmwareVersion version = SparkAdvanced.getFirmwareVersion(bridge, bus, canId);
        if (version == null) {
            return RecognizedDevice.UNKNOWN_SPARK;
        }
        // Major version 1 firmware is taken to mean a SPARK MAX without reading any parameter.
        if (version.major() == 1) {
            return RecognizedDevice.SPARK_MAX;
        }
        int versionParameter = 0;
        // From major version 25 on, parameters are read with a different call than older firmware.
        if (version.major() >= 25) {
            versionParameter = SparkAdvanced.readParameterInt32(bridge, bus, canId, SparkParameters.kProductId.value);
        } else {
            versionParameter = SparkAdvanced.readParameterInt32Pre25(bridge, bus, canId, SparkParameters.kProductId.value);
        }
        return RecognizedDevice.getSparkTypeFromProductId(versionParameter);
    }

    /**
     * Determines the model of an encoder and returns it as an enum value
     *
     * @param message a CanMessage object from which we retrieve the EncoderModel
     * @return an enum value that represents the model of the encoder
     */
    private static RecognizedDevice getEncoderModel(CanBridge bridge, CanBus bus, CanMessage message, int canId) {
        EncoderAdvanced.EncoderModel model = EncoderAdvanced.getEncoderModel(message);
        return switch (model) {
            case MAXSPLINE -> RecognizedDevice.MAXSPLINE_ENCODER;
            case CAN_ENCODER_ADAPTER -> RecognizedDevice.CAN_ENCODER_ADAPTER;
            case UNKNOWN -> RecognizedDevice.UNKNOWN_ENCODER;
        };
    }

    private static RecognizedDevice getEncoderModelFromBootloader(CanMessage message) {
        // Product IDs other than these two are reported as UNKNOWN_ENCODER but still added as
        // bootloader devices.
        int type = EncoderCanSpec.bootloader0Unpack(message.data()).productID();
        return switch(type) {
            case 0x9008 -> RecognizedDevice.MAXSPLINE_ENCODER;
            case 0x8001 -> RecognizedDevice.CAN_ENCODER_ADAPTER;
            default -> RecognizedDevice.UNKNOWN_ENCODER;
        };
    }
}
