package com.revrobotics.spark.config;

import com.revrobotics.config.BaseConfig;

/** Stand-in for the maker's device library (see README): the configuration of a SPARK. */
public abstract class SparkBaseConfig extends BaseConfig {
    public enum IdleMode {
        kCoast(0),
        kBrake(1);

        public final int value;

        IdleMode(int value) {
            this.value = value;
        }

        public static IdleMode fromId(int id) {
            return id == 1 ? kBrake : kCoast;
        }
    }

    protected SparkBaseConfig() {
        super(CANType.kSpark);
    }
}
