/*
 * Implements in Java the CAN frame and clock callbacks that a native callback driver needs, and
 * routes them to a CanBridge. createCallbacks fills a CallbackPointers structure with lambdas, and
 * createCallbackDriver passes it to the CallbackDriver native library, which returns a driver
 * pointer. Every frame callback resolves the native bus number through BusIdMapper and the
 * CanBridge in the shared canBridgeHolder, so that bridge must be set before native code calls any
 * frame callback. Reads report back through out-parameters and a status of SUCCESS_CODE or
 * NO_MESSAGE_CODE.
 */
package com.revrobotics.revlib.support;

import com.revrobotics.canbridge.BusIdMapper;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.CanMode;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.List;

public interface CallbackDriver extends Library {
    /**
     * Interface fields are implicitly static final, so the bridge sits in this mutable holder and
     * can be assigned after the interface loads.
     */
    class CanBridgeHolder {
        public CanBridge canBridge;
    }

    /**
     * JNA maps this class to a native struct of six function pointers; getFieldOrder fixes their
     * layout and must match the order on the native side.
     */
    class CallbackPointers extends Structure {
        public static class ByReference extends CallbackPointers implements Structure.ByReference {}

        @Override
        protected List<String> getFieldOrder() {
            return List.of(
                "writeFrame",
                "readFrameLatest",
                "readFrameTimeout",
                "readFrameNew",
                "getCurrentTime",
                "getCanTime"
            );
        }

        public Callbacks.WriteFrame writeFrame;

        public Callbacks.ReadFrameLatest readFrameLatest;
        public Callbacks.ReadFrameTimeout readFrameTimeout;
        public Callbacks.ReadFrameNew readFrameNew;

        public Callbacks.GetCurrentTime getCurrentTime;
        public Callbacks.GetCanTime getCanTime;
    }

    int SUCCESS_CODE = 0;
    int NO_MESSAGE_CODE = 1;

    CallbackDriver INSTANCE = loadCallbackDriver();
    CanBridgeHolder canBridgeHolder = new CanBridgeHolder();

    Pointer createCallbackDriver(CallbackPointers.ByReference callbackPointers);

    @SuppressWarnings("PMD.UseProperClassLoader")
    private static CallbackDriver loadCallbackDriver() {
        try {
            System.loadLibrary("CallbackDriver");
        } catch (UnsatisfiedLinkError e) {
            var lib = NativeLibrary.getInstance("CallbackDriver", CallbackDriver.class.getClassLoader());
            var filePath = lib.getFile().getAbsolutePath();
            System.load(filePath);
        }
        return Native.load("CallbackDriver", CallbackDriver.class);
    }

    static CallbackPointers.ByReference createCallbacks() {
        var pointers = new CallbackPointers.ByReference();

        // Copies dataSize bytes from native memory, or uses an empty array when data is null, into
        // a classic CAN message stamped with the current CAN time. It then asks the bridge to send
        // that message, passing periodMs through unchanged.
        pointers.writeFrame = (busId, messageId, data, dataSize, periodMs, isRtr, status) -> {
            byte[] dataArr;
            if (data == null) {
                dataArr = new byte[0];
            } else {
                dataArr = data.getByteArray(0, dataSize);
            }
            var message = new CanMessage(messageId, getCanTime(), isRtr != 0, CanMode.CLASSIC, dataArr);

            var bus = getBusByIndex(busId);
            if (bus == null) {
                return;
            }

            canBridgeHolder.canBridge.sendMessage(bus, message, periodMs);

            status.setValue(SUCCESS_CODE);
        };

        pointers.readFrameLatest = (busId, messageId, messageMask, data, dataSize, timestamp, status) -> {
            // Set first so that any early return reports no message.
            status.setValue(NO_MESSAGE_CODE);

            var bus = getBusByIndex(busId);
            if (bus == null) {
                return;
            }
            // messageId works both ways: its value and messageMask select the frame, and the
            // matched id is written back.
            var msg = canBridgeHolder.canBridge.getLatestMessage(bus, messageId.getValue(), messageMask);
            if (msg == null) {
                status.setValue(NO_MESSAGE_CODE);
                return;
            }
            timestamp.setValue(msg.timestamp());
            messageId.setValue(msg.messageId());
            // Writes straight into the caller's buffer, which must hold at least the message's
            // data length.
            for (int i = 0; i < msg.data().length; i++) {
                data.setByte(i, msg.data()[i]);
            }
            dataSize.setValue((byte) msg.data().length);
            status.setValue(SUCCESS_CODE);
        };

        pointers.readFrameTimeout = (busId, messageId, messageMask, data, dataSize, timestamp, timeout, status) -> {
            status.setValue(NO_MESSAGE_CODE);

            var bus = getBusByIndex(busId);
            if (bus == null) {
                return;
            }

            var msg = canBridgeHolder.canBridge.getLatestMessage(bus, messageId.getValue(), messageMask);
            // Age is the unsigned difference of the low 32 bits of both times, so it survives
            // wraparound. For example, a time of 5 and a stamp of 0xFFFFFFFE give 5 - (-2) = 7. A
            // frame whose age reaches timeout counts as missing.
            if (msg == null || Integer.toUnsignedLong((int) getCanTime() - (int) msg.timestamp()) >= timeout) {
                status.setValue(NO_MESSAGE_CODE);
                return;
            }

            timestamp.setValue(msg.timestamp());
            messageId.setValue(msg.messageId());
            for (int i = 0; i < msg.data().length; i++) {
                data.setByte(i, msg.data()[i]);
            }

            dataSize.setValue((byte) msg.data().length);
            status.setValue(SUCCESS_CODE);
        };

        pointers.readFrameNew = (busId, messageId, data, dataSize, timestamp, status) -> {
            status.setValue(NO_MESSAGE_CODE);

            var bus = getBusByIndex(busId);
            if (bus == null) {
                return;
            }
            // The mask keeps all 29 bits of an extended CAN id, so only that exact id matches; the
            // id is not written back.
            var msg = canBridgeHolder.canBridge.getLatestMessage(bus, messageId, 0x1FFF_FFFF);
            if (msg == null) {
                status.setValue(NO_MESSAGE_CODE);
                return;
            }
            timestamp.setValue(msg.timestamp());
            for (int i = 0; i < msg.data().length; i++) {
                data.setByte(i, msg.data()[i]);
            }
            dataSize.setValue((byte) msg.data().length);
            status.setValue(SUCCESS_CODE);
        };

        // Both clock callbacks report the same CAN base time.
        pointers.getCurrentTime = CallbackDriver::getCanTime;

        pointers.getCanTime = CallbackDriver::getCanTime;

        return pointers;
    }

    /**
     * Returns null when the index has no descriptor or the bridge has no such bus. It expects
     * canBridge to be set already.
     */
    static CanBus getBusByIndex(int i) {
        var desc = BusIdMapper.getBusDescriptor(i);
        if (desc == null) return null;
        return canBridgeHolder.canBridge.getBusOrNull(desc);
    }

    /**
     * Returns null when no bridge is set or the bridge reports no buses.
     */
    static CanBus getFirstBus() {
        if (canBridgeHolder.canBridge == null) {
            return null;
        }

        var buses = canBridgeHolder.canBridge.getBuses();

        if (buses.length == 0) {
            return null;
        }

        return buses[0];
    }

    private static long getCanTime() {
        return CanMessage.getCanBaseTime();
    }
}
