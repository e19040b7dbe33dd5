/*
 * Defines the payload formats of the A301 CAN messages: a frame identifier and a payload byte
 * count for each message, an immutable record for each message, and static methods that convert
 * between records and payload bytes. A record goes into the matching ...Pack method, which fills a
 * caller-supplied array that must hold at least the matching _LENGTH bytes. Bytes of that length
 * go into the matching ...Unpack method, which rebuilds the record. Some raw integers can then be
 * scaled to doubles with the ...Decode methods. Multi-byte fields are little-endian, and narrow
 * fields share bytes at fixed bit offsets. The class keeps no state, so every method depends only
 * on its arguments.
 */
package com.revrobotics.can.spec;

/**
 * The class has only static members and nested records, so it works as a namespace. Each message
 * is tied together only by naming: NAME_FRAME_ID, NAME_LENGTH, a record, and matching namePack and
 * nameUnpack methods. Nothing cross-checks these four, so adding or changing a message means
 * editing all of them consistently.
 */
public class A301CanSpec {
    /**
     * Frame identifiers, one per message. No method in this class reads, computes or range-checks
     * these values. Each must stay distinct from the others here, or two messages become
     * indistinguishable by identifier.
     */
    public static final int BOOTLOADER_0_FRAME_ID = 33796096;
    public static final int STATUS_0_FRAME_ID = 33798144;
    public static final int STATUS_1_FRAME_ID = 33798208;
    public static final int STATUS_2_FRAME_ID = 33798272;
    public static final int STATUS_3_FRAME_ID = 33798336;

    public static final int UNIQUE_ID_BROADCAST_FRAME_ID = 33799168;
    public static final int VELOCITY_SETPOINT_FRAME_ID = 33751040;
    public static final int DUTY_CYCLE_SETPOINT_FRAME_ID = 33751168;
    public static final int RELATIVE_POSITION_SETPOINT_FRAME_ID = 33751296;
    public static final int CURRENT_SETPOINT_FRAME_ID = 33751424;
    public static final int ABSOLUTE_POSITION_SETPOINT_FRAME_ID = 33751552;
    public static final int CLEAR_FAULTS_FRAME_ID = 33758080;
    public static final int IDENTIFY_FRAME_ID = 33758656;
    public static final int SET_RELATIVE_POSITION_RESPONSE_FRAME_ID = 33760256;
    public static final int SET_ABSOLUTE_POSITION_RESPONSE_FRAME_ID = 33760320;
    public static final int SET_RELATIVE_ENCODER_POSITION_FRAME_ID = 33761280;
    public static final int SET_ABSOLUTE_ENCODER_POSITION_FRAME_ID = 33761344;
    public static final int SECONDARY_HEARTBEAT_FRAME_ID = 33762432;
    /**
     * Request and response constants are linked only by name, either GET_X or SET_X with
     * X_RESPONSE or X_RESP. The numeric values are not tied together by any code here.
     */
    public static final int SET_CAN_ID_RESPONSE_FRAME_ID = 33763328;
    public static final int SET_CAN_ID_FRAME_ID = 33764352;
    public static final int GET_FIRMWARE_VERSION_FRAME_ID = 33765376;
    public static final int GET_HARDWARE_VERSION_RESPONSE_FRAME_ID = 33765440;
    public static final int GET_COMM_ADVANCE_RESPONSE_FRAME_ID = 33765504;
    public static final int GET_HARDWARE_VERSION_FRAME_ID = 33766464;
    public static final int GET_COMM_ADVANCE_FRAME_ID = 33766528;
    public static final int GET_STATUS_0_PERIOD_RESPONSE_FRAME_ID = 33767424;
    public static final int GET_STATUS_1_PERIOD_RESPONSE_FRAME_ID = 33767488;
    public static final int GET_STATUS_2_PERIOD_RESPONSE_FRAME_ID = 33767552;
    public static final int GET_STATUS_3_PERIOD_RESPONSE_FRAME_ID = 33767616;
    public static final int GET_STATUS_0_PERIOD_FRAME_ID = 33768448;
    public static final int GET_STATUS_1_PERIOD_FRAME_ID = 33768512;
    public static final int GET_STATUS_2_PERIOD_FRAME_ID = 33768576;
    public static final int GET_STATUS_3_PERIOD_FRAME_ID = 33768640;
    public static final int SET_STATUS_0_PERIOD_RESPONSE_FRAME_ID = 33769472;
    public static final int SET_STATUS_1_PERIOD_RESPONSE_FRAME_ID = 33769536;
    public static final int SET_STATUS_2_PERIOD_RESPONSE_FRAME_ID = 33769600;
    public static final int SET_STATUS_3_PERIOD_RESPONSE_FRAME_ID = 33769664;
    public static final int SET_STATUS_0_PERIOD_FRAME_ID = 33770496;
    public static final int SET_STATUS_1_PERIOD_FRAME_ID = 33770560;
    public static final int SET_STATUS_2_PERIOD_FRAME_ID = 33770624;
    public static final int SET_STATUS_3_PERIOD_FRAME_ID = 33770688;
    public static final int GET_IDLE_MODE_RESP_FRAME_ID = 33771520;
    public static final int GET_INVERTED_RESP_FRAME_ID = 33771584;
    public static final int GET_CONTINUOUS_INPUT_RESP_FRAME_ID = 33771648;
    public static final int GET_ABS_RANGE_OFFSET_RESP_FRAME_ID = 33771712;
    public static final int GET_IDLE_MODE_FRAME_ID = 33772544;
    public static final int GET_INVERTED_FRAME_ID = 33772608;
    public static final int GET_CONTINUOUS_INPUT_FRAME_ID = 33772672;
    public static final int GET_ABS_RANGE_OFFSET_FRAME_ID = 33772736;
    public static final int SET_IDLE_MODE_RESP_FRAME_ID = 33773568;
    public static final int SET_INVERTED_RESP_FRAME_ID = 33773632;
    public static final int SET_CONTINUOUS_INPUT_RESP_FRAME_ID = 33773696;
    public static final int SET_ABS_RANGE_OFFSET_RESP_FRAME_ID = 33773760;
    public static final int SET_IDLE_MODE_FRAME_ID = 33774592;
    public static final int SET_INVERTED_FRAME_ID = 33774656;
    public static final int SET_CONTINUOUS_INPUT_FRAME_ID = 33774720;
    public static final int SET_ABS_RANGE_OFFSET_FRAME_ID = 33774784;
    /**
     * The REVUP group includes eight FW_DATA identifiers whose payloads share one 8-byte layout
     * (see rEVUPFWData0Pack). Only the identifier tells them apart.
     */
    public static final int REVUP_GET_VERSION_FRAME_ID = 33783808;
    public static final int REVUP_ENTER_FRAME_ID = 33783872;
    public static final int REVUP_EXIT_FRAME_ID = 33783936;
    public static final int REVUP_INITIALIZE_FRAME_ID = 33784000;
    public static final int REVUP_WRITE_APP_FRAME_ID = 33784064;
    public static final int REVUP_WRITE_BL_FRAME_ID = 33784128;
    public static final int REVUP_FW_DATA_0_FRAME_ID = 33784192;
    public static final int REVUP_FW_DATA_1_FRAME_ID = 33784256;
    public static final int REVUP_FW_DATA_2_FRAME_ID = 33784320;
    public static final int REVUP_FW_DATA_3_FRAME_ID = 33784384;
    public static final int REVUP_FW_DATA_4_FRAME_ID = 33784448;
    public static final int REVUP_FW_DATA_5_FRAME_ID = 33784512;
    public static final int REVUP_FW_DATA_6_FRAME_ID = 33784576;
    public static final int REVUP_FW_DATA_7_FRAME_ID = 33784640;
    public static final int ENTER_DFU_BOOTLOADER_FRAME_ID = 33784704;
    public static final int REVUP_VERSION_RESP_FRAME_ID = 33785856;
    public static final int REVUP_ACK_FRAME_ID = 33785920;
    public static final int REVUP_NACK_FRAME_ID = 33785984;
    public static final int REVUP_WRITE_RESPONSE_FRAME_ID = 33786048;
    public static final int REVUP_WRITE_FAIL_FRAME_ID = 33786112;
    public static final int SET_MINOR_HARDWARE_VERSION_FRAME_ID = 33800128;
    public static final int CALIBRATOR_HALL_CALIBRATION_FRAME_ID = 33814528;
    public static final int CALIBRATOR_SET_SPI_ENABLED_FRAME_ID = 33814592;
    public static final int CALIBRATOR_TRIGGER_USER_LUT_FRAME_ID = 33814656;
    public static final int GET_MOTOR_LIFE_FRAME_ID = 33814784;
    public static final int GET_MOTOR_LIFE_RESPONSE_FRAME_ID = 33814848;
    public static final int GET_GEARBOX_LIFE_FRAME_ID = 33814912;
    public static final int GET_GEARBOX_LIFE_RESPONSE_FRAME_ID = 33814976;

    /**
     * Payload sizes in bytes. In every pack and unpack pair shown, the methods touch exactly
     * indices 0 to LENGTH-1, so an array of that size is enough and a shorter one throws
     * ArrayIndexOutOfBoundsException. Bytes past LENGTH are neither written nor read.
     */
    public static final int BOOTLOADER_0_LENGTH = 8;
    public static final int STATUS_0_LENGTH = 8;
    public static final int STATUS_1_LENGTH = 8;
    public static final int STATUS_2_LENGTH = 8;
    public static final int STATUS_3_LENGTH = 8;
    public static final int UNIQUE_ID_BROADCAST_LENGTH = 4;
    public static final int VELOCITY_SETPOINT_LENGTH = 8;
    public static final int DUTY_CYCLE_SETPOINT_LENGTH = 8;
    public static final int RELATIVE_POSITION_SETPOINT_LENGTH = 8;
    public static final int CURRENT_SETPOINT_LENGTH = 8;
    public static final int ABSOLUTE_POSITION_SETPOINT_LENGTH = 8;
    /**
     * Zero-length messages carry no payload. Their pack methods write nothing and their unpack
     * methods never read the array, so the identifier alone conveys the message.
     */
    public static final int CLEAR_FAULTS_LENGTH = 0;
    public static final int IDENTIFY_LENGTH = 0;
    public static final int SET_RELATIVE_POSITION_RESPONSE_LENGTH = 4;
    public static final int SET_ABSOLUTE_POSITION_RESPONSE_LENGTH = 4;
    public static final int SET_RELATIVE_ENCODER_POSITION_LENGTH = 4;
    public static final int SET_ABSOLUTE_ENCODER_POSITION_LENGTH = 4;
    public static final int SECONDARY_HEARTBEAT_LENGTH = 8;
    /**
     * The response is one byte longer than the request because writeResult follows the iD byte, in
     * data[1].
     */
    public static final int SET_CAN_ID_RESPONSE_LENGTH = 2;
    public static final int SET_CAN_ID_LENGTH = 1;
    public static final int GET_FIRMWARE_VERSION_LENGTH = 8;
    public static final int GET_HARDWARE_VERSION_RESPONSE_LENGTH = 3;
    public static final int GET_COMM_ADVANCE_RESPONSE_LENGTH = 4;
    public static final int GET_HARDWARE_VERSION_LENGTH = 0;
    public static final int GET_COMM_ADVANCE_LENGTH = 0;
    public static final int GET_STATUS_0_PERIOD_RESPONSE_LENGTH = 4;
    public static final int GET_STATUS_1_PERIOD_RESPONSE_LENGTH = 4;
    public static final int GET_STATUS_2_PERIOD_RESPONSE_LENGTH = 4;
    public static final int GET_STATUS_3_PERIOD_RESPONSE_LENGTH = 4;
    public static final int GET_STATUS_0_PERIOD_LENGTH = 0;
    public static final int GET_STATUS_1_PERIOD_LENGTH = 0;
    public static final int GET_STATUS_2_PERIOD_LENGTH = 0;
    public static final int GET_STATUS_3_PERIOD_LENGTH = 0;
    /**
     * Set-period responses are five bytes long. A resultCode byte at data[0] shifts the 4-byte
     * period to data[1..4], one byte later than in the get-period responses and the set-period
     * requests.
     */
    public static final int SET_STATUS_0_PERIOD_RESPONSE_LENGTH = 5;
    public static final int SET_STATUS_1_PERIOD_RESPONSE_LENGTH = 5;
    public static final int SET_STATUS_2_PERIOD_RESPONSE_LENGTH = 5;
    public static final int SET_STATUS_3_PERIOD_RESPONSE_LENGTH = 5;
    public static final int SET_STATUS_0_PERIOD_LENGTH = 4;
    public static final int SET_STATUS_1_PERIOD_LENGTH = 4;
    public static final int SET_STATUS_2_PERIOD_LENGTH = 4;
    public static final int SET_STATUS_3_PERIOD_LENGTH = 4;
    public static final int GET_IDLE_MODE_RESP_LENGTH = 4;
    public static final int GET_INVERTED_RESP_LENGTH = 1;
    public static final int GET_CONTINUOUS_INPUT_RESP_LENGTH = 1;
    public static final int GET_ABS_RANGE_OFFSET_RESP_LENGTH = 4;
    public static final int GET_IDLE_MODE_LENGTH = 0;
    public static final int GET_INVERTED_LENGTH = 0;
    public static final int GET_CONTINUOUS_INPUT_LENGTH = 0;
    public static final int GET_ABS_RANGE_OFFSET_LENGTH = 0;
    /**
     * Each set response appends a one-byte errorCode after the value it carries. The value is 4
     * bytes for idle mode and abs range offset and 1 byte for the flag messages, giving lengths of
     * 5, 2, 2 and 5.
     */
    public static final int SET_IDLE_MODE_RESP_LENGTH = 5;
    public static final int SET_INVERTED_RESP_LENGTH = 2;
    public static final int SET_CONTINUOUS_INPUT_RESP_LENGTH = 2;
    public static final int SET_ABS_RANGE_OFFSET_RESP_LENGTH = 5;
    public static final int SET_IDLE_MODE_LENGTH = 4;
    public static final int SET_INVERTED_LENGTH = 1;
    public static final int SET_CONTINUOUS_INPUT_LENGTH = 1;
    public static final int SET_ABS_RANGE_OFFSET_LENGTH = 4;
    public static final int REVUP_GET_VERSION_LENGTH = 0;
    public static final int REVUP_ENTER_LENGTH = 8;
    public static final int REVUP_EXIT_LENGTH = 8;
    public static final int REVUP_INITIALIZE_LENGTH = 8;
    public static final int REVUP_WRITE_APP_LENGTH = 8;
    public static final int REVUP_WRITE_BL_LENGTH = 8;
    public static final int REVUP_FW_DATA_0_LENGTH = 8;
    public static final int REVUP_FW_DATA_1_LENGTH = 8;
    public static final int REVUP_FW_DATA_2_LENGTH = 8;
    public static final int REVUP_FW_DATA_3_LENGTH = 8;
    public static final int REVUP_FW_DATA_4_LENGTH = 8;
    public static final int REVUP_FW_DATA_5_LENGTH = 8;
    public static final int REVUP_FW_DATA_6_LENGTH = 8;
    public static final int REVUP_FW_DATA_7_LENGTH = 8;
    /**
     * Only the 4-byte magic field is carried, so this length is 4 rather than 8.
     */
    public static final int ENTER_DFU_BOOTLOADER_LENGTH = 4;
    public static final int REVUP_VERSION_RESP_LENGTH = 8;
    public static final int REVUP_ACK_LENGTH = 2;
    public static final int REVUP_NACK_LENGTH = 3;
    public static final int REVUP_WRITE_RESPONSE_LENGTH = 8;
    public static final int REVUP_WRITE_FAIL_LENGTH = 5;
    public static final int SET_MINOR_HARDWARE_VERSION_LENGTH = 1;
    public static final int CALIBRATOR_HALL_CALIBRATION_LENGTH = 0;
    public static final int CALIBRATOR_SET_SPI_ENABLED_LENGTH = 1;
    public static final int CALIBRATOR_TRIGGER_USER_LUT_LENGTH = 0;
    public static final int GET_MOTOR_LIFE_LENGTH = 0;
    public static final int GET_MOTOR_LIFE_RESPONSE_LENGTH = 8;
    public static final int GET_GEARBOX_LIFE_LENGTH = 0;
    public static final int GET_GEARBOX_LIFE_RESPONSE_LENGTH = 8;

    /**
     * Each decode method converts a raw field integer to a double by multiplying it by a fixed
     * factor. With a factor of 1 the result is the same number widened, which is exact for every
     * int; for example, 42 becomes 42.0. Raw values assembled from four bytes with the top bit set
     * arrive here negative and stay negative.
     */
    public static double bootloader0BLMajorDecode(int value){
        return value * 1;
    }
    public static double bootloader0BLMinorDecode(int value){
        return value * 1;
    }
    public static double bootloader0ProductIDDecode(int value){
        return value * 1;
    }
    public static double bootloader0ModelDecode(int value){
        return value * 1;
    }
    public static double bootloader0RsvdDecode(int value){
        return value * 1;
    }
    /**
     * Expects the sign-extended raw value produced by status0Unpack. Example: payload bytes 0x18,
     * 0xFC give a raw value of -1000, which decodes to -1000 * 3.082369457075716e-5 ≈ -0.0308.
     * Passing the unextended 16-bit pattern (64536) would give a large positive result instead.
     */
    public static double status0AppliedOutputDecode(int value){
        return value * 3.082369457075716e-5;
    }
    /**
     * Raw voltage is the unsigned 12-bit value from status0Unpack, ranging 0 to 4095. Example: a
     * raw value of 1698 gives 1698 * 0.0073260073260073 ≈ 12.44.
     */
    public static double status0VoltageDecode(int value){
        return value * 0.0073260073260073;
    }
    /**
     * Raw current is the unsigned 12-bit value from status0Unpack, ranging 0 to 4095. Example: a
     * raw value of 100 gives 100 * 0.0366300366300366 ≈ 3.663.
     */
    public static double status0CurrentDecode(int value){
        return value * 0.0366300366300366;
    }
    /**
     * Factor 1 is used here. motorTemperature comes from one unsigned byte, so results range from
     * 0.0 to 255.0.
     */
    public static double status0MotorTemperatureDecode(int value){
        return value * 1;
    }
    /**
     * gearboxRPM is a 4-bit field, so this returns 0.0 to 15.0 for values produced by
     * status0Unpack.
     */
    public static double status0GearboxRPMDecode(int value){
        return value * 1;
    }
    public static double status0ReservedDecode(int value){
        return value * 1;
    }
    public static double status1ReservedActivesDecode(int value){
        return value * 1;
    }
    public static double status1ReservedStickiesDecode(int value){
        return value * 1;
    }
    /**
     * configGeneration is 4 bits of data[6] in Status1, so results run from 0.0 to 15.0.
     */
    public static double status1ConfigGenerationDecode(int value){
        return value * 1;
    }
    public static double status1ReservedDecode(int value){
        return value * 1;
    }
    public static double status3ReservedDecode(int value){
        return value * 1;
    }
    /**
     * uniqueID is assembled from four bytes into a signed int. An ID whose data[3] is 0x80 or more
     * therefore decodes to a negative double; for example, bytes 00 00 00 80 give -2147483648.0.
     */
    public static double uniqueIDBroadcastUniqueIDDecode(int value){
        return value * 1;
    }
    public static double velocitySetpointReservedDecode(int value){
        return value * 1;
    }
    public static double dutyCycleSetpointReservedDecode(int value){
        return value * 1;
    }
    public static double currentSetpointReservedDecode(int value){
        return value * 1;
    }
    public static double secondaryHeartbeatEnabledA301sBitfieldDecode(int value){
        return value * 1;
    }
    /**
     * Both CAN ID response fields are single unsigned bytes, so results fall between 0.0 and
     * 255.0.
     */
    public static double setCANIDResponseIDDecode(int value){
        return value * 1;
    }
    public static double setCANIDResponseWriteResultDecode(int value){
        return value * 1;
    }
    public static double setCANIDIDDecode(int value){
        return value * 1;
    }
    /**
     * Firmware version parts keep their wire widths. major, minor, prerelease and hWRev are one
     * byte each (0 to 255), while patch and reserved are two bytes each (0 to 65535).
     */
    public static double getFirmwareVersionMajorDecode(int value){
        return value * 1;
    }
    public static double getFirmwareVersionMinorDecode(int value){
        return value * 1;
    }
    public static double getFirmwareVersionPatchDecode(int value){
        return value * 1;
    }
    public static double getFirmwareVersionPrereleaseDecode(int value){
        return value * 1;
    }
    public static double getFirmwareVersionHWRevDecode(int value){
        return value * 1;
    }
    public static double getFirmwareVersionReservedDecode(int value){
        return value * 1;
    }
    /**
     * majorVersion is one byte and minorVersion is two bytes, so results stay within 0–255 and
     * 0–65535 respectively.
     */
    public static double getHardwareVersionResponseMajorVersionDecode(int value){
        return value * 1;
    }
    public static double getHardwareVersionResponseMinorVersionDecode(int value){
        return value * 1;
    }
    /**
     * Periods are full 32-bit ints. A period whose top byte is 0x80 or higher unpacks as a
     * negative int and decodes to a negative double.
     */
    public static double getStatus0PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double getStatus1PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double getStatus2PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double getStatus3PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    /**
     * resultCode is a single unsigned byte, so results range from 0.0 to 255.0. The period
     * decoders beside it behave like the get-period ones.
     */
    public static double setStatus0PeriodResponseResultCodeDecode(int value){
        return value * 1;
    }
    public static double setStatus0PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus1PeriodResponseResultCodeDecode(int value){
        return value * 1;
    }
    public static double setStatus1PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus2PeriodResponseResultCodeDecode(int value){
        return value * 1;
    }
    public static double setStatus2PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus3PeriodResponseResultCodeDecode(int value){
        return value * 1;
    }
    public static double setStatus3PeriodResponsePeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus0PeriodPeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus1PeriodPeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus2PeriodPeriodDecode(int value){
        return value * 1;
    }
    public static double setStatus3PeriodPeriodDecode(int value){
        return value * 1;
    }
    /**
     * idleMode is carried as a whole 32-bit int, so any int value passes through unchanged apart
     * from widening.
     */
    public static double getIdleModeRespIdleModeDecode(int value){
        return value * 1;
    }
    public static double getInvertedRespReservedDecode(int value){
        return value * 1;
    }
    public static double getContinuousInputRespReservedDecode(int value){
        return value * 1;
    }
    public static double setIdleModeRespIdleModeDecode(int value){
        return value * 1;
    }
    /**
     * Error codes in the set response messages are single unsigned bytes, ranging 0 to 255.
     */
    public static double setIdleModeRespErrorCodeDecode(int value){
        return value * 1;
    }
    public static double setInvertedRespReservedDecode(int value){
        return value * 1;
    }
    public static double setInvertedRespErrorCodeDecode(int value){
        return value * 1;
    }
    public static double setContinuousInputRespReservedDecode(int value){
        return value * 1;
    }
    public static double setContinuousInputRespErrorCodeDecode(int value){
        return value * 1;
    }
    public static double setAbsRangeOffsetRespErrorCodeDecode(int value){
        return value * 1;
    }
    public static double setIdleModeIdleModeDecode(int value){
        return value * 1;
    }
    public static double setInvertedReservedDecode(int value){
        return value * 1;
    }
    public static double setContinuousInputReservedDecode(int value){
        return value * 1;
    }
    /**
     * REVUPEnter fields have these widths: bootKey is 32 bits, cANMode is one byte and rsvd is 24
     * bits. Each decodes unscaled.
     */
    public static double rEVUPEnterBootKeyDecode(int value){
        return value * 1;
    }
    public static double rEVUPEnterCANModeDecode(int value){
        return value * 1;
    }
    public static double rEVUPEnterRsvdDecode(int value){
        return value * 1;
    }
    /**
     * isAppDone and isBLDone are unpacked as whole bytes rather than booleans, so any value from 0
     * to 255 survives decoding.
     */
    public static double rEVUPExitIsAppDoneDecode(int value){
        return value * 1;
    }
    public static double rEVUPExitIsBLDoneDecode(int value){
        return value * 1;
    }
    public static double rEVUPExitRsvdDecode(int value){
        return value * 1;
    }
    public static double rEVUPInitializeInitKeyDecode(int value){
        return value * 1;
    }
    public static double rEVUPInitializeSizeDecode(int value){
        return value * 1;
    }
    /**
     * Address offsets and CRCs are 32-bit ints. Values of 2^31 or more arrive as negative ints, so
     * decoding gives negative doubles.
     */
    public static double rEVUPWriteAppAddressOffsetDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteAppExpectedCRCDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteBLAddressOffsetDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteBLExpectedCRCDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData0DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData1DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData2DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData3DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData4DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData5DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData6DataDecode(int value){
        return value * 1;
    }
    public static double rEVUPFWData7DataDecode(int value){
        return value * 1;
    }
    public static double enterDFUBootloaderMagicDecode(int value){
        return value * 1;
    }
    public static double rEVUPVersionRespMajorDecode(int value){
        return value * 1;
    }
    public static double rEVUPVersionRespMinorDecode(int value){
        return value * 1;
    }
    /**
     * apiIndex, apiClass and errorCode in the ack and nack messages are each one unsigned byte.
     */
    public static double rEVUPAckApiIndexDecode(int value){
        return value * 1;
    }
    public static double rEVUPAckApiClassDecode(int value){
        return value * 1;
    }
    public static double rEVUPNackApiIndexDecode(int value){
        return value * 1;
    }
    public static double rEVUPNackApiClassDecode(int value){
        return value * 1;
    }
    public static double rEVUPNackErrorCodeDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteResponseAddressOffsetDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteResponseCalculatedCRCDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteFailAddressOffsetDecode(int value){
        return value * 1;
    }
    public static double rEVUPWriteFailErrorCodeDecode(int value){
        return value * 1;
    }
    public static double setMinorHardwareVersionMinorHardwareVersionDecode(int value){
        return value * 1;
    }
    public static double calibratorSetSPIEnabledReservedDecode(int value){
        return value * 1;
    }
    /**
     * runS and energyWS are signed 32-bit ints after unpacking. Decoding widens them without
     * scaling, so a value with the top bit set stays negative.
     */
    public static double getMotorLifeResponseRunSDecode(int value){
        return value * 1;
    }
    public static double getMotorLifeResponseEnergyWSDecode(int value){
        return value * 1;
    }
    public static double getGearboxLifeResponseRunSDecode(int value){
        return value * 1;
    }
    public static double getGearboxLifeResponseEnergyWSDecode(int value){
        return value * 1;
    }

    /**
     * Lays out Bootloader0 in 8 bytes: bLMajor in data[0], bLMinor in data[1], productID
     * little-endian in data[2..3], model in data[4], and rsvd little-endian in data[5..7]. Each
     * field is masked to its byte width, so higher bits are dropped; for example, a bLMajor of 256
     * packs as 0.
     */
    public static void bootloader0Pack(Bootloader0 record, byte[] data) {
        data[0] = (byte)((record.bLMajor() & 0xFF));
        data[1] = (byte)((record.bLMinor() & 0xFF));
        data[2] = (byte)((record.productID() & 0xFF));
        data[3] = (byte)(((record.productID() >>> 8) & 0xFF));
        data[4] = (byte)((record.model() & 0xFF));
        data[5] = (byte)((record.rsvd() & 0xFF));
        data[6] = (byte)(((record.rsvd() >>> 8) & 0xFF));
        data[7] = (byte)(((record.rsvd() >>> 16) & 0xFF));
    }

    /**
     * Packs Status0 into 8 bytes with fields that straddle byte boundaries. appliedOutput takes 16
     * bits in data[0..1]. Voltage takes 12 bits: data[2] plus the low nibble of data[3]. Current
     * takes 12 bits: the high nibble of data[3] plus data[4]. motorTemperature sits in data[5].
     * One flag bit, a 4-bit gearboxRPM and an 11-bit reserved share data[6..7].
     */
    public static void status0Pack(Status0 record, byte[] data) {
        // Masking the low 16 bits of the two's-complement int stores negative outputs correctly.
        // For example, -1000 is 0xFFFFFC18, giving data[0]=0x18 and data[1]=0xFC, which
        // status0Unpack sign-extends back to -1000.
        data[0] = (byte)((record.appliedOutput() & 0xFF));
        data[1] = (byte)(((record.appliedOutput() >>> 8) & 0xFF));
        data[2] = (byte)((record.voltage() & 0xFF));
        // Read-modify-write step: & 0xF0 keeps the high nibble that belongs to current, while
        // voltage bits 8–11 go into the low nibble. Example: a voltage of 0x6A2 puts 0xA2 in
        // data[2] and 6 in this nibble.
        data[3] = (byte)((data[3] & 0xF0) | (((record.voltage() >>> 8) & 0xF)));
        // The & 0xF keeps the voltage nibble just written, and the low 4 bits of current fill the
        // high nibble. With a current of 0xABC, data[3] becomes 0xC6 and data[4] below gets 0xAB.
        // Together these two lines set all 8 bits, so the earlier contents of the buffer do not
        // leak through.
        data[3] = (byte)((data[3] & 0xF) | (((record.current() & 0xF) << 4)));
        data[4] = (byte)(((record.current() >>> 4) & 0xFF));
        data[5] = (byte)((record.motorTemperature() & 0xFF));
        // data[6] is built in three masked steps: bit 0 holds the heartbeat flag, bits 1–4 hold
        // gearboxRPM (mask 0xE1 clears them), and bits 5–7 hold the low 3 bits of reserved (mask
        // 0x1F). Example: the values true, 5 and 0x123 give 0x6B here and 0x24 in data[7]. Every
        // bit of the byte ends up taken from the record.
        data[6] = (byte)((data[6] & 0xFE) | ((((record.primaryHeartbeatLock() ? 1 : 0) << 0))));
        data[6] = (byte)((data[6] & 0xE1) | (((record.gearboxRPM() & 0xF) << 1)));
        data[6] = (byte)((data[6] & 0x1F) | (((record.reserved() & 0x7) << 5)));
        // This byte holds the remaining 8 of the 11 reserved bits. Anything above bit 10 is
        // dropped.
        data[7] = (byte)(((record.reserved() >>> 3) & 0xFF));
    }

    /**
     * Packs Status1 with one bit per flag across data[0..5] and shared fields in data[6..7].
     * data[0] holds the active faults. data[1] holds motorStartupFault, a 5-bit reservedActives
     * and two warnings. data[2] holds warnings. data[3..5] hold the sticky copies in the same bit
     * order. data[6..7] hold isFollower, a 4-bit configGeneration and an 11-bit reserved. Each
     * step clears and sets only its own bits, so steps within a byte can run in any order.
     */
    public static void status1Pack(Status1 record, byte[] data) {
        // The mask keeps every bit except bit 0, so earlier contents of data[0] survive only until
        // their own line overwrites them. After all eight lines, every bit of the byte comes from
        // the record.
        data[0] = (byte)((data[0] & 0xFE) | ((((record.otherFault() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0xFD) | ((((record.motorTypeFault() ? 1 : 0) << 1))));
        data[0] = (byte)((data[0] & 0xFB) | ((((record.sensorFault() ? 1 : 0) << 2))));
        data[0] = (byte)((data[0] & 0xF7) | ((((record.cANFault() ? 1 : 0) << 3))));
        data[0] = (byte)((data[0] & 0xEF) | ((((record.temperatureFault() ? 1 : 0) << 4))));
        data[0] = (byte)((data[0] & 0xDF) | ((((record.dRVFault() ? 1 : 0) << 5))));
        data[0] = (byte)((data[0] & 0xBF) | ((((record.eSCEEPROMFault() ? 1 : 0) << 6))));
        data[0] = (byte)((data[0] & 0x7F) | ((((record.firmwareFault() ? 1 : 0) << 7))));
        data[1] = (byte)((data[1] & 0xFE) | ((((record.motorStartupFault() ? 1 : 0) << 0))));
        // Mask 0xC1 keeps bits 0, 6 and 7 and clears bits 1–5 for the 5-bit reservedActives, so
        // values above 31 lose their high bits. Example: 0x15 shifted left once sets bits 1, 3 and
        // 5, giving 0x2A.
        data[1] = (byte)((data[1] & 0xC1) | (((record.reservedActives() & 0x1F) << 1)));
        data[1] = (byte)((data[1] & 0xBF) | ((((record.overvoltageWarning() ? 1 : 0) << 6))));
        data[1] = (byte)((data[1] & 0x7F) | ((((record.motorLoopSpeedWarning() ? 1 : 0) << 7))));
        data[2] = (byte)((data[2] & 0xFE) | ((((record.brownoutWarning() ? 1 : 0) << 0))));
        data[2] = (byte)((data[2] & 0xFD) | ((((record.overcurrentWarning() ? 1 : 0) << 1))));
        data[2] = (byte)((data[2] & 0xFB) | ((((record.eSCEEPROMWarning() ? 1 : 0) << 2))));
        data[2] = (byte)((data[2] & 0xF7) | ((((record.extEEPROMWarning() ? 1 : 0) << 3))));
        data[2] = (byte)((data[2] & 0xEF) | ((((record.sensorWarning() ? 1 : 0) << 4))));
        data[2] = (byte)((data[2] & 0xDF) | ((((record.stallWarning() ? 1 : 0) << 5))));
        data[2] = (byte)((data[2] & 0xBF) | ((((record.hasResetWarning() ? 1 : 0) << 6))));
        data[2] = (byte)((data[2] & 0x7F) | ((((record.otherWarning() ? 1 : 0) << 7))));
        // The sticky faults in data[3] repeat the bit order of data[0] one-for-one. Likewise, the
        // sticky warnings in data[4] and data[5] mirror data[1] and data[2].
        data[3] = (byte)((data[3] & 0xFE) | ((((record.otherStickyFault() ? 1 : 0) << 0))));
        data[3] = (byte)((data[3] & 0xFD) | ((((record.motorTypeStickyFault() ? 1 : 0) << 1))));
        data[3] = (byte)((data[3] & 0xFB) | ((((record.sensorStickyFault() ? 1 : 0) << 2))));
        data[3] = (byte)((data[3] & 0xF7) | ((((record.cANStickyFault() ? 1 : 0) << 3))));
        data[3] = (byte)((data[3] & 0xEF) | ((((record.temperatureStickyFault() ? 1 : 0) << 4))));
        data[3] = (byte)((data[3] & 0xDF) | ((((record.dRVStickyFault() ? 1 : 0) << 5))));
        data[3] = (byte)((data[3] & 0xBF) | ((((record.eSCEEPROMStickyFault() ? 1 : 0) << 6))));
        data[3] = (byte)((data[3] & 0x7F) | ((((record.firmwareStickyFault() ? 1 : 0) << 7))));
        data[4] = (byte)((data[4] & 0xFE) | ((((record.motorStartupStickyFault() ? 1 : 0) << 0))));
        // This uses the same 5-bit slot at bits 1–5 as reservedActives, here in data[4].
        data[4] = (byte)((data[4] & 0xC1) | (((record.reservedStickies() & 0x1F) << 1)));
        data[4] = (byte)((data[4] & 0xBF) | ((((record.overvoltageStickyWarning() ? 1 : 0) << 6))));
        data[4] = (byte)((data[4] & 0x7F) | ((((record.motorLoopSpeedStickyWarning() ? 1 : 0) << 7))));
        data[5] = (byte)((data[5] & 0xFE) | ((((record.brownoutStickyWarning() ? 1 : 0) << 0))));
        data[5] = (byte)((data[5] & 0xFD) | ((((record.overcurrentStickyWarning() ? 1 : 0) << 1))));
        data[5] = (byte)((data[5] & 0xFB) | ((((record.eSCEEPROMStickyWarning() ? 1 : 0) << 2))));
        data[5] = (byte)((data[5] & 0xF7) | ((((record.extEEPROMStickyWarning() ? 1 : 0) << 3))));
        data[5] = (byte)((data[5] & 0xEF) | ((((record.sensorStickyWarning() ? 1 : 0) << 4))));
        data[5] = (byte)((data[5] & 0xDF) | ((((record.stallStickyWarning() ? 1 : 0) << 5))));
        data[5] = (byte)((data[5] & 0xBF) | ((((record.hasResetStickyWarning() ? 1 : 0) << 6))));
        data[5] = (byte)((data[5] & 0x7F) | ((((record.otherStickyWarning() ? 1 : 0) << 7))));
        data[6] = (byte)((data[6] & 0xFE) | ((((record.isFollower() ? 1 : 0) << 0))));
        // configGeneration takes bits 1–4 of data[6] and wraps modulo 16, so a generation of 17
        // packs as 1.
        data[6] = (byte)((data[6] & 0xE1) | (((record.configGeneration() & 0xF) << 1)));
        data[6] = (byte)((data[6] & 0x1F) | (((record.reserved() & 0x7) << 5)));
        data[7] = (byte)(((record.reserved() >>> 3) & 0xFF));
    }

    /**
     * Packs two 32-bit floats, each little-endian: encoderVelocity in data[0..3] and
     * relativeEncoderPosition in data[4..7]. The record's doubles are narrowed to float first, so
     * precision beyond float is lost on the wire.
     */
    public static void status2Pack(Status2 record, byte[] data) {
        {
            // Float.floatToIntBits gives the IEEE 754 single-precision bit pattern and collapses
            // every NaN to one canonical pattern. Example: 1.0 becomes 0x3F800000 and is written
            // as 00 00 80 3F. Doubles beyond float range become infinity at the cast.
            int packedBits = Float.floatToIntBits((float)record.encoderVelocity());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        {
            int packedBits = Float.floatToIntBits((float)record.relativeEncoderPosition());
            data[4] = (byte)((packedBits & 0xFF));
            data[5] = (byte)(((packedBits >>> 8) & 0xFF));
            data[6] = (byte)(((packedBits >>> 16) & 0xFF));
            data[7] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * Status3 puts a raw 32-bit reserved int in data[0..3] and absoluteEncoderPosition as a
     * little-endian float in data[4..7].
     */
    public static void status3Pack(Status3 record, byte[] data) {
        data[0] = (byte)((record.reserved() & 0xFF));
        data[1] = (byte)(((record.reserved() >>> 8) & 0xFF));
        data[2] = (byte)(((record.reserved() >>> 16) & 0xFF));
        data[3] = (byte)(((record.reserved() >>> 24) & 0xFF));
        {
            int packedBits = Float.floatToIntBits((float)record.absoluteEncoderPosition());
            data[4] = (byte)((packedBits & 0xFF));
            data[5] = (byte)(((packedBits >>> 8) & 0xFF));
            data[6] = (byte)(((packedBits >>> 16) & 0xFF));
            data[7] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * The 32-bit uniqueID is written low byte first. Each byte keeps only its own 8 bits, so
     * negative IDs are stored by their two's-complement pattern.
     */
    public static void uniqueIDBroadcastPack(UniqueIDBroadcast record, byte[] data) {
        data[0] = (byte)((record.uniqueID() & 0xFF));
        data[1] = (byte)(((record.uniqueID() >>> 8) & 0xFF));
        data[2] = (byte)(((record.uniqueID() >>> 16) & 0xFF));
        data[3] = (byte)(((record.uniqueID() >>> 24) & 0xFF));
    }

    /**
     * The setpoint messages share a layout: a float setpoint in data[0..3], followed in data[4..7]
     * by either a raw 32-bit reserved int or, for the position setpoints, a float velocity.
     */
    public static void velocitySetpointPack(VelocitySetpoint record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.setpoint());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        data[4] = (byte)((record.reserved() & 0xFF));
        data[5] = (byte)(((record.reserved() >>> 8) & 0xFF));
        data[6] = (byte)(((record.reserved() >>> 16) & 0xFF));
        data[7] = (byte)(((record.reserved() >>> 24) & 0xFF));
    }

    /**
     * Same layout as velocitySetpointPack: a float setpoint in data[0..3], then a 32-bit reserved
     * int in data[4..7].
     */
    public static void dutyCycleSetpointPack(DutyCycleSetpoint record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.setpoint());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        data[4] = (byte)((record.reserved() & 0xFF));
        data[5] = (byte)(((record.reserved() >>> 8) & 0xFF));
        data[6] = (byte)(((record.reserved() >>> 16) & 0xFF));
        data[7] = (byte)(((record.reserved() >>> 24) & 0xFF));
    }

    /**
     * The relative position setpoint carries two floats: setpoint in data[0..3] and velocity in
     * data[4..7]. Both lose precision when narrowed from double.
     */
    public static void relativePositionSetpointPack(RelativePositionSetpoint record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.setpoint());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        {
            int packedBits = Float.floatToIntBits((float)record.velocity());
            data[4] = (byte)((packedBits & 0xFF));
            data[5] = (byte)(((packedBits >>> 8) & 0xFF));
            data[6] = (byte)(((packedBits >>> 16) & 0xFF));
            data[7] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * Same layout as velocitySetpointPack: a float setpoint in data[0..3] and a raw reserved int
     * in data[4..7].
     */
    public static void currentSetpointPack(CurrentSetpoint record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.setpoint());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        data[4] = (byte)((record.reserved() & 0xFF));
        data[5] = (byte)(((record.reserved() >>> 8) & 0xFF));
        data[6] = (byte)(((record.reserved() >>> 16) & 0xFF));
        data[7] = (byte)(((record.reserved() >>> 24) & 0xFF));
    }

    /**
     * Same two-float layout as relativePositionSetpointPack; only the record type and the
     * identifier differ.
     */
    public static void absolutePositionSetpointPack(AbsolutePositionSetpoint record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.setpoint());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        {
            int packedBits = Float.floatToIntBits((float)record.velocity());
            data[4] = (byte)((packedBits & 0xFF));
            data[5] = (byte)(((packedBits >>> 8) & 0xFF));
            data[6] = (byte)(((packedBits >>> 16) & 0xFF));
            data[7] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * There is no payload, so nothing is written and data may even be an empty array. The record
     * serves only as a marker.
     */
    public static void clearFaultsPack(ClearFaults record, byte[] data) {
    }

    public static void identifyPack(Identify record, byte[] data) {
    }

    /**
     * Writes one little-endian float into data[0..3]. Bytes past index 3 are left as they were.
     */
    public static void setRelativePositionResponsePack(SetRelativePositionResponse record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.position());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    public static void setAbsolutePositionResponsePack(SetAbsolutePositionResponse record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.position());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * Same single-float layout as the position responses. A double such as 0.1 goes out as the
     * nearest float.
     */
    public static void setRelativeEncoderPositionPack(SetRelativeEncoderPosition record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.position());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    public static void setAbsoluteEncoderPositionPack(SetAbsoluteEncoderPosition record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.position());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * Writes the 64-bit bitfield over all 8 bytes, low byte first. The shifts use >>> on the long,
     * so shifts of 32 and beyond reach the upper half. Example: 0x0000000100000003L gives 03 00 00
     * 00 01 00 00 00.
     */
    public static void secondaryHeartbeatPack(SecondaryHeartbeat record, byte[] data) {
        data[0] = (byte)((record.enabledA301sBitfield() & 0xFF));
        data[1] = (byte)(((record.enabledA301sBitfield() >>> 8) & 0xFF));
        data[2] = (byte)(((record.enabledA301sBitfield() >>> 16) & 0xFF));
        data[3] = (byte)(((record.enabledA301sBitfield() >>> 24) & 0xFF));
        data[4] = (byte)(((record.enabledA301sBitfield() >>> 32) & 0xFF));
        data[5] = (byte)(((record.enabledA301sBitfield() >>> 40) & 0xFF));
        data[6] = (byte)(((record.enabledA301sBitfield() >>> 48) & 0xFF));
        data[7] = (byte)(((record.enabledA301sBitfield() >>> 56) & 0xFF));
    }

    /**
     * Both fields are one byte each; only the low 8 bits of each int are kept.
     */
    public static void setCANIDResponsePack(SetCANIDResponse record, byte[] data) {
        data[0] = (byte)((record.iD() & 0xFF));
        data[1] = (byte)((record.writeResult() & 0xFF));
    }

    /**
     * Only the low byte of iD is sent, so an iD of 300 (0x12C) goes out as 44 (0x2C).
     */
    public static void setCANIDPack(SetCANID record, byte[] data) {
        data[0] = (byte)((record.iD() & 0xFF));
    }

    /**
     * Firmware version layout: major in data[0], minor in data[1], patch little-endian in
     * data[2..3], prerelease in data[4], hWRev in data[5], and reserved in data[6..7]. A patch
     * above 65535 wraps.
     */
    public static void getFirmwareVersionPack(GetFirmwareVersion record, byte[] data) {
        data[0] = (byte)((record.major() & 0xFF));
        data[1] = (byte)((record.minor() & 0xFF));
        data[2] = (byte)((record.patch() & 0xFF));
        data[3] = (byte)(((record.patch() >>> 8) & 0xFF));
        data[4] = (byte)((record.prerelease() & 0xFF));
        data[5] = (byte)((record.hWRev() & 0xFF));
        data[6] = (byte)((record.reserved() & 0xFF));
        data[7] = (byte)(((record.reserved() >>> 8) & 0xFF));
    }

    /**
     * Writes three bytes: majorVersion in data[0] and minorVersion little-endian in data[1..2].
     * For example, a minorVersion of 300 gives 0x2C then 0x01.
     */
    public static void getHardwareVersionResponsePack(GetHardwareVersionResponse record, byte[] data) {
        data[0] = (byte)((record.majorVersion() & 0xFF));
        data[1] = (byte)((record.minorVersion() & 0xFF));
        data[2] = (byte)(((record.minorVersion() >>> 8) & 0xFF));
    }

    /**
     * Writes a single little-endian float into data[0..3]; the double is narrowed first.
     */
    public static void getCommAdvanceResponsePack(GetCommAdvanceResponse record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.commutationAdvance());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    /**
     * This is an empty request, so it writes nothing, like every message whose _LENGTH is 0.
     */
    public static void getHardwareVersionPack(GetHardwareVersion record, byte[] data) {
    }

    public static void getCommAdvancePack(GetCommAdvance record, byte[] data) {
    }

    /**
     * The 32-bit period fills data[0..3] low byte first, so a period of 20 becomes 14 00 00 00.
     */
    public static void getStatus0PeriodResponsePack(GetStatus0PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void getStatus1PeriodResponsePack(GetStatus1PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void getStatus2PeriodResponsePack(GetStatus2PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void getStatus3PeriodResponsePack(GetStatus3PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void getStatus0PeriodPack(GetStatus0Period record, byte[] data) {
    }

    public static void getStatus1PeriodPack(GetStatus1Period record, byte[] data) {
    }

    public static void getStatus2PeriodPack(GetStatus2Period record, byte[] data) {
    }

    public static void getStatus3PeriodPack(GetStatus3Period record, byte[] data) {
    }

    /**
     * resultCode takes data[0], so the period moves to data[1..4]. For example, resultCode 0 with
     * period 20 gives 00 14 00 00 00, the five bytes that SET_STATUS_0_PERIOD_RESPONSE_LENGTH
     * states.
     */
    public static void setStatus0PeriodResponsePack(SetStatus0PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.resultCode() & 0xFF));
        data[1] = (byte)((record.period() & 0xFF));
        data[2] = (byte)(((record.period() >>> 8) & 0xFF));
        data[3] = (byte)(((record.period() >>> 16) & 0xFF));
        data[4] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void setStatus1PeriodResponsePack(SetStatus1PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.resultCode() & 0xFF));
        data[1] = (byte)((record.period() & 0xFF));
        data[2] = (byte)(((record.period() >>> 8) & 0xFF));
        data[3] = (byte)(((record.period() >>> 16) & 0xFF));
        data[4] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void setStatus2PeriodResponsePack(SetStatus2PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.resultCode() & 0xFF));
        data[1] = (byte)((record.period() & 0xFF));
        data[2] = (byte)(((record.period() >>> 8) & 0xFF));
        data[3] = (byte)(((record.period() >>> 16) & 0xFF));
        data[4] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void setStatus3PeriodResponsePack(SetStatus3PeriodResponse record, byte[] data) {
        data[0] = (byte)((record.resultCode() & 0xFF));
        data[1] = (byte)((record.period() & 0xFF));
        data[2] = (byte)(((record.period() >>> 8) & 0xFF));
        data[3] = (byte)(((record.period() >>> 16) & 0xFF));
        data[4] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    /**
     * The request form places the period alone in data[0..3], the same layout as the get-period
     * responses.
     */
    public static void setStatus0PeriodPack(SetStatus0Period record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void setStatus1PeriodPack(SetStatus1Period record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void setStatus2PeriodPack(SetStatus2Period record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    public static void setStatus3PeriodPack(SetStatus3Period record, byte[] data) {
        data[0] = (byte)((record.period() & 0xFF));
        data[1] = (byte)(((record.period() >>> 8) & 0xFF));
        data[2] = (byte)(((record.period() >>> 16) & 0xFF));
        data[3] = (byte)(((record.period() >>> 24) & 0xFF));
    }

    /**
     * idleMode travels as a full 32-bit int in data[0..3], not as a single byte.
     */
    public static void getIdleModeRespPack(GetIdleModeResp record, byte[] data) {
        data[0] = (byte)((record.idleMode() & 0xFF));
        data[1] = (byte)(((record.idleMode() >>> 8) & 0xFF));
        data[2] = (byte)(((record.idleMode() >>> 16) & 0xFF));
        data[3] = (byte)(((record.idleMode() >>> 24) & 0xFF));
    }

    /**
     * data[0] holds the inverted flag in bit 0 and the low 7 bits of reserved in bits 1–7. The two
     * masked writes together set every bit, so prior buffer contents never show. Example: true
     * with a reserved value of 3 gives 0x07.
     */
    public static void getInvertedRespPack(GetInvertedResp record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.inverted() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
    }

    /**
     * Same flag-plus-7-bit layout as getInvertedRespPack, with continuousInput in bit 0.
     */
    public static void getContinuousInputRespPack(GetContinuousInputResp record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.continuousInput() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
    }

    /**
     * absRangeOffset goes out as a little-endian float in data[0..3].
     */
    public static void getAbsRangeOffsetRespPack(GetAbsRangeOffsetResp record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.absRangeOffset());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    public static void getIdleModePack(GetIdleMode record, byte[] data) {
    }

    public static void getInvertedPack(GetInverted record, byte[] data) {
    }

    public static void getContinuousInputPack(GetContinuousInput record, byte[] data) {
    }

    public static void getAbsRangeOffsetPack(GetAbsRangeOffset record, byte[] data) {
    }

    /**
     * idleMode goes into data[0..3], as in the request, followed by the one-byte errorCode in
     * data[4].
     */
    public static void setIdleModeRespPack(SetIdleModeResp record, byte[] data) {
        data[0] = (byte)((record.idleMode() & 0xFF));
        data[1] = (byte)(((record.idleMode() >>> 8) & 0xFF));
        data[2] = (byte)(((record.idleMode() >>> 16) & 0xFF));
        data[3] = (byte)(((record.idleMode() >>> 24) & 0xFF));
        data[4] = (byte)((record.errorCode() & 0xFF));
    }

    /**
     * The flag byte is built as in getInvertedRespPack, followed by errorCode in data[1].
     */
    public static void setInvertedRespPack(SetInvertedResp record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.inverted() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
        data[1] = (byte)((record.errorCode() & 0xFF));
    }

    public static void setContinuousInputRespPack(SetContinuousInputResp record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.continuousInput() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
        data[1] = (byte)((record.errorCode() & 0xFF));
    }

    /**
     * Writes the float absRangeOffset into data[0..3] and the errorCode byte into data[4].
     */
    public static void setAbsRangeOffsetRespPack(SetAbsRangeOffsetResp record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.absRangeOffset());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
        data[4] = (byte)((record.errorCode() & 0xFF));
    }

    /**
     * The request layout matches getIdleModeRespPack: the full int in data[0..3].
     */
    public static void setIdleModePack(SetIdleMode record, byte[] data) {
        data[0] = (byte)((record.idleMode() & 0xFF));
        data[1] = (byte)(((record.idleMode() >>> 8) & 0xFF));
        data[2] = (byte)(((record.idleMode() >>> 16) & 0xFF));
        data[3] = (byte)(((record.idleMode() >>> 24) & 0xFF));
    }

    /**
     * The flag and reserved share data[0] exactly as in getInvertedRespPack, so a reserved value
     * above 127 loses its high bits.
     */
    public static void setInvertedPack(SetInverted record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.inverted() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
    }

    public static void setContinuousInputPack(SetContinuousInput record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.continuousInput() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
    }

    public static void setAbsRangeOffsetPack(SetAbsRangeOffset record, byte[] data) {
        {
            int packedBits = Float.floatToIntBits((float)record.absRangeOffset());
            data[0] = (byte)((packedBits & 0xFF));
            data[1] = (byte)(((packedBits >>> 8) & 0xFF));
            data[2] = (byte)(((packedBits >>> 16) & 0xFF));
            data[3] = (byte)(((packedBits >>> 24) & 0xFF));
        }
    }

    public static void rEVUPGetVersionPack(REVUPGetVersion record, byte[] data) {
    }

    /**
     * REVUPEnter layout: bootKey little-endian in data[0..3], cANMode in data[4], and a 24-bit
     * rsvd in data[5..7]. Any rsvd bits above bit 23 are dropped.
     */
    public static void rEVUPEnterPack(REVUPEnter record, byte[] data) {
        data[0] = (byte)((record.bootKey() & 0xFF));
        data[1] = (byte)(((record.bootKey() >>> 8) & 0xFF));
        data[2] = (byte)(((record.bootKey() >>> 16) & 0xFF));
        data[3] = (byte)(((record.bootKey() >>> 24) & 0xFF));
        data[4] = (byte)((record.cANMode() & 0xFF));
        data[5] = (byte)((record.rsvd() & 0xFF));
        data[6] = (byte)(((record.rsvd() >>> 8) & 0xFF));
        data[7] = (byte)(((record.rsvd() >>> 16) & 0xFF));
    }

    /**
     * isAppDone and isBLDone are whole bytes in data[0] and data[1], and the long rsvd supplies 48
     * bits to data[2..7]. The top 16 bits of rsvd are not sent.
     */
    public static void rEVUPExitPack(REVUPExit record, byte[] data) {
        data[0] = (byte)((record.isAppDone() & 0xFF));
        data[1] = (byte)((record.isBLDone() & 0xFF));
        data[2] = (byte)((record.rsvd() & 0xFF));
        data[3] = (byte)(((record.rsvd() >>> 8) & 0xFF));
        data[4] = (byte)(((record.rsvd() >>> 16) & 0xFF));
        data[5] = (byte)(((record.rsvd() >>> 24) & 0xFF));
        data[6] = (byte)(((record.rsvd() >>> 32) & 0xFF));
        data[7] = (byte)(((record.rsvd() >>> 40) & 0xFF));
    }

    /**
     * Writes initKey into data[0..3] and size into data[4..7], both as little-endian 32-bit ints.
     */
    public static void rEVUPInitializePack(REVUPInitialize record, byte[] data) {
        data[0] = (byte)((record.initKey() & 0xFF));
        data[1] = (byte)(((record.initKey() >>> 8) & 0xFF));
        data[2] = (byte)(((record.initKey() >>> 16) & 0xFF));
        data[3] = (byte)(((record.initKey() >>> 24) & 0xFF));
        data[4] = (byte)((record.size() & 0xFF));
        data[5] = (byte)(((record.size() >>> 8) & 0xFF));
        data[6] = (byte)(((record.size() >>> 16) & 0xFF));
        data[7] = (byte)(((record.size() >>> 24) & 0xFF));
    }

    /**
     * Writes addressOffset into data[0..3] and expectedCRC into data[4..7], both as 32-bit
     * little-endian ints. REVUPWriteBL uses the identical layout.
     */
    public static void rEVUPWriteAppPack(REVUPWriteApp record, byte[] data) {
        data[0] = (byte)((record.addressOffset() & 0xFF));
        data[1] = (byte)(((record.addressOffset() >>> 8) & 0xFF));
        data[2] = (byte)(((record.addressOffset() >>> 16) & 0xFF));
        data[3] = (byte)(((record.addressOffset() >>> 24) & 0xFF));
        data[4] = (byte)((record.expectedCRC() & 0xFF));
        data[5] = (byte)(((record.expectedCRC() >>> 8) & 0xFF));
        data[6] = (byte)(((record.expectedCRC() >>> 16) & 0xFF));
        data[7] = (byte)(((record.expectedCRC() >>> 24) & 0xFF));
    }

    public static void rEVUPWriteBLPack(REVUPWriteBL record, byte[] data) {
        data[0] = (byte)((record.addressOffset() & 0xFF));
        data[1] = (byte)(((record.addressOffset() >>> 8) & 0xFF));
        data[2] = (byte)(((record.addressOffset() >>> 16) & 0xFF));
        data[3] = (byte)(((record.addressOffset() >>> 24) & 0xFF));
        data[4] = (byte)((record.expectedCRC() & 0xFF));
        data[5] = (byte)(((record.expectedCRC() >>> 8) & 0xFF));
        data[6] = (byte)(((record.expectedCRC() >>> 16) & 0xFF));
        data[7] = (byte)(((record.expectedCRC() >>> 24) & 0xFF));
    }

    /**
     * Writes eight raw payload bytes from one long, low byte first, so data[0] holds bits 0–7 and
     * data[7] holds bits 56–63. The eight FWData pack methods are byte-for-byte identical; only
     * the record type and the identifier distinguish them.
     */
    public static void rEVUPFWData0Pack(REVUPFWData0 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData1Pack(REVUPFWData1 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData2Pack(REVUPFWData2 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData3Pack(REVUPFWData3 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData4Pack(REVUPFWData4 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData5Pack(REVUPFWData5 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData6Pack(REVUPFWData6 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    public static void rEVUPFWData7Pack(REVUPFWData7 record, byte[] data) {
        data[0] = (byte)((record.dataVar() & 0xFF));
        data[1] = (byte)(((record.dataVar() >>> 8) & 0xFF));
        data[2] = (byte)(((record.dataVar() >>> 16) & 0xFF));
        data[3] = (byte)(((record.dataVar() >>> 24) & 0xFF));
        data[4] = (byte)(((record.dataVar() >>> 32) & 0xFF));
        data[5] = (byte)(((record.dataVar() >>> 40) & 0xFF));
        data[6] = (byte)(((record.dataVar() >>> 48) & 0xFF));
        data[7] = (byte)(((record.dataVar() >>> 56) & 0xFF));
    }

    /**
     * The 32-bit magic is written low byte first into data[0..3].
     */
    public static void enterDFUBootloaderPack(EnterDFUbootloader record, byte[] data) {
        data[0] = (byte)((record.magic() & 0xFF));
        data[1] = (byte)(((record.magic() >>> 8) & 0xFF));
        data[2] = (byte)(((record.magic() >>> 16) & 0xFF));
        data[3] = (byte)(((record.magic() >>> 24) & 0xFF));
    }

    /**
     * Writes major into data[0..3] and minor into data[4..7], each as a full 32-bit int.
     */
    public static void rEVUPVersionRespPack(REVUPVersionResp record, byte[] data) {
        data[0] = (byte)((record.major() & 0xFF));
        data[1] = (byte)(((record.major() >>> 8) & 0xFF));
        data[2] = (byte)(((record.major() >>> 16) & 0xFF));
        data[3] = (byte)(((record.major() >>> 24) & 0xFF));
        data[4] = (byte)((record.minor() & 0xFF));
        data[5] = (byte)(((record.minor() >>> 8) & 0xFF));
        data[6] = (byte)(((record.minor() >>> 16) & 0xFF));
        data[7] = (byte)(((record.minor() >>> 24) & 0xFF));
    }

    /**
     * Writes two single bytes: apiIndex, then apiClass.
     */
    public static void rEVUPAckPack(REVUPAck record, byte[] data) {
        data[0] = (byte)((record.apiIndex() & 0xFF));
        data[1] = (byte)((record.apiClass() & 0xFF));
    }

    /**
     * Same as the ack layout, with errorCode added in data[2].
     */
    public static void rEVUPNackPack(REVUPNack record, byte[] data) {
        data[0] = (byte)((record.apiIndex() & 0xFF));
        data[1] = (byte)((record.apiClass() & 0xFF));
        data[2] = (byte)((record.errorCode() & 0xFF));
    }

    /**
     * Writes addressOffset into data[0..3] and calculatedCRC into data[4..7], both as 32-bit
     * little-endian ints.
     */
    public static void rEVUPWriteResponsePack(REVUPWriteResponse record, byte[] data) {
        data[0] = (byte)((record.addressOffset() & 0xFF));
        data[1] = (byte)(((record.addressOffset() >>> 8) & 0xFF));
        data[2] = (byte)(((record.addressOffset() >>> 16) & 0xFF));
        data[3] = (byte)(((record.addressOffset() >>> 24) & 0xFF));
        data[4] = (byte)((record.calculatedCRC() & 0xFF));
        data[5] = (byte)(((record.calculatedCRC() >>> 8) & 0xFF));
        data[6] = (byte)(((record.calculatedCRC() >>> 16) & 0xFF));
        data[7] = (byte)(((record.calculatedCRC() >>> 24) & 0xFF));
    }

    /**
     * Writes addressOffset into data[0..3] and the one-byte errorCode into data[4].
     */
    public static void rEVUPWriteFailPack(REVUPWriteFail record, byte[] data) {
        data[0] = (byte)((record.addressOffset() & 0xFF));
        data[1] = (byte)(((record.addressOffset() >>> 8) & 0xFF));
        data[2] = (byte)(((record.addressOffset() >>> 16) & 0xFF));
        data[3] = (byte)(((record.addressOffset() >>> 24) & 0xFF));
        data[4] = (byte)((record.errorCode() & 0xFF));
    }

    /**
     * Only the low 8 bits of minorHardwareVersion fit in the one-byte payload.
     */
    public static void setMinorHardwareVersionPack(SetMinorHardwareVersion record, byte[] data) {
        data[0] = (byte)((record.minorHardwareVersion() & 0xFF));
    }

    public static void calibratorHallCalibrationPack(CalibratorHallCalibration record, byte[] data) {
    }

    /**
     * Places enabled in bit 0 and the low 7 bits of reserved in bits 1–7 of data[0], the same
     * scheme as getInvertedRespPack.
     */
    public static void calibratorSetSPIEnabledPack(CalibratorSetSPIEnabled record, byte[] data) {
        data[0] = (byte)((data[0] & 0xFE) | ((((record.enabled() ? 1 : 0) << 0))));
        data[0] = (byte)((data[0] & 0x1) | (((record.reserved() & 0x7F) << 1)));
    }

    public static void calibratorTriggerUserLUTPack(CalibratorTriggerUserLUT record, byte[] data) {
    }

    public static void getMotorLifePack(GetMotorLife record, byte[] data) {
    }

    /**
     * Writes runS into data[0..3] and energyWS into data[4..7], both as 32-bit little-endian ints.
     * The gearbox response uses the same layout.
     */
    public static void getMotorLifeResponsePack(GetMotorLifeResponse record, byte[] data) {
        data[0] = (byte)((record.runS() & 0xFF));
        data[1] = (byte)(((record.runS() >>> 8) & 0xFF));
        data[2] = (byte)(((record.runS() >>> 16) & 0xFF));
        data[3] = (byte)(((record.runS() >>> 24) & 0xFF));
        data[4] = (byte)((record.energyWS() & 0xFF));
        data[5] = (byte)(((record.energyWS() >>> 8) & 0xFF));
        data[6] = (byte)(((record.energyWS() >>> 16) & 0xFF));
        data[7] = (byte)(((record.energyWS() >>> 24) & 0xFF));
    }

    public static void getGearboxLifePack(GetGearboxLife record, byte[] data) {
    }

    public static void getGearboxLifeResponsePack(GetGearboxLifeResponse record, byte[] data) {
        data[0] = (byte)((record.runS() & 0xFF));
        data[1] = (byte)(((record.runS() >>> 8) & 0xFF));
        data[2] = (byte)(((record.runS() >>> 16) & 0xFF));
        data[3] = (byte)(((record.runS() >>> 24) & 0xFF));
        data[4] = (byte)((record.energyWS() & 0xFF));
        data[5] = (byte)(((record.energyWS() >>> 8) & 0xFF));
        data[6] = (byte)(((record.energyWS() >>> 16) & 0xFF));
        data[7] = (byte)(((record.energyWS() >>> 24) & 0xFF));
    }

    
    /**
     * Rebuilds Bootloader0 from 8 bytes. Every field comes out unsigned, so productID ranges
     * 0–65535 and rsvd ranges 0–16777215, because each byte is masked with 0xFF before shifting.
     */
    public static Bootloader0 bootloader0Unpack(byte[] data) {
        int bLMajor;
        // The & 0xFF undoes Java's signed byte: without it, the byte 0xFF would widen to -1
        // instead of 255.
        bLMajor = data[0] & 0xFF;
        int bLMinor;
        bLMinor = data[1] & 0xFF;
        int productID;
        productID = data[2] & 0xFF;
        // OR-ing in the high byte shifted by 8 completes the little-endian 16-bit value, so bytes
        // 0x34, 0x12 give 0x1234.
        productID |= (data[3] & 0xFF) << 8;
        int model;
        model = data[4] & 0xFF;
        int rsvd;
        rsvd = data[5] & 0xFF;
        rsvd |= (data[6] & 0xFF) << 8;
        rsvd |= (data[7] & 0xFF) << 16;
        return new Bootloader0(bLMajor, bLMinor, productID, model, rsvd);
    }

    /**
     * Reverses status0Pack. appliedOutput is the only signed field. Voltage, current and the other
     * fields come out as unsigned, unscaled raw values for the status0...Decode methods.
     */
    public static Status0 status0Unpack(byte[] data) {
        int appliedOutput;
        appliedOutput = data[0] & 0xFF;
        appliedOutput |= (data[1] & 0xFF) << 8;
        // Shifting the 16-bit value up to the int's sign bit and arithmetically back copies bit 15
        // into bits 16–31. Example: 0xFC18 (64536) becomes -1000, while 0x7FFF stays 32767.
        appliedOutput = ((appliedOutput) << 16) >> 16;
        int voltage;
        voltage = data[2] & 0xFF;
        // Only the low nibble of data[3] belongs to voltage; masking with 0xF keeps the current
        // bits out.
        voltage |= ((data[3] & 0xFF) & 0xF) << 8;
        int current;
        // The low 4 bits of current come from the high nibble of data[3], and data[4] supplies
        // bits 4–11. Example: data[3]=0xC6 and data[4]=0xAB yield 0xABC.
        current = ((data[3] & 0xFF) >>> 4) & 0xF;
        current |= (data[4] & 0xFF) << 4;
        int motorTemperature;
        motorTemperature = data[5] & 0xFF;
        boolean primaryHeartbeatLock;
        primaryHeartbeatLock = ((data[6] & 0x1) != 0);
        int gearboxRPM;
        // gearboxRPM occupies bits 1–4 of data[6]. With data[6]=0x6B, the shift gives 0x35 and the
        // mask leaves 5.
        gearboxRPM = ((data[6] & 0xFF) >>> 1) & 0xF;
        int reserved;
        // The low 3 bits of reserved are bits 5–7 of data[6], and data[7] is shifted up by 3 to
        // supply bits 3–10. Bytes 0x6B and 0x24 rebuild 291.
        reserved = ((data[6] & 0xFF) >>> 5) & 0x7;
        reserved |= (data[7] & 0xFF) << 3;
        return new Status0(appliedOutput, voltage, current, motorTemperature, primaryHeartbeatLock, gearboxRPM, reserved);
    }

    /**
     * Reverses status1Pack. Each flag tests one bit with a single-bit mask, and the multi-bit
     * fields shift right before masking. The comparison uses != 0 rather than == 1 because the
     * masked value is the bit's weight, for example 0x80 for bit 7.
     */
    public static Status1 status1Unpack(byte[] data) {
        boolean otherFault;
        otherFault = ((data[0] & 0x1) != 0);
        boolean motorTypeFault;
        motorTypeFault = ((data[0] & 0x2) != 0);
        boolean sensorFault;
        sensorFault = ((data[0] & 0x4) != 0);
        boolean cANFault;
        cANFault = ((data[0] & 0x8) != 0);
        boolean temperatureFault;
        temperatureFault = ((data[0] & 0x10) != 0);
        boolean dRVFault;
        dRVFault = ((data[0] & 0x20) != 0);
        boolean eSCEEPROMFault;
        eSCEEPROMFault = ((data[0] & 0x40) != 0);
        boolean firmwareFault;
        firmwareFault = ((data[0] & 0x80) != 0);
        boolean motorStartupFault;
        motorStartupFault = ((data[1] & 0x1) != 0);
        int reservedActives;
        // reservedActives comes from bits 1–5 of data[1]; for example, a data[1] of 0x2A yields
        // 0x15.
        reservedActives = ((data[1] & 0xFF) >>> 1) & 0x1F;
        boolean overvoltageWarning;
        overvoltageWarning = ((data[1] & 0x40) != 0);
        boolean motorLoopSpeedWarning;
        motorLoopSpeedWarning = ((data[1] & 0x80) != 0);
        boolean brownoutWarning;
        brownoutWarning = ((data[2] & 0x1) != 0);
        boolean overcurrentWarning;
        overcurrentWarning = ((data[2] & 0x2) != 0);
        boolean eSCEEPROMWarning;
        eSCEEPROMWarning = ((data[2] & 0x4) != 0);
        boolean extEEPROMWarning;
        extEEPROMWarning = ((data[2] & 0x8) != 0);
        boolean sensorWarning;
        sensorWarning = ((data[2] & 0x10) != 0);
        boolean stallWarning;
        stallWarning = ((data[2] & 0x20) != 0);
        boolean hasResetWarning;
        hasResetWarning = ((data[2] & 0x40) != 0);
        boolean otherWarning;
        otherWarning = ((data[2] & 0x80) != 0);
        boolean otherStickyFault;
        otherStickyFault = ((data[3] & 0x1) != 0);
        boolean motorTypeStickyFault;
        motorTypeStickyFault = ((data[3] & 0x2) != 0);
        boolean sensorStickyFault;
        sensorStickyFault = ((data[3] & 0x4) != 0);
        boolean cANStickyFault;
        cANStickyFault = ((data[3] & 0x8) != 0);
        boolean temperatureStickyFault;
        temperatureStickyFault = ((data[3] & 0x10) != 0);
        boolean dRVStickyFault;
        dRVStickyFault = ((data[3] & 0x20) != 0);
        boolean eSCEEPROMStickyFault;
        eSCEEPROMStickyFault = ((data[3] & 0x40) != 0);
        boolean firmwareStickyFault;
        firmwareStickyFault = ((data[3] & 0x80) != 0);
        boolean motorStartupStickyFault;
        motorStartupStickyFault = ((data[4] & 0x1) != 0);
        int reservedStickies;
        // Same 5-bit extraction as reservedActives, applied to data[4].
        reservedStickies = ((data[4] & 0xFF) >>> 1) & 0x1F;
        boolean overvoltageStickyWarning;
        overvoltageStickyWarning = ((data[4] & 0x40) != 0);
        boolean motorLoopSpeedStickyWarning;
        motorLoopSpeedStickyWarning = ((data[4] & 0x80) != 0);
        boolean brownoutStickyWarning;
        brownoutStickyWarning = ((data[5] & 0x1) != 0);
        boolean overcurrentStickyWarning;
        overcurrentStickyWarning = ((data[5] & 0x2) != 0);
        boolean eSCEEPROMStickyWarning;
        eSCEEPROMStickyWarning = ((data[5] & 0x4) != 0);
        boolean extEEPROMStickyWarning;
        extEEPROMStickyWarning = ((data[5] & 0x8) != 0);
        boolean sensorStickyWarning;
        sensorStickyWarning = ((data[5] & 0x10) != 0);
        boolean stallStickyWarning;
        stallStickyWarning = ((data[5] & 0x20) != 0);
        boolean hasResetStickyWarning;
        hasResetStickyWarning = ((data[5] & 0x40) != 0);
        boolean otherStickyWarning;
        otherStickyWarning = ((data[5] & 0x80) != 0);
        boolean isFollower;
        isFollower = ((data[6] & 0x1) != 0);
        int configGeneration;
        // configGeneration is bits 1–4 of data[6], so it ranges 0 to 15.
        configGeneration = ((data[6] & 0xFF) >>> 1) & 0xF;
        int reserved;
        // reserved is reassembled exactly as in status0Unpack: 3 bits from the top of data[6] and
        // 8 bits from data[7].
        reserved = ((data[6] & 0xFF) >>> 5) & 0x7;
        reserved |= (data[7] & 0xFF) << 3;
        return new Status1(otherFault, motorTypeFault, sensorFault, cANFault, temperatureFault, dRVFault, eSCEEPROMFault, firmwareFault, motorStartupFault, reservedActives, overvoltageWarning, motorLoopSpeedWarning, brownoutWarning, overcurrentWarning, eSCEEPROMWarning, extEEPROMWarning, sensorWarning, stallWarning, hasResetWarning, otherWarning, otherStickyFault, motorTypeStickyFault, sensorStickyFault, cANStickyFault, temperatureStickyFault, dRVStickyFault, eSCEEPROMStickyFault, firmwareStickyFault, motorStartupStickyFault, reservedStickies, overvoltageStickyWarning, motorLoopSpeedStickyWarning, brownoutStickyWarning, overcurrentStickyWarning, eSCEEPROMStickyWarning, extEEPROMStickyWarning, sensorStickyWarning, stallStickyWarning, hasResetStickyWarning, otherStickyWarning, isFollower, configGeneration, reserved);
    }

    /**
     * Reads two little-endian floats and widens each to double. Widening is exact, so a packed 0.1
     * returns as 0.10000000149011612, the value of the float.
     */
    public static Status2 status2Unpack(byte[] data) {
        double encoderVelocity;
        int encoderVelocityInt;
        encoderVelocityInt = data[0] & 0xFF;
        encoderVelocityInt |= (data[1] & 0xFF) << 8;
        encoderVelocityInt |= (data[2] & 0xFF) << 16;
        // Shifting the final byte by 24 fills the sign bit, so the int may be negative. That is
        // expected here, because Float.intBitsToFloat reads the pattern as raw IEEE 754 bits
        // rather than as a number.
        encoderVelocityInt |= (data[3] & 0xFF) << 24;
        encoderVelocity = (double)Float.intBitsToFloat(encoderVelocityInt);
        double relativeEncoderPosition;
        int relativeEncoderPositionInt;
        relativeEncoderPositionInt = data[4] & 0xFF;
        relativeEncoderPositionInt |= (data[5] & 0xFF) << 8;
        relativeEncoderPositionInt |= (data[6] & 0xFF) << 16;
        relativeEncoderPositionInt |= (data[7] & 0xFF) << 24;
        relativeEncoderPosition = (double)Float.intBitsToFloat(relativeEncoderPositionInt);
        return new Status2(encoderVelocity, relativeEncoderPosition);
    }

    /**
     * reserved is a signed 32-bit int that is negative when data[3] is 0x80 or more. The float in
     * data[4..7] is handled as in status2Unpack.
     */
    public static Status3 status3Unpack(byte[] data) {
        int reserved;
        reserved = data[0] & 0xFF;
        reserved |= (data[1] & 0xFF) << 8;
        reserved |= (data[2] & 0xFF) << 16;
        reserved |= (data[3] & 0xFF) << 24;
        double absoluteEncoderPosition;
        int absoluteEncoderPositionInt;
        absoluteEncoderPositionInt = data[4] & 0xFF;
        absoluteEncoderPositionInt |= (data[5] & 0xFF) << 8;
        absoluteEncoderPositionInt |= (data[6] & 0xFF) << 16;
        absoluteEncoderPositionInt |= (data[7] & 0xFF) << 24;
        absoluteEncoderPosition = (double)Float.intBitsToFloat(absoluteEncoderPositionInt);
        return new Status3(reserved, absoluteEncoderPosition);
    }

    /**
     * Assembles a signed 32-bit ID. IDs whose data[3] is 0x80 or more come out negative, but the
     * bit pattern still matches what was packed.
     */
    public static UniqueIDBroadcast uniqueIDBroadcastUnpack(byte[] data) {
        int uniqueID;
        uniqueID = data[0] & 0xFF;
        uniqueID |= (data[1] & 0xFF) << 8;
        uniqueID |= (data[2] & 0xFF) << 16;
        uniqueID |= (data[3] & 0xFF) << 24;
        return new UniqueIDBroadcast(uniqueID);
    }

    /**
     * Reads a float setpoint from data[0..3] and a raw reserved int from data[4..7].
     */
    public static VelocitySetpoint velocitySetpointUnpack(byte[] data) {
        double setpoint;
        int setpointInt;
        setpointInt = data[0] & 0xFF;
        setpointInt |= (data[1] & 0xFF) << 8;
        setpointInt |= (data[2] & 0xFF) << 16;
        setpointInt |= (data[3] & 0xFF) << 24;
        setpoint = (double)Float.intBitsToFloat(setpointInt);
        int reserved;
        reserved = data[4] & 0xFF;
        reserved |= (data[5] & 0xFF) << 8;
        reserved |= (data[6] & 0xFF) << 16;
        reserved |= (data[7] & 0xFF) << 24;
        return new VelocitySetpoint(setpoint, reserved);
    }

    public static DutyCycleSetpoint dutyCycleSetpointUnpack(byte[] data) {
        double setpoint;
        int setpointInt;
        setpointInt = data[0] & 0xFF;
        setpointInt |= (data[1] & 0xFF) << 8;
        setpointInt |= (data[2] & 0xFF) << 16;
        setpointInt |= (data[3] & 0xFF) << 24;
        setpoint = (double)Float.intBitsToFloat(setpointInt);
        int reserved;
        reserved = data[4] & 0xFF;
        reserved |= (data[5] & 0xFF) << 8;
        reserved |= (data[6] & 0xFF) << 16;
        reserved |= (data[7] & 0xFF) << 24;
        return new DutyCycleSetpoint(setpoint, reserved);
    }

    /**
     * Reads two floats, setpoint from data[0..3] and velocity from data[4..7], and widens each to
     * double.
     */
    public static RelativePositionSetpoint relativePositionSetpointUnpack(byte[] data) {
        double setpoint;
        int setpointInt;
        setpointInt = data[0] & 0xFF;
        setpointInt |= (data[1] & 0xFF) << 8;
        setpointInt |= (data[2] & 0xFF) << 16;
        setpointInt |= (data[3] & 0xFF) << 24;
        setpoint = (double)Float.intBitsToFloat(setpointInt);
        double velocity;
        int velocityInt;
        velocityInt = data[4] & 0xFF;
        velocityInt |= (data[5] & 0xFF) << 8;
        velocityInt |= (data[6] & 0xFF) << 16;
        velocityInt |= (data[7] & 0xFF) << 24;
        velocity = (double)Float.intBitsToFloat(velocityInt);
        return new RelativePositionSetpoint(setpoint, velocity);
    }

    public static CurrentSetpoint currentSetpointUnpack(byte[] data) {
        double setpoint;
        int setpointInt;
        setpointInt = data[0] & 0xFF;
        setpointInt |= (data[1] & 0xFF) << 8;
        setpointInt |= (data[2] & 0xFF) << 16;
        setpointInt |= (data[3] & 0xFF) << 24;
        setpoint = (double)Float.intBitsToFloat(setpointInt);
        int reserved;
        reserved = data[4] & 0xFF;
        reserved |= (data[5] & 0xFF) << 8;
        reserved |= (data[6] & 0xFF) << 16;
        reserved |= (data[7] & 0xFF) << 24;
        return new CurrentSetpoint(setpoint, reserved);
    }

    public static AbsolutePositionSetpoint absolutePositionSetpointUnpack(byte[] data) {
        double setpoint;
        int setpointInt;
        setpointInt = data[0] & 0xFF;
        setpointInt |= (data[1] & 0xFF) << 8;
        setpointInt |= (data[2] & 0xFF) << 16;
        setpointInt |= (data[3] & 0xFF) << 24;
        setpoint = (double)Float.intBitsToFloat(setpointInt);
        double velocity;
        int velocityInt;
        velocityInt = data[4] & 0xFF;
        velocityInt |= (data[5] & 0xFF) << 8;
        velocityInt |= (data[6] & 0xFF) << 16;
        velocityInt |= (data[7] & 0xFF) << 24;
        velocity = (double)Float.intBitsToFloat(velocityInt);
        return new AbsolutePositionSetpoint(setpoint, velocity);
    }

    /**
     * data is never read, so any array, including an empty one or null, yields a new ClearFaults.
     */
    public static ClearFaults clearFaultsUnpack(byte[] data) {
        return new ClearFaults();
    }

    public static Identify identifyUnpack(byte[] data) {
        return new Identify();
    }

    /**
     * Reads a single float from data[0..3]; anything past index 3 is ignored.
     */
    public static SetRelativePositionResponse setRelativePositionResponseUnpack(byte[] data) {
        double position;
        int positionInt;
        positionInt = data[0] & 0xFF;
        positionInt |= (data[1] & 0xFF) << 8;
        positionInt |= (data[2] & 0xFF) << 16;
        positionInt |= (data[3] & 0xFF) << 24;
        position = (double)Float.intBitsToFloat(positionInt);
        return new SetRelativePositionResponse(position);
    }

    public static SetAbsolutePositionResponse setAbsolutePositionResponseUnpack(byte[] data) {
        double position;
        int positionInt;
        positionInt = data[0] & 0xFF;
        positionInt |= (data[1] & 0xFF) << 8;
        positionInt |= (data[2] & 0xFF) << 16;
        positionInt |= (data[3] & 0xFF) << 24;
        position = (double)Float.intBitsToFloat(positionInt);
        return new SetAbsolutePositionResponse(position);
    }

    public static SetRelativeEncoderPosition setRelativeEncoderPositionUnpack(byte[] data) {
        double position;
        int positionInt;
        positionInt = data[0] & 0xFF;
        positionInt |= (data[1] & 0xFF) << 8;
        positionInt |= (data[2] & 0xFF) << 16;
        positionInt |= (data[3] & 0xFF) << 24;
        position = (double)Float.intBitsToFloat(positionInt);
        return new SetRelativeEncoderPosition(position);
    }

    public static SetAbsoluteEncoderPosition setAbsoluteEncoderPositionUnpack(byte[] data) {
        double position;
        int positionInt;
        positionInt = data[0] & 0xFF;
        positionInt |= (data[1] & 0xFF) << 8;
        positionInt |= (data[2] & 0xFF) << 16;
        positionInt |= (data[3] & 0xFF) << 24;
        position = (double)Float.intBitsToFloat(positionInt);
        return new SetAbsoluteEncoderPosition(position);
    }

    /**
     * Rebuilds the 64-bit bitfield. Each byte is widened to long before shifting, because Java
     * masks an int shift distance to 5 bits. Without the (long) cast, a shift by 32 would act as a
     * shift by 0 and fold data[4] onto data[0].
     */
    public static SecondaryHeartbeat secondaryHeartbeatUnpack(byte[] data) {
        long enabledA301sBitfield;
        enabledA301sBitfield = data[0] & 0xFF;
        enabledA301sBitfield |= (long)(data[1] & 0xFF) << 8;
        enabledA301sBitfield |= (long)(data[2] & 0xFF) << 16;
        enabledA301sBitfield |= (long)(data[3] & 0xFF) << 24;
        enabledA301sBitfield |= (long)(data[4] & 0xFF) << 32;
        enabledA301sBitfield |= (long)(data[5] & 0xFF) << 40;
        enabledA301sBitfield |= (long)(data[6] & 0xFF) << 48;
        // The top bit of data[7] becomes the long's sign bit, so a bitfield with bit 63 set reads
        // back negative but bit-identical.
        enabledA301sBitfield |= (long)(data[7] & 0xFF) << 56;
        return new SecondaryHeartbeat(enabledA301sBitfield);
    }

    /**
     * Both fields are single unsigned bytes, ranging 0 to 255.
     */
    public static SetCANIDResponse setCANIDResponseUnpack(byte[] data) {
        int iD;
        iD = data[0] & 0xFF;
        int writeResult;
        writeResult = data[1] & 0xFF;
        return new SetCANIDResponse(iD, writeResult);
    }

    /**
     * The one-byte ID comes back in the range 0–255, so a packed value of 300 returns as 44.
     */
    public static SetCANID setCANIDUnpack(byte[] data) {
        int iD;
        iD = data[0] & 0xFF;
        return new SetCANID(iD);
    }

    /**
     * The unsigned reads mirror getFirmwareVersionPack: patch and reserved are 16-bit
     * little-endian values, and the rest are single bytes.
     */
    public static GetFirmwareVersion getFirmwareVersionUnpack(byte[] data) {
        int major;
        major = data[0] & 0xFF;
        int minor;
        minor = data[1] & 0xFF;
        int patch;
        patch = data[2] & 0xFF;
        patch |= (data[3] & 0xFF) << 8;
        int prerelease;
        prerelease = data[4] & 0xFF;
        int hWRev;
        hWRev = data[5] & 0xFF;
        int reserved;
        reserved = data[6] & 0xFF;
        reserved |= (data[7] & 0xFF) << 8;
        return new GetFirmwareVersion(major, minor, patch, prerelease, hWRev, reserved);
    }

    /**
     * minorVersion is read from data[1..2], low byte first, so bytes 0x2C, 0x01 give 300.
     */
    public static GetHardwareVersionResponse getHardwareVersionResponseUnpack(byte[] data) {
        int majorVersion;
        majorVersion = data[0] & 0xFF;
        int minorVersion;
        minorVersion = data[1] & 0xFF;
        minorVersion |= (data[2] & 0xFF) << 8;
        return new GetHardwareVersionResponse(majorVersion, minorVersion);
    }

    public static GetCommAdvanceResponse getCommAdvanceResponseUnpack(byte[] data) {
        double commutationAdvance;
        int commutationAdvanceInt;
        commutationAdvanceInt = data[0] & 0xFF;
        commutationAdvanceInt |= (data[1] & 0xFF) << 8;
        commutationAdvanceInt |= (data[2] & 0xFF) << 16;
        commutationAdvanceInt |= (data[3] & 0xFF) << 24;
        commutationAdvance = (double)Float.intBitsToFloat(commutationAdvanceInt);
        return new GetCommAdvanceResponse(commutationAdvance);
    }

    public static GetHardwareVersion getHardwareVersionUnpack(byte[] data) {
        return new GetHardwareVersion();
    }

    public static GetCommAdvance getCommAdvanceUnpack(byte[] data) {
        return new GetCommAdvance();
    }

    /**
     * Reads the 32-bit period from data[0..3]. A period whose data[3] is 0x80 or more comes back
     * negative.
     */
    public static GetStatus0PeriodResponse getStatus0PeriodResponseUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new GetStatus0PeriodResponse(period);
    }

    public static GetStatus1PeriodResponse getStatus1PeriodResponseUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new GetStatus1PeriodResponse(period);
    }

    public static GetStatus2PeriodResponse getStatus2PeriodResponseUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new GetStatus2PeriodResponse(period);
    }

    public static GetStatus3PeriodResponse getStatus3PeriodResponseUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new GetStatus3PeriodResponse(period);
    }

    public static GetStatus0Period getStatus0PeriodUnpack(byte[] data) {
        return new GetStatus0Period();
    }

    public static GetStatus1Period getStatus1PeriodUnpack(byte[] data) {
        return new GetStatus1Period();
    }

    public static GetStatus2Period getStatus2PeriodUnpack(byte[] data) {
        return new GetStatus2Period();
    }

    public static GetStatus3Period getStatus3PeriodUnpack(byte[] data) {
        return new GetStatus3Period();
    }

    /**
     * The period is read from data[1..4], one byte later than in the get-period response, because
     * data[0] holds resultCode.
     */
    public static SetStatus0PeriodResponse setStatus0PeriodResponseUnpack(byte[] data) {
        int resultCode;
        resultCode = data[0] & 0xFF;
        int period;
        period = data[1] & 0xFF;
        period |= (data[2] & 0xFF) << 8;
        period |= (data[3] & 0xFF) << 16;
        period |= (data[4] & 0xFF) << 24;
        return new SetStatus0PeriodResponse(resultCode, period);
    }

    public static SetStatus1PeriodResponse setStatus1PeriodResponseUnpack(byte[] data) {
        int resultCode;
        resultCode = data[0] & 0xFF;
        int period;
        period = data[1] & 0xFF;
        period |= (data[2] & 0xFF) << 8;
        period |= (data[3] & 0xFF) << 16;
        period |= (data[4] & 0xFF) << 24;
        return new SetStatus1PeriodResponse(resultCode, period);
    }

    public static SetStatus2PeriodResponse setStatus2PeriodResponseUnpack(byte[] data) {
        int resultCode;
        resultCode = data[0] & 0xFF;
        int period;
        period = data[1] & 0xFF;
        period |= (data[2] & 0xFF) << 8;
        period |= (data[3] & 0xFF) << 16;
        period |= (data[4] & 0xFF) << 24;
        return new SetStatus2PeriodResponse(resultCode, period);
    }

    public static SetStatus3PeriodResponse setStatus3PeriodResponseUnpack(byte[] data) {
        int resultCode;
        resultCode = data[0] & 0xFF;
        int period;
        period = data[1] & 0xFF;
        period |= (data[2] & 0xFF) << 8;
        period |= (data[3] & 0xFF) << 16;
        period |= (data[4] & 0xFF) << 24;
        return new SetStatus3PeriodResponse(resultCode, period);
    }

    public static SetStatus0Period setStatus0PeriodUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new SetStatus0Period(period);
    }

    public static SetStatus1Period setStatus1PeriodUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new SetStatus1Period(period);
    }

    public static SetStatus2Period setStatus2PeriodUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new SetStatus2Period(period);
    }

    public static SetStatus3Period setStatus3PeriodUnpack(byte[] data) {
        int period;
        period = data[0] & 0xFF;
        period |= (data[1] & 0xFF) << 8;
        period |= (data[2] & 0xFF) << 16;
        period |= (data[3] & 0xFF) << 24;
        return new SetStatus3Period(period);
    }

    /**
     * Reads the full 32-bit idleMode as a signed int.
     */
    public static GetIdleModeResp getIdleModeRespUnpack(byte[] data) {
        int idleMode;
        idleMode = data[0] & 0xFF;
        idleMode |= (data[1] & 0xFF) << 8;
        idleMode |= (data[2] & 0xFF) << 16;
        idleMode |= (data[3] & 0xFF) << 24;
        return new GetIdleModeResp(idleMode);
    }

    /**
     * Bit 0 gives inverted, and the other seven bits give reserved, ranging 0 to 127. Example:
     * 0x07 yields true and 3.
     */
    public static GetInvertedResp getInvertedRespUnpack(byte[] data) {
        boolean inverted;
        inverted = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        return new GetInvertedResp(inverted, reserved);
    }

    public static GetContinuousInputResp getContinuousInputRespUnpack(byte[] data) {
        boolean continuousInput;
        continuousInput = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        return new GetContinuousInputResp(continuousInput, reserved);
    }

    public static GetAbsRangeOffsetResp getAbsRangeOffsetRespUnpack(byte[] data) {
        double absRangeOffset;
        int absRangeOffsetInt;
        absRangeOffsetInt = data[0] & 0xFF;
        absRangeOffsetInt |= (data[1] & 0xFF) << 8;
        absRangeOffsetInt |= (data[2] & 0xFF) << 16;
        absRangeOffsetInt |= (data[3] & 0xFF) << 24;
        absRangeOffset = (double)Float.intBitsToFloat(absRangeOffsetInt);
        return new GetAbsRangeOffsetResp(absRangeOffset);
    }

    public static GetIdleMode getIdleModeUnpack(byte[] data) {
        return new GetIdleMode();
    }

    public static GetInverted getInvertedUnpack(byte[] data) {
        return new GetInverted();
    }

    public static GetContinuousInput getContinuousInputUnpack(byte[] data) {
        return new GetContinuousInput();
    }

    public static GetAbsRangeOffset getAbsRangeOffsetUnpack(byte[] data) {
        return new GetAbsRangeOffset();
    }

    /**
     * Reads idleMode from data[0..3] and errorCode from data[4].
     */
    public static SetIdleModeResp setIdleModeRespUnpack(byte[] data) {
        int idleMode;
        idleMode = data[0] & 0xFF;
        idleMode |= (data[1] & 0xFF) << 8;
        idleMode |= (data[2] & 0xFF) << 16;
        idleMode |= (data[3] & 0xFF) << 24;
        int errorCode;
        errorCode = data[4] & 0xFF;
        return new SetIdleModeResp(idleMode, errorCode);
    }

    /**
     * The flag byte is read as in getInvertedRespUnpack, and errorCode comes from data[1].
     */
    public static SetInvertedResp setInvertedRespUnpack(byte[] data) {
        boolean inverted;
        inverted = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        int errorCode;
        errorCode = data[1] & 0xFF;
        return new SetInvertedResp(inverted, reserved, errorCode);
    }

    public static SetContinuousInputResp setContinuousInputRespUnpack(byte[] data) {
        boolean continuousInput;
        continuousInput = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        int errorCode;
        errorCode = data[1] & 0xFF;
        return new SetContinuousInputResp(continuousInput, reserved, errorCode);
    }

    /**
     * Reads a float from data[0..3] and the errorCode byte from data[4].
     */
    public static SetAbsRangeOffsetResp setAbsRangeOffsetRespUnpack(byte[] data) {
        double absRangeOffset;
        int absRangeOffsetInt;
        absRangeOffsetInt = data[0] & 0xFF;
        absRangeOffsetInt |= (data[1] & 0xFF) << 8;
        absRangeOffsetInt |= (data[2] & 0xFF) << 16;
        absRangeOffsetInt |= (data[3] & 0xFF) << 24;
        absRangeOffset = (double)Float.intBitsToFloat(absRangeOffsetInt);
        int errorCode;
        errorCode = data[4] & 0xFF;
        return new SetAbsRangeOffsetResp(absRangeOffset, errorCode);
    }

    public static SetIdleMode setIdleModeUnpack(byte[] data) {
        int idleMode;
        idleMode = data[0] & 0xFF;
        idleMode |= (data[1] & 0xFF) << 8;
        idleMode |= (data[2] & 0xFF) << 16;
        idleMode |= (data[3] & 0xFF) << 24;
        return new SetIdleMode(idleMode);
    }

    /**
     * Inverse of setInvertedPack. A reserved value above 127 that was packed returns as its low 7
     * bits only.
     */
    public static SetInverted setInvertedUnpack(byte[] data) {
        boolean inverted;
        inverted = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        return new SetInverted(inverted, reserved);
    }

    public static SetContinuousInput setContinuousInputUnpack(byte[] data) {
        boolean continuousInput;
        continuousInput = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        return new SetContinuousInput(continuousInput, reserved);
    }

    public static SetAbsRangeOffset setAbsRangeOffsetUnpack(byte[] data) {
        double absRangeOffset;
        int absRangeOffsetInt;
        absRangeOffsetInt = data[0] & 0xFF;
        absRangeOffsetInt |= (data[1] & 0xFF) << 8;
        absRangeOffsetInt |= (data[2] & 0xFF) << 16;
        absRangeOffsetInt |= (data[3] & 0xFF) << 24;
        absRangeOffset = (double)Float.intBitsToFloat(absRangeOffsetInt);
        return new SetAbsRangeOffset(absRangeOffset);
    }

    public static REVUPGetVersion rEVUPGetVersionUnpack(byte[] data) {
        return new REVUPGetVersion();
    }

    /**
     * Reads bootKey from data[0..3] as a signed int, cANMode from data[4], and a 24-bit rsvd from
     * data[5..7]; rsvd is always non-negative.
     */
    public static REVUPEnter rEVUPEnterUnpack(byte[] data) {
        int bootKey;
        bootKey = data[0] & 0xFF;
        bootKey |= (data[1] & 0xFF) << 8;
        bootKey |= (data[2] & 0xFF) << 16;
        bootKey |= (data[3] & 0xFF) << 24;
        int cANMode;
        cANMode = data[4] & 0xFF;
        int rsvd;
        rsvd = data[5] & 0xFF;
        rsvd |= (data[6] & 0xFF) << 8;
        rsvd |= (data[7] & 0xFF) << 16;
        return new REVUPEnter(bootKey, cANMode, rsvd);
    }

    /**
     * isAppDone and isBLDone return as byte values from 0 to 255. rsvd is built as a long because
     * its 48 bits do not fit in an int.
     */
    public static REVUPExit rEVUPExitUnpack(byte[] data) {
        int isAppDone;
        isAppDone = data[0] & 0xFF;
        int isBLDone;
        isBLDone = data[1] & 0xFF;
        long rsvd;
        // data[2] & 0xFF is an int that widens on assignment. The later bytes need the (long) cast
        // before shifting, since int shifts of 32 and 40 would wrap to 0 and 8.
        rsvd = data[2] & 0xFF;
        rsvd |= (long)(data[3] & 0xFF) << 8;
        rsvd |= (long)(data[4] & 0xFF) << 16;
        rsvd |= (long)(data[5] & 0xFF) << 24;
        rsvd |= (long)(data[6] & 0xFF) << 32;
        rsvd |= (long)(data[7] & 0xFF) << 40;
        return new REVUPExit(isAppDone, isBLDone, rsvd);
    }

    public static REVUPInitialize rEVUPInitializeUnpack(byte[] data) {
        int initKey;
        initKey = data[0] & 0xFF;
        initKey |= (data[1] & 0xFF) << 8;
        initKey |= (data[2] & 0xFF) << 16;
        initKey |= (data[3] & 0xFF) << 24;
        int size;
        size = data[4] & 0xFF;
        size |= (data[5] & 0xFF) << 8;
        size |= (data[6] & 0xFF) << 16;
        size |= (data[7] & 0xFF) << 24;
        return new REVUPInitialize(initKey, size);
    }

    public static REVUPWriteApp rEVUPWriteAppUnpack(byte[] data) {
        int addressOffset;
        addressOffset = data[0] & 0xFF;
        addressOffset |= (data[1] & 0xFF) << 8;
        addressOffset |= (data[2] & 0xFF) << 16;
        addressOffset |= (data[3] & 0xFF) << 24;
        int expectedCRC;
        expectedCRC = data[4] & 0xFF;
        expectedCRC |= (data[5] & 0xFF) << 8;
        expectedCRC |= (data[6] & 0xFF) << 16;
        expectedCRC |= (data[7] & 0xFF) << 24;
        return new REVUPWriteApp(addressOffset, expectedCRC);
    }

    public static REVUPWriteBL rEVUPWriteBLUnpack(byte[] data) {
        int addressOffset;
        addressOffset = data[0] & 0xFF;
        addressOffset |= (data[1] & 0xFF) << 8;
        addressOffset |= (data[2] & 0xFF) << 16;
        addressOffset |= (data[3] & 0xFF) << 24;
        int expectedCRC;
        expectedCRC = data[4] & 0xFF;
        expectedCRC |= (data[5] & 0xFF) << 8;
        expectedCRC |= (data[6] & 0xFF) << 16;
        expectedCRC |= (data[7] & 0xFF) << 24;
        return new REVUPWriteBL(addressOffset, expectedCRC);
    }

    /**
     * Reassembles the 8 payload bytes into one long, low byte first, as rEVUPFWData0Pack wrote
     * them. The local is named data_ because Java forbids redeclaring the parameter name data.
     */
    public static REVUPFWData0 rEVUPFWData0Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        // The top bit of data[7] becomes bit 63, so the long can be negative while keeping the
        // exact byte pattern.
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData0(data_);
    }

    public static REVUPFWData1 rEVUPFWData1Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData1(data_);
    }

    public static REVUPFWData2 rEVUPFWData2Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData2(data_);
    }

    public static REVUPFWData3 rEVUPFWData3Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData3(data_);
    }

    public static REVUPFWData4 rEVUPFWData4Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData4(data_);
    }

    public static REVUPFWData5 rEVUPFWData5Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData5(data_);
    }

    public static REVUPFWData6 rEVUPFWData6Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData6(data_);
    }

    public static REVUPFWData7 rEVUPFWData7Unpack(byte[] data) {
        long data_;
        data_ = data[0] & 0xFF;
        data_ |= (long)(data[1] & 0xFF) << 8;
        data_ |= (long)(data[2] & 0xFF) << 16;
        data_ |= (long)(data[3] & 0xFF) << 24;
        data_ |= (long)(data[4] & 0xFF) << 32;
        data_ |= (long)(data[5] & 0xFF) << 40;
        data_ |= (long)(data[6] & 0xFF) << 48;
        data_ |= (long)(data[7] & 0xFF) << 56;
        return new REVUPFWData7(data_);
    }

    /**
     * Reads the 32-bit magic, low byte first, as a signed int.
     */
    public static EnterDFUbootloader enterDFUBootloaderUnpack(byte[] data) {
        int magic;
        magic = data[0] & 0xFF;
        magic |= (data[1] & 0xFF) << 8;
        magic |= (data[2] & 0xFF) << 16;
        magic |= (data[3] & 0xFF) << 24;
        return new EnterDFUbootloader(magic);
    }

    /**
     * Reads major from data[0..3] and minor from data[4..7], each as a signed 32-bit int.
     */
    public static REVUPVersionResp rEVUPVersionRespUnpack(byte[] data) {
        int major;
        major = data[0] & 0xFF;
        major |= (data[1] & 0xFF) << 8;
        major |= (data[2] & 0xFF) << 16;
        major |= (data[3] & 0xFF) << 24;
        int minor;
        minor = data[4] & 0xFF;
        minor |= (data[5] & 0xFF) << 8;
        minor |= (data[6] & 0xFF) << 16;
        minor |= (data[7] & 0xFF) << 24;
        return new REVUPVersionResp(major, minor);
    }

    /**
     * Reads two unsigned bytes, apiIndex and then apiClass.
     */
    public static REVUPAck rEVUPAckUnpack(byte[] data) {
        int apiIndex;
        apiIndex = data[0] & 0xFF;
        int apiClass;
        apiClass = data[1] & 0xFF;
        return new REVUPAck(apiIndex, apiClass);
    }

    /**
     * Reads the ack fields plus errorCode from data[2], each ranging 0 to 255.
     */
    public static REVUPNack rEVUPNackUnpack(byte[] data) {
        int apiIndex;
        apiIndex = data[0] & 0xFF;
        int apiClass;
        apiClass = data[1] & 0xFF;
        int errorCode;
        errorCode = data[2] & 0xFF;
        return new REVUPNack(apiIndex, apiClass, errorCode);
    }

    /**
     * Reads addressOffset and calculatedCRC as signed 32-bit ints. A CRC of 0x80000000 or above
     * comes back negative but with the same bits as sent, so it still compares equal, bit for bit,
     * to an int expectedCRC holding the same pattern.
     */
    public static REVUPWriteResponse rEVUPWriteResponseUnpack(byte[] data) {
        int addressOffset;
        addressOffset = data[0] & 0xFF;
        addressOffset |= (data[1] & 0xFF) << 8;
        addressOffset |= (data[2] & 0xFF) << 16;
        addressOffset |= (data[3] & 0xFF) << 24;
        int calculatedCRC;
        calculatedCRC = data[4] & 0xFF;
        calculatedCRC |= (data[5] & 0xFF) << 8;
        calculatedCRC |= (data[6] & 0xFF) << 16;
        calculatedCRC |= (data[7] & 0xFF) << 24;
        return new REVUPWriteResponse(addressOffset, calculatedCRC);
    }

    /**
     * Reads addressOffset from data[0..3] and errorCode from data[4].
     */
    public static REVUPWriteFail rEVUPWriteFailUnpack(byte[] data) {
        int addressOffset;
        addressOffset = data[0] & 0xFF;
        addressOffset |= (data[1] & 0xFF) << 8;
        addressOffset |= (data[2] & 0xFF) << 16;
        addressOffset |= (data[3] & 0xFF) << 24;
        int errorCode;
        errorCode = data[4] & 0xFF;
        return new REVUPWriteFail(addressOffset, errorCode);
    }

    /**
     * Reads one unsigned byte, ranging 0 to 255.
     */
    public static SetMinorHardwareVersion setMinorHardwareVersionUnpack(byte[] data) {
        int minorHardwareVersion;
        minorHardwareVersion = data[0] & 0xFF;
        return new SetMinorHardwareVersion(minorHardwareVersion);
    }

    public static CalibratorHallCalibration calibratorHallCalibrationUnpack(byte[] data) {
        return new CalibratorHallCalibration();
    }

    /**
     * Bit 0 gives enabled, and bits 1–7 give reserved.
     */
    public static CalibratorSetSPIEnabled calibratorSetSPIEnabledUnpack(byte[] data) {
        boolean enabled;
        enabled = ((data[0] & 0x1) != 0);
        int reserved;
        reserved = ((data[0] & 0xFF) >>> 1) & 0x7F;
        return new CalibratorSetSPIEnabled(enabled, reserved);
    }

    public static CalibratorTriggerUserLUT calibratorTriggerUserLUTUnpack(byte[] data) {
        return new CalibratorTriggerUserLUT();
    }

    public static GetMotorLife getMotorLifeUnpack(byte[] data) {
        return new GetMotorLife();
    }

    /**
     * Reads runS from data[0..3] and energyWS from data[4..7] as signed ints.
     */
    public static GetMotorLifeResponse getMotorLifeResponseUnpack(byte[] data) {
        int runS;
        runS = data[0] & 0xFF;
        runS |= (data[1] & 0xFF) << 8;
        runS |= (data[2] & 0xFF) << 16;
        runS |= (data[3] & 0xFF) << 24;
        int energyWS;
        energyWS = data[4] & 0xFF;
        energyWS |= (data[5] & 0xFF) << 8;
        energyWS |= (data[6] & 0xFF) << 16;
        energyWS |= (data[7] & 0xFF) << 24;
        return new GetMotorLifeResponse(runS, energyWS);
    }

    public static GetGearboxLife getGearboxLifeUnpack(byte[] data) {
        return new GetGearboxLife();
    }

    /**
     * Identical to getMotorLifeResponseUnpack; only the record type differs.
     */
    public static GetGearboxLifeResponse getGearboxLifeResponseUnpack(byte[] data) {
        int runS;
        runS = data[0] & 0xFF;
        runS |= (data[1] & 0xFF) << 8;
        runS |= (data[2] & 0xFF) << 16;
        runS |= (data[3] & 0xFF) << 24;
        int energyWS;
        energyWS = data[4] & 0xFF;
        energyWS |= (data[5] & 0xFF) << 8;
        energyWS |= (data[6] & 0xFF) << 16;
        energyWS |= (data[7] & 0xFF) << 24;
        return new GetGearboxLifeResponse(runS, energyWS);
    }

    /**
     * The records are immutable value carriers whose components are wider than the wire fields.
     * For example, bLMajor is an int though only 8 bits are sent, so out-of-range values are
     * truncated by the pack method rather than rejected.
     */
    public record Bootloader0(int bLMajor, int bLMinor, int productID, int model, int rsvd) {}

    /**
     * Status0 holds raw integers as they travel: appliedOutput is signed, and voltage and current
     * are unscaled 12-bit counts. Scale them with the status0...Decode methods.
     */
    public record Status0(int appliedOutput, int voltage, int current, int motorTemperature, boolean primaryHeartbeatLock, int gearboxRPM, int reserved) {}

    /**
     * Status1 lists its 43 components in wire bit order, and status1Unpack calls the constructor
     * positionally in that same sequence. Swapping two adjacent booleans here would still compile
     * but would exchange those flags.
     */
    public record Status1(boolean otherFault, boolean motorTypeFault, boolean sensorFault, boolean cANFault, boolean temperatureFault, boolean dRVFault, boolean eSCEEPROMFault, boolean firmwareFault, boolean motorStartupFault, int reservedActives, boolean overvoltageWarning, boolean motorLoopSpeedWarning, boolean brownoutWarning, boolean overcurrentWarning, boolean eSCEEPROMWarning, boolean extEEPROMWarning, boolean sensorWarning, boolean stallWarning, boolean hasResetWarning, boolean otherWarning, boolean otherStickyFault, boolean motorTypeStickyFault, boolean sensorStickyFault, boolean cANStickyFault, boolean temperatureStickyFault, boolean dRVStickyFault, boolean eSCEEPROMStickyFault, boolean firmwareStickyFault, boolean motorStartupStickyFault, int reservedStickies, boolean overvoltageStickyWarning, boolean motorLoopSpeedStickyWarning, boolean brownoutStickyWarning, boolean overcurrentStickyWarning, boolean eSCEEPROMStickyWarning, boolean extEEPROMStickyWarning, boolean sensorStickyWarning, boolean stallStickyWarning, boolean hasResetStickyWarning, boolean otherStickyWarning, boolean isFollower, int configGeneration, int reserved) {}

    /**
     * After unpacking, these doubles hold only float precision, since the wire carries 32-bit
     * floats.
     */
    public record Status2(double encoderVelocity, double relativeEncoderPosition) {}

    public record Status3(int reserved, double absoluteEncoderPosition) {}

    public record UniqueIDBroadcast(int uniqueID) {}

    public record VelocitySetpoint(double setpoint, int reserved) {}

    public record DutyCycleSetpoint(double setpoint, int reserved) {}

    public record RelativePositionSetpoint(double setpoint, double velocity) {}

    public record CurrentSetpoint(double setpoint, int reserved) {}

    public record AbsolutePositionSetpoint(double setpoint, double velocity) {}

    /**
     * Empty records mark payload-less messages; every instance equals every other instance of the
     * same type.
     */
    public record ClearFaults() {}

    public record Identify() {}

    public record SetRelativePositionResponse(double position) {}

    public record SetAbsolutePositionResponse(double position) {}

    public record SetRelativeEncoderPosition(double position) {}

    public record SetAbsoluteEncoderPosition(double position) {}

    /**
     * The component is a long because the bitfield spans all 64 payload bits.
     */
    public record SecondaryHeartbeat(long enabledA301sBitfield) {}

    public record SetCANIDResponse(int iD, int writeResult) {}

    public record SetCANID(int iD) {}

    public record GetFirmwareVersion(int major, int minor, int patch, int prerelease, int hWRev, int reserved) {}

    public record GetHardwareVersionResponse(int majorVersion, int minorVersion) {}

    public record GetCommAdvanceResponse(double commutationAdvance) {}

    public record GetHardwareVersion() {}

    public record GetCommAdvance() {}

    public record GetStatus0PeriodResponse(int period) {}

    public record GetStatus1PeriodResponse(int period) {}

    public record GetStatus2PeriodResponse(int period) {}

    public record GetStatus3PeriodResponse(int period) {}

    public record GetStatus0Period() {}

    public record GetStatus1Period() {}

    public record GetStatus2Period() {}

    public record GetStatus3Period() {}

    public record SetStatus0PeriodResponse(int resultCode, int period) {}

    public record SetStatus1PeriodResponse(int resultCode, int period) {}

    public record SetStatus2PeriodResponse(int resultCode, int period) {}

    public record SetStatus3PeriodResponse(int resultCode, int period) {}

    public record SetStatus0Period(int period) {}

    public record SetStatus1Period(int period) {}

    public record SetStatus2Period(int period) {}

    public record SetStatus3Period(int period) {}

    public record GetIdleModeResp(int idleMode) {}

    public record GetInvertedResp(boolean inverted, int reserved) {}

    public record GetContinuousInputResp(boolean continuousInput, int reserved) {}

    public record GetAbsRangeOffsetResp(double absRangeOffset) {}

    public record GetIdleMode() {}

    public record GetInverted() {}

    public record GetContinuousInput() {}

    public record GetAbsRangeOffset() {}

    public record SetIdleModeResp(int idleMode, int errorCode) {}

    public record SetInvertedResp(boolean inverted, int reserved, int errorCode) {}

    public record SetContinuousInputResp(boolean continuousInput, int reserved, int errorCode) {}

    public record SetAbsRangeOffsetResp(double absRangeOffset, int errorCode) {}

    public record SetIdleMode(int idleMode) {}

    public record SetInverted(boolean inverted, int reserved) {}

    public record SetContinuousInput(boolean continuousInput, int reserved) {}

    public record SetAbsRangeOffset(double absRangeOffset) {}

    public record REVUPGetVersion() {}

    public record REVUPEnter(int bootKey, int cANMode, int rsvd) {}

    /**
     * rsvd is a long because it carries 48 bits.
     */
    public record REVUPExit(int isAppDone, int isBLDone, long rsvd) {}

    public record REVUPInitialize(int initKey, int size) {}

    public record REVUPWriteApp(int addressOffset, int expectedCRC) {}

    public record REVUPWriteBL(int addressOffset, int expectedCRC) {}

    /**
     * Each FWData record holds 8 raw bytes as one long. The eight FWData records are identical
     * apart from their type.
     */
    public record REVUPFWData0(long dataVar) {}

    public record REVUPFWData1(long dataVar) {}

    public record REVUPFWData2(long dataVar) {}

    public record REVUPFWData3(long dataVar) {}

    public record REVUPFWData4(long dataVar) {}

    public record REVUPFWData5(long dataVar) {}

    public record REVUPFWData6(long dataVar) {}

    public record REVUPFWData7(long dataVar) {}

    public record EnterDFUbootloader(int magic) {}

    public record REVUPVersionResp(int major, int minor) {}

    public record REVUPAck(int apiIndex, int apiClass) {}

    public record REVUPNack(int apiIndex, int apiClass, int errorCode) {}

    public record REVUPWriteResponse(int addressOffset, int calculatedCRC) {}

    public record REVUPWriteFail(int addressOffset, int errorCode) {}

    public record SetMinorHardwareVersion(int minorHardwareVersion) {}

    public record CalibratorHallCalibration() {}

    public record CalibratorSetSPIEnabled(boolean enabled, int reserved) {}

    public record CalibratorTriggerUserLUT() {}

    public record GetMotorLife() {}

    /**
     * runS and energyWS are plain ints that hold the raw 32-bit counts without scaling.
     */
    public record GetMotorLifeResponse(int runS, int energyWS) {}

    public record GetGearboxLife() {}

    public record GetGearboxLifeResponse(int runS, int energyWS) {}

}
