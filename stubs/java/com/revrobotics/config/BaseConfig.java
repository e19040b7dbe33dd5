package com.revrobotics.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the maker's device library (see README): the parameters a configuration sets, by
 * parameter id. flatten() gives them as "id,type,value;" entries (type i, f or b), which the
 * device's configure writes one by one.
 */
public abstract class BaseConfig {
    public enum CANType {
        kSpark,
        kServoHub,
        kDetachedEncoder
    }

    private final CANType canType;
    private final Map<Integer, Object> parameters = new LinkedHashMap<>();

    protected BaseConfig(CANType canType) {
        this.canType = canType;
    }

    protected void putParameter(int parameterId, int value) {
        parameters.put(parameterId, value);
    }

    protected void putParameter(int parameterId, float value) {
        parameters.put(parameterId, value);
    }

    protected void putParameter(int parameterId, boolean value) {
        parameters.put(parameterId, value);
    }

    /** Copies the parameters set in the other configuration of the same device kind. */
    protected BaseConfig apply(BaseConfig config) {
        if (config.canType == canType) {
            parameters.putAll(config.parameters);
        }
        return this;
    }

    public String flatten() {
        var builder = new StringBuilder();
        parameters.forEach((id, value) -> builder.append(id).append(',')
            .append(value instanceof Float ? 'f' : value instanceof Boolean ? 'b' : 'i').append(',')
            .append(value).append(';'));
        return builder.toString();
    }
}
