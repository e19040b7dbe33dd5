package com.revrobotics.device.detection.dfu;

import java.nio.file.Path;
import java.util.List;

/**
 * Lists and flashes USB devices in DFU mode.
 */
public interface DfuManager {
    /**
     * One entry per alternate setting, so one physical device can appear several times.
     */
    List<DfuDevice> listDevices();

    /**
     * Writes a DfuSe file to the device, leaving DFU mode afterwards when leave is set.
     */
    void flashDevice(DfuDevice device, Path file, boolean leave);
}
