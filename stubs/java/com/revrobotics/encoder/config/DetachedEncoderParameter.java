package com.revrobotics.encoder.config;

/**
 * Stand-in for the maker's device library (see README): the settings of a detached encoder. Each
 * is read and written with its own request frame of com.revrobotics.can.spec.EncoderCanSpec.
 */
public enum DetachedEncoderParameter {
    kEncoderInverted(0),
    kEncoderAverageDepth(1),
    kDutyCycleAverageDepth(2),
    kDutyCycleZeroCentered(3),
    kDutyCycleOffset(4),
    kDutyCycleStartPulseUs(5),
    kDutyCycleEndPulseUs(6),
    kDutyCyclePeriodUs(7),
    kEncoderAnglePeriodMs(8),
    kEncoderPositionPeriodMs(9),
    kEncoderVelocityPeriodMs(10);

    private final int index;

    DetachedEncoderParameter(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
