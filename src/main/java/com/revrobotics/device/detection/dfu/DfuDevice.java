package com.revrobotics.device.detection.dfu;

/**
 * A USB device in DFU mode as dfu-util lists it: one entry per alternate setting.
 */
public record DfuDevice(int vid, int pid, int ver, int devnum, int cfg, int intf, String path, int alt,
                        String name, String serial) {
}
