package com.revrobotics;

/** Stand-in for the maker's device library (see README): whether configure first resets the safe parameters. */
public enum ResetMode {
    kNoResetSafeParameters,
    kResetSafeParameters
}
