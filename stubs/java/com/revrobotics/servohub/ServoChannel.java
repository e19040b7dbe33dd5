package com.revrobotics.servohub;

import com.revrobotics.REVLibError;
import com.revrobotics.Reading;

/**
 * Stand-in for the maker's device library (see README): one servo channel of a Servo Hub.
 * Commands go in the channel frame (API 0x001: channel, field mask (1 pulse width, 2 enabled,
 * 4 powered), u16 pulse width µs, enabled, powered); readings come from status 2 and 3.
 */
public class ServoChannel {
    static final int CHANNEL_COMMAND = 0x001;

    public enum ChannelId {
        kChannelId0(0),
        kChannelId1(1),
        kChannelId2(2),
        kChannelId3(3),
        kChannelId4(4),
        kChannelId5(5);

        public final int value;

        ChannelId(int value) {
            this.value = value;
        }

        public static ChannelId fromInt(int value) {
            for (var id : values()) {
                if (id.value == value) {
                    return id;
                }
            }
            throw new IllegalArgumentException("No servo channel " + value);
        }
    }

    private final ServoHub hub;
    private final int channel;

    ServoChannel(ServoHub hub, ChannelId channelId) {
        this.hub = hub;
        this.channel = channelId.value;
    }

    private REVLibError command(int mask, int pulseWidth, boolean enabled, boolean powered) {
        hub.throwIfClosed();
        var data = new byte[] {(byte) channel, (byte) mask, (byte) pulseWidth, (byte) (pulseWidth >> 8),
            (byte) (enabled ? 1 : 0), (byte) (powered ? 1 : 0)};
        return REVLibError.fromInt(hub.device.send(CHANNEL_COMMAND, data));
    }

    public REVLibError setPulseWidth(int pulseWidthUs) {
        return command(1, pulseWidthUs, false, false);
    }

    public REVLibError setEnabled(boolean enabled) {
        return command(2, 0, enabled, false);
    }

    public REVLibError setPowered(boolean powered) {
        return command(4, 0, false, powered);
    }

    public Reading<Integer> getPulseWidth() {
        return hub.status(2 + channel / 3, d -> ServoHubLowLevel.u16(d, channel % 3 * 2) & 0xFFFF);
    }

    public Reading<Boolean> isEnabled() {
        return hub.status(2 + channel / 3, d -> ServoHubLowLevel.bit(d, 48 + channel % 3));
    }
}
