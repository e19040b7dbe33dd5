package com.revrobotics.spark.config;

/**
 * Stand-in for the maker's device library (see README): the ids of the SPARK parameters that
 * configurations set (the same ids as com.revrobotics.spark.parameters.SparkParameters).
 */
public enum SparkParameters {
    kProductId(4),
    kSoftLimitForward(10),
    kSoftLimitFwdEn(11),
    kSoftLimitReverse(12),
    kSoftLimitRevEn(13);

    public final int value;

    SparkParameters(int value) {
        this.value = value;
    }
}
