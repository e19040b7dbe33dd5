package com.revrobotics.advanced;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.utils.CanFrameUtils;

public class ServoHubAdvanced {
    /**
     * Sets the CAN ID of the Servo Hub to the provided argument.
     *
     * @param bridge     CanBridge on which to send the CAN ID change.
     * @param bus        CanBus on which to send the CAN ID change.
     * @param oldcanId   Current CAN ID of the Servo Hub.
     * @param newcanId   The desired CAN ID.
     */
    public static void setCanId(CanBridge bridge, CanBus bus, int oldcanId, int newcanId) {
        // Only the low 8 bits of newcanId are sent.
        byte[] data = new byte[] {(byte)newcanId};

        var message = CanMessage.createClassic(
            201686912 + oldcanId,
            data
        );

        bridge.sendMessage(bus, message);
    }

    /**
     * Identifies a specific Servo Hub with the given CAN ID.
     *
     * @param bridge    CanBridge on which to send the CAN message.
     * @param bus       CanBus on which to send the CAN message.
     * @param deviceId  ID of the Servo Hub to be identified.
     */
    public static void identify(CanBridge bridge, CanBus bus, int deviceId) {
        var message = CanMessage.createClassic(
            201661824 + deviceId,
            new byte[0]
        );

        bridge.sendMessage(bus, message);
    }

    /**
     * Sends a remote request and listens on the same ID, waiting up to 500 ms. Only a 4-byte reply
     * counts as a USB bridge, so any other reply length returns false.
     */
    public static boolean checkIfUsbBridge(CanBridge bridge, CanBus bus, int id) {
        var message = CanMessage.createRtr(
            201665728 + id,
            new byte[0]
        );

        CanFrameUtils utils = new CanFrameUtils(bridge, bus);
        CanMessage response = utils.sendAndAwaitResponse(message, message.messageId(), 500);

        return response != null && response.data().length == 4;
    }

    public static void enterDfuBootloader(CanBridge bridge, CanBus bus, int deviceId) {
        var enterBootloaderMessage = CanMessage.createClassic(
            201687936 + deviceId,
            new byte[] { 0x11, (byte)0xDF, (byte)0xAD, 0x10 }
        );

        // The frame is sent three times, with nothing checked, so a single dropped frame does not
        // stop entry into the bootloader.
        for(int i = 0; i < 3; ++i) bridge.sendMessage(bus, enterBootloaderMessage);
    }
}
