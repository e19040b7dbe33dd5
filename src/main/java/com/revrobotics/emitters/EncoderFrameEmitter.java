/*
 * Polls a detached encoder for five periodic status frames and passes each snapshot to a callback.
 * Frame 0 is read on every run, and frames 1 to 4 only when their inherited frameEnabled flag is
 * set. The config generation does not come from the encoder object. It is unpacked from the latest
 * periodic frame 1 message that the CAN bridge holds for this device id.
 */
package com.revrobotics.emitters;

import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.encoder.DetachedEncoder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Emits encoder data.
 *
 */
public class EncoderFrameEmitter extends StatusFrameEmitter {
    private final DetachedEncoder encoder;
    private final CanBridge bridge;
    private final CanBus bus;
    private final int deviceId;
    private final StatusDataCallback statusDataCallback;
    private final String descriptor;
    private final UUID uuid;
    private final String messageName;

    public EncoderFrameEmitter(
            String rawDescriptor,
            UUID uuid,
            DetachedEncoder encoder,
            CanBridge bridge,
            CanBus bus,
        StatusDataCallback statusDataCallback,
        OnStopCallback onStopCallback) {
        // The count of five matches the frames 0 to 4 that runFrameEmitter reads.
        super(onStopCallback, 5);
        this.encoder = encoder;
        this.bridge = bridge;
        this.bus = bus;
        // The device id is cached once because getConfigGeneration adds it to the frame base id on
        // every run.
        this.deviceId = encoder.getDeviceId();
        this.statusDataCallback = statusDataCallback;
        this.descriptor = Base64.getUrlEncoder().withoutPadding().encodeToString(rawDescriptor.getBytes(StandardCharsets.UTF_8));
        this.uuid = uuid;
        messageName = rawDescriptor + "/Encoder " + encoder.getDeviceId();
    }

    /**
     * The frame id is the periodic frame 1 base plus the device id, so device 5 is looked up at
     * base + 5; the mask 0x1FFFFFFF spans all 29 bits of an extended CAN identifier. Null is
     * returned when no such message is held or it has fewer than 3 data bytes, so the unpacker is
     * never handed a shorter payload.
     */
    private Integer getConfigGeneration() {
        CanMessage frame = bridge.getLatestMessage(bus, EncoderCanSpec.PERIODIC_FRAME_1_FRAME_ID + deviceId, 0x1FFFFFFF);
        if (frame == null || frame.data().length < 3) {
            return null;
        }
        return EncoderCanSpec.periodicFrame1Unpack(frame.data()).configGeneration();
    }

    @Override
    public void runFrameEmitter() {
        try {
            DetachedEncoder.PeriodicStatus0 status0 = encoder.getStatus0().get(null);
            DetachedEncoder.PeriodicStatus1 status1 = null;
            DetachedEncoder.PeriodicStatus2 status2 = null;
            DetachedEncoder.PeriodicStatus3 status3 = null;
            DetachedEncoder.PeriodicStatus4 status4 = null;

            // Frames whose flag is false keep their null placeholder, and that null is what the
            // callback sees in Data.
            if (frameEnabled[1]) {
                status1 = encoder.getStatus1().get(null);
            }
            if (frameEnabled[2]) {
                status2 = encoder.getStatus2().get(null);
            }
            if (frameEnabled[3]) {
                status3 = encoder.getStatus3().get(null);
            }
            if (frameEnabled[4]) {
                status4 = encoder.getStatus4().get(null);
            }

            Data statusData = new Data(status0, status1, status2, status3, status4);
            // getConfigGeneration is called on every run, whatever the frameEnabled flags say, and
            // puts null in the record when no usable CAN message is available.
            EncoderStatusData data = new EncoderStatusData(getTimestamp(), messageName, descriptor, uuid, getConfigGeneration(), statusData);

            if (statusDataCallback != null) {
                statusDataCallback.onEncoderFrameData(data);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from any read stops the emitter; other exceptions are
            // printed and only this run is skipped.
            stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static interface StatusDataCallback {
        public void onEncoderFrameData(EncoderStatusData data);
    }

    public static record EncoderStatusData(double timestamp, String name, String descriptor, UUID uuid, Integer configGeneration, Data data) { }

    public static record Data(
        DetachedEncoder.PeriodicStatus0 status0,
        DetachedEncoder.PeriodicStatus1 status1,
        DetachedEncoder.PeriodicStatus2 status2,
        DetachedEncoder.PeriodicStatus3 status3,
        DetachedEncoder.PeriodicStatus4 status4) { }
}
