package com.revrobotics.device.detection.gsusb;

import java.util.List;

/**
 * Lists the gs_usb CAN adapters plugged in over USB.
 */
public interface GSUsbManager {
    /**
     * A gs_usb adapter, named by its place on the USB bus.
     */
    record GsUsbDevice(String descriptor) {}

    /**
     * Empty when no adapter is found.
     */
    List<GsUsbDevice> listGsUsbDevices();
}
