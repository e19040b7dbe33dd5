/*
 * Enumerates USB devices through libusb, loaded with JNA, and keeps those whose vendor and product
 * ids appear in GS_USB_IDS, naming each one by bus number and device address. The constructor
 * loads the library and creates one libusb context. If loading or init fails, libUsb stays null
 * and every listing returns an empty list.
 */
package com.revrobotics.device.detection.gsusb;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Finds gs_usb adapters by their USB vendor and product ids through libusb, loaded with JNA.
 * Without libusb or a USB bus the list is empty.
 */
public class LibUsbGSUsbManager implements GSUsbManager {
    private static final Logger logger = Logger.getLogger(LibUsbGSUsbManager.class.getName());

    /** Vendor and product ids of gs_usb firmware (candleLight and its forks). */
    private static final int[][] GS_USB_IDS = {{0x1d50, 0x606f}, {0x1209, 0x2323}};

    /** The subset of libusb-1.0 used here. */
    interface LibUsb extends Library {
        int libusb_init(PointerByReference context);
        /**
         * Returns the device count or a negative libusb error, and stores a pointer to an array of
         * device pointers in list.
         */
        long libusb_get_device_list(Pointer context, PointerByReference list);
        void libusb_free_device_list(Pointer list, int unrefDevices);
        /** Fills the 18 byte USB device descriptor. */
        int libusb_get_device_descriptor(Pointer device, byte[] descriptor);
        byte libusb_get_bus_number(Pointer device);
        byte libusb_get_device_address(Pointer device);
    }

    private final LibUsb libUsb;
    private final Pointer context;

    public LibUsbGSUsbManager() {
        LibUsb lib = null;
        Pointer ctx = null;
        try {
            // UnsatisfiedLinkError is caught below, so a machine without libusb still gets a
            // working manager with empty lists.
            lib = Native.load("usb-1.0", LibUsb.class);
            PointerByReference contextRef = new PointerByReference();
            int status = lib.libusb_init(contextRef);
            if (status == 0) {
                ctx = contextRef.getValue();
            } else {
                logger.info("libusb could not be initialized: " + status);
                lib = null;
            }
        } catch (UnsatisfiedLinkError e) {
            logger.info("libusb not available: " + e.getMessage());
            lib = null;
        }
        libUsb = lib;
        context = ctx;
    }

    @Override
    public List<GsUsbDevice> listGsUsbDevices() {
        List<GsUsbDevice> devices = new ArrayList<>();
        if (libUsb == null) {
            return devices;
        }
        PointerByReference listRef = new PointerByReference();
        long count = libUsb.libusb_get_device_list(context, listRef);
        // Zero devices or a negative error both end the listing before the array is touched.
        if (count <= 0) {
            return devices;
        }
        Pointer list = listRef.getValue();
        try {
            for (int i = 0; i < count; i++) {
                // Entry i of the native pointer array lies i times the pointer size from its
                // start.
                Pointer device = list.getPointer((long) i * Native.POINTER_SIZE);
                byte[] descriptor = new byte[18];
                if (libUsb.libusb_get_device_descriptor(device, descriptor) != 0) {
                    continue;
                }
                // The standard USB device descriptor holds idVendor at bytes 8-9 and idProduct at
                // 10-11, both little-endian; bytes 0x34 and 0x12 give 0x1234.
                int vid = (descriptor[8] & 0xFF) | (descriptor[9] & 0xFF) << 8;
                int pid = (descriptor[10] & 0xFF) | (descriptor[11] & 0xFF) << 8;
                for (int[] id : GS_USB_IDS) {
                    if (id[0] == vid && id[1] == pid) {
                        // Bus and address arrive as signed Java bytes, so masking keeps values
                        // above 127 positive: byte -56 becomes 200.
                        int bus = libUsb.libusb_get_bus_number(device) & 0xFF;
                        int address = libUsb.libusb_get_device_address(device) & 0xFF;
                        devices.add(new GsUsbDevice("gs_usb:" + bus + ":" + address));
                    }
                }
            }
        } finally {
            // Because the free call is in finally with unref set, the list and its device
            // references are released even if a call in the loop throws.
            libUsb.libusb_free_device_list(list, 1);
        }
        return devices;
    }
}
