package com.revrobotics.spark;

/** Stand-in for the maker's device library (see README): the closed-loop gain slots of a SPARK. */
public enum ClosedLoopSlot {
    kSlot0(0),
    kSlot1(1),
    kSlot2(2),
    kSlot3(3);

    public final int value;

    ClosedLoopSlot(int value) {
        this.value = value;
    }

    public static ClosedLoopSlot fromInt(int value) {
        for (var slot : values()) {
            if (slot.value == value) {
                return slot;
            }
        }
        throw new IllegalArgumentException("No closed-loop slot " + value);
    }
}
