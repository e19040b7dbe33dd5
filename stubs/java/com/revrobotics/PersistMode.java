package com.revrobotics;

/** Stand-in for the maker's device library (see README): whether configure burns the parameters to flash. */
public enum PersistMode {
    kNoPersistParameters,
    kPersistParameters
}
