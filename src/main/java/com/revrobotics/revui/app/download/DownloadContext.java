/*
 * Names the software kinds that downloads are filed under. isFtc picks out the five FTC kinds (hub
 * OS images, the two FTC apps and Expansion Hub firmware), which DownloadManager leaves out of its
 * automatic latest-version download.
 */
package com.revrobotics.revui.app.download;

import java.util.EnumSet;
import java.util.Set;

public enum DownloadContext {
    REVLib,
    SPARK_FLEX,
    SPARK_MAX,
    SERVO_HUB,
    PDH,
    PH,
    MAXSPLINE_ENCODER, CAN_ENCODER_ADAPTER,
    A301,
    CONTROL_HUB_OS,
    DRIVER_HUB_OS,
    FTC_ROBOT_CONTROLLER_APP,
    FTC_DRIVER_STATION_APP,
    EXPANSION_HUB_FIRMWARE;

    /**
     * A constant added to the enum counts as non-FTC unless it is also listed here.
     */
    private static final Set<DownloadContext> FTC_CONTEXTS = EnumSet.of(
            CONTROL_HUB_OS,
            DRIVER_HUB_OS,
            FTC_ROBOT_CONTROLLER_APP,
            FTC_DRIVER_STATION_APP,
            EXPANSION_HUB_FIRMWARE);

    /**
     * Whether this software context belongs to the FTC software set.
     */
    public boolean isFtc() {
        return FTC_CONTEXTS.contains(this);
    }
}
