/*
 * Builds CAN frames for an encoder device and sends them through a CanBridge, addressing each
 * frame by adding the device ID to a frame ID from EncoderCanSpec. Model detection only decodes a
 * status frame that has already been received. Identify and CAN ID changes are sent without
 * waiting for a reply. The range offset get and set go through CanFrameUtils, which sends a
 * request and waits for the matching response frame; a timeout or a nonzero error code throws
 * IllegalStateException.
 */
package com.revrobotics.advanced;

import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.utils.CanFrameUtils;

public class EncoderAdvanced {
    /**
     * Wait limit passed to sendAndAwaitResponse by both range offset calls; a reply that has not
     * arrived by then is treated as a failure.
     */
    private static final int REQUEST_RESPONSE_TIMEOUT_MS = 1000;

    public static enum EncoderModel {
        UNKNOWN,
        MAXSPLINE,
        CAN_ENCODER_ADAPTER,
    }

    /**
     * If the ALL_ENCODERS_ARE_SPLINE environment variable is set to any value, MAXSPLINE is
     * returned whatever the frame reports.
     */
    public static EncoderModel getEncoderModel(CanMessage status0) {
        var msg = status0.data();

        int model = EncoderCanSpec.periodicFrame0Unpack(msg).deviceModel();

        if(System.getenv("ALL_ENCODERS_ARE_SPLINE") != null) {
            return EncoderModel.MAXSPLINE;
        }

        // Model 1 maps to MAXSPLINE, 2 to CAN_ENCODER_ADAPTER, and any other value to UNKNOWN.
        return switch(model) {
            case 1 -> EncoderModel.MAXSPLINE;
            case 2 -> EncoderModel.CAN_ENCODER_ADAPTER;

            default -> EncoderModel.UNKNOWN;
        };
    }

    /**
     * Sends an empty frame to the device and does not wait for any reply.
     */
    public static void identify(CanBridge bridge, CanBus bus, int deviceId) {
        var can_id = EncoderCanSpec.IDENTIFY_FRAME_ID + deviceId;

        var message = CanMessage.createClassic(can_id, new byte[0]);

        bridge.sendMessage(bus, message);
    }

    /**
     * The frame goes to the current ID, and the new ID is placed in byte index 4 after four zero
     * bytes. The cast keeps only the low 8 bits, so 300 would be sent as 44.
     */
    public static void setCanId(CanBridge bridge, CanBus bus, int deviceId, int newDeviceId) {
        byte[] data = new byte[] {
            0,
            0,
            0,
            0,
            (byte)newDeviceId,
        };

        var message = CanMessage.createClassic(
            EncoderCanSpec.SET_CAN_ID_FRAME_ID + deviceId,
            data
        );

        bridge.sendMessage(bus, message);
    }

    public static void setRangeOffset(CanBridge bridge, CanBus bus, int deviceId, double offsetDegrees) {
        var dataBuffer = new byte[4];

        var dataToSend = new EncoderCanSpec.SetAbsRangeOffset(offsetDegrees);

        EncoderCanSpec.setAbsRangeOffsetPack(dataToSend, dataBuffer);

        var setOffsetMessage = CanMessage.createClassic(
            EncoderCanSpec.SET_ABS_RANGE_OFFSET_FRAME_ID + deviceId,
            dataBuffer
        );

        var taskUtils = new CanFrameUtils(bridge, bus);

        var replyMessage = taskUtils.sendAndAwaitResponse(
            setOffsetMessage,
            EncoderCanSpec.SET_ABS_RANGE_OFFSET_RESP_FRAME_ID + deviceId,
            REQUEST_RESPONSE_TIMEOUT_MS
        );

        // A null reply means no response frame arrived before the timeout.
        if(replyMessage == null) {
            throw new IllegalStateException("Failed to set the absolute encoder range offset");
        }

        var replyResult = EncoderCanSpec.setAbsRangeOffsetRespUnpack(replyMessage.data());
        if(replyResult.error() != 0) {
            throw new IllegalStateException("Failed to set the absolute encoder range offset");
        }
    }

    public static double getRangeOffset(CanBridge bridge, CanBus bus, int deviceId) {
        var getOffsetMessage = CanMessage.createClassic(
            EncoderCanSpec.GET_ABS_RANGE_OFFSET_FRAME_ID + deviceId,
            new byte[0]
        );

        var taskUtils = new CanFrameUtils(bridge, bus);

        var replyMessage = taskUtils.sendAndAwaitResponse(
            getOffsetMessage,
            EncoderCanSpec.GET_ABS_RANGE_OFFSET_RESP_FRAME_ID + deviceId,
            REQUEST_RESPONSE_TIMEOUT_MS
        );

        // Replies shorter than five bytes are rejected before they are unpacked.
        if(replyMessage == null || replyMessage.data().length < 5) {
            throw new IllegalStateException("Failed to get the absolute encoder range offset");
        }

        var result = EncoderCanSpec.getAbsRangeOffsetRespUnpack(replyMessage.data());

        if(result.error() != 0) {
            throw new IllegalStateException("Failed to get the absolute encoder range offset");
        }

        return result.offset();
    }
}
