package com.revrobotics.spark.parameters;

/**
 * Stand-in for the maker's device library (see README): the parameters of a SPARK, by id, with the
 * type the device stores each one as. The simulated SPARK (stubs/sim) keeps the same table.
 */
public enum SparkParameters {
    kCANID(0, Type.UINT32),
    kMotorType(1, Type.UINT32),
    kIdleMode(2, Type.UINT32),
    kInverted(3, Type.BOOL),
    kProductId(4, Type.UINT32),
    kSmartCurrentLimit(5, Type.UINT32),
    kP_0(6, Type.FLOAT),
    kI_0(7, Type.FLOAT),
    kD_0(8, Type.FLOAT),
    kF_0(9, Type.FLOAT),
    kSoftLimitForward(10, Type.FLOAT),
    kSoftLimitFwdEn(11, Type.BOOL),
    kSoftLimitReverse(12, Type.FLOAT),
    kSoftLimitRevEn(13, Type.BOOL),
    kEncoderCountsPerRev(14, Type.UINT32),
    kPositionConversionFactor(15, Type.FLOAT),
    kVelocityConversionFactor(16, Type.FLOAT),
    kOpenLoopRampRate(17, Type.FLOAT),
    kClosedLoopRampRate(18, Type.FLOAT),
    kVoltageCompensation(19, Type.FLOAT),
    kFollowerID(20, Type.UINT32),
    kHallOffset(21, Type.INT32);

    public enum Type {
        INT32,
        UINT32,
        FLOAT,
        BOOL
    }

    public final int value;
    public final Type type;

    SparkParameters(int value, Type type) {
        this.value = value;
        this.type = type;
    }
}
