package com.revrobotics;

import java.util.function.Supplier;

/**
 * Stand-in for the maker's device library (see README): a value read from a device. Each get
 * reads it anew through the bus; null from the reader means the device did not answer.
 */
public final class Reading<T> {
    private final Supplier<T> reader;

    public Reading(Supplier<T> reader) {
        this.reader = reader;
    }

    /** The value, or IllegalStateException when the device did not answer. */
    public T get() {
        T value = reader.get();
        if (value == null) {
            throw new IllegalStateException("No response from the device");
        }
        return value;
    }

    /** The value, or the fallback when the device did not answer. */
    public T get(T fallback) {
        T value = reader.get();
        return value == null ? fallback : value;
    }
}
