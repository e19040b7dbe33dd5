package com.revrobotics;

/** Stand-in for the maker's device library (see README): a device at a CAN id. */
public interface REVDevice {
    int getDeviceId();
}
