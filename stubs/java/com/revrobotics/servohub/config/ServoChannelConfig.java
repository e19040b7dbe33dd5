package com.revrobotics.servohub.config;

import com.revrobotics.config.BaseConfig;
import com.revrobotics.servohub.ServoChannel;

/** Stand-in for the maker's device library (see README): the settings of one servo channel. */
public class ServoChannelConfig extends BaseConfig {
    public enum BehaviorWhenDisabled {
        kDoNotSupplyPower(0),
        kSupplyPower(1);

        public final int value;

        BehaviorWhenDisabled(int value) {
            this.value = value;
        }

        public static BehaviorWhenDisabled fromId(int id) {
            return id == 1 ? kSupplyPower : kDoNotSupplyPower;
        }
    }

    public record PulseRange(int minPulseUs, int centerPulseUs, int maxPulseUs) {}

    private final int channel;

    public ServoChannelConfig(ServoChannel.ChannelId channelId) {
        super(CANType.kServoHub);
        this.channel = channelId.value;
    }

    public ServoChannelConfig pulseRange(int minPulseUs, int centerPulseUs, int maxPulseUs) {
        putParameter(channel * 4, minPulseUs);
        putParameter(channel * 4 + 1, centerPulseUs);
        putParameter(channel * 4 + 2, maxPulseUs);
        return this;
    }

    public ServoChannelConfig disableBehavior(BehaviorWhenDisabled behavior) {
        putParameter(channel * 4 + 3, behavior.value);
        return this;
    }
}
