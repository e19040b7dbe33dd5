/*
 * Polls a Pneumatic Hub for two status frames, copies each device frame into this class's own
 * records and passes the bundle to a callback. Frame 0 is read on every run, and frame 1 only when
 * frameEnabled[1] is set. A device frame that comes back null becomes a null field in Data rather
 * than an error. The data record carries no config generation.
 */
package com.revrobotics.emitters;

import com.revrobotics.devices.PneumaticHub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Emits Pneumatic Hub data.
 *
 */
public class PneumaticHubStatusEmitter extends StatusFrameEmitter {
    private final PneumaticHub hub;
    private final StatusDataCallback statusDataCallback;
    private final String descriptor;
    private final UUID uuid;
    private final String messageName;

    public PneumaticHubStatusEmitter(
            String rawDescriptor,
            UUID uuid,
            PneumaticHub hub,
        StatusDataCallback statusDataCallback,
        OnStopCallback onStopCallback) {
        // Two frames, indices 0 and 1, which are the only ones runFrameEmitter reads.
        super(onStopCallback, 2);
        this.hub = hub;
        this.statusDataCallback = statusDataCallback;
        // URL-safe Base64 of the UTF-8 descriptor without padding, so "ab" is stored as "YWI".
        this.descriptor = Base64.getUrlEncoder().withoutPadding().encodeToString(rawDescriptor.getBytes(StandardCharsets.UTF_8));
        this.uuid = uuid;
        messageName = rawDescriptor + "/Pneumatic Hub " + hub.getDeviceId();
    }

    /**
     * Copies every getter of the device frame positionally into Status0, so argument order must
     * follow the record's component order. The only renamed value is cANWarningFault, stored as
     * canWarningFault. A null device frame yields null.
     */
    private Status0 getStatus0(PneumaticHub hub) {
        PneumaticHub.Status0 frame = hub.getStatus0();
        if (frame == null) {
            return null;
        }
        return new Status0(
                frame.channel0On(), frame.channel1On(), frame.channel2On(), frame.channel3On(),
                frame.channel4On(), frame.channel5On(), frame.channel6On(), frame.channel7On(),
                frame.channel8On(), frame.channel9On(), frame.channel10On(), frame.channel11On(),
                frame.channel12On(), frame.channel13On(), frame.channel14On(), frame.channel15On(),
                frame.analogChannel0(), frame.analogChannel1(), frame.digitalSensor(),
                frame.brownoutFault(), frame.compressorOvercurrentFault(), frame.compressorOpenFault(),
                frame.solenoidOvercurrentFault(), frame.cANWarningFault(), frame.hardwareFault(),
                frame.channel0Fault(), frame.channel1Fault(), frame.channel2Fault(), frame.channel3Fault(),
                frame.channel4Fault(), frame.channel5Fault(), frame.channel6Fault(), frame.channel7Fault(),
                frame.channel8Fault(), frame.channel9Fault(), frame.channel10Fault(), frame.channel11Fault(),
                frame.channel12Fault(), frame.channel13Fault(), frame.channel14Fault(), frame.channel15Fault(),
                frame.compressorOn(), frame.systemEnabled(), frame.roborioPresent(), frame.compressorConfig());
    }

    /**
     * Same positional copy for frame 1, with vBus stored as busVoltage and supplyVoltage5V passed
     * last to match the record.
     */
    private Status1 getStatus1(PneumaticHub hub) {
        PneumaticHub.Status1 frame = hub.getStatus1();
        if (frame == null) {
            return null;
        }
        return new Status1(
                frame.vBus(), frame.solenoidVoltage(), frame.compressorCurrent(), frame.solenoidCurrent(),
                frame.stickyBrownoutFault(), frame.stickyCompressorOCFault(), frame.stickyCompressorOpenFault(),
                frame.stickySolenoidOCFault(), frame.stickyCANWarningFault(), frame.stickyCANBusOffFault(),
                frame.stickyHardwareFault(), frame.stickyFirmwareFault(), frame.stickyHasReset(),
                frame.supplyVoltage5V());
    }

    @Override
    public void runFrameEmitter() {
        try {
            Status1 status1 = null;

            if (frameEnabled[1]) {
                status1 = getStatus1(hub);
            }

            // getStatus0 is called here without checking frameEnabled[0], so frame 0 is read even
            // if that flag is cleared.
            Data data = new Data(getStatus0(hub), status1);
            PneumaticHubStatusData statusData = new PneumaticHubStatusData(getTimestamp(), messageName, descriptor, uuid, data);

            if (statusDataCallback != null) {
                statusDataCallback.statusDataCallback(statusData);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException stops the emitter, so later runs do not keep failing the
            // same way.
            stop();
        } catch (IndexOutOfBoundsException e) {
            // A frame index past the end of the flag array lands here, for example when the count
            // passed to the superclass is smaller than an index used above. The message is printed
            // and the emitter stopped, whereas the final catch only prints and does not call
            // stop().
            System.err.println("Attempted to access invalid status frame. Check for programming error");
            stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single method is named statusDataCallback. A null callback is accepted, and then runs
     * build the data but deliver nothing.
     */
    public static interface StatusDataCallback {
        public void statusDataCallback(PneumaticHubStatusData statusData);
    }

    /**
     * Either component of Data may be null: status1 when frame 1 is disabled, and either one when
     * the hub returned no frame.
     */
    public record PneumaticHubStatusData(double timestamp, String name, String descriptor, UUID uuid, Data data) { }

    public record Data(Status0 status0, Status1 status1) { }

    /**
     * Holds sixteen channel on flags, two analog readings, a digital sensor flag, six device
     * faults, sixteen channel faults, the compressor, system and roboRIO flags, and an int
     * compressor config, in the order getStatus0 passes them.
     */
    public record Status0(
        boolean channel0On,
        boolean channel1On,
        boolean channel2On,
        boolean channel3On,
        boolean channel4On,
        boolean channel5On,
        boolean channel6On,
        boolean channel7On,
        boolean channel8On,
        boolean channel9On,
        boolean channel10On,
        boolean channel11On,
        boolean channel12On,
        boolean channel13On,
        boolean channel14On,
        boolean channel15On,
        double analogChannel0,
        double analogChannel1,
        boolean digitalSensor,
        boolean brownoutFault,
        boolean compressorOvercurrentFault,
        boolean compressorOpenFault,
        boolean solenoidOvercurrentFault,
        boolean canWarningFault,
        boolean hardwareFault,
        boolean channel0Fault,
        boolean channel1Fault,
        boolean channel2Fault,
        boolean channel3Fault,
        boolean channel4Fault,
        boolean channel5Fault,
        boolean channel6Fault,
        boolean channel7Fault,
        boolean channel8Fault,
        boolean channel9Fault,
        boolean channel10Fault,
        boolean channel11Fault,
        boolean channel12Fault,
        boolean channel13Fault,
        boolean channel14Fault,
        boolean channel15Fault,
        boolean compressorOn,
        boolean systemEnabled,
        boolean roborioPresent,
        int compressorConfig) { }

    /**
     * Holds bus and solenoid voltages, compressor and solenoid currents, nine sticky fault flags
     * and the 5 V supply voltage, in the order getStatus1 passes them.
     */
    public record Status1(
        double busVoltage,
        double solenoidVoltage,
        double compressorCurrent,
        double solenoidCurrent,
        boolean stickyBrownoutFault,
        boolean stickyCompressorOCFault,
        boolean stickyCompressorOpenFault,
        boolean stickySolenoidOCFault,
        boolean stickyCanWarningFault,
        boolean stickyCanBusOffFault,
        boolean stickyHardwareFault,
        boolean stickyFirmwareFault,
        boolean stickyHasReset,
        double supplyVoltage5V) { }
}
