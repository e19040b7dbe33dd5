/*
 * Polls an A301 device for its status frames and hands each snapshot to a callback. On every
 * runFrameEmitter call, frame 0 is read unconditionally. Frames 1 to 3 are read only when their
 * inherited frameEnabled flag is set. The frames are then wrapped with a timestamp, display name,
 * encoded descriptor, UUID and the device's config generation.
 */
package com.revrobotics.emitters;

import com.revrobotics.devices.A301;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Emits A301 data.
 *
 */
public class A301Emitter extends StatusFrameEmitter {
    private final A301 a301;
    private final StatusDataCallback statusDataCallback;
    private final String descriptor;
    private final UUID uuid;
    private final String messageName;

    public A301Emitter(
        String rawDescriptor,
        UUID uuid,
        A301 a301,
        StatusDataCallback statusDataCallback,
        OnStopCallback onStopCallback) {
        // The frame count comes from the device class, and frameEnabled is indexed by it; indices
        // 1 to 3 are used below.
        super(onStopCallback, A301.NUM_STATUS_FRAMES);
        this.a301 = a301;
        this.statusDataCallback = statusDataCallback;
        // The descriptor is stored as URL-safe Base64 of its UTF-8 bytes with padding dropped, so
        // "ab" becomes "YWI" rather than "YWI=".
        this.descriptor = Base64.getUrlEncoder().withoutPadding().encodeToString(rawDescriptor.getBytes(StandardCharsets.UTF_8));
        this.uuid = uuid;
        messageName = rawDescriptor + "/A301 " + a301.getDeviceId();
    }

    @Override
    public void runFrameEmitter() {
        try {
            A301.Status0 status0 = a301.getStatus0();
            A301.Status1 status1 = null;
            A301.Status2 status2 = null;
            A301.Status3 status3 = null;

            // Frame 0 has no flag check, so it is read even when frameEnabled[0] is false;
            // disabled frames stay null in Data.
            if (frameEnabled[1]) {
                status1 = a301.getStatus1();
            }
            if (frameEnabled[2]) {
                status2 = a301.getStatus2();
            }
            if (frameEnabled[3]) {
                status3 = a301.getStatus3();
            }

            Data statusData = new Data(status0, status1, status2, status3);
            A301StatusData data = new A301StatusData(getTimestamp(), messageName, descriptor, uuid, a301.getConfigGeneration(), statusData);

            if (statusDataCallback != null) {
                statusDataCallback.onFrameData(data);
            }
        } catch (IllegalStateException e) {
            stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface StatusDataCallback {
        public void onFrameData(A301StatusData data);
    }

    public record A301StatusData(double timestamp, String name, String descriptor, UUID uuid, Integer configGeneration, Data data) { }

    public record Data(A301.Status0 status0, A301.Status1 status1, A301.Status2 status2, A301.Status3 status3) { }
}
