/*
 * Polls a Power Hub for five status frames, copies each into local records and passes the bundle
 * to a callback. Frames 0 to 3 carry six channel currents each, covering channels 0 to 23,
 * together with breaker fault flags. Frame 4 carries bus voltage, total current, state flags and
 * sticky faults for every channel. Frame 0 is read on each run and frames 1 to 4 only when their
 * frameEnabled flag is set; a null device frame leaves its slot null.
 */
package com.revrobotics.emitters;

import com.revrobotics.devices.PowerHub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Emits PowerHub data.
 *
 */
public class PowerHubStatusEmitter extends StatusFrameEmitter {
    private final PowerHub powerHub;
    private final StatusDataCallback statusDataCallback;
    private final String descriptor;
    private final UUID uuid;
    private final String messageName;

    public PowerHubStatusEmitter(
            String rawDescriptor,
            UUID uuid,
            PowerHub powerHub,
        StatusDataCallback statusDataCallback,
        OnStopCallback onStopCallback) {
        // Five frames, indices 0 to 4, matching the flag checks in runFrameEmitter.
        super(onStopCallback, 5);
        this.powerHub = powerHub;
        this.statusDataCallback = statusDataCallback;
        this.descriptor = Base64.getUrlEncoder().withoutPadding().encodeToString(rawDescriptor.getBytes(StandardCharsets.UTF_8));
        this.uuid = uuid;
        // With raw descriptor "rio" and device id 1, the name is "rio/Power Hub 1"; the descriptor
        // field holds the Base64 form instead.
        messageName = rawDescriptor + "/Power Hub " + powerHub.getDeviceId();
    }

    /**
     * Frame 0 holds currents for channels 0 to 5 but breaker faults only for channels 0 to 3, so
     * fault indices trail current indices. A null device frame returns null.
     */
    private Status0 getStatus0() {
        PowerHub.Status0 frame = powerHub.getStatus0();
        if (frame == null) {
            return null;
        }
        return new Status0(
            frame.channel0Current(), frame.channel1Current(),
            frame.channel2Current(), frame.channel3Current(),
            frame.channel4Current(), frame.channel5Current(),
            frame.channel0BreakerFault(), frame.channel1BreakerFault(),
            frame.channel2BreakerFault(), frame.channel3BreakerFault());
    }

    /**
     * Frame 1 holds currents 6 to 11 with faults 4 to 7. The current window advances six channels
     * per frame while the fault window advances four.
     */
    private Status1 getStatus1() {
        PowerHub.Status1 frame = powerHub.getStatus1();
        if (frame == null) {
            return null;
        }
        return new Status1(
            frame.channel6Current(), frame.channel7Current(),
            frame.channel8Current(), frame.channel9Current(),
            frame.channel10Current(), frame.channel11Current(),
            frame.channel4BreakerFault(), frame.channel5BreakerFault(),
            frame.channel6BreakerFault(), frame.channel7BreakerFault());
    }

    /**
     * Frame 2 holds currents 12 to 17 and faults 8 to 11, continuing the same stride.
     */
    private Status2 getStatus2() {
        PowerHub.Status2 frame = powerHub.getStatus2();
        if (frame == null) {
            return null;
        }
        return new Status2(
                frame.channel12Current(), frame.channel13Current(),
                frame.channel14Current(), frame.channel15Current(),
                frame.channel16Current(), frame.channel17Current(),
                frame.channel8BreakerFault(), frame.channel9BreakerFault(),
                frame.channel10BreakerFault(), frame.channel11BreakerFault());
    }

    /**
     * Frame 3 brings the faults level with the currents: currents 18 to 23 plus twelve fault
     * flags, 12 to 23. Across frames 0 to 3, each channel from 0 to 23 therefore gets exactly one
     * current and one live breaker fault.
     */
    private Status3 getStatus3() {
        PowerHub.Status3 frame = powerHub.getStatus3();
        if (frame == null) {
            return null;
        }
        return new Status3(
                frame.channel18Current(), frame.channel19Current(),
                frame.channel20Current(), frame.channel21Current(),
                frame.channel22Current(), frame.channel23Current(),
                frame.channel12BreakerFault(), frame.channel13BreakerFault(),
                frame.channel14BreakerFault(), frame.channel15BreakerFault(),
                frame.channel16BreakerFault(), frame.channel17BreakerFault(),
                frame.channel18BreakerFault(), frame.channel19BreakerFault(),
                frame.channel20BreakerFault(), frame.channel21BreakerFault(),
                frame.channel22BreakerFault(), frame.channel23BreakerFault());
    }

    /**
     * The copy is positional, and its order matters. Sticky faults for channels 20 to 23 come
     * before the sticky reset flag, and those for channels 0 to 19 come after it, matching
     * Status4's components. The copy also renames several values: vbus to busVoltage, totalCurrent
     * to current, enabled to deviceEnabled, roboRioPresent to roborioEnabled and stickyResetFault
     * to stickyReset. Since nearly all are booleans, reordering one side without the other still
     * compiles but attaches flags to the wrong names.
     */
    private Status4 getStatus4() {
        PowerHub.Status4 frame = powerHub.getStatus4();
        if (frame == null) {
            return null;
        }
        return new Status4(
                frame.vbus(), frame.totalCurrent(),
                frame.enabled(), frame.roboRioPresent(),
                frame.brownoutFault(), frame.cANWarning(),
                frame.hardwareFault(), frame.switchableChannelState(),
                frame.stickyBrownoutFault(), frame.stickyCANWarning(),
                frame.stickyBusOffFault(), frame.stickyHardwareFault(),
                frame.stickyFirmwareFault(), frame.stickyChannel20BreakerFault(),
                frame.stickyChannel21BreakerFault(), frame.stickyChannel22BreakerFault(),
                frame.stickyChannel23BreakerFault(), frame.stickyResetFault(),
                frame.stickyChannel0BreakerFault(), frame.stickyChannel1BreakerFault(),
                frame.stickyChannel2BreakerFault(), frame.stickyChannel3BreakerFault(),
                frame.stickyChannel4BreakerFault(), frame.stickyChannel5BreakerFault(),
                frame.stickyChannel6BreakerFault(), frame.stickyChannel7BreakerFault(),
                frame.stickyChannel8BreakerFault(), frame.stickyChannel9BreakerFault(),
                frame.stickyChannel10BreakerFault(), frame.stickyChannel11BreakerFault(),
                frame.stickyChannel12BreakerFault(), frame.stickyChannel13BreakerFault(),
                frame.stickyChannel14BreakerFault(), frame.stickyChannel15BreakerFault(),
                frame.stickyChannel16BreakerFault(), frame.stickyChannel17BreakerFault(),
                frame.stickyChannel18BreakerFault(), frame.stickyChannel19BreakerFault());
    }

    @Override
    public void runFrameEmitter() {
        try {
            Status1 powerHubStatus1 = null;
            Status2 powerHubStatus2 = null;
            Status3 powerHubStatus3 = null;
            Status4 powerHubStatus4 = null;

            // Each flag gates one frame; a false flag leaves its slot null, and that null is what
            // the callback receives.
            if (frameEnabled[1]) {
                powerHubStatus1 = getStatus1();
            }
            if (frameEnabled[2]) {
                powerHubStatus2 = getStatus2();
            }
            if (frameEnabled[3]) {
                powerHubStatus3 = getStatus3();
            }
            if (frameEnabled[4]) {
                powerHubStatus4 = getStatus4();
            }

            // getStatus0 runs on every call, with no check of frameEnabled[0].
            Data statusData = new Data(getStatus0(), powerHubStatus1, powerHubStatus2, powerHubStatus3, powerHubStatus4);
            PowerHubStatusData data = new PowerHubStatusData(getTimestamp(), messageName, descriptor, uuid, statusData);

            if (statusDataCallback != null) {
                statusDataCallback.onPowerHubStatusData(data);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException stops the emitter through the inherited stop().
            stop();
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range frame index, for example from a frame count passed to the superclass
            // that is smaller than 5, is reported and stops the emitter. Any other exception is
            // only printed, and stop() is not called.
            System.err.println("Attempted to access invalid status frame. Check for programming error");
            stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null callback is allowed; data is still built each run but delivered nowhere.
     */
    public interface StatusDataCallback {
        public void onPowerHubStatusData(PowerHubStatusData data);
    }

    /**
     * The record has no config generation, and every Data component may be null.
     */
    public record PowerHubStatusData(double timestamp, String name, String descriptor, UUID uuid, Data data) { }

    public record Data(Status0 status0, Status1 status1, Status2 status2, Status3 status3, Status4 status4) { }

    /**
     * Holds currents for channels 0 to 5 and breaker faults for channels 0 to 3, as filled by
     * getStatus0.
     */
    public record Status0(
        double channel0Current,
        double channel1Current,
        double channel2Current,
        double channel3Current,
        double channel4Current,
        double channel5Current,
        boolean channel0BreakerFault,
        boolean channel1BreakerFault,
        boolean channel2BreakerFault,
        boolean channel3BreakerFault) { }

    /**
     * Holds currents for channels 6 to 11 and breaker faults for channels 4 to 7.
     */
    public record Status1(
        double channel6Current,
        double channel7Current,
        double channel8Current,
        double channel9Current,
        double channel10Current,
        double channel11Current,
        boolean channel4BreakerFault,
        boolean channel5BreakerFault,
        boolean channel6BreakerFault,
        boolean channel7BreakerFault) { }

    /**
     * Holds currents for channels 12 to 17 and breaker faults for channels 8 to 11.
     */
    public record Status2(
        double channel12Current,
        double channel13Current,
        double channel14Current,
        double channel15Current,
        double channel16Current,
        double channel17Current,
        boolean channel8BreakerFault,
        boolean channel9BreakerFault,
        boolean channel10BreakerFault,
        boolean channel11BreakerFault) { }

    /**
     * Holds the last six currents and twelve breaker faults, completing coverage of channels 0 to
     * 23.
     */
    public record Status3(
        double channel18Current,
        double channel19Current,
        double channel20Current,
        double channel21Current,
        double channel22Current,
        double channel23Current,
        boolean channel12BreakerFault,
        boolean channel13BreakerFault,
        boolean channel14BreakerFault,
        boolean channel15BreakerFault,
        boolean channel16BreakerFault,
        boolean channel17BreakerFault,
        boolean channel18BreakerFault,
        boolean channel19BreakerFault,
        boolean channel20BreakerFault,
        boolean channel21BreakerFault,
        boolean channel22BreakerFault,
        boolean channel23BreakerFault) { }

    /**
     * busVoltage and current are doubles, and the remaining 36 components are booleans whose order
     * must match the argument order in getStatus4.
     */
    public record Status4(
        double busVoltage,
        double current,
        boolean deviceEnabled,
        boolean roborioEnabled,
        boolean brownoutFault,
        boolean canWarning,
        boolean hardwareFault,
        boolean switchableChannelState,
        boolean stickyBrownoutFault,
        boolean stickyCanWarning,
        boolean stickyBusOffFault,
        boolean stickyHardwareFault,
        boolean stickyFirmwareFault,
        boolean stickyChannel20Fault,
        boolean stickyChannel21Fault,
        boolean stickyChannel22Fault,
        boolean stickyChannel23Fault,
        boolean stickyReset,
        boolean stickyChannel0Fault,
        boolean stickyChannel1Fault,
        boolean stickyChannel2Fault,
        boolean stickyChannel3Fault,
        boolean stickyChannel4Fault,
        boolean stickyChannel5Fault,
        boolean stickyChannel6Fault,
        boolean stickyChannel7Fault,
        boolean stickyChannel8Fault,
        boolean stickyChannel9Fault,
        boolean stickyChannel10Fault,
        boolean stickyChannel11Fault,
        boolean stickyChannel12Fault,
        boolean stickyChannel13Fault,
        boolean stickyChannel14Fault,
        boolean stickyChannel15Fault,
        boolean stickyChannel16Fault,
        boolean stickyChannel17Fault,
        boolean stickyChannel18Fault,
        boolean stickyChannel19Fault) { }
}
