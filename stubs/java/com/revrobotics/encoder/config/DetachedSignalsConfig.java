/*
 * Stores each period under its DetachedEncoderParameter index for flatten; apply copies the
 * other's periods over these.
 */
package com.revrobotics.encoder.config;

import com.revrobotics.config.BaseConfig;

/** Stand-in for the maker's device library (see README): the status frame periods of a detached encoder. */
public class DetachedSignalsConfig extends BaseConfig {
    public DetachedSignalsConfig() {
        super(CANType.kDetachedEncoder);
    }

    public DetachedSignalsConfig apply(DetachedSignalsConfig config) {
        super.apply(config);
        return this;
    }

    public DetachedSignalsConfig encoderAnglePeriodMs(int periodMs) {
        putParameter(DetachedEncoderParameter.kEncoderAnglePeriodMs.getIndex(), periodMs);
        return this;
    }

    public DetachedSignalsConfig encoderPositionPeriodMs(int periodMs) {
        putParameter(DetachedEncoderParameter.kEncoderPositionPeriodMs.getIndex(), periodMs);
        return this;
    }

    public DetachedSignalsConfig encoderVelocityPeriodMs(int periodMs) {
        putParameter(DetachedEncoderParameter.kEncoderVelocityPeriodMs.getIndex(), periodMs);
        return this;
    }
}
