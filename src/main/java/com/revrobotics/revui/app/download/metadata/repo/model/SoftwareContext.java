package com.revrobotics.revui.app.download.metadata.repo.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

// The context name must match the type name in the metadata repository
public enum SoftwareContext {
    A301,
    SparkFlex,
    SparkMax,
    ServoHub,
    PowerHub,
    PneumaticsHub,
    REVLib,
    MAXSplineEncoder,
    CANEncoderAdapter,
    ControlHubOs,
    DriverHubOs,
    FtcRobotControllerApp,
    FtcDriverStationApp,
    ExpansionHubFirmware,

    /**
     * Any type name in the YAML that matches no constant deserialises to this value.
     */
    @JsonEnumDefaultValue
    Unknown,
}
