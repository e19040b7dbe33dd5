/*
 * A SparkBase opened as a brushless SparkMax on a given bus and id. It adds access to its native
 * handle, a cached read of the model the device reports, and setting the alternate encoder
 * position through JNI.
 */
package com.revrobotics.revlib.support;

import com.revrobotics.REVLibError;
import com.revrobotics.jni.CANSparkJNI;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkLowLevel;

public class PlainSpark extends SparkBase {
    public PlainSpark(int bus, int id) {
        super(bus, id, SparkLowLevel.MotorType.kBrushless, SparkLowLevel.SparkModel.SparkMax);
    }

    public enum SparkType {
        SPARK_MAX(0),
        SPARK_FLEX(1),
        UNKNOWN_SPARK(255),
        ;

        private final int value;

        SparkType(int value) {
            this.value = value;
        }

        /**
         * Numbers that match no constant map to UNKNOWN_SPARK: 1 gives SPARK_FLEX, while 7 gives
         * UNKNOWN_SPARK.
         */
        public static SparkType fromValue(int value) {
            for (var type : SparkType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return SparkType.UNKNOWN_SPARK;
        }
    }

    SparkType sparkType;

    public SparkType getSparkType() {
        // Queried from the device on the first call and cached, so later calls reuse it.
        if (sparkType == null) {
            sparkType = SparkType.fromValue(CANSparkJNI.c_Spark_GetSparkModel(getHandle()));
        }
        return sparkType;
    }

    public long getHandle() {
        return sparkHandle;
    }

    public REVLibError setExtEncPosition(double position) {
        throwIfClosed();
        // The position is narrowed to float for the native call, and the native status code comes
        // back as a REVLibError.
        return REVLibError.fromInt(CANSparkJNI.c_Spark_SetAltEncoderPosition(sparkHandle, (float) position));
    }
}
