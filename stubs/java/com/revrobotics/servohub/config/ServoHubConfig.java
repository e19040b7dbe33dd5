package com.revrobotics.servohub.config;

import com.revrobotics.config.BaseConfig;
import com.revrobotics.servohub.ServoChannel;

/** Stand-in for the maker's device library (see README): the configuration of a Servo Hub. */
public class ServoHubConfig extends BaseConfig {
    public ServoHubConfig() {
        super(CANType.kServoHub);
    }

    /** Takes the settings of one channel (the channel configuration already names its channel). */
    public ServoHubConfig apply(ServoChannel.ChannelId channelId, ServoChannelConfig config) {
        super.apply(config);
        return this;
    }
}
