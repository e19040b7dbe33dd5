/*
 * Defines the payload layout of each CAN message exchanged with a device. For each message there
 * is an arbitration ID constant, a payload byte-count constant, a record holding the decoded
 * fields, a pack method that writes the record into a caller-supplied byte array, an unpack method
 * that builds the record back from such an array, and decode helpers that widen integer fields to
 * double. To send, a caller fills a record, packs it into an array at least as long as the
 * matching LENGTH constant, and transmits it under the matching FRAME_ID; receiving runs the same
 * steps in reverse. Every multi-byte field is stored low byte first. Float fields travel as 32-bit
 * IEEE 754 singles even though the records hold doubles. All methods are static and touch only
 * their arguments, so calls share no state and need no order.
 */
package com.revrobotics.can.spec;

public class EncoderCanSpec {
	/**
	 * Arbitration IDs, one per message, paired with the records and methods below only by name. No
	 * pack or unpack method reads them, and nothing here checks that a received frame's ID matches
	 * the unpack method a caller picks. Using the wrong unpack does not fail; it just reinterprets
	 * the bytes under another layout. Request and response messages have separate constants, so a
	 * caller that waits for a reply has to match it against the RESP constant, not the request's.
	 */
	public static final int BOOTLOADER_0_FRAME_ID = 117813248;
	public static final int PERIODIC_FRAME_0_FRAME_ID = 117815296;
	public static final int PERIODIC_FRAME_1_FRAME_ID = 117815360;
	public static final int PERIODIC_FRAME_2_FRAME_ID = 117815424;
	public static final int PERIODIC_FRAME_3_FRAME_ID = 117815488;
	public static final int PERIODIC_FRAME_4_FRAME_ID = 117815552;
	public static final int PERIODIC_FRAME_5_FRAME_ID = 117815616;
	public static final int UNIQUE_ID_RESP_FRAME_ID = 117774336;
	public static final int GET_UNIQUE_IDS_FRAME_ID = 117775360;
	public static final int RESTORE_DEFAULTS_FRAME_ID = 117780480;
	public static final int RESTORE_DEFAULTS_RESP_FRAME_ID = 117780544;
	public static final int GET_VERSIONING_FRAME_ID = 117782528;
	public static final int GET_VERSIONING_RESP_FRAME_ID = 117782592;
	public static final int GET_NAME_FRAME_ID = 117782784;
	public static final int GET_NAME_RESP_FRAME_ID = 117782848;
	public static final int GET_POSITION_CONV_FACTOR_FRAME_ID = 117782912;
	public static final int GET_POSITION_CONV_FACTOR_RESP_FRAME_ID = 117782976;
	public static final int GET_VELOCITY_CONV_FACTOR_FRAME_ID = 117783040;
	public static final int GET_VELOCITY_CONV_FACTOR_RESP_FRAME_ID = 117783104;
	public static final int GET_ANGLE_OFFSET_FRAME_ID = 117783168;
	public static final int GET_ANGLE_OFFSET_RESP_FRAME_ID = 117783232;
	public static final int GET_VELOCITY_AVG_SAMPLES_FRAME_ID = 117783424;
	public static final int GET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID = 117783488;
	public static final int SET_CAN_ID_FRAME_ID = 117784576;
	public static final int SET_CAN_ID_RESP_FRAME_ID = 117784640;
	public static final int SET_NAME_FRAME_ID = 117784832;
	public static final int SET_NAME_RESP_FRAME_ID = 117784896;
	public static final int SET_POSITION_CONV_FACTOR_FRAME_ID = 117784960;
	public static final int SET_POSITION_CONV_FACTOR_RESP_FRAME_ID = 117785024;
	public static final int SET_VELOCITY_CONV_FACTOR_FRAME_ID = 117785088;
	public static final int SET_VELOCITY_CONV_FACTOR_RESP_FRAME_ID = 117785152;
	public static final int SET_ANGLE_OFFSET_FRAME_ID = 117785216;
	public static final int SET_ANGLE_OFFSET_RESP_FRAME_ID = 117785280;
	public static final int SET_VELOCITY_AVG_SAMPLES_FRAME_ID = 117785472;
	public static final int SET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID = 117785536;
	public static final int GET_INVERSION_FRAME_ID = 117786624;
	public static final int GET_INVERSION_RESP_FRAME_ID = 117786688;
	public static final int GET_ABS_RANGE_OFFSET_FRAME_ID = 117786752;
	public static final int GET_ABS_RANGE_OFFSET_RESP_FRAME_ID = 117786816;
	public static final int GET_ABS_AVG_DEPTH_FRAME_ID = 117786880;
	public static final int GET_ABS_AVG_DEPTH_RESP_FRAME_ID = 117786944;
	public static final int GET_ANGLE_CONV_FACTOR_FRAME_ID = 117787008;
	public static final int GET_ANGLE_CONV_FACTOR_RESP_FRAME_ID = 117787072;
	public static final int GET_ABS_MIN_HIGH_TIME_FRAME_ID = 117787136;
	public static final int GET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID = 117787200;
	public static final int GET_ABS_MIN_LOW_TIME_FRAME_ID = 117787264;
	public static final int GET_ABS_MIN_LOW_TIME_RESP_FRAME_ID = 117787328;
	public static final int GET_ABS_PERIOD_FRAME_ID = 117787392;
	public static final int GET_ABS_PERIOD_RESP_FRAME_ID = 117787456;
	public static final int GET_CPR_FRAME_ID = 117787520;
	public static final int GET_CPR_RESP_FRAME_ID = 117787584;
	public static final int SET_INVERSION_FRAME_ID = 117788672;
	public static final int SET_INVERSION_RESP_FRAME_ID = 117788736;
	public static final int SET_ABS_RANGE_OFFSET_FRAME_ID = 117788800;
	public static final int SET_ABS_RANGE_OFFSET_RESP_FRAME_ID = 117788864;
	public static final int SET_ABS_AVG_DEPTH_FRAME_ID = 117788928;
	public static final int SET_ABS_AVG_DEPTH_RESP_FRAME_ID = 117788992;
	public static final int SET_ANGLE_CONV_FACTOR_FRAME_ID = 117789056;
	public static final int SET_ANGLE_CONV_FACTOR_RESP_FRAME_ID = 117789120;
	public static final int SET_ABS_MIN_HIGH_TIME_FRAME_ID = 117789184;
	public static final int SET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID = 117789248;
	public static final int SET_ABS_MIN_LOW_TIME_FRAME_ID = 117789312;
	public static final int SET_ABS_MIN_LOW_TIME_RESP_FRAME_ID = 117789376;
	public static final int SET_ABS_PERIOD_FRAME_ID = 117789440;
	public static final int SET_ABS_PERIOD_RESP_FRAME_ID = 117789504;
	public static final int SET_CPR_FRAME_ID = 117789568;
	public static final int SET_CPR_RESP_FRAME_ID = 117789632;
	public static final int GET_PERIODIC_FRAME_0_PERIOD_FRAME_ID = 117790720;
	public static final int GET_PERIODIC_FRAME_0_PERIOD_RESP_FRAME_ID = 117790784;
	public static final int GET_PERIODIC_FRAME_1_PERIOD_FRAME_ID = 117790848;
	public static final int GET_PERIODIC_FRAME_1_PERIOD_RESP_FRAME_ID = 117790912;
	public static final int GET_PERIODIC_FRAME_2_PERIOD_FRAME_ID = 117790976;
	public static final int GET_PERIODIC_FRAME_2_PERIOD_RESP_FRAME_ID = 117791040;
	public static final int GET_PERIODIC_FRAME_3_PERIOD_FRAME_ID = 117791104;
	public static final int GET_PERIODIC_FRAME_3_PERIOD_RESP_FRAME_ID = 117791168;
	public static final int GET_PERIODIC_FRAME_4_PERIOD_FRAME_ID = 117791232;
	public static final int GET_PERIODIC_FRAME_4_PERIOD_RESP_FRAME_ID = 117791296;
	public static final int GET_PERIODIC_FRAME_5_PERIOD_FRAME_ID = 117791360;
	public static final int GET_PERIODIC_FRAME_5_PERIOD_RESP_FRAME_ID = 117791424;
	public static final int SET_PERIODIC_FRAME_0_PERIOD_FRAME_ID = 117792768;
	public static final int SET_PERIODIC_FRAME_0_PERIOD_RESP_FRAME_ID = 117792832;
	public static final int SET_PERIODIC_FRAME_1_PERIOD_FRAME_ID = 117792896;
	public static final int SET_PERIODIC_FRAME_1_PERIOD_RESP_FRAME_ID = 117792960;
	public static final int SET_PERIODIC_FRAME_2_PERIOD_FRAME_ID = 117793024;
	public static final int SET_PERIODIC_FRAME_2_PERIOD_RESP_FRAME_ID = 117793088;
	public static final int SET_PERIODIC_FRAME_3_PERIOD_FRAME_ID = 117793152;
	public static final int SET_PERIODIC_FRAME_3_PERIOD_RESP_FRAME_ID = 117793216;
	public static final int SET_PERIODIC_FRAME_4_PERIOD_FRAME_ID = 117793280;
	public static final int SET_PERIODIC_FRAME_4_PERIOD_RESP_FRAME_ID = 117793344;
	public static final int SET_PERIODIC_FRAME_5_PERIOD_FRAME_ID = 117793408;
	public static final int SET_PERIODIC_FRAME_5_PERIOD_RESP_FRAME_ID = 117793472;
	public static final int GET_FWD_LIMIT_MODE_FRAME_ID = 117794816;
	public static final int GET_FWD_LIMIT_MODE_RESP_FRAME_ID = 117794880;
	public static final int GET_REV_LIMIT_MODE_FRAME_ID = 117794944;
	public static final int GET_REV_LIMIT_MODE_RESP_FRAME_ID = 117795008;
	public static final int GET_FWD_LIMIT_POLARITY_FRAME_ID = 117795072;
	public static final int GET_FWD_LIMIT_POLARITY_RESP_FRAME_ID = 117795136;
	public static final int GET_REV_LIMIT_POLARITY_FRAME_ID = 117795200;
	public static final int GET_REV_LIMIT_POLARITY_RESP_FRAME_ID = 117795264;
	public static final int GET_FWD_LIMIT_SET_POSITION_FRAME_ID = 117795328;
	public static final int GET_FWD_LIMIT_SET_POSITION_RESP_FRAME_ID = 117795392;
	public static final int GET_REV_LIMIT_SET_POSITION_FRAME_ID = 117795456;
	public static final int GET_REV_LIMIT_SET_POSITION_RESP_FRAME_ID = 117795520;
	public static final int GET_INDEX_ENABLE_FRAME_ID = 117795584;
	public static final int GET_INDEX_ENABLE_RESP_FRAME_ID = 117795648;
	public static final int SET_FWD_LIMIT_MODE_FRAME_ID = 117796864;
	public static final int SET_FWD_LIMIT_MODE_RESP_FRAME_ID = 117796928;
	public static final int SET_REV_LIMIT_MODE_FRAME_ID = 117796992;
	public static final int SET_REV_LIMIT_MODE_RESP_FRAME_ID = 117797056;
	public static final int SET_FWD_LIMIT_POLARITY_FRAME_ID = 117797120;
	public static final int SET_FWD_LIMIT_POLARITY_RESP_FRAME_ID = 117797184;
	public static final int SET_REV_LIMIT_POLARITY_FRAME_ID = 117797248;
	public static final int SET_REV_LIMIT_POLARITY_RESP_FRAME_ID = 117797312;
	public static final int SET_FWD_LIMIT_SET_POSITION_FRAME_ID = 117797376;
	public static final int SET_FWD_LIMIT_SET_POSITION_RESP_FRAME_ID = 117797440;
	public static final int SET_REV_LIMIT_SET_POSITION_FRAME_ID = 117797504;
	public static final int SET_REV_LIMIT_SET_POSITION_RESP_FRAME_ID = 117797568;
	public static final int SET_INDEX_ENABLE_FRAME_ID = 117797632;
	public static final int SET_INDEX_ENABLE_RESP_FRAME_ID = 117797696;
	public static final int IDENTIFY_FRAME_ID = 117798912;
	public static final int SET_ENCODER_POSITION_FRAME_ID = 117798976;
	public static final int CLEAR_FAULTS_FRAME_ID = 117799040;
	public static final int REVUP_GET_VERSION_FRAME_ID = 117800960;
	public static final int REVUP_ENTER_FRAME_ID = 117801024;
	public static final int REVUP_EXIT_FRAME_ID = 117801088;
	public static final int REVUP_INITIALIZE_FRAME_ID = 117801152;
	public static final int REVUP_WRITE_APP_FRAME_ID = 117801216;
	public static final int REVUP_WRITE_BL_FRAME_ID = 117801280;
	public static final int REVUP_FW_DATA_0_FRAME_ID = 117801344;
	public static final int REVUP_FW_DATA_1_FRAME_ID = 117801408;
	public static final int REVUP_FW_DATA_2_FRAME_ID = 117801472;
	public static final int REVUP_FW_DATA_3_FRAME_ID = 117801536;
	public static final int REVUP_FW_DATA_4_FRAME_ID = 117801600;
	public static final int REVUP_FW_DATA_5_FRAME_ID = 117801664;
	public static final int REVUP_FW_DATA_6_FRAME_ID = 117801728;
	public static final int REVUP_FW_DATA_7_FRAME_ID = 117801792;
	public static final int REVUP_VERSION_RESP_FRAME_ID = 117803008;
	public static final int REVUP_ACK_FRAME_ID = 117803072;
	public static final int REVUP_NACK_FRAME_ID = 117803136;
	public static final int REVUP_WRITE_RESPONSE_FRAME_ID = 117803200;
	public static final int REVUP_WRITE_FAIL_FRAME_ID = 117803264;
	public static final int SET_HW_INFO_FRAME_ID = 117831680;
	public static final int SET_HW_INFO_RESP_FRAME_ID = 117831744;
	public static final int CONFIRM_MA600_CONFIG_FRAME_ID = 117832704;
	public static final int CONFIRM_MA600_CONFIG_RESP_FRAME_ID = 117832768;
	public static final int SET_MA600_CAL_FRAME_ID = 117832832;
	public static final int SET_MA600_CAL_RESP_FRAME_ID = 117832896;
	public static final int CLEAR_MA600_CAL_FRAME_ID = 117832960;
	public static final int CLEAR_MA600_CAL_RESP_FRAME_ID = 117833024;
	public static final int SET_MA600_Z_CROSSING_FRAME_ID = 117833088;
	public static final int SET_MA600_Z_CROSSING_RESP_FRAME_ID = 117833152;
	public static final int SET_ERROR_CURVE_FRAME_ID = 117833216;
	public static final int SET_ERROR_CURVE_RESP_FRAME_ID = 117833280;

	/**
	 * Payload byte counts, paired by name with the ID constants above. For each message, the pack
	 * method writes exactly indices 0 through LENGTH-1 and the unpack method reads the same span.
	 * An array shorter than the matching constant therefore throws ArrayIndexOutOfBoundsException.
	 * A longer array is accepted, and bytes past LENGTH-1 are neither written nor read, so reusing
	 * a larger buffer leaves stale data beyond the payload.
	 */
	public static final int BOOTLOADER_0_LENGTH = 8;
	public static final int PERIODIC_FRAME_0_LENGTH = 1;
	public static final int PERIODIC_FRAME_1_LENGTH = 3;
	public static final int PERIODIC_FRAME_2_LENGTH = 8;
	public static final int PERIODIC_FRAME_3_LENGTH = 8;
	public static final int PERIODIC_FRAME_4_LENGTH = 8;
	public static final int PERIODIC_FRAME_5_LENGTH = 1;
	public static final int UNIQUE_ID_RESP_LENGTH = 4;
	/**
	 * A length of zero marks a request with no payload. Its pack method has an empty body and its
	 * unpack method never touches the array. Both therefore accept an empty array, or even null,
	 * without error.
	 */
	public static final int GET_UNIQUE_IDS_LENGTH = 0;
	public static final int RESTORE_DEFAULTS_LENGTH = 4;
	public static final int RESTORE_DEFAULTS_RESP_LENGTH = 1;
	public static final int GET_VERSIONING_LENGTH = 0;
	public static final int GET_VERSIONING_RESP_LENGTH = 6;
	public static final int GET_NAME_LENGTH = 0;
	public static final int GET_NAME_RESP_LENGTH = 7;
	public static final int GET_POSITION_CONV_FACTOR_LENGTH = 0;
	public static final int GET_POSITION_CONV_FACTOR_RESP_LENGTH = 5;
	public static final int GET_VELOCITY_CONV_FACTOR_LENGTH = 0;
	public static final int GET_VELOCITY_CONV_FACTOR_RESP_LENGTH = 5;
	public static final int GET_ANGLE_OFFSET_LENGTH = 0;
	public static final int GET_ANGLE_OFFSET_RESP_LENGTH = 5;
	public static final int GET_VELOCITY_AVG_SAMPLES_LENGTH = 0;
	public static final int GET_VELOCITY_AVG_SAMPLES_RESP_LENGTH = 3;
	public static final int SET_CAN_ID_LENGTH = 5;
	public static final int SET_CAN_ID_RESP_LENGTH = 1;
	public static final int SET_NAME_LENGTH = 6;
	public static final int SET_NAME_RESP_LENGTH = 2;
	public static final int SET_POSITION_CONV_FACTOR_LENGTH = 4;
	public static final int SET_POSITION_CONV_FACTOR_RESP_LENGTH = 1;
	public static final int SET_VELOCITY_CONV_FACTOR_LENGTH = 4;
	public static final int SET_VELOCITY_CONV_FACTOR_RESP_LENGTH = 1;
	public static final int SET_ANGLE_OFFSET_LENGTH = 4;
	public static final int SET_ANGLE_OFFSET_RESP_LENGTH = 1;
	public static final int SET_VELOCITY_AVG_SAMPLES_LENGTH = 1;
	public static final int SET_VELOCITY_AVG_SAMPLES_RESP_LENGTH = 1;
	public static final int GET_INVERSION_LENGTH = 0;
	public static final int GET_INVERSION_RESP_LENGTH = 2;
	public static final int GET_ABS_RANGE_OFFSET_LENGTH = 0;
	public static final int GET_ABS_RANGE_OFFSET_RESP_LENGTH = 5;
	public static final int GET_ABS_AVG_DEPTH_LENGTH = 0;
	public static final int GET_ABS_AVG_DEPTH_RESP_LENGTH = 2;
	public static final int GET_ANGLE_CONV_FACTOR_LENGTH = 0;
	public static final int GET_ANGLE_CONV_FACTOR_RESP_LENGTH = 5;
	public static final int GET_ABS_MIN_HIGH_TIME_LENGTH = 0;
	public static final int GET_ABS_MIN_HIGH_TIME_RESP_LENGTH = 5;
	public static final int GET_ABS_MIN_LOW_TIME_LENGTH = 0;
	public static final int GET_ABS_MIN_LOW_TIME_RESP_LENGTH = 5;
	public static final int GET_ABS_PERIOD_LENGTH = 0;
	public static final int GET_ABS_PERIOD_RESP_LENGTH = 5;
	public static final int GET_CPR_LENGTH = 0;
	public static final int GET_CPR_RESP_LENGTH = 5;
	public static final int SET_INVERSION_LENGTH = 1;
	public static final int SET_INVERSION_RESP_LENGTH = 1;
	public static final int SET_ABS_RANGE_OFFSET_LENGTH = 4;
	public static final int SET_ABS_RANGE_OFFSET_RESP_LENGTH = 1;
	public static final int SET_ABS_AVG_DEPTH_LENGTH = 1;
	public static final int SET_ABS_AVG_DEPTH_RESP_LENGTH = 1;
	public static final int SET_ANGLE_CONV_FACTOR_LENGTH = 4;
	public static final int SET_ANGLE_CONV_FACTOR_RESP_LENGTH = 1;
	public static final int SET_ABS_MIN_HIGH_TIME_LENGTH = 4;
	public static final int SET_ABS_MIN_HIGH_TIME_RESP_LENGTH = 1;
	public static final int SET_ABS_MIN_LOW_TIME_LENGTH = 4;
	public static final int SET_ABS_MIN_LOW_TIME_RESP_LENGTH = 1;
	public static final int SET_ABS_PERIOD_LENGTH = 4;
	public static final int SET_ABS_PERIOD_RESP_LENGTH = 1;
	public static final int SET_CPR_LENGTH = 4;
	public static final int SET_CPR_RESP_LENGTH = 1;
	public static final int GET_PERIODIC_FRAME_0_PERIOD_LENGTH = 0;
	public static final int GET_PERIODIC_FRAME_0_PERIOD_RESP_LENGTH = 3;
	public static final int GET_PERIODIC_FRAME_1_PERIOD_LENGTH = 0;
	public static final int GET_PERIODIC_FRAME_1_PERIOD_RESP_LENGTH = 3;
	public static final int GET_PERIODIC_FRAME_2_PERIOD_LENGTH = 0;
	public static final int GET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH = 3;
	public static final int GET_PERIODIC_FRAME_3_PERIOD_LENGTH = 0;
	public static final int GET_PERIODIC_FRAME_3_PERIOD_RESP_LENGTH = 3;
	public static final int GET_PERIODIC_FRAME_4_PERIOD_LENGTH = 0;
	public static final int GET_PERIODIC_FRAME_4_PERIOD_RESP_LENGTH = 3;
	public static final int GET_PERIODIC_FRAME_5_PERIOD_LENGTH = 0;
	public static final int GET_PERIODIC_FRAME_5_PERIOD_RESP_LENGTH = 3;
	public static final int SET_PERIODIC_FRAME_0_PERIOD_LENGTH = 2;
	public static final int SET_PERIODIC_FRAME_0_PERIOD_RESP_LENGTH = 1;
	public static final int SET_PERIODIC_FRAME_1_PERIOD_LENGTH = 2;
	public static final int SET_PERIODIC_FRAME_1_PERIOD_RESP_LENGTH = 1;
	public static final int SET_PERIODIC_FRAME_2_PERIOD_LENGTH = 2;
	public static final int SET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH = 1;
	public static final int SET_PERIODIC_FRAME_3_PERIOD_LENGTH = 2;
	public static final int SET_PERIODIC_FRAME_3_PERIOD_RESP_LENGTH = 1;
	public static final int SET_PERIODIC_FRAME_4_PERIOD_LENGTH = 2;
	public static final int SET_PERIODIC_FRAME_4_PERIOD_RESP_LENGTH = 1;
	public static final int SET_PERIODIC_FRAME_5_PERIOD_LENGTH = 2;
	public static final int SET_PERIODIC_FRAME_5_PERIOD_RESP_LENGTH = 1;
	public static final int GET_FWD_LIMIT_MODE_LENGTH = 0;
	public static final int GET_FWD_LIMIT_MODE_RESP_LENGTH = 2;
	public static final int GET_REV_LIMIT_MODE_LENGTH = 0;
	public static final int GET_REV_LIMIT_MODE_RESP_LENGTH = 2;
	public static final int GET_FWD_LIMIT_POLARITY_LENGTH = 0;
	public static final int GET_FWD_LIMIT_POLARITY_RESP_LENGTH = 2;
	public static final int GET_REV_LIMIT_POLARITY_LENGTH = 0;
	public static final int GET_REV_LIMIT_POLARITY_RESP_LENGTH = 2;
	public static final int GET_FWD_LIMIT_SET_POSITION_LENGTH = 0;
	public static final int GET_FWD_LIMIT_SET_POSITION_RESP_LENGTH = 5;
	public static final int GET_REV_LIMIT_SET_POSITION_LENGTH = 0;
	public static final int GET_REV_LIMIT_SET_POSITION_RESP_LENGTH = 5;
	public static final int GET_INDEX_ENABLE_LENGTH = 0;
	public static final int GET_INDEX_ENABLE_RESP_LENGTH = 2;
	public static final int SET_FWD_LIMIT_MODE_LENGTH = 1;
	public static final int SET_FWD_LIMIT_MODE_RESP_LENGTH = 1;
	public static final int SET_REV_LIMIT_MODE_LENGTH = 1;
	public static final int SET_REV_LIMIT_MODE_RESP_LENGTH = 1;
	public static final int SET_FWD_LIMIT_POLARITY_LENGTH = 1;
	public static final int SET_FWD_LIMIT_POLARITY_RESP_LENGTH = 1;
	public static final int SET_REV_LIMIT_POLARITY_LENGTH = 1;
	public static final int SET_REV_LIMIT_POLARITY_RESP_LENGTH = 1;
	public static final int SET_FWD_LIMIT_SET_POSITION_LENGTH = 4;
	public static final int SET_FWD_LIMIT_SET_POSITION_RESP_LENGTH = 1;
	public static final int SET_REV_LIMIT_SET_POSITION_LENGTH = 4;
	public static final int SET_REV_LIMIT_SET_POSITION_RESP_LENGTH = 1;
	public static final int SET_INDEX_ENABLE_LENGTH = 1;
	public static final int SET_INDEX_ENABLE_RESP_LENGTH = 1;
	/**
	 * IDENTIFY and CLEAR_FAULTS two lines down are also empty requests. Only their frame IDs tell
	 * them apart on the wire.
	 */
	public static final int IDENTIFY_LENGTH = 0;
	public static final int SET_ENCODER_POSITION_LENGTH = 4;
	public static final int CLEAR_FAULTS_LENGTH = 0;
	public static final int REVUP_GET_VERSION_LENGTH = 0;
	/**
	 * All eight REVUP request lengths from here through FW data 7 are full eight-byte payloads.
	 * Each matching pack method writes every one of data[0] to data[7].
	 */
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
	public static final int REVUP_VERSION_RESP_LENGTH = 8;
	public static final int REVUP_ACK_LENGTH = 2;
	/**
	 * The NACK payload is the two ACK bytes followed by one error-code byte. Both unpack methods
	 * read apiIndex and apiClass from the same two positions, so those fields agree whichever
	 * unpack is used.
	 */
	public static final int REVUP_NACK_LENGTH = 3;
	public static final int REVUP_WRITE_RESPONSE_LENGTH = 8;
	public static final int REVUP_WRITE_FAIL_LENGTH = 5;
	public static final int SET_HW_INFO_LENGTH = 8;
	public static final int SET_HW_INFO_RESP_LENGTH = 1;
	public static final int CONFIRM_MA600_CONFIG_LENGTH = 5;
	public static final int CONFIRM_MA600_CONFIG_RESP_LENGTH = 1;
	public static final int SET_MA600_CAL_LENGTH = 6;
	public static final int SET_MA600_CAL_RESP_LENGTH = 1;
	public static final int CLEAR_MA600_CAL_LENGTH = 4;
	public static final int CLEAR_MA600_CAL_RESP_LENGTH = 1;
	public static final int SET_MA600_Z_CROSSING_LENGTH = 6;
	public static final int SET_MA600_Z_CROSSING_RESP_LENGTH = 1;
	public static final int SET_ERROR_CURVE_LENGTH = 8;
	/**
	 * The error curve response has the same eight-byte length as its request. The two pack and
	 * unpack pairs at the end of the class also use identical byte positions.
	 */
	public static final int SET_ERROR_CURVE_RESP_LENGTH = 8;

	/**
	 * Bootloader 0
	 *
	 * @param BLMajor 8;u=0;f=0x1.0
	 * @param BLMinor 8;u=0;f=0x1.0
	 * @param ProductID 16;u=0;f=0x1.0
	 * @param Model 8;u=0;f=0x1.0
	 * @param Rsvd 24;u=0;f=0x1.0
	 */
	public record Bootloader0(
		int bLMajor,
		int bLMinor,
		int productID,
		int model,
		int rsvd
	) {
	}

	/**
	 * Fills all eight bytes, each field low byte first. Each byte is taken through a mask and a
	 * narrowing cast, so bits beyond a field's width are dropped instead of spilling into the next
	 * field. For example, a bLMajor of 0x1FF writes only 0xFF. A null schema throws
	 * NullPointerException at the first accessor, before anything is written.
	 */
	public static void bootloader0Pack(
		Bootloader0 schema,
		byte[] data
	) {
		data[0] = (byte)(schema.bLMajor() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.bLMinor() & 0xFF); // bits 8 - 15
		// productID is split across two bytes. 0x1234 writes 0x34 to data[2] and 0x12 to data[3].
		data[2] = (byte)(schema.productID() & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.productID() >>> 0x8) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.model() & 0xFF); // bits 32 - 39
		// Only the low 24 bits of rsvd are sent. 0x01ABCDEF writes EF, CD, AB into data[5..7]. The
		// 0x01 byte is lost, so unpacking returns 0xABCDEF.
		data[5] = (byte)(schema.rsvd() & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.rsvd() >>> 0x8) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.rsvd() >>> 0x10) & 0xFF); // bits 56 - 63
	}

	/**
	 * Rebuilds each field from its bytes, lowest index as least significant. The & 0xFF on every
	 * byte is needed because Java bytes are signed: a wire byte of 0xC8 reads as -56, and unmasked
	 * it would sign-extend and set every higher bit once ORed with the next shifted byte. With the
	 * masks, data[2]=0x34 and data[3]=0x12 give productID 0x1234 exactly. The array must hold at
	 * least eight bytes.
	 */
	public static Bootloader0 bootloader0Unpack(byte[] data) {
		int bLMajor = data[0] & 0xFF; // bits 0 - 7
		int bLMinor = data[1] & 0xFF; // bits 8 - 15
		int productID = (data[2] & 0xFF) | ((data[3] & 0xFF) << 0x8); // bits 16 - 31
		int model = data[4] & 0xFF; // bits 32 - 39
		// Three bytes shifted by 0, 8 and 16 give a value in 0 to 0xFFFFFF. The top byte of the
		// int stays zero, so rsvd is never negative.
		int rsvd = (data[5] & 0xFF) | ((data[6] & 0xFF) << 0x8) | ((data[7] & 0xFF) << 0x10); // bits 40 - 63

		return new Bootloader0(
				bLMajor,
				bLMinor,
				productID,
				model,
				rsvd
		);
	}

	/**
	 * Each decode helper multiplies the raw integer by 1 in int arithmetic, then widens the result
	 * to double. The value is unchanged and only the type differs: a bLMajor of 3 returns 3.0. The
	 * same pattern repeats for every integer field below. Fields already held as double have no
	 * decode helper.
	 */
	public static double bootloader0BLMajorDecode(int bLMajor) {
		return bLMajor * 1;
	}

	public static double bootloader0BLMinorDecode(int bLMinor) {
		return bLMinor * 1;
	}

	public static double bootloader0ProductIDDecode(int productID) {
		return productID * 1;
	}

	public static double bootloader0ModelDecode(int model) {
		return model * 1;
	}

	public static double bootloader0RsvdDecode(int rsvd) {
		return rsvd * 1;
	}

	/**
	 * Periodic Frame 0
	 *
	 * @param DeviceModel 8;u=0;f=0x1.0
	 */
	public record PeriodicFrame0(
		int deviceModel
	) {
	}

	/**
	 * Writes one byte. Values above 255 keep only their low eight bits, so a deviceModel of 258
	 * goes out as 2. A negative value writes its low byte: -1 becomes 0xFF.
	 */
	public static void periodicFrame0Pack(
		PeriodicFrame0 schema,
		byte[] data
	) {
		data[0] = (byte)(schema.deviceModel() & 0xFF); // bits 0 - 7
	}

	/**
	 * The mask maps the signed byte back to 0..255. A wire byte of 0xFF yields 255, not -1.
	 */
	public static PeriodicFrame0 periodicFrame0Unpack(byte[] data) {
		int deviceModel = data[0] & 0xFF; // bits 0 - 7

		return new PeriodicFrame0(
				deviceModel
		);
	}

	public static double periodicFrame0DeviceModelDecode(int deviceModel) {
		return deviceModel * 1;
	}

	/**
	 * Periodic Frame 1
	 *
	 * @param Unexpected 1;u=0;f=0x1.0
	 * @param HasReset 1;u=0;f=0x1.0
	 * @param CANTX 1;u=0;f=0x1.0
	 * @param CANRX 1;u=0;f=0x1.0
	 * @param EEPROM 1;u=0;f=0x1.0
	 * @param Rsvd1 3;u=0;f=0x1.0
	 * @param StickyUnexpected 1;u=0;f=0x1.0
	 * @param StickyHasReset 1;u=0;f=0x1.0
	 * @param StickyCANTX 1;u=0;f=0x1.0
	 * @param StickyCANRX 1;u=0;f=0x1.0
	 * @param StickyEEPROM 1;u=0;f=0x1.0
	 * @param StickyRsvd1 3;u=0;f=0x1.0
	 * @param ConfigGeneration 4;u=0;f=0x1.0
	 * @param Reserved 4;u=0;f=0x1.0
	 */
	public record PeriodicFrame1(
		boolean unexpected,
		boolean hasReset,
		boolean cANTX,
		boolean cANRX,
		boolean eEPROM,
		int rsvd1,
		boolean stickyUnexpected,
		boolean stickyHasReset,
		boolean stickyCANTX,
		boolean stickyCANRX,
		boolean stickyEEPROM,
		int stickyRsvd1,
		int configGeneration,
		int reserved
	) {
	}

	/**
	 * Packs fourteen fields into three bytes by read-modify-write. Each step clears only its own
	 * bits and ORs in the new value, reading the byte as the step before left it. For each byte,
	 * the steps together cover all eight bits, so the final data[0], data[1] and data[2] do not
	 * depend on what the array held before the call. An array shorter than three bytes throws
	 * partway through, after earlier bytes have already changed.
	 */
	public static void periodicFrame1Pack(
		PeriodicFrame1 schema,
		byte[] data
	) {
		// A boolean becomes 1 or 0 before the shift. Clearing the bit first with ~0x1 makes sure a
		// false value overwrites a 1 left from an earlier call.
		data[0] = (byte)((data[0] & ~0x1) | ((schema.unexpected() ? 1 : 0) << 0x0)); // bits 0 - 0
		data[0] = (byte)((data[0] & ~0x2) | ((schema.hasReset() ? 1 : 0) << 0x1)); // bits 1 - 1
		data[0] = (byte)((data[0] & ~0x4) | ((schema.cANTX() ? 1 : 0) << 0x2)); // bits 2 - 2
		data[0] = (byte)((data[0] & ~0x8) | ((schema.cANRX() ? 1 : 0) << 0x3)); // bits 3 - 3
		data[0] = (byte)((data[0] & ~0x10) | ((schema.eEPROM() ? 1 : 0) << 0x4)); // bits 4 - 4
		// Keeps bits 0 to 4 from the five steps above (mask 0x1F) and replaces bits 5 to 7 with
		// the low three bits of rsvd1. Example: unexpected and eEPROM true, the other three flags
		// false, rsvd1 = 5. That gives 0x01 | 0x10 | (5 << 5 = 0xA0) = 0xB1. An rsvd1 of 9 is cut
		// to 9 & 7 = 1.
		data[0] = (byte)((data[0] & 0x1F) | ((schema.rsvd1() & 0x7) << 0x5)); // bits 5 - 7
		// The sticky flags use the same bit positions in data[1] that their non-sticky
		// counterparts use in data[0]. The two bytes are laid out identically.
		data[1] = (byte)((data[1] & ~0x1) | ((schema.stickyUnexpected() ? 1 : 0) << 0x0)); // bits 8 - 8
		data[1] = (byte)((data[1] & ~0x2) | ((schema.stickyHasReset() ? 1 : 0) << 0x1)); // bits 9 - 9
		data[1] = (byte)((data[1] & ~0x4) | ((schema.stickyCANTX() ? 1 : 0) << 0x2)); // bits 10 - 10
		data[1] = (byte)((data[1] & ~0x8) | ((schema.stickyCANRX() ? 1 : 0) << 0x3)); // bits 11 - 11
		data[1] = (byte)((data[1] & ~0x10) | ((schema.stickyEEPROM() ? 1 : 0) << 0x4)); // bits 12 - 12
		data[1] = (byte)((data[1] & 0x1F) | ((schema.stickyRsvd1() & 0x7) << 0x5)); // bits 13 - 15
		// configGeneration fills the low nibble and reserved the high nibble of data[2]. Each step
		// keeps the other half (0xF0, then 0xF). configGeneration 3 with reserved 10 gives 0xA3,
		// and a configGeneration of 19 is cut to 3.
		data[2] = (byte)((data[2] & 0xF0) | (schema.configGeneration() & 0xF)); // bits 16 - 19
		data[2] = (byte)((data[2] & 0xF) | ((schema.reserved() & 0xF) << 0x4)); // bits 20 - 23
	}

	/**
	 * Reverses periodicFrame1Pack. A single-bit flag is tested with a mask directly on the signed
	 * byte, because the small mask discards the sign-extended bits. Multi-bit fields are first
	 * widened with & 0xFF, then shifted down. With data[0] = 0xB1, unexpected and eEPROM come out
	 * true, the other three flags false, and rsvd1 = (177 >>> 5) & 7 = 5.
	 */
	public static PeriodicFrame1 periodicFrame1Unpack(byte[] data) {
		boolean unexpected = (data[0] & 0x1) != 0; // bits 0 - 0
		boolean hasReset = (data[0] & 0x2) != 0; // bits 1 - 1
		boolean cANTX = (data[0] & 0x4) != 0; // bits 2 - 2
		boolean cANRX = (data[0] & 0x8) != 0; // bits 3 - 3
		boolean eEPROM = (data[0] & 0x10) != 0; // bits 4 - 4
		int rsvd1 = (((data[0] & 0xFF)) >>> 0x5) & 0x7; // bits 5 - 7
		boolean stickyUnexpected = (data[1] & 0x1) != 0; // bits 8 - 8
		boolean stickyHasReset = (data[1] & 0x2) != 0; // bits 9 - 9
		boolean stickyCANTX = (data[1] & 0x4) != 0; // bits 10 - 10
		boolean stickyCANRX = (data[1] & 0x8) != 0; // bits 11 - 11
		boolean stickyEEPROM = (data[1] & 0x10) != 0; // bits 12 - 12
		int stickyRsvd1 = (((data[1] & 0xFF)) >>> 0x5) & 0x7; // bits 13 - 15
		// The low nibble needs no shift. A data[2] of 0xA3 gives configGeneration 3 here and
		// reserved (163 >>> 4) & 0xF = 10 on the next line.
		int configGeneration = (data[2] & 0xFF) & 0xF; // bits 16 - 19
		int reserved = (((data[2] & 0xFF)) >>> 0x4) & 0xF; // bits 20 - 23

		return new PeriodicFrame1(
				unexpected,
				hasReset,
				cANTX,
				cANRX,
				eEPROM,
				rsvd1,
				stickyUnexpected,
				stickyHasReset,
				stickyCANTX,
				stickyCANRX,
				stickyEEPROM,
				stickyRsvd1,
				configGeneration,
				reserved
		);
	}

	/**
	 * Only the multi-bit integer fields of this frame have decode helpers; the boolean flags do
	 * not. Fed from periodicFrame1Unpack, the three-bit fields return 0.0 to 7.0 and the four-bit
	 * fields 0.0 to 15.0.
	 */
	public static double periodicFrame1Rsvd1Decode(int rsvd1) {
		return rsvd1 * 1;
	}

	public static double periodicFrame1StickyRsvd1Decode(int stickyRsvd1) {
		return stickyRsvd1 * 1;
	}

	public static double periodicFrame1ConfigGenerationDecode(int configGeneration) {
		return configGeneration * 1;
	}

	public static double periodicFrame1ReservedDecode(int reserved) {
		return reserved * 1;
	}

	/**
	 * Periodic Frame 2
	 *
	 * @param RawAngle 32;u=0;f=0x1.0
	 * @param Angle 32;u=0;f=0x1.0
	 */
	public record PeriodicFrame2(
		double rawAngle,
		double angle
	) {
	}

	/**
	 * Both angles are doubles in the record but travel as 32-bit IEEE 754 singles. Each is
	 * narrowed to float, its bit pattern read with Float.floatToIntBits, and the four bytes
	 * written low first. For 1.0 the pattern is 0x3F800000, so data[0..3] become 00 00 80 3F.
	 */
	public static void periodicFrame2Pack(
		PeriodicFrame2 schema,
		byte[] data
	) {
		// The narrowing cast rounds to the nearest float. A value past about seven significant
		// digits does not survive a round trip: 0.1 comes back as 0.10000000149011612. Magnitudes
		// beyond the float range become infinity.
		var float_rawAngle = (float)schema.rawAngle();
		// floatToIntBits maps every NaN to one canonical bit pattern, so a NaN's payload bits are
		// not carried across.
		int int_rawAngle = Float.floatToIntBits(float_rawAngle);
		data[0] = (byte)(int_rawAngle & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_rawAngle >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_rawAngle >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_rawAngle >>> 0x18) & 0xFF); // bits 24 - 31
		var float_angle = (float)schema.angle();
		int int_angle = Float.floatToIntBits(float_angle);
		data[4] = (byte)(int_angle & 0xFF); // bits 32 - 39
		data[5] = (byte)((int_angle >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((int_angle >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((int_angle >>> 0x18) & 0xFF); // bits 56 - 63
	}

	/**
	 * Rebuilds each 32-bit pattern from four masked bytes and reinterprets it with
	 * Float.intBitsToFloat. Widening a float to double is exact, so a round trip differs from the
	 * original only by the rounding done at pack time. Bytes 00 00 80 3F read back as 1.0.
	 */
	public static PeriodicFrame2 periodicFrame2Unpack(byte[] data) {
		double rawAngle = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31
		double angle = Float.intBitsToFloat((data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18)); // bits 32 - 63

		return new PeriodicFrame2(
				rawAngle,
				angle
		);
	}

	/**
	 * Periodic Frame 3
	 *
	 * @param Timestamp 32;u=0;f=0x1.0
	 * @param Position 32;u=0;f=0x1.0
	 */
	public record PeriodicFrame3(
		int timestamp,
		double position
	) {
	}

	/**
	 * Puts an integer and a float in one eight-byte payload. The raw 32 bits of timestamp go into
	 * data[0..3] and the float bits of position into data[4..7], each low byte first. A four-byte
	 * array throws at data[4], after the timestamp bytes have already been written.
	 */
	public static void periodicFrame3Pack(
		PeriodicFrame3 schema,
		byte[] data
	) {
		// Timestamp 0x01020304 writes 04 03 02 01 into data[0..3]. Each shifted value is masked to
		// one byte before the cast.
		data[0] = (byte)(schema.timestamp() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.timestamp() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.timestamp() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.timestamp() >>> 0x18) & 0xFF); // bits 24 - 31
		var float_position = (float)schema.position();
		int int_position = Float.floatToIntBits(float_position);
		data[4] = (byte)(int_position & 0xFF); // bits 32 - 39
		data[5] = (byte)((int_position >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((int_position >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((int_position >>> 0x18) & 0xFF); // bits 56 - 63
	}

	public static PeriodicFrame3 periodicFrame3Unpack(byte[] data) {
		// The fourth byte, shifted by 24, lands in the int's sign bit. A wire timestamp of 2^31 or
		// more therefore comes back negative: bytes 00 00 00 80 give -2147483648.
		// Integer.toUnsignedLong on that int recovers 2147483648.
		int timestamp = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		double position = Float.intBitsToFloat((data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18)); // bits 32 - 63

		return new PeriodicFrame3(
				timestamp,
				position
		);
	}

	/**
	 * Widening keeps the sign. The -2147483648 from the case above decodes to -2147483648.0.
	 */
	public static double periodicFrame3TimestampDecode(int timestamp) {
		return timestamp * 1;
	}

	/**
	 * Periodic Frame 4
	 *
	 * @param Timestamp 32;u=0;f=0x1.0
	 * @param Velocity 32;u=0;f=0x1.0
	 */
	public record PeriodicFrame4(
		int timestamp,
		double velocity
	) {
	}

	/**
	 * Same byte positions as periodic frame 3, with velocity in place of position. A velocity of
	 * -2.5 has float bits 0xC0200000 and writes 00 00 20 C0 into data[4..7].
	 */
	public static void periodicFrame4Pack(
		PeriodicFrame4 schema,
		byte[] data
	) {
		data[0] = (byte)(schema.timestamp() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.timestamp() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.timestamp() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.timestamp() >>> 0x18) & 0xFF); // bits 24 - 31
		var float_velocity = (float)schema.velocity();
		int int_velocity = Float.floatToIntBits(float_velocity);
		data[4] = (byte)(int_velocity & 0xFF); // bits 32 - 39
		data[5] = (byte)((int_velocity >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((int_velocity >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((int_velocity >>> 0x18) & 0xFF); // bits 56 - 63
	}

	/**
	 * Reads the same eight bytes back. Bytes 00 00 20 C0 at data[4..7] give a velocity of exactly
	 * -2.5, because that value is exactly representable as a float.
	 */
	public static PeriodicFrame4 periodicFrame4Unpack(byte[] data) {
		int timestamp = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		double velocity = Float.intBitsToFloat((data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18)); // bits 32 - 63

		return new PeriodicFrame4(
				timestamp,
				velocity
		);
	}

	public static double periodicFrame4TimestampDecode(int timestamp) {
		return timestamp * 1;
	}

	/**
	 * Periodic Frame 5
	 *
	 * @param FwdLimitState 1;u=0;f=0x1.0
	 * @param RevLimitState 1;u=0;f=0x1.0
	 * @param Reserved 6;u=0;f=0x1.0
	 */
	public record PeriodicFrame5(
		boolean fwdLimitState,
		boolean revLimitState,
		int reserved
	) {
	}

	/**
	 * Two flags and a six-bit field share one byte by read-modify-write. The last step keeps bits
	 * 0 and 1 (mask 0x3) and fills bits 2 to 7, so the whole byte is rewritten whatever it held
	 * before. fwdLimitState true, revLimitState false and reserved 1 give 0x01 | (1 << 2) = 0x05.
	 * A reserved of 64 is cut to 0.
	 */
	public static void periodicFrame5Pack(
		PeriodicFrame5 schema,
		byte[] data
	) {
		data[0] = (byte)((data[0] & ~0x1) | ((schema.fwdLimitState() ? 1 : 0) << 0x0)); // bits 0 - 0
		data[0] = (byte)((data[0] & ~0x2) | ((schema.revLimitState() ? 1 : 0) << 0x1)); // bits 1 - 1
		data[0] = (byte)((data[0] & 0x3) | ((schema.reserved() & 0x3F) << 0x2)); // bits 2 - 7
	}

	/**
	 * The flags test single bits; reserved is widened with & 0xFF before the shift. A byte of 0xFE
	 * gives fwdLimitState false, revLimitState true and reserved (254 >>> 2) & 0x3F = 63.
	 */
	public static PeriodicFrame5 periodicFrame5Unpack(byte[] data) {
		boolean fwdLimitState = (data[0] & 0x1) != 0; // bits 0 - 0
		boolean revLimitState = (data[0] & 0x2) != 0; // bits 1 - 1
		int reserved = (((data[0] & 0xFF)) >>> 0x2) & 0x3F; // bits 2 - 7

		return new PeriodicFrame5(
				fwdLimitState,
				revLimitState,
				reserved
		);
	}

	/**
	 * Returns 0.0 to 63.0 when fed from periodicFrame5Unpack.
	 */
	public static double periodicFrame5ReservedDecode(int reserved) {
		return reserved * 1;
	}

	/**
	 * Unique ID Resp
	 *
	 * @param ID 32;u=0;f=0x1.0
	 */
	public record UniqueIDResp(
		int iD
	) {
	}

	/**
	 * Writes the 32-bit ID low byte first. A negative int writes its two's-complement bytes, so -1
	 * becomes FF FF FF FF.
	 */
	public static void uniqueIDRespPack(
		UniqueIDResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.iD() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.iD() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.iD() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.iD() >>> 0x18) & 0xFF); // bits 24 - 31
	}

	/**
	 * Inverse of the pack: FF FF FF FF reads back as -1. The bits round-trip exactly, but an ID
	 * with its top bit set shows up as a negative int.
	 */
	public static UniqueIDResp uniqueIDRespUnpack(byte[] data) {
		int iD = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31

		return new UniqueIDResp(
				iD
		);
	}

	/**
	 * The sign carries through, so an ID read as -1 decodes to -1.0, not 4294967295.0.
	 */
	public static double uniqueIDRespIDDecode(int iD) {
		return iD * 1;
	}

	/**
	 * Get Unique IDs
	 *
	 */
	public record GetUniqueIDs(
	) {
	}

	/**
	 * A request with no payload. Neither argument is used, so the array is left exactly as passed.
	 */
	public static void getUniqueIDsPack(
		GetUniqueIDs schema,
		byte[] data
	) {
	}

	/**
	 * Ignores data and returns a new empty record. By the record equals contract, any two
	 * instances of a component-less record type compare equal.
	 */
	public static GetUniqueIDs getUniqueIDsUnpack(byte[] data) {
		return new GetUniqueIDs(

		);
	}

	/**
	 * Restore Defaults
	 *
	 * @param Key 32;u=0;f=0x1.0
	 */
	public record RestoreDefaults(
		int key
	) {
	}

	/**
	 * Writes the 32-bit key low byte first. This class applies no check to its value, so whatever
	 * the caller supplies goes onto the wire unchanged.
	 */
	public static void restoreDefaultsPack(
		RestoreDefaults schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static RestoreDefaults restoreDefaultsUnpack(byte[] data) {
		// The four masked bytes rebuild the key exactly as it was packed, including a negative
		// value.
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31

		return new RestoreDefaults(
				key
		);
	}

	public static double restoreDefaultsKeyDecode(int key) {
		return key * 1;
	}

	/**
	 * Restore Defaults Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record RestoreDefaultsResp(
		int error
	) {
	}

	/**
	 * A single error byte. Values outside 0..255 keep only their low eight bits, so an error of
	 * 256 packs as 0.
	 */
	public static void restoreDefaultsRespPack(
		RestoreDefaultsResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static RestoreDefaultsResp restoreDefaultsRespUnpack(byte[] data) {
		// The mask keeps the result in 0..255.
		int error = data[0] & 0xFF; // bits 0 - 7

		return new RestoreDefaultsResp(
				error
		);
	}

	public static double restoreDefaultsRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Versioning
	 *
	 */
	public record GetVersioning(
	) {
	}

	/**
	 * Another empty request; the data array is never read or written.
	 */
	public static void getVersioningPack(
		GetVersioning schema,
		byte[] data
	) {
	}

	public static GetVersioning getVersioningUnpack(byte[] data) {
		return new GetVersioning(

		);
	}

	/**
	 * Get Versioning Resp
	 *
	 * @param HWMinor 8;u=0;f=0x1.0
	 * @param HWMajor 8;u=0;f=0x1.0
	 * @param SWPreRelease 8;u=0;f=0x1.0
	 * @param SWFix 8;u=0;f=0x1.0
	 * @param SWMinor 8;u=0;f=0x1.0
	 * @param SWMajor 8;u=0;f=0x1.0
	 */
	public record GetVersioningResp(
		int hWMinor,
		int hWMajor,
		int sWPreRelease,
		int sWFix,
		int sWMinor,
		int sWMajor
	) {
	}

	/**
	 * Six independent bytes in record declaration order. The hardware minor number comes before
	 * the major one, and the software fields run pre-release, fix, minor, major. A hardware
	 * version with hWMajor 2 and hWMinor 1 writes 01 to data[0] and 02 to data[1]. Reordering
	 * these lines changes the wire layout.
	 */
	public static void getVersioningRespPack(
		GetVersioningResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.hWMinor() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.hWMajor() & 0xFF); // bits 8 - 15
		data[2] = (byte)(schema.sWPreRelease() & 0xFF); // bits 16 - 23
		data[3] = (byte)(schema.sWFix() & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.sWMinor() & 0xFF); // bits 32 - 39
		data[5] = (byte)(schema.sWMajor() & 0xFF); // bits 40 - 47
	}

	/**
	 * Each byte reads independently as 0..255. No field spans more than one byte, so byte order
	 * does not apply.
	 */
	public static GetVersioningResp getVersioningRespUnpack(byte[] data) {
		int hWMinor = data[0] & 0xFF; // bits 0 - 7
		int hWMajor = data[1] & 0xFF; // bits 8 - 15
		int sWPreRelease = data[2] & 0xFF; // bits 16 - 23
		int sWFix = data[3] & 0xFF; // bits 24 - 31
		int sWMinor = data[4] & 0xFF; // bits 32 - 39
		int sWMajor = data[5] & 0xFF; // bits 40 - 47

		return new GetVersioningResp(
				hWMinor,
				hWMajor,
				sWPreRelease,
				sWFix,
				sWMinor,
				sWMajor
		);
	}

	/**
	 * All six version decode helpers return the plain byte value as a double, with no further
	 * interpretation.
	 */
	public static double getVersioningRespHWMinorDecode(int hWMinor) {
		return hWMinor * 1;
	}

	public static double getVersioningRespHWMajorDecode(int hWMajor) {
		return hWMajor * 1;
	}

	public static double getVersioningRespSWPreReleaseDecode(int sWPreRelease) {
		return sWPreRelease * 1;
	}

	public static double getVersioningRespSWFixDecode(int sWFix) {
		return sWFix * 1;
	}

	public static double getVersioningRespSWMinorDecode(int sWMinor) {
		return sWMinor * 1;
	}

	public static double getVersioningRespSWMajorDecode(int sWMajor) {
		return sWMajor * 1;
	}

	/**
	 * Get Name
	 *
	 */
	public record GetName(
	) {
	}

	public static void getNamePack(
		GetName schema,
		byte[] data
	) {
	}

	public static GetName getNameUnpack(byte[] data) {
		return new GetName(

		);
	}

	/**
	 * Get Name Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Index 8;u=0;f=0x1.0
	 * @param C3 8;u=0;f=0x1.0
	 * @param C2 8;u=0;f=0x1.0
	 * @param C1 8;u=0;f=0x1.0
	 * @param C0 8;u=0;f=0x1.0
	 * @param IsEnd 8;u=0;f=0x1.0
	 */
	public record GetNameResp(
		int error,
		int index,
		int c3,
		int c2,
		int c1,
		int c0,
		int isEnd
	) {
	}

	/**
	 * Seven one-byte fields in declaration order: error, index, c3, c2, c1, c0, isEnd. The field
	 * named c3 lands at data[2], ahead of c0 at data[5]. Each value is cut to its low eight bits.
	 */
	public static void getNameRespPack(
		GetNameResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.index() & 0xFF); // bits 8 - 15
		data[2] = (byte)(schema.c3() & 0xFF); // bits 16 - 23
		data[3] = (byte)(schema.c2() & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.c1() & 0xFF); // bits 32 - 39
		data[5] = (byte)(schema.c0() & 0xFF); // bits 40 - 47
		data[6] = (byte)(schema.isEnd() & 0xFF); // bits 48 - 55
	}

	/**
	 * Reads the same seven bytes in the same order. The array must hold at least seven bytes.
	 */
	public static GetNameResp getNameRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int index = data[1] & 0xFF; // bits 8 - 15
		int c3 = data[2] & 0xFF; // bits 16 - 23
		int c2 = data[3] & 0xFF; // bits 24 - 31
		int c1 = data[4] & 0xFF; // bits 32 - 39
		int c0 = data[5] & 0xFF; // bits 40 - 47
		int isEnd = data[6] & 0xFF; // bits 48 - 55

		return new GetNameResp(
				error,
				index,
				c3,
				c2,
				c1,
				c0,
				isEnd
		);
	}

	/**
	 * Each of the seven name-response decode helpers returns its byte as a double in 0..255. None
	 * of them treat the value as a character.
	 */
	public static double getNameRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getNameRespIndexDecode(int index) {
		return index * 1;
	}

	public static double getNameRespC3Decode(int c3) {
		return c3 * 1;
	}

	public static double getNameRespC2Decode(int c2) {
		return c2 * 1;
	}

	public static double getNameRespC1Decode(int c1) {
		return c1 * 1;
	}

	public static double getNameRespC0Decode(int c0) {
		return c0 * 1;
	}

	public static double getNameRespIsEndDecode(int isEnd) {
		return isEnd * 1;
	}

	/**
	 * Get Position Conv Factor
	 *
	 */
	public record GetPositionConvFactor(
	) {
	}

	public static void getPositionConvFactorPack(
		GetPositionConvFactor schema,
		byte[] data
	) {
	}

	public static GetPositionConvFactor getPositionConvFactorUnpack(byte[] data) {
		return new GetPositionConvFactor(

		);
	}

	/**
	 * Get Position Conv Factor Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Factor 32;u=0;f=0x1.0
	 */
	public record GetPositionConvFactorResp(
		int error,
		double factor
	) {
	}

	/**
	 * An error byte followed by a float that starts at data[1], not data[0]. The float's bytes sit
	 * one position higher than in requests that carry a float alone. A factor of 2.0 (bits
	 * 0x40000000) writes 00 00 00 40 into data[1..4].
	 */
	public static void getPositionConvFactorRespPack(
		GetPositionConvFactorResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_factor = (float)schema.factor();
		int int_factor = Float.floatToIntBits(float_factor);
		data[1] = (byte)(int_factor & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_factor >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_factor >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_factor >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetPositionConvFactorResp getPositionConvFactorRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// Reads the float from data[1] to data[4]. Starting at data[0] would mix the error byte
		// into the low bits of the mantissa.
		double factor = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetPositionConvFactorResp(
				error,
				factor
		);
	}

	/**
	 * Only the error byte has a decode helper; factor is already a double.
	 */
	public static double getPositionConvFactorRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Velocity Conv Factor
	 *
	 */
	public record GetVelocityConvFactor(
	) {
	}

	public static void getVelocityConvFactorPack(
		GetVelocityConvFactor schema,
		byte[] data
	) {
	}

	public static GetVelocityConvFactor getVelocityConvFactorUnpack(byte[] data) {
		return new GetVelocityConvFactor(

		);
	}

	/**
	 * Get Velocity Conv Factor Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Factor 32;u=0;f=0x1.0
	 */
	public record GetVelocityConvFactorResp(
		int error,
		double factor
	) {
	}

	/**
	 * Same positions as the position factor response: error at data[0], float at data[1..4]. A
	 * factor of 0.5 (bits 0x3F000000) writes 00 00 00 3F.
	 */
	public static void getVelocityConvFactorRespPack(
		GetVelocityConvFactorResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_factor = (float)schema.factor();
		int int_factor = Float.floatToIntBits(float_factor);
		data[1] = (byte)(int_factor & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_factor >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_factor >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_factor >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetVelocityConvFactorResp getVelocityConvFactorRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// Reads the float at offset 1, matching the pack above.
		double factor = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetVelocityConvFactorResp(
				error,
				factor
		);
	}

	public static double getVelocityConvFactorRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Angle Offset
	 *
	 */
	public record GetAngleOffset(
	) {
	}

	public static void getAngleOffsetPack(
		GetAngleOffset schema,
		byte[] data
	) {
	}

	public static GetAngleOffset getAngleOffsetUnpack(byte[] data) {
		return new GetAngleOffset(

		);
	}

	/**
	 * Get Angle Offset Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Offset 32;u=0;f=0x1.0
	 */
	public record GetAngleOffsetResp(
		int error,
		double offset
	) {
	}

	/**
	 * Error byte, then the offset float at data[1..4]. An offset of -1.0 (bits 0xBF800000) writes
	 * 00 00 80 BF. The sign lives in the top bit of the last byte.
	 */
	public static void getAngleOffsetRespPack(
		GetAngleOffsetResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_offset = (float)schema.offset();
		int int_offset = Float.floatToIntBits(float_offset);
		data[1] = (byte)(int_offset & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_offset >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_offset >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_offset >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetAngleOffsetResp getAngleOffsetRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// A negative offset comes back negative, since the float's sign bit is rebuilt along with
		// the rest of the pattern.
		double offset = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetAngleOffsetResp(
				error,
				offset
		);
	}

	public static double getAngleOffsetRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Velocity Avg Samples
	 *
	 */
	public record GetVelocityAvgSamples(
	) {
	}

	public static void getVelocityAvgSamplesPack(
		GetVelocityAvgSamples schema,
		byte[] data
	) {
	}

	public static GetVelocityAvgSamples getVelocityAvgSamplesUnpack(byte[] data) {
		return new GetVelocityAvgSamples(

		);
	}

	/**
	 * Get Velocity Avg Samples Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Samples 16;u=0;f=0x1.0
	 */
	public record GetVelocityAvgSamplesResp(
		int error,
		int samples
	) {
	}

	/**
	 * The error byte, then a 16-bit sample count low byte first in data[1] and data[2]. A count of
	 * 300 (0x012C) writes 2C 01. Counts above 65535 keep only their low 16 bits.
	 */
	public static void getVelocityAvgSamplesRespPack(
		GetVelocityAvgSamplesResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.samples() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.samples() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetVelocityAvgSamplesResp getVelocityAvgSamplesRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// The two masked bytes rebuild a value in 0..65535. 2C 01 gives 300.
		int samples = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetVelocityAvgSamplesResp(
				error,
				samples
		);
	}

	public static double getVelocityAvgSamplesRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getVelocityAvgSamplesRespSamplesDecode(int samples) {
		return samples * 1;
	}

	/**
	 * Set CAN ID
	 *
	 * @param UniqueID 32;u=0;f=0x1.0
	 * @param CANID 8;u=0;f=0x1.0
	 */
	public record SetCANID(
		int uniqueID,
		int cANID
	) {
	}

	/**
	 * The 32-bit uniqueID fills data[0..3] and cANID a single byte at data[4]. This method does
	 * not restrict cANID; any value is cut to its low eight bits, so 0x141 is sent as 0x41.
	 */
	public static void setCANIDPack(
		SetCANID schema,
		byte[] data
	) {
		data[0] = (byte)(schema.uniqueID() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.uniqueID() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.uniqueID() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.uniqueID() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.cANID() & 0xFF); // bits 32 - 39
	}

	public static SetCANID setCANIDUnpack(byte[] data) {
		// Rebuilds uniqueID from four bytes; a top byte of 0x80 or more makes it negative.
		int uniqueID = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int cANID = data[4] & 0xFF; // bits 32 - 39

		return new SetCANID(
				uniqueID,
				cANID
		);
	}

	/**
	 * Widens uniqueID with its sign, so an ID whose top bit is set decodes to a negative double.
	 */
	public static double setCANIDUniqueIDDecode(int uniqueID) {
		return uniqueID * 1;
	}

	public static double setCANIDCANIDDecode(int cANID) {
		return cANID * 1;
	}

	/**
	 * Set CAN ID Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetCANIDResp(
		int error
	) {
	}

	public static void setCANIDRespPack(
		SetCANIDResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetCANIDResp setCANIDRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetCANIDResp(
				error
		);
	}

	public static double setCANIDRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Name
	 *
	 * @param Index 8;u=0;f=0x1.0
	 * @param C3 8;u=0;f=0x1.0
	 * @param C2 8;u=0;f=0x1.0
	 * @param C1 8;u=0;f=0x1.0
	 * @param C0 8;u=0;f=0x1.0
	 * @param IsEnd 8;u=0;f=0x1.0
	 */
	public record SetName(
		int index,
		int c3,
		int c2,
		int c1,
		int c0,
		int isEnd
	) {
	}

	/**
	 * Same fields as the name response but without the leading error byte, so each field sits one
	 * byte lower. index is at data[0], c3 to c0 at data[1..4], and isEnd at data[5].
	 */
	public static void setNamePack(
		SetName schema,
		byte[] data
	) {
		data[0] = (byte)(schema.index() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.c3() & 0xFF); // bits 8 - 15
		data[2] = (byte)(schema.c2() & 0xFF); // bits 16 - 23
		data[3] = (byte)(schema.c1() & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.c0() & 0xFF); // bits 32 - 39
		data[5] = (byte)(schema.isEnd() & 0xFF); // bits 40 - 47
	}

	/**
	 * Reads six bytes; an array of five throws when it reaches isEnd.
	 */
	public static SetName setNameUnpack(byte[] data) {
		int index = data[0] & 0xFF; // bits 0 - 7
		int c3 = data[1] & 0xFF; // bits 8 - 15
		int c2 = data[2] & 0xFF; // bits 16 - 23
		int c1 = data[3] & 0xFF; // bits 24 - 31
		int c0 = data[4] & 0xFF; // bits 32 - 39
		int isEnd = data[5] & 0xFF; // bits 40 - 47

		return new SetName(
				index,
				c3,
				c2,
				c1,
				c0,
				isEnd
		);
	}

	public static double setNameIndexDecode(int index) {
		return index * 1;
	}

	public static double setNameC3Decode(int c3) {
		return c3 * 1;
	}

	public static double setNameC2Decode(int c2) {
		return c2 * 1;
	}

	public static double setNameC1Decode(int c1) {
		return c1 * 1;
	}

	public static double setNameC0Decode(int c0) {
		return c0 * 1;
	}

	public static double setNameIsEndDecode(int isEnd) {
		return isEnd * 1;
	}

	/**
	 * Set Name Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Index 8;u=0;f=0x1.0
	 */
	public record SetNameResp(
		int error,
		int index
	) {
	}

	/**
	 * Two single-byte fields: error at data[0], index at data[1].
	 */
	public static void setNameRespPack(
		SetNameResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.index() & 0xFF); // bits 8 - 15
	}

	public static SetNameResp setNameRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int index = data[1] & 0xFF; // bits 8 - 15

		return new SetNameResp(
				error,
				index
		);
	}

	public static double setNameRespErrorDecode(int error) {
		return error * 1;
	}

	public static double setNameRespIndexDecode(int index) {
		return index * 1;
	}

	/**
	 * Set Position Conv Factor
	 *
	 * @param Factor 32;u=0;f=0x1.0
	 */
	public record SetPositionConvFactor(
		double factor
	) {
	}

	/**
	 * The float starts at data[0] here, unlike the matching response, which puts an error byte
	 * first. A factor of 2.0 writes 00 00 00 40 into data[0..3]. Packing 1.0/3 and unpacking gives
	 * 0.3333333432674408, the nearest float.
	 */
	public static void setPositionConvFactorPack(
		SetPositionConvFactor schema,
		byte[] data
	) {
		var float_factor = (float)schema.factor();
		int int_factor = Float.floatToIntBits(float_factor);
		data[0] = (byte)(int_factor & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_factor >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_factor >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_factor >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetPositionConvFactor setPositionConvFactorUnpack(byte[] data) {
		// Bytes 00 00 00 40 read back as 2.0.
		double factor = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetPositionConvFactor(
				factor
		);
	}

	/**
	 * Set Position Conv Factor Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPositionConvFactorResp(
		int error
	) {
	}

	/**
	 * A one-byte error status for the factor request above.
	 */
	public static void setPositionConvFactorRespPack(
		SetPositionConvFactorResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPositionConvFactorResp setPositionConvFactorRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPositionConvFactorResp(
				error
		);
	}

	public static double setPositionConvFactorRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Velocity Conv Factor
	 *
	 * @param Factor 32;u=0;f=0x1.0
	 */
	public record SetVelocityConvFactor(
		double factor
	) {
	}

	/**
	 * Same float handling as the position factor request, under a different ID and record type.
	 */
	public static void setVelocityConvFactorPack(
		SetVelocityConvFactor schema,
		byte[] data
	) {
		var float_factor = (float)schema.factor();
		int int_factor = Float.floatToIntBits(float_factor);
		data[0] = (byte)(int_factor & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_factor >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_factor >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_factor >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetVelocityConvFactor setVelocityConvFactorUnpack(byte[] data) {
		double factor = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetVelocityConvFactor(
				factor
		);
	}

	/**
	 * Set Velocity Conv Factor Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetVelocityConvFactorResp(
		int error
	) {
	}

	public static void setVelocityConvFactorRespPack(
		SetVelocityConvFactorResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetVelocityConvFactorResp setVelocityConvFactorRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetVelocityConvFactorResp(
				error
		);
	}

	public static double setVelocityConvFactorRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Angle Offset
	 *
	 * @param Offset 32;u=0;f=0x1.0
	 */
	public record SetAngleOffset(
		double offset
	) {
	}

	/**
	 * The offset is narrowed to float before packing. An offset of 180.0 is exactly representable
	 * and writes 00 00 34 43.
	 */
	public static void setAngleOffsetPack(
		SetAngleOffset schema,
		byte[] data
	) {
		var float_offset = (float)schema.offset();
		int int_offset = Float.floatToIntBits(float_offset);
		data[0] = (byte)(int_offset & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_offset >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_offset >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_offset >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetAngleOffset setAngleOffsetUnpack(byte[] data) {
		double offset = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetAngleOffset(
				offset
		);
	}

	/**
	 * Set Angle Offset Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAngleOffsetResp(
		int error
	) {
	}

	public static void setAngleOffsetRespPack(
		SetAngleOffsetResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAngleOffsetResp setAngleOffsetRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAngleOffsetResp(
				error
		);
	}

	public static double setAngleOffsetRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Velocity Avg Samples
	 *
	 * @param Samples 8;u=0;f=0x1.0
	 */
	public record SetVelocityAvgSamples(
		int samples
	) {
	}

	/**
	 * Sends only eight bits. Counts above 255 are cut to their low byte, so 300 goes out as 44.
	 */
	public static void setVelocityAvgSamplesPack(
		SetVelocityAvgSamples schema,
		byte[] data
	) {
		data[0] = (byte)(schema.samples() & 0xFF); // bits 0 - 7
	}

	public static SetVelocityAvgSamples setVelocityAvgSamplesUnpack(byte[] data) {
		int samples = data[0] & 0xFF; // bits 0 - 7

		return new SetVelocityAvgSamples(
				samples
		);
	}

	public static double setVelocityAvgSamplesSamplesDecode(int samples) {
		return samples * 1;
	}

	/**
	 * Set Velocity Avg Samples Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetVelocityAvgSamplesResp(
		int error
	) {
	}

	public static void setVelocityAvgSamplesRespPack(
		SetVelocityAvgSamplesResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetVelocityAvgSamplesResp setVelocityAvgSamplesRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetVelocityAvgSamplesResp(
				error
		);
	}

	public static double setVelocityAvgSamplesRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Inversion
	 *
	 */
	public record GetInversion(
	) {
	}

	/**
	 * Empty request; the array is untouched.
	 */
	public static void getInversionPack(
		GetInversion schema,
		byte[] data
	) {
	}

	public static GetInversion getInversionUnpack(byte[] data) {
		return new GetInversion(

		);
	}

	/**
	 * Get Inversion Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Inverted 8;u=0;f=0x1.0
	 */
	public record GetInversionResp(
		int error,
		int inverted
	) {
	}

	/**
	 * inverted travels as a full byte rather than a single bit. Any value is passed through as is,
	 * so 2 packs as 2; nothing here maps it to a boolean.
	 */
	public static void getInversionRespPack(
		GetInversionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.inverted() & 0xFF); // bits 8 - 15
	}

	public static GetInversionResp getInversionRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// Returns the raw byte 0..255 with no conversion to true or false.
		int inverted = data[1] & 0xFF; // bits 8 - 15

		return new GetInversionResp(
				error,
				inverted
		);
	}

	public static double getInversionRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getInversionRespInvertedDecode(int inverted) {
		return inverted * 1;
	}

	/**
	 * Get Abs Range Offset
	 *
	 */
	public record GetAbsRangeOffset(
	) {
	}

	public static void getAbsRangeOffsetPack(
		GetAbsRangeOffset schema,
		byte[] data
	) {
	}

	public static GetAbsRangeOffset getAbsRangeOffsetUnpack(byte[] data) {
		return new GetAbsRangeOffset(

		);
	}

	/**
	 * Get Abs Range Offset Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Offset 32;u=0;f=0x1.0
	 */
	public record GetAbsRangeOffsetResp(
		int error,
		double offset
	) {
	}

	/**
	 * Error byte, then the offset float at data[1..4], with the same layout as the other float
	 * responses.
	 */
	public static void getAbsRangeOffsetRespPack(
		GetAbsRangeOffsetResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_offset = (float)schema.offset();
		int int_offset = Float.floatToIntBits(float_offset);
		data[1] = (byte)(int_offset & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_offset >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_offset >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_offset >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetAbsRangeOffsetResp getAbsRangeOffsetRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double offset = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetAbsRangeOffsetResp(
				error,
				offset
		);
	}

	public static double getAbsRangeOffsetRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Abs Avg Depth
	 *
	 */
	public record GetAbsAvgDepth(
	) {
	}

	public static void getAbsAvgDepthPack(
		GetAbsAvgDepth schema,
		byte[] data
	) {
	}

	public static GetAbsAvgDepth getAbsAvgDepthUnpack(byte[] data) {
		return new GetAbsAvgDepth(

		);
	}

	/**
	 * Get Abs Avg Depth Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Depth 8;u=0;f=0x1.0
	 */
	public record GetAbsAvgDepthResp(
		int error,
		int depth
	) {
	}

	/**
	 * Two single bytes: error, then depth. Neither needs a byte order.
	 */
	public static void getAbsAvgDepthRespPack(
		GetAbsAvgDepthResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.depth() & 0xFF); // bits 8 - 15
	}

	public static GetAbsAvgDepthResp getAbsAvgDepthRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// depth comes back in 0..255.
		int depth = data[1] & 0xFF; // bits 8 - 15

		return new GetAbsAvgDepthResp(
				error,
				depth
		);
	}

	public static double getAbsAvgDepthRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getAbsAvgDepthRespDepthDecode(int depth) {
		return depth * 1;
	}

	/**
	 * Get Angle Conv Factor
	 *
	 */
	public record GetAngleConvFactor(
	) {
	}

	public static void getAngleConvFactorPack(
		GetAngleConvFactor schema,
		byte[] data
	) {
	}

	public static GetAngleConvFactor getAngleConvFactorUnpack(byte[] data) {
		return new GetAngleConvFactor(

		);
	}

	/**
	 * Get Angle Conv Factor Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Factor 32;u=0;f=0x1.0
	 */
	public record GetAngleConvFactorResp(
		int error,
		double factor
	) {
	}

	/**
	 * Error byte, then the angle factor float in data[1..4].
	 */
	public static void getAngleConvFactorRespPack(
		GetAngleConvFactorResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_factor = (float)schema.factor();
		int int_factor = Float.floatToIntBits(float_factor);
		data[1] = (byte)(int_factor & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_factor >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_factor >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_factor >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetAngleConvFactorResp getAngleConvFactorRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double factor = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetAngleConvFactorResp(
				error,
				factor
		);
	}

	public static double getAngleConvFactorRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Abs Min High Time
	 *
	 */
	public record GetAbsMinHighTime(
	) {
	}

	public static void getAbsMinHighTimePack(
		GetAbsMinHighTime schema,
		byte[] data
	) {
	}

	public static GetAbsMinHighTime getAbsMinHighTimeUnpack(byte[] data) {
		return new GetAbsMinHighTime(

		);
	}

	/**
	 * Get Abs Min High Time Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Time 32;u=0;f=0x1.0
	 */
	public record GetAbsMinHighTimeResp(
		int error,
		double time
	) {
	}

	/**
	 * Error byte, then the time float at data[1..4]. A time of 0.25 (bits 0x3E800000) writes 00 00
	 * 80 3E.
	 */
	public static void getAbsMinHighTimeRespPack(
		GetAbsMinHighTimeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_time = (float)schema.time();
		int int_time = Float.floatToIntBits(float_time);
		data[1] = (byte)(int_time & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_time >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_time >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_time >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetAbsMinHighTimeResp getAbsMinHighTimeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double time = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetAbsMinHighTimeResp(
				error,
				time
		);
	}

	public static double getAbsMinHighTimeRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Abs Min Low Time
	 *
	 */
	public record GetAbsMinLowTime(
	) {
	}

	public static void getAbsMinLowTimePack(
		GetAbsMinLowTime schema,
		byte[] data
	) {
	}

	public static GetAbsMinLowTime getAbsMinLowTimeUnpack(byte[] data) {
		return new GetAbsMinLowTime(

		);
	}

	/**
	 * Get Abs Min Low Time Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Time 32;u=0;f=0x1.0
	 */
	public record GetAbsMinLowTimeResp(
		int error,
		double time
	) {
	}

	/**
	 * Same layout as the minimum high time response, with the low time in its place.
	 */
	public static void getAbsMinLowTimeRespPack(
		GetAbsMinLowTimeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_time = (float)schema.time();
		int int_time = Float.floatToIntBits(float_time);
		data[1] = (byte)(int_time & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_time >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_time >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_time >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetAbsMinLowTimeResp getAbsMinLowTimeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double time = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetAbsMinLowTimeResp(
				error,
				time
		);
	}

	public static double getAbsMinLowTimeRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Abs Period
	 *
	 */
	public record GetAbsPeriod(
	) {
	}

	public static void getAbsPeriodPack(
		GetAbsPeriod schema,
		byte[] data
	) {
	}

	public static GetAbsPeriod getAbsPeriodUnpack(byte[] data) {
		return new GetAbsPeriod(

		);
	}

	/**
	 * Get Abs Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 32;u=0;f=0x1.0
	 */
	public record GetAbsPeriodResp(
		int error,
		double period
	) {
	}

	/**
	 * Error byte followed by the period float in data[1..4].
	 */
	public static void getAbsPeriodRespPack(
		GetAbsPeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_period = (float)schema.period();
		int int_period = Float.floatToIntBits(float_period);
		data[1] = (byte)(int_period & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_period >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_period >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_period >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetAbsPeriodResp getAbsPeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double period = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetAbsPeriodResp(
				error,
				period
		);
	}

	public static double getAbsPeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get CPR
	 *
	 */
	public record GetCPR(
	) {
	}

	public static void getCPRPack(
		GetCPR schema,
		byte[] data
	) {
	}

	public static GetCPR getCPRUnpack(byte[] data) {
		return new GetCPR(

		);
	}

	/**
	 * Get CPR Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param CPR 32;u=0;f=0x1.0
	 */
	public record GetCPRResp(
		int error,
		int cPR
	) {
	}

	/**
	 * The CPR field is an integer, not a float: its raw 32 bits go into data[1..4] low byte first,
	 * with no IEEE conversion. 2048 (0x800) writes 00 08 00 00.
	 */
	public static void getCPRRespPack(
		GetCPRResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.cPR() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.cPR() >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.cPR() >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((schema.cPR() >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetCPRResp getCPRRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// Rebuilt as a plain int. Passing these bytes through Float.intBitsToFloat, as the nearby
		// float responses do, would give an unrelated value.
		int cPR = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18); // bits 8 - 39

		return new GetCPRResp(
				error,
				cPR
		);
	}

	public static double getCPRRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Widens the count to double; a negative int stays negative.
	 */
	public static double getCPRRespCPRDecode(int cPR) {
		return cPR * 1;
	}

	/**
	 * Set Inversion
	 *
	 * @param Inverted 8;u=0;f=0x1.0
	 */
	public record SetInversion(
		int inverted
	) {
	}

	/**
	 * One byte. As in the get response, the value is passed through without being forced to 0 or
	 * 1.
	 */
	public static void setInversionPack(
		SetInversion schema,
		byte[] data
	) {
		data[0] = (byte)(schema.inverted() & 0xFF); // bits 0 - 7
	}

	public static SetInversion setInversionUnpack(byte[] data) {
		int inverted = data[0] & 0xFF; // bits 0 - 7

		return new SetInversion(
				inverted
		);
	}

	public static double setInversionInvertedDecode(int inverted) {
		return inverted * 1;
	}

	/**
	 * Set Inversion Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetInversionResp(
		int error
	) {
	}

	public static void setInversionRespPack(
		SetInversionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetInversionResp setInversionRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetInversionResp(
				error
		);
	}

	public static double setInversionRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Abs Range Offset
	 *
	 * @param Offset 32;u=0;f=0x1.0
	 */
	public record SetAbsRangeOffset(
		double offset
	) {
	}

	/**
	 * Narrows the offset to float and writes its four bytes from data[0].
	 */
	public static void setAbsRangeOffsetPack(
		SetAbsRangeOffset schema,
		byte[] data
	) {
		var float_offset = (float)schema.offset();
		int int_offset = Float.floatToIntBits(float_offset);
		data[0] = (byte)(int_offset & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_offset >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_offset >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_offset >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetAbsRangeOffset setAbsRangeOffsetUnpack(byte[] data) {
		double offset = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetAbsRangeOffset(
				offset
		);
	}

	/**
	 * Set Abs Range Offset Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAbsRangeOffsetResp(
		int error
	) {
	}

	public static void setAbsRangeOffsetRespPack(
		SetAbsRangeOffsetResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAbsRangeOffsetResp setAbsRangeOffsetRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAbsRangeOffsetResp(
				error
		);
	}

	public static double setAbsRangeOffsetRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Abs Avg Depth
	 *
	 * @param Depth 8;u=0;f=0x1.0
	 */
	public record SetAbsAvgDepth(
		int depth
	) {
	}

	/**
	 * Sends the depth as one byte, cut to its low eight bits.
	 */
	public static void setAbsAvgDepthPack(
		SetAbsAvgDepth schema,
		byte[] data
	) {
		data[0] = (byte)(schema.depth() & 0xFF); // bits 0 - 7
	}

	public static SetAbsAvgDepth setAbsAvgDepthUnpack(byte[] data) {
		int depth = data[0] & 0xFF; // bits 0 - 7

		return new SetAbsAvgDepth(
				depth
		);
	}

	public static double setAbsAvgDepthDepthDecode(int depth) {
		return depth * 1;
	}

	/**
	 * Set Abs Avg Depth Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAbsAvgDepthResp(
		int error
	) {
	}

	public static void setAbsAvgDepthRespPack(
		SetAbsAvgDepthResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAbsAvgDepthResp setAbsAvgDepthRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAbsAvgDepthResp(
				error
		);
	}

	public static double setAbsAvgDepthRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Angle Conv Factor
	 *
	 * @param Factor 32;u=0;f=0x1.0
	 */
	public record SetAngleConvFactor(
		double factor
	) {
	}

	/**
	 * Float factor at data[0..3], low byte first.
	 */
	public static void setAngleConvFactorPack(
		SetAngleConvFactor schema,
		byte[] data
	) {
		var float_factor = (float)schema.factor();
		int int_factor = Float.floatToIntBits(float_factor);
		data[0] = (byte)(int_factor & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_factor >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_factor >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_factor >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetAngleConvFactor setAngleConvFactorUnpack(byte[] data) {
		double factor = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetAngleConvFactor(
				factor
		);
	}

	/**
	 * Set Angle Conv Factor Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAngleConvFactorResp(
		int error
	) {
	}

	public static void setAngleConvFactorRespPack(
		SetAngleConvFactorResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAngleConvFactorResp setAngleConvFactorRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAngleConvFactorResp(
				error
		);
	}

	public static double setAngleConvFactorRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Abs Min High Time
	 *
	 * @param Time 32;u=0;f=0x1.0
	 */
	public record SetAbsMinHighTime(
		double time
	) {
	}

	/**
	 * Float time at data[0..3]. A time too large for a float is sent as infinity.
	 */
	public static void setAbsMinHighTimePack(
		SetAbsMinHighTime schema,
		byte[] data
	) {
		var float_time = (float)schema.time();
		int int_time = Float.floatToIntBits(float_time);
		data[0] = (byte)(int_time & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_time >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_time >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_time >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetAbsMinHighTime setAbsMinHighTimeUnpack(byte[] data) {
		double time = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetAbsMinHighTime(
				time
		);
	}

	/**
	 * Set Abs Min High Time Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAbsMinHighTimeResp(
		int error
	) {
	}

	public static void setAbsMinHighTimeRespPack(
		SetAbsMinHighTimeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAbsMinHighTimeResp setAbsMinHighTimeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAbsMinHighTimeResp(
				error
		);
	}

	public static double setAbsMinHighTimeRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Abs Min Low Time
	 *
	 * @param Time 32;u=0;f=0x1.0
	 */
	public record SetAbsMinLowTime(
		double time
	) {
	}

	/**
	 * Same layout as the high time request above.
	 */
	public static void setAbsMinLowTimePack(
		SetAbsMinLowTime schema,
		byte[] data
	) {
		var float_time = (float)schema.time();
		int int_time = Float.floatToIntBits(float_time);
		data[0] = (byte)(int_time & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_time >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_time >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_time >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetAbsMinLowTime setAbsMinLowTimeUnpack(byte[] data) {
		double time = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetAbsMinLowTime(
				time
		);
	}

	/**
	 * Set Abs Min Low Time Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAbsMinLowTimeResp(
		int error
	) {
	}

	public static void setAbsMinLowTimeRespPack(
		SetAbsMinLowTimeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAbsMinLowTimeResp setAbsMinLowTimeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAbsMinLowTimeResp(
				error
		);
	}

	public static double setAbsMinLowTimeRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Abs Period
	 *
	 * @param Period 32;u=0;f=0x1.0
	 */
	public record SetAbsPeriod(
		double period
	) {
	}

	/**
	 * Float period at data[0..3].
	 */
	public static void setAbsPeriodPack(
		SetAbsPeriod schema,
		byte[] data
	) {
		var float_period = (float)schema.period();
		int int_period = Float.floatToIntBits(float_period);
		data[0] = (byte)(int_period & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_period >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_period >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_period >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetAbsPeriod setAbsPeriodUnpack(byte[] data) {
		double period = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetAbsPeriod(
				period
		);
	}

	/**
	 * Set Abs Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetAbsPeriodResp(
		int error
	) {
	}

	public static void setAbsPeriodRespPack(
		SetAbsPeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetAbsPeriodResp setAbsPeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetAbsPeriodResp(
				error
		);
	}

	public static double setAbsPeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set CPR
	 *
	 * @param CPR 32;u=0;f=0x1.0
	 */
	public record SetCPR(
		int cPR
	) {
	}

	/**
	 * Integer count at data[0..3], with no float conversion. 4096 (0x1000) writes 00 10 00 00.
	 */
	public static void setCPRPack(
		SetCPR schema,
		byte[] data
	) {
		data[0] = (byte)(schema.cPR() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.cPR() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.cPR() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.cPR() >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetCPR setCPRUnpack(byte[] data) {
		// Inverse of the pack; 00 10 00 00 gives 4096.
		int cPR = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31

		return new SetCPR(
				cPR
		);
	}

	public static double setCPRCPRDecode(int cPR) {
		return cPR * 1;
	}

	/**
	 * Set CPR Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetCPRResp(
		int error
	) {
	}

	public static void setCPRRespPack(
		SetCPRResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetCPRResp setCPRRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetCPRResp(
				error
		);
	}

	public static double setCPRRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Periodic Frame 0 Period
	 *
	 */
	public record GetPeriodicFrame0Period(
	) {
	}

	/**
	 * Empty request for frame 0's period. The five that follow for frames 1 to 5 differ only in
	 * record type.
	 */
	public static void getPeriodicFrame0PeriodPack(
		GetPeriodicFrame0Period schema,
		byte[] data
	) {
	}

	public static GetPeriodicFrame0Period getPeriodicFrame0PeriodUnpack(byte[] data) {
		return new GetPeriodicFrame0Period(

		);
	}

	/**
	 * Get Periodic Frame 0 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record GetPeriodicFrame0PeriodResp(
		int error,
		int period
	) {
	}

	/**
	 * Error byte, then a 16-bit period low byte first. A period of 20 writes 14 00 into
	 * data[1..2]. The responses for frames 1 to 5 below repeat this layout exactly.
	 */
	public static void getPeriodicFrame0PeriodRespPack(
		GetPeriodicFrame0PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.period() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetPeriodicFrame0PeriodResp getPeriodicFrame0PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		// The period comes back in 0..65535.
		int period = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetPeriodicFrame0PeriodResp(
				error,
				period
		);
	}

	public static double getPeriodicFrame0PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getPeriodicFrame0PeriodRespPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Get Periodic Frame 1 Period
	 *
	 */
	public record GetPeriodicFrame1Period(
	) {
	}

	public static void getPeriodicFrame1PeriodPack(
		GetPeriodicFrame1Period schema,
		byte[] data
	) {
	}

	public static GetPeriodicFrame1Period getPeriodicFrame1PeriodUnpack(byte[] data) {
		return new GetPeriodicFrame1Period(

		);
	}

	/**
	 * Get Periodic Frame 1 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record GetPeriodicFrame1PeriodResp(
		int error,
		int period
	) {
	}

	/**
	 * Same layout as the frame 0 period response.
	 */
	public static void getPeriodicFrame1PeriodRespPack(
		GetPeriodicFrame1PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.period() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetPeriodicFrame1PeriodResp getPeriodicFrame1PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int period = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetPeriodicFrame1PeriodResp(
				error,
				period
		);
	}

	public static double getPeriodicFrame1PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getPeriodicFrame1PeriodRespPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Get Periodic Frame 2 Period
	 *
	 */
	public record GetPeriodicFrame2Period(
	) {
	}

	public static void getPeriodicFrame2PeriodPack(
		GetPeriodicFrame2Period schema,
		byte[] data
	) {
	}

	public static GetPeriodicFrame2Period getPeriodicFrame2PeriodUnpack(byte[] data) {
		return new GetPeriodicFrame2Period(

		);
	}

	/**
	 * Get Periodic Frame 2 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record GetPeriodicFrame2PeriodResp(
		int error,
		int period
	) {
	}

	/**
	 * Same layout again: error byte, then a 16-bit period.
	 */
	public static void getPeriodicFrame2PeriodRespPack(
		GetPeriodicFrame2PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.period() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetPeriodicFrame2PeriodResp getPeriodicFrame2PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int period = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetPeriodicFrame2PeriodResp(
				error,
				period
		);
	}

	public static double getPeriodicFrame2PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getPeriodicFrame2PeriodRespPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Get Periodic Frame 3 Period
	 *
	 */
	public record GetPeriodicFrame3Period(
	) {
	}

	public static void getPeriodicFrame3PeriodPack(
		GetPeriodicFrame3Period schema,
		byte[] data
	) {
	}

	public static GetPeriodicFrame3Period getPeriodicFrame3PeriodUnpack(byte[] data) {
		return new GetPeriodicFrame3Period(

		);
	}

	/**
	 * Get Periodic Frame 3 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record GetPeriodicFrame3PeriodResp(
		int error,
		int period
	) {
	}

	/**
	 * Error in data[0], period in data[1..2].
	 */
	public static void getPeriodicFrame3PeriodRespPack(
		GetPeriodicFrame3PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.period() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetPeriodicFrame3PeriodResp getPeriodicFrame3PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int period = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetPeriodicFrame3PeriodResp(
				error,
				period
		);
	}

	public static double getPeriodicFrame3PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getPeriodicFrame3PeriodRespPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Get Periodic Frame 4 Period
	 *
	 */
	public record GetPeriodicFrame4Period(
	) {
	}

	public static void getPeriodicFrame4PeriodPack(
		GetPeriodicFrame4Period schema,
		byte[] data
	) {
	}

	public static GetPeriodicFrame4Period getPeriodicFrame4PeriodUnpack(byte[] data) {
		return new GetPeriodicFrame4Period(

		);
	}

	/**
	 * Get Periodic Frame 4 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record GetPeriodicFrame4PeriodResp(
		int error,
		int period
	) {
	}

	/**
	 * Identical layout to the other period responses.
	 */
	public static void getPeriodicFrame4PeriodRespPack(
		GetPeriodicFrame4PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.period() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetPeriodicFrame4PeriodResp getPeriodicFrame4PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int period = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetPeriodicFrame4PeriodResp(
				error,
				period
		);
	}

	public static double getPeriodicFrame4PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getPeriodicFrame4PeriodRespPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Get Periodic Frame 5 Period
	 *
	 */
	public record GetPeriodicFrame5Period(
	) {
	}

	public static void getPeriodicFrame5PeriodPack(
		GetPeriodicFrame5Period schema,
		byte[] data
	) {
	}

	public static GetPeriodicFrame5Period getPeriodicFrame5PeriodUnpack(byte[] data) {
		return new GetPeriodicFrame5Period(

		);
	}

	/**
	 * Get Periodic Frame 5 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record GetPeriodicFrame5PeriodResp(
		int error,
		int period
	) {
	}

	/**
	 * The last of the six period responses, with the same byte positions.
	 */
	public static void getPeriodicFrame5PeriodRespPack(
		GetPeriodicFrame5PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.period() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 16 - 23
	}

	public static GetPeriodicFrame5PeriodResp getPeriodicFrame5PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int period = (data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8); // bits 8 - 23

		return new GetPeriodicFrame5PeriodResp(
				error,
				period
		);
	}

	public static double getPeriodicFrame5PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getPeriodicFrame5PeriodRespPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 0 Period
	 *
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame0Period(
		int period
	) {
	}

	/**
	 * A bare 16-bit period in data[0..1]. 1000 (0x03E8) writes E8 03. Values above 65535 lose
	 * their high bits, so 65536 goes out as 0.
	 */
	public static void setPeriodicFrame0PeriodPack(
		SetPeriodicFrame0Period schema,
		byte[] data
	) {
		data[0] = (byte)(schema.period() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 8 - 15
	}

	public static SetPeriodicFrame0Period setPeriodicFrame0PeriodUnpack(byte[] data) {
		// Rebuilds 0..65535. A period of -1 packed above comes back as 65535, since only its low
		// two bytes were sent.
		int period = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8); // bits 0 - 15

		return new SetPeriodicFrame0Period(
				period
		);
	}

	public static double setPeriodicFrame0PeriodPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 0 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame0PeriodResp(
		int error
	) {
	}

	public static void setPeriodicFrame0PeriodRespPack(
		SetPeriodicFrame0PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPeriodicFrame0PeriodResp setPeriodicFrame0PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPeriodicFrame0PeriodResp(
				error
		);
	}

	public static double setPeriodicFrame0PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Periodic Frame 1 Period
	 *
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame1Period(
		int period
	) {
	}

	/**
	 * Same two-byte period layout for frame 1.
	 */
	public static void setPeriodicFrame1PeriodPack(
		SetPeriodicFrame1Period schema,
		byte[] data
	) {
		data[0] = (byte)(schema.period() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 8 - 15
	}

	public static SetPeriodicFrame1Period setPeriodicFrame1PeriodUnpack(byte[] data) {
		int period = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8); // bits 0 - 15

		return new SetPeriodicFrame1Period(
				period
		);
	}

	public static double setPeriodicFrame1PeriodPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 1 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame1PeriodResp(
		int error
	) {
	}

	public static void setPeriodicFrame1PeriodRespPack(
		SetPeriodicFrame1PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPeriodicFrame1PeriodResp setPeriodicFrame1PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPeriodicFrame1PeriodResp(
				error
		);
	}

	public static double setPeriodicFrame1PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Periodic Frame 2 Period
	 *
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame2Period(
		int period
	) {
	}

	/**
	 * Same two-byte period layout for frame 2.
	 */
	public static void setPeriodicFrame2PeriodPack(
		SetPeriodicFrame2Period schema,
		byte[] data
	) {
		data[0] = (byte)(schema.period() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 8 - 15
	}

	public static SetPeriodicFrame2Period setPeriodicFrame2PeriodUnpack(byte[] data) {
		int period = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8); // bits 0 - 15

		return new SetPeriodicFrame2Period(
				period
		);
	}

	public static double setPeriodicFrame2PeriodPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 2 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame2PeriodResp(
		int error
	) {
	}

	public static void setPeriodicFrame2PeriodRespPack(
		SetPeriodicFrame2PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPeriodicFrame2PeriodResp setPeriodicFrame2PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPeriodicFrame2PeriodResp(
				error
		);
	}

	public static double setPeriodicFrame2PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Periodic Frame 3 Period
	 *
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame3Period(
		int period
	) {
	}

	/**
	 * Same two-byte period layout for frame 3.
	 */
	public static void setPeriodicFrame3PeriodPack(
		SetPeriodicFrame3Period schema,
		byte[] data
	) {
		data[0] = (byte)(schema.period() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 8 - 15
	}

	public static SetPeriodicFrame3Period setPeriodicFrame3PeriodUnpack(byte[] data) {
		int period = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8); // bits 0 - 15

		return new SetPeriodicFrame3Period(
				period
		);
	}

	public static double setPeriodicFrame3PeriodPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 3 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame3PeriodResp(
		int error
	) {
	}

	public static void setPeriodicFrame3PeriodRespPack(
		SetPeriodicFrame3PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPeriodicFrame3PeriodResp setPeriodicFrame3PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPeriodicFrame3PeriodResp(
				error
		);
	}

	public static double setPeriodicFrame3PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Periodic Frame 4 Period
	 *
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame4Period(
		int period
	) {
	}

	/**
	 * Same two-byte period layout for frame 4.
	 */
	public static void setPeriodicFrame4PeriodPack(
		SetPeriodicFrame4Period schema,
		byte[] data
	) {
		data[0] = (byte)(schema.period() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 8 - 15
	}

	public static SetPeriodicFrame4Period setPeriodicFrame4PeriodUnpack(byte[] data) {
		int period = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8); // bits 0 - 15

		return new SetPeriodicFrame4Period(
				period
		);
	}

	public static double setPeriodicFrame4PeriodPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 4 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame4PeriodResp(
		int error
	) {
	}

	public static void setPeriodicFrame4PeriodRespPack(
		SetPeriodicFrame4PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPeriodicFrame4PeriodResp setPeriodicFrame4PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPeriodicFrame4PeriodResp(
				error
		);
	}

	public static double setPeriodicFrame4PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Periodic Frame 5 Period
	 *
	 * @param Period 16;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame5Period(
		int period
	) {
	}

	/**
	 * Same two-byte period layout for frame 5.
	 */
	public static void setPeriodicFrame5PeriodPack(
		SetPeriodicFrame5Period schema,
		byte[] data
	) {
		data[0] = (byte)(schema.period() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.period() >>> 0x8) & 0xFF); // bits 8 - 15
	}

	public static SetPeriodicFrame5Period setPeriodicFrame5PeriodUnpack(byte[] data) {
		int period = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8); // bits 0 - 15

		return new SetPeriodicFrame5Period(
				period
		);
	}

	public static double setPeriodicFrame5PeriodPeriodDecode(int period) {
		return period * 1;
	}

	/**
	 * Set Periodic Frame 5 Period Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetPeriodicFrame5PeriodResp(
		int error
	) {
	}

	public static void setPeriodicFrame5PeriodRespPack(
		SetPeriodicFrame5PeriodResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetPeriodicFrame5PeriodResp setPeriodicFrame5PeriodRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetPeriodicFrame5PeriodResp(
				error
		);
	}

	public static double setPeriodicFrame5PeriodRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Fwd Limit Mode
	 *
	 */
	public record GetFwdLimitMode(
	) {
	}

	public static void getFwdLimitModePack(
		GetFwdLimitMode schema,
		byte[] data
	) {
	}

	public static GetFwdLimitMode getFwdLimitModeUnpack(byte[] data) {
		return new GetFwdLimitMode(

		);
	}

	/**
	 * Get Fwd Limit Mode Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Mode 8;u=0;f=0x1.0
	 */
	public record GetFwdLimitModeResp(
		int error,
		int mode
	) {
	}

	/**
	 * Error, then mode, one byte each. This class gives mode values no meaning and does not check
	 * their range.
	 */
	public static void getFwdLimitModeRespPack(
		GetFwdLimitModeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.mode() & 0xFF); // bits 8 - 15
	}

	public static GetFwdLimitModeResp getFwdLimitModeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int mode = data[1] & 0xFF; // bits 8 - 15

		return new GetFwdLimitModeResp(
				error,
				mode
		);
	}

	public static double getFwdLimitModeRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getFwdLimitModeRespModeDecode(int mode) {
		return mode * 1;
	}

	/**
	 * Get Rev Limit Mode
	 *
	 */
	public record GetRevLimitMode(
	) {
	}

	public static void getRevLimitModePack(
		GetRevLimitMode schema,
		byte[] data
	) {
	}

	public static GetRevLimitMode getRevLimitModeUnpack(byte[] data) {
		return new GetRevLimitMode(

		);
	}

	/**
	 * Get Rev Limit Mode Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Mode 8;u=0;f=0x1.0
	 */
	public record GetRevLimitModeResp(
		int error,
		int mode
	) {
	}

	/**
	 * Same two-byte layout as the forward mode response.
	 */
	public static void getRevLimitModeRespPack(
		GetRevLimitModeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.mode() & 0xFF); // bits 8 - 15
	}

	public static GetRevLimitModeResp getRevLimitModeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int mode = data[1] & 0xFF; // bits 8 - 15

		return new GetRevLimitModeResp(
				error,
				mode
		);
	}

	public static double getRevLimitModeRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getRevLimitModeRespModeDecode(int mode) {
		return mode * 1;
	}

	/**
	 * Get Fwd Limit Polarity
	 *
	 */
	public record GetFwdLimitPolarity(
	) {
	}

	public static void getFwdLimitPolarityPack(
		GetFwdLimitPolarity schema,
		byte[] data
	) {
	}

	public static GetFwdLimitPolarity getFwdLimitPolarityUnpack(byte[] data) {
		return new GetFwdLimitPolarity(

		);
	}

	/**
	 * Get Fwd Limit Polarity Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Polarity 8;u=0;f=0x1.0
	 */
	public record GetFwdLimitPolarityResp(
		int error,
		int polarity
	) {
	}

	/**
	 * Error, then polarity, one byte each, passed through as raw values.
	 */
	public static void getFwdLimitPolarityRespPack(
		GetFwdLimitPolarityResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.polarity() & 0xFF); // bits 8 - 15
	}

	public static GetFwdLimitPolarityResp getFwdLimitPolarityRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int polarity = data[1] & 0xFF; // bits 8 - 15

		return new GetFwdLimitPolarityResp(
				error,
				polarity
		);
	}

	public static double getFwdLimitPolarityRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getFwdLimitPolarityRespPolarityDecode(int polarity) {
		return polarity * 1;
	}

	/**
	 * Get Rev Limit Polarity
	 *
	 */
	public record GetRevLimitPolarity(
	) {
	}

	public static void getRevLimitPolarityPack(
		GetRevLimitPolarity schema,
		byte[] data
	) {
	}

	public static GetRevLimitPolarity getRevLimitPolarityUnpack(byte[] data) {
		return new GetRevLimitPolarity(

		);
	}

	/**
	 * Get Rev Limit Polarity Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Polarity 8;u=0;f=0x1.0
	 */
	public record GetRevLimitPolarityResp(
		int error,
		int polarity
	) {
	}

	/**
	 * Same layout as the forward polarity response.
	 */
	public static void getRevLimitPolarityRespPack(
		GetRevLimitPolarityResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.polarity() & 0xFF); // bits 8 - 15
	}

	public static GetRevLimitPolarityResp getRevLimitPolarityRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int polarity = data[1] & 0xFF; // bits 8 - 15

		return new GetRevLimitPolarityResp(
				error,
				polarity
		);
	}

	public static double getRevLimitPolarityRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getRevLimitPolarityRespPolarityDecode(int polarity) {
		return polarity * 1;
	}

	/**
	 * Get Fwd Limit Set Position
	 *
	 */
	public record GetFwdLimitSetPosition(
	) {
	}

	public static void getFwdLimitSetPositionPack(
		GetFwdLimitSetPosition schema,
		byte[] data
	) {
	}

	public static GetFwdLimitSetPosition getFwdLimitSetPositionUnpack(byte[] data) {
		return new GetFwdLimitSetPosition(

		);
	}

	/**
	 * Get Fwd Limit Set Position Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Position 32;u=0;f=0x1.0
	 */
	public record GetFwdLimitSetPositionResp(
		int error,
		double position
	) {
	}

	/**
	 * Error byte, then the position float in data[1..4].
	 */
	public static void getFwdLimitSetPositionRespPack(
		GetFwdLimitSetPositionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_position = (float)schema.position();
		int int_position = Float.floatToIntBits(float_position);
		data[1] = (byte)(int_position & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_position >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_position >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_position >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetFwdLimitSetPositionResp getFwdLimitSetPositionRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double position = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetFwdLimitSetPositionResp(
				error,
				position
		);
	}

	public static double getFwdLimitSetPositionRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Rev Limit Set Position
	 *
	 */
	public record GetRevLimitSetPosition(
	) {
	}

	public static void getRevLimitSetPositionPack(
		GetRevLimitSetPosition schema,
		byte[] data
	) {
	}

	public static GetRevLimitSetPosition getRevLimitSetPositionUnpack(byte[] data) {
		return new GetRevLimitSetPosition(

		);
	}

	/**
	 * Get Rev Limit Set Position Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Position 32;u=0;f=0x1.0
	 */
	public record GetRevLimitSetPositionResp(
		int error,
		double position
	) {
	}

	/**
	 * Same as the forward set-position response, float at offset 1.
	 */
	public static void getRevLimitSetPositionRespPack(
		GetRevLimitSetPositionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		var float_position = (float)schema.position();
		int int_position = Float.floatToIntBits(float_position);
		data[1] = (byte)(int_position & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_position >>> 0x8) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_position >>> 0x10) & 0xFF); // bits 24 - 31
		data[4] = (byte)((int_position >>> 0x18) & 0xFF); // bits 32 - 39
	}

	public static GetRevLimitSetPositionResp getRevLimitSetPositionRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		double position = Float.intBitsToFloat((data[1] & 0xFF) | ((data[2] & 0xFF) << 0x8) | ((data[3] & 0xFF) << 0x10) | ((data[4] & 0xFF) << 0x18)); // bits 8 - 39

		return new GetRevLimitSetPositionResp(
				error,
				position
		);
	}

	public static double getRevLimitSetPositionRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Get Index Enable
	 *
	 */
	public record GetIndexEnable(
	) {
	}

	public static void getIndexEnablePack(
		GetIndexEnable schema,
		byte[] data
	) {
	}

	public static GetIndexEnable getIndexEnableUnpack(byte[] data) {
		return new GetIndexEnable(

		);
	}

	/**
	 * Get Index Enable Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 * @param Index 8;u=0;f=0x1.0
	 */
	public record GetIndexEnableResp(
		int error,
		int index
	) {
	}

	/**
	 * Error, then the byte named index, passed through unchanged.
	 */
	public static void getIndexEnableRespPack(
		GetIndexEnableResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.index() & 0xFF); // bits 8 - 15
	}

	public static GetIndexEnableResp getIndexEnableRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7
		int index = data[1] & 0xFF; // bits 8 - 15

		return new GetIndexEnableResp(
				error,
				index
		);
	}

	public static double getIndexEnableRespErrorDecode(int error) {
		return error * 1;
	}

	public static double getIndexEnableRespIndexDecode(int index) {
		return index * 1;
	}

	/**
	 * Set Fwd Limit Mode
	 *
	 * @param Mode 8;u=0;f=0x1.0
	 */
	public record SetFwdLimitMode(
		int mode
	) {
	}

	/**
	 * One byte. Values above 255 are cut to their low eight bits.
	 */
	public static void setFwdLimitModePack(
		SetFwdLimitMode schema,
		byte[] data
	) {
		data[0] = (byte)(schema.mode() & 0xFF); // bits 0 - 7
	}

	public static SetFwdLimitMode setFwdLimitModeUnpack(byte[] data) {
		int mode = data[0] & 0xFF; // bits 0 - 7

		return new SetFwdLimitMode(
				mode
		);
	}

	public static double setFwdLimitModeModeDecode(int mode) {
		return mode * 1;
	}

	/**
	 * Set Fwd Limit Mode Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetFwdLimitModeResp(
		int error
	) {
	}

	public static void setFwdLimitModeRespPack(
		SetFwdLimitModeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetFwdLimitModeResp setFwdLimitModeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetFwdLimitModeResp(
				error
		);
	}

	public static double setFwdLimitModeRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Rev Limit Mode
	 *
	 * @param Mode 8;u=0;f=0x1.0
	 */
	public record SetRevLimitMode(
		int mode
	) {
	}

	public static void setRevLimitModePack(
		SetRevLimitMode schema,
		byte[] data
	) {
		data[0] = (byte)(schema.mode() & 0xFF); // bits 0 - 7
	}

	public static SetRevLimitMode setRevLimitModeUnpack(byte[] data) {
		int mode = data[0] & 0xFF; // bits 0 - 7

		return new SetRevLimitMode(
				mode
		);
	}

	public static double setRevLimitModeModeDecode(int mode) {
		return mode * 1;
	}

	/**
	 * Set Rev Limit Mode Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetRevLimitModeResp(
		int error
	) {
	}

	public static void setRevLimitModeRespPack(
		SetRevLimitModeResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetRevLimitModeResp setRevLimitModeRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetRevLimitModeResp(
				error
		);
	}

	public static double setRevLimitModeRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Fwd Limit Polarity
	 *
	 * @param Polarity 8;u=0;f=0x1.0
	 */
	public record SetFwdLimitPolarity(
		int polarity
	) {
	}

	/**
	 * One byte of polarity, taken as is.
	 */
	public static void setFwdLimitPolarityPack(
		SetFwdLimitPolarity schema,
		byte[] data
	) {
		data[0] = (byte)(schema.polarity() & 0xFF); // bits 0 - 7
	}

	public static SetFwdLimitPolarity setFwdLimitPolarityUnpack(byte[] data) {
		int polarity = data[0] & 0xFF; // bits 0 - 7

		return new SetFwdLimitPolarity(
				polarity
		);
	}

	public static double setFwdLimitPolarityPolarityDecode(int polarity) {
		return polarity * 1;
	}

	/**
	 * Set Fwd Limit Polarity Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetFwdLimitPolarityResp(
		int error
	) {
	}

	public static void setFwdLimitPolarityRespPack(
		SetFwdLimitPolarityResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetFwdLimitPolarityResp setFwdLimitPolarityRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetFwdLimitPolarityResp(
				error
		);
	}

	public static double setFwdLimitPolarityRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Rev Limit Polarity
	 *
	 * @param Polarity 8;u=0;f=0x1.0
	 */
	public record SetRevLimitPolarity(
		int polarity
	) {
	}

	public static void setRevLimitPolarityPack(
		SetRevLimitPolarity schema,
		byte[] data
	) {
		data[0] = (byte)(schema.polarity() & 0xFF); // bits 0 - 7
	}

	public static SetRevLimitPolarity setRevLimitPolarityUnpack(byte[] data) {
		int polarity = data[0] & 0xFF; // bits 0 - 7

		return new SetRevLimitPolarity(
				polarity
		);
	}

	public static double setRevLimitPolarityPolarityDecode(int polarity) {
		return polarity * 1;
	}

	/**
	 * Set Rev Limit Polarity Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetRevLimitPolarityResp(
		int error
	) {
	}

	public static void setRevLimitPolarityRespPack(
		SetRevLimitPolarityResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetRevLimitPolarityResp setRevLimitPolarityRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetRevLimitPolarityResp(
				error
		);
	}

	public static double setRevLimitPolarityRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Fwd Limit Set Position
	 *
	 * @param Position 32;u=0;f=0x1.0
	 */
	public record SetFwdLimitSetPosition(
		double position
	) {
	}

	/**
	 * Position float at data[0..3], rounded to float first.
	 */
	public static void setFwdLimitSetPositionPack(
		SetFwdLimitSetPosition schema,
		byte[] data
	) {
		var float_position = (float)schema.position();
		int int_position = Float.floatToIntBits(float_position);
		data[0] = (byte)(int_position & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_position >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_position >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_position >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetFwdLimitSetPosition setFwdLimitSetPositionUnpack(byte[] data) {
		double position = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetFwdLimitSetPosition(
				position
		);
	}

	/**
	 * Set Fwd Limit Set Position Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetFwdLimitSetPositionResp(
		int error
	) {
	}

	public static void setFwdLimitSetPositionRespPack(
		SetFwdLimitSetPositionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetFwdLimitSetPositionResp setFwdLimitSetPositionRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetFwdLimitSetPositionResp(
				error
		);
	}

	public static double setFwdLimitSetPositionRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Rev Limit Set Position
	 *
	 * @param Position 32;u=0;f=0x1.0
	 */
	public record SetRevLimitSetPosition(
		double position
	) {
	}

	/**
	 * Same layout as the forward set-position request.
	 */
	public static void setRevLimitSetPositionPack(
		SetRevLimitSetPosition schema,
		byte[] data
	) {
		var float_position = (float)schema.position();
		int int_position = Float.floatToIntBits(float_position);
		data[0] = (byte)(int_position & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_position >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_position >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_position >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetRevLimitSetPosition setRevLimitSetPositionUnpack(byte[] data) {
		double position = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetRevLimitSetPosition(
				position
		);
	}

	/**
	 * Set Rev Limit Set Position Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetRevLimitSetPositionResp(
		int error
	) {
	}

	public static void setRevLimitSetPositionRespPack(
		SetRevLimitSetPositionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetRevLimitSetPositionResp setRevLimitSetPositionRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetRevLimitSetPositionResp(
				error
		);
	}

	public static double setRevLimitSetPositionRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Index Enable
	 *
	 * @param Index 8;u=0;f=0x1.0
	 */
	public record SetIndexEnable(
		int index
	) {
	}

	/**
	 * One byte, cut to its low eight bits.
	 */
	public static void setIndexEnablePack(
		SetIndexEnable schema,
		byte[] data
	) {
		data[0] = (byte)(schema.index() & 0xFF); // bits 0 - 7
	}

	public static SetIndexEnable setIndexEnableUnpack(byte[] data) {
		int index = data[0] & 0xFF; // bits 0 - 7

		return new SetIndexEnable(
				index
		);
	}

	public static double setIndexEnableIndexDecode(int index) {
		return index * 1;
	}

	/**
	 * Set Index Enable Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetIndexEnableResp(
		int error
	) {
	}

	public static void setIndexEnableRespPack(
		SetIndexEnableResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetIndexEnableResp setIndexEnableRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetIndexEnableResp(
				error
		);
	}

	public static double setIndexEnableRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Identify
	 *
	 */
	public record Identify(
	) {
	}

	/**
	 * Empty request; neither argument is read.
	 */
	public static void identifyPack(
		Identify schema,
		byte[] data
	) {
	}

	public static Identify identifyUnpack(byte[] data) {
		return new Identify(

		);
	}

	/**
	 * Set Encoder Position
	 *
	 * @param Position 32;u=0;f=0x1.0
	 */
	public record SetEncoderPosition(
		double position
	) {
	}

	/**
	 * The position goes out as a float, so large values lose precision. 16777217.0 needs more than
	 * the 24-bit float significand and is sent as 16777216.0.
	 */
	public static void setEncoderPositionPack(
		SetEncoderPosition schema,
		byte[] data
	) {
		var float_position = (float)schema.position();
		int int_position = Float.floatToIntBits(float_position);
		data[0] = (byte)(int_position & 0xFF); // bits 0 - 7
		data[1] = (byte)((int_position >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((int_position >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((int_position >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static SetEncoderPosition setEncoderPositionUnpack(byte[] data) {
		// Reads the float back as a double; the value seen is the one after float rounding.
		double position = Float.intBitsToFloat((data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18)); // bits 0 - 31

		return new SetEncoderPosition(
				position
		);
	}

	/**
	 * Clear Faults
	 *
	 */
	public record ClearFaults(
	) {
	}

	/**
	 * Empty request; the array is left untouched.
	 */
	public static void clearFaultsPack(
		ClearFaults schema,
		byte[] data
	) {
	}

	public static ClearFaults clearFaultsUnpack(byte[] data) {
		return new ClearFaults(

		);
	}

	/**
	 * REVUP Get Version
	 *
	 */
	public record REVUPGetVersion(
	) {
	}

	/**
	 * Empty request, the only REVUP request with no payload.
	 */
	public static void rEVUPGetVersionPack(
		REVUPGetVersion schema,
		byte[] data
	) {
	}

	public static REVUPGetVersion rEVUPGetVersionUnpack(byte[] data) {
		return new REVUPGetVersion(

		);
	}

	/**
	 * REVUP Enter
	 *
	 * @param BootKey 32;u=0;f=0x1.0
	 * @param CANMode 8;u=0;f=0x1.0
	 * @param Rsvd 24;u=0;f=0x1.0
	 */
	public record REVUPEnter(
		int bootKey,
		int cANMode,
		int rsvd
	) {
	}

	/**
	 * The 32-bit bootKey goes in data[0..3], the one-byte cANMode in data[4], and a 24-bit rsvd in
	 * data[5..7]. As with the bootloader frame, bits of rsvd above 24 are dropped.
	 */
	public static void rEVUPEnterPack(
		REVUPEnter schema,
		byte[] data
	) {
		data[0] = (byte)(schema.bootKey() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.bootKey() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.bootKey() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.bootKey() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.cANMode() & 0xFF); // bits 32 - 39
		data[5] = (byte)(schema.rsvd() & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.rsvd() >>> 0x8) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.rsvd() >>> 0x10) & 0xFF); // bits 56 - 63
	}

	public static REVUPEnter rEVUPEnterUnpack(byte[] data) {
		// Rebuilds bootKey exactly as packed, including a negative value.
		int bootKey = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int cANMode = data[4] & 0xFF; // bits 32 - 39
		// Three bytes give at most 0xFFFFFF, so rsvd is never negative here.
		int rsvd = (data[5] & 0xFF) | ((data[6] & 0xFF) << 0x8) | ((data[7] & 0xFF) << 0x10); // bits 40 - 63

		return new REVUPEnter(
				bootKey,
				cANMode,
				rsvd
		);
	}

	public static double rEVUPEnterBootKeyDecode(int bootKey) {
		return bootKey * 1;
	}

	public static double rEVUPEnterCANModeDecode(int cANMode) {
		return cANMode * 1;
	}

	public static double rEVUPEnterRsvdDecode(int rsvd) {
		return rsvd * 1;
	}

	/**
	 * REVUP Exit
	 *
	 * @param IsAppDone 8;u=0;f=0x1.0
	 * @param IsBLDone 8;u=0;f=0x1.0
	 * @param Rsvd 48;u=0;f=0x1.0
	 */
	public record REVUPExit(
		int isAppDone,
		int isBLDone,
		long rsvd
	) {
	}

	/**
	 * Two single bytes, then a 48-bit rsvd held in a long. The six shifts from 0 to 0x28 take the
	 * long's low six bytes, so its top 16 bits never reach the wire. An rsvd of 0x010203040506L
	 * writes 06 05 04 03 02 01 into data[2..7].
	 */
	public static void rEVUPExitPack(
		REVUPExit schema,
		byte[] data
	) {
		data[0] = (byte)(schema.isAppDone() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.isBLDone() & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.rsvd() & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.rsvd() >>> 0x8) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.rsvd() >>> 0x10) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.rsvd() >>> 0x18) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.rsvd() >>> 0x20) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.rsvd() >>> 0x28) & 0xFF)); // bits 56 - 63
	}

	public static REVUPExit rEVUPExitUnpack(byte[] data) {
		int isAppDone = data[0] & 0xFF; // bits 0 - 7
		int isBLDone = data[1] & 0xFF; // bits 8 - 15
		// Every byte after the first is cast to long before shifting. An int shift uses only the
		// low five bits of its count, so an int shifted by 0x20 would not move at all and would
		// corrupt the low bytes. The first byte needs no cast: the OR widens it, and & 0xFF has
		// already made it non-negative, so no sign bits spread.
		long rsvd = (data[2] & 0xFF) | ((long)(data[3] & 0xFF) << 0x8) | ((long)(data[4] & 0xFF) << 0x10) | ((long)(data[5] & 0xFF) << 0x18) | ((long)(data[6] & 0xFF) << 0x20) | ((long)(data[7] & 0xFF) << 0x28); // bits 16 - 63

		return new REVUPExit(
				isAppDone,
				isBLDone,
				rsvd
		);
	}

	public static double rEVUPExitIsAppDoneDecode(int isAppDone) {
		return isAppDone * 1;
	}

	public static double rEVUPExitIsBLDoneDecode(int isBLDone) {
		return isBLDone * 1;
	}

	public static double rEVUPExitRsvdDecode(int rsvd) {
		return rsvd * 1;
	}

	/**
	 * REVUP Initialize
	 *
	 * @param InitKey 32;u=0;f=0x1.0
	 * @param Size 32;u=0;f=0x1.0
	 */
	public record REVUPInitialize(
		int initKey,
		int size
	) {
	}

	/**
	 * Two 32-bit integers, initKey then size, each low byte first. A size of 65536 writes 00 00 01
	 * 00 into data[4..7].
	 */
	public static void rEVUPInitializePack(
		REVUPInitialize schema,
		byte[] data
	) {
		data[0] = (byte)(schema.initKey() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.initKey() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.initKey() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.initKey() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.size() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.size() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.size() >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.size() >>> 0x18) & 0xFF); // bits 56 - 63
	}

	public static REVUPInitialize rEVUPInitializeUnpack(byte[] data) {
		int initKey = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		// A size of 2^31 or more arrives as a negative int; Integer.toUnsignedLong recovers it.
		int size = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18); // bits 32 - 63

		return new REVUPInitialize(
				initKey,
				size
		);
	}

	public static double rEVUPInitializeInitKeyDecode(int initKey) {
		return initKey * 1;
	}

	public static double rEVUPInitializeSizeDecode(int size) {
		return size * 1;
	}

	/**
	 * REVUP Write App
	 *
	 * @param AddressOffset 32;u=0;f=0x1.0
	 * @param ExpectedCRC 32;u=0;f=0x1.0
	 */
	public record REVUPWriteApp(
		int addressOffset,
		int expectedCRC
	) {
	}

	/**
	 * addressOffset and expectedCRC as two 32-bit words, low byte first. Values with the top bit
	 * set round-trip bit for bit but read back as negative ints: 0xFFFFFFFF is -1.
	 */
	public static void rEVUPWriteAppPack(
		REVUPWriteApp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.addressOffset() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.addressOffset() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.addressOffset() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.addressOffset() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.expectedCRC() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.expectedCRC() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.expectedCRC() >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.expectedCRC() >>> 0x18) & 0xFF); // bits 56 - 63
	}

	public static REVUPWriteApp rEVUPWriteAppUnpack(byte[] data) {
		// Rebuilds the two words from data[0..3] and data[4..7].
		int addressOffset = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int expectedCRC = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18); // bits 32 - 63

		return new REVUPWriteApp(
				addressOffset,
				expectedCRC
		);
	}

	public static double rEVUPWriteAppAddressOffsetDecode(int addressOffset) {
		return addressOffset * 1;
	}

	public static double rEVUPWriteAppExpectedCRCDecode(int expectedCRC) {
		return expectedCRC * 1;
	}

	/**
	 * REVUP Write BL
	 *
	 * @param AddressOffset 32;u=0;f=0x1.0
	 * @param ExpectedCRC 32;u=0;f=0x1.0
	 */
	public record REVUPWriteBL(
		int addressOffset,
		int expectedCRC
	) {
	}

	/**
	 * Same byte layout as the write-app request; only the frame ID and record type differ.
	 */
	public static void rEVUPWriteBLPack(
		REVUPWriteBL schema,
		byte[] data
	) {
		data[0] = (byte)(schema.addressOffset() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.addressOffset() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.addressOffset() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.addressOffset() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.expectedCRC() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.expectedCRC() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.expectedCRC() >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.expectedCRC() >>> 0x18) & 0xFF); // bits 56 - 63
	}

	public static REVUPWriteBL rEVUPWriteBLUnpack(byte[] data) {
		int addressOffset = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int expectedCRC = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18); // bits 32 - 63

		return new REVUPWriteBL(
				addressOffset,
				expectedCRC
		);
	}

	public static double rEVUPWriteBLAddressOffsetDecode(int addressOffset) {
		return addressOffset * 1;
	}

	public static double rEVUPWriteBLExpectedCRCDecode(int expectedCRC) {
		return expectedCRC * 1;
	}

	/**
	 * REVUP FW Data 0
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData0(
		long dataVar
	) {
	}

	/**
	 * Eight shifts of the long, 0 through 0x38, lay all 64 bits out low byte first.
	 * 0x0102030405060708L writes 08 07 06 05 04 03 02 01.
	 */
	public static void rEVUPFWData0Pack(
		REVUPFWData0 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData0 rEVUPFWData0Unpack(byte[] data) {
		// Each byte is widened to long before its shift, so shifts of 32 and more take effect. The
		// top byte moves into the sign bit, so a data[7] of 0x80 or more yields a negative long;
		// the bits still match what was sent.
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData0(
				dataVar
		);
	}

	public static double rEVUPFWData0DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 1
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData1(
		long dataVar
	) {
	}

	/**
	 * Same 64-bit layout as FW data 0. The eight FW data messages differ only in frame ID and
	 * record type.
	 */
	public static void rEVUPFWData1Pack(
		REVUPFWData1 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	/**
	 * Same long-widened rebuild as FW data 0.
	 */
	public static REVUPFWData1 rEVUPFWData1Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData1(
				dataVar
		);
	}

	public static double rEVUPFWData1DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 2
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData2(
		long dataVar
	) {
	}

	/**
	 * Same layout as FW data 0. A null schema throws NullPointerException at the first accessor,
	 * before any byte changes.
	 */
	public static void rEVUPFWData2Pack(
		REVUPFWData2 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData2 rEVUPFWData2Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData2(
				dataVar
		);
	}

	public static double rEVUPFWData2DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 3
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData3(
		long dataVar
	) {
	}

	/**
	 * Same layout as FW data 0; all eight bytes are overwritten, whatever the array held.
	 */
	public static void rEVUPFWData3Pack(
		REVUPFWData3 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData3 rEVUPFWData3Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData3(
				dataVar
		);
	}

	public static double rEVUPFWData3DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 4
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData4(
		long dataVar
	) {
	}

	/**
	 * Same layout as FW data 0.
	 */
	public static void rEVUPFWData4Pack(
		REVUPFWData4 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData4 rEVUPFWData4Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData4(
				dataVar
		);
	}

	public static double rEVUPFWData4DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 5
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData5(
		long dataVar
	) {
	}

	/**
	 * Same layout as FW data 0; an array shorter than eight bytes throws partway through.
	 */
	public static void rEVUPFWData5Pack(
		REVUPFWData5 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData5 rEVUPFWData5Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData5(
				dataVar
		);
	}

	public static double rEVUPFWData5DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 6
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData6(
		long dataVar
	) {
	}

	/**
	 * Same layout as FW data 0.
	 */
	public static void rEVUPFWData6Pack(
		REVUPFWData6 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData6 rEVUPFWData6Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData6(
				dataVar
		);
	}

	public static double rEVUPFWData6DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP FW Data 7
	 *
	 * @param Data 64;u=0;f=0x1.0
	 */
	public record REVUPFWData7(
		long dataVar
	) {
	}

	/**
	 * The last of the eight identical FW data layouts.
	 */
	public static void rEVUPFWData7Pack(
		REVUPFWData7 schema,
		byte[] data
	) {
		data[0] = (byte)((schema.dataVar() & 0xFF)); // bits 0 - 7
		data[1] = (byte)(((schema.dataVar() >>> 0x8) & 0xFF)); // bits 8 - 15
		data[2] = (byte)(((schema.dataVar() >>> 0x10) & 0xFF)); // bits 16 - 23
		data[3] = (byte)(((schema.dataVar() >>> 0x18) & 0xFF)); // bits 24 - 31
		data[4] = (byte)(((schema.dataVar() >>> 0x20) & 0xFF)); // bits 32 - 39
		data[5] = (byte)(((schema.dataVar() >>> 0x28) & 0xFF)); // bits 40 - 47
		data[6] = (byte)(((schema.dataVar() >>> 0x30) & 0xFF)); // bits 48 - 55
		data[7] = (byte)(((schema.dataVar() >>> 0x38) & 0xFF)); // bits 56 - 63
	}

	public static REVUPFWData7 rEVUPFWData7Unpack(byte[] data) {
		long dataVar = (data[0] & 0xFF) | ((long)(data[1] & 0xFF) << 0x8) | ((long)(data[2] & 0xFF) << 0x10) | ((long)(data[3] & 0xFF) << 0x18) | ((long)(data[4] & 0xFF) << 0x20) | ((long)(data[5] & 0xFF) << 0x28) | ((long)(data[6] & 0xFF) << 0x30) | ((long)(data[7] & 0xFF) << 0x38); // bits 0 - 63

		return new REVUPFWData7(
				dataVar
		);
	}

	public static double rEVUPFWData7DataDecode(int dataVar) {
		return dataVar * 1;
	}

	/**
	 * REVUP Version Resp
	 *
	 * @param Major 32;u=0;f=0x1.0
	 * @param Minor 32;u=0;f=0x1.0
	 */
	public record REVUPVersionResp(
		int major,
		int minor
	) {
	}

	/**
	 * Two 32-bit words, major then minor, each low byte first. Major 1 and minor 2 write 01 00 00
	 * 00 02 00 00 00.
	 */
	public static void rEVUPVersionRespPack(
		REVUPVersionResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.major() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.major() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.major() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.major() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.minor() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.minor() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.minor() >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.minor() >>> 0x18) & 0xFF); // bits 56 - 63
	}

	public static REVUPVersionResp rEVUPVersionRespUnpack(byte[] data) {
		// Rebuilds major from data[0..3] and minor from data[4..7].
		int major = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int minor = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18); // bits 32 - 63

		return new REVUPVersionResp(
				major,
				minor
		);
	}

	public static double rEVUPVersionRespMajorDecode(int major) {
		return major * 1;
	}

	public static double rEVUPVersionRespMinorDecode(int minor) {
		return minor * 1;
	}

	/**
	 * REVUP ACK
	 *
	 * @param ApiIndex 8;u=0;f=0x1.0
	 * @param ApiClass 8;u=0;f=0x1.0
	 */
	public record REVUPAck(
		int apiIndex,
		int apiClass
	) {
	}

	/**
	 * Two single bytes: apiIndex, then apiClass.
	 */
	public static void rEVUPAckPack(
		REVUPAck schema,
		byte[] data
	) {
		data[0] = (byte)(schema.apiIndex() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.apiClass() & 0xFF); // bits 8 - 15
	}

	public static REVUPAck rEVUPAckUnpack(byte[] data) {
		int apiIndex = data[0] & 0xFF; // bits 0 - 7
		int apiClass = data[1] & 0xFF; // bits 8 - 15

		return new REVUPAck(
				apiIndex,
				apiClass
		);
	}

	public static double rEVUPAckApiIndexDecode(int apiIndex) {
		return apiIndex * 1;
	}

	public static double rEVUPAckApiClassDecode(int apiClass) {
		return apiClass * 1;
	}

	/**
	 * REVUP NACK
	 *
	 * @param ApiIndex 8;u=0;f=0x1.0
	 * @param ApiClass 8;u=0;f=0x1.0
	 * @param ErrorCode 8;u=0;f=0x1.0
	 */
	public record REVUPNack(
		int apiIndex,
		int apiClass,
		int errorCode
	) {
	}

	/**
	 * The same two bytes as the ACK, then errorCode at data[2]. A NACK payload unpacked with
	 * rEVUPAckUnpack gives the same apiIndex and apiClass.
	 */
	public static void rEVUPNackPack(
		REVUPNack schema,
		byte[] data
	) {
		data[0] = (byte)(schema.apiIndex() & 0xFF); // bits 0 - 7
		data[1] = (byte)(schema.apiClass() & 0xFF); // bits 8 - 15
		data[2] = (byte)(schema.errorCode() & 0xFF); // bits 16 - 23
	}

	public static REVUPNack rEVUPNackUnpack(byte[] data) {
		int apiIndex = data[0] & 0xFF; // bits 0 - 7
		int apiClass = data[1] & 0xFF; // bits 8 - 15
		int errorCode = data[2] & 0xFF; // bits 16 - 23

		return new REVUPNack(
				apiIndex,
				apiClass,
				errorCode
		);
	}

	public static double rEVUPNackApiIndexDecode(int apiIndex) {
		return apiIndex * 1;
	}

	public static double rEVUPNackApiClassDecode(int apiClass) {
		return apiClass * 1;
	}

	public static double rEVUPNackErrorCodeDecode(int errorCode) {
		return errorCode * 1;
	}

	/**
	 * REVUP Write Response
	 *
	 * @param AddressOffset 32;u=0;f=0x1.0
	 * @param CalculatedCRC 32;u=0;f=0x1.0
	 */
	public record REVUPWriteResponse(
		int addressOffset,
		int calculatedCRC
	) {
	}

	/**
	 * Same byte layout as the write-app request, with the second word named calculatedCRC here.
	 * Both are 32-bit words, low byte first.
	 */
	public static void rEVUPWriteResponsePack(
		REVUPWriteResponse schema,
		byte[] data
	) {
		data[0] = (byte)(schema.addressOffset() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.addressOffset() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.addressOffset() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.addressOffset() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.calculatedCRC() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.calculatedCRC() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)((schema.calculatedCRC() >>> 0x10) & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.calculatedCRC() >>> 0x18) & 0xFF); // bits 56 - 63
	}

	public static REVUPWriteResponse rEVUPWriteResponseUnpack(byte[] data) {
		// Top-bit-set words come back as negative ints, as in the write requests.
		int addressOffset = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int calculatedCRC = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8) | ((data[6] & 0xFF) << 0x10) | ((data[7] & 0xFF) << 0x18); // bits 32 - 63

		return new REVUPWriteResponse(
				addressOffset,
				calculatedCRC
		);
	}

	public static double rEVUPWriteResponseAddressOffsetDecode(int addressOffset) {
		return addressOffset * 1;
	}

	public static double rEVUPWriteResponseCalculatedCRCDecode(int calculatedCRC) {
		return calculatedCRC * 1;
	}

	/**
	 * REVUP Write Fail
	 *
	 * @param AddressOffset 32;u=0;f=0x1.0
	 * @param ErrorCode 8;u=0;f=0x1.0
	 */
	public record REVUPWriteFail(
		int addressOffset,
		int errorCode
	) {
	}

	/**
	 * A 32-bit addressOffset, then a one-byte errorCode at data[4], five bytes in total.
	 */
	public static void rEVUPWriteFailPack(
		REVUPWriteFail schema,
		byte[] data
	) {
		data[0] = (byte)(schema.addressOffset() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.addressOffset() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.addressOffset() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.addressOffset() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.errorCode() & 0xFF); // bits 32 - 39
	}

	public static REVUPWriteFail rEVUPWriteFailUnpack(byte[] data) {
		int addressOffset = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int errorCode = data[4] & 0xFF; // bits 32 - 39

		return new REVUPWriteFail(
				addressOffset,
				errorCode
		);
	}

	public static double rEVUPWriteFailAddressOffsetDecode(int addressOffset) {
		return addressOffset * 1;
	}

	public static double rEVUPWriteFailErrorCodeDecode(int errorCode) {
		return errorCode * 1;
	}

	/**
	 * Set HW Info
	 *
	 * @param Key 32;u=0;f=0x1.0
	 * @param Model 8;u=0;f=0x1.0
	 * @param HWMajor 8;u=0;f=0x1.0
	 * @param HWMinor 8;u=0;f=0x1.0
	 * @param Rsvd 8;u=0;f=0x1.0
	 */
	public record SetHWInfo(
		int key,
		int model,
		int hWMajor,
		int hWMinor,
		int rsvd
	) {
	}

	/**
	 * A 32-bit key, then four single bytes for model, hWMajor, hWMinor and rsvd, filling all eight
	 * bytes. Here the major byte comes before the minor one, the reverse of the versioning
	 * response.
	 */
	public static void setHWInfoPack(
		SetHWInfo schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.model() & 0xFF); // bits 32 - 39
		data[5] = (byte)(schema.hWMajor() & 0xFF); // bits 40 - 47
		data[6] = (byte)(schema.hWMinor() & 0xFF); // bits 48 - 55
		data[7] = (byte)(schema.rsvd() & 0xFF); // bits 56 - 63
	}

	public static SetHWInfo setHWInfoUnpack(byte[] data) {
		// key is rebuilt exactly; the four trailing fields each read as 0..255.
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int model = data[4] & 0xFF; // bits 32 - 39
		int hWMajor = data[5] & 0xFF; // bits 40 - 47
		int hWMinor = data[6] & 0xFF; // bits 48 - 55
		int rsvd = data[7] & 0xFF; // bits 56 - 63

		return new SetHWInfo(
				key,
				model,
				hWMajor,
				hWMinor,
				rsvd
		);
	}

	public static double setHWInfoKeyDecode(int key) {
		return key * 1;
	}

	public static double setHWInfoModelDecode(int model) {
		return model * 1;
	}

	public static double setHWInfoHWMajorDecode(int hWMajor) {
		return hWMajor * 1;
	}

	public static double setHWInfoHWMinorDecode(int hWMinor) {
		return hWMinor * 1;
	}

	public static double setHWInfoRsvdDecode(int rsvd) {
		return rsvd * 1;
	}

	/**
	 * Set HW Info Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetHWInfoResp(
		int error
	) {
	}

	public static void setHWInfoRespPack(
		SetHWInfoResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetHWInfoResp setHWInfoRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetHWInfoResp(
				error
		);
	}

	public static double setHWInfoRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Confirm MA600 Config
	 *
	 * @param Key 32;u=0;f=0x1.0
	 * @param Block 8;u=0;f=0x1.0
	 */
	public record ConfirmMA600Config(
		int key,
		int block
	) {
	}

	/**
	 * A 32-bit key, then a one-byte block at data[4].
	 */
	public static void confirmMA600ConfigPack(
		ConfirmMA600Config schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.block() & 0xFF); // bits 32 - 39
	}

	public static ConfirmMA600Config confirmMA600ConfigUnpack(byte[] data) {
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int block = data[4] & 0xFF; // bits 32 - 39

		return new ConfirmMA600Config(
				key,
				block
		);
	}

	public static double confirmMA600ConfigKeyDecode(int key) {
		return key * 1;
	}

	public static double confirmMA600ConfigBlockDecode(int block) {
		return block * 1;
	}

	/**
	 * Confirm MA600 Config Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record ConfirmMA600ConfigResp(
		int error
	) {
	}

	public static void confirmMA600ConfigRespPack(
		ConfirmMA600ConfigResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static ConfirmMA600ConfigResp confirmMA600ConfigRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new ConfirmMA600ConfigResp(
				error
		);
	}

	public static double confirmMA600ConfigRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set MA600 Cal
	 *
	 * @param Key 32;u=0;f=0x1.0
	 * @param Index 8;u=0;f=0x1.0
	 * @param Value 8;u=0;f=0x1.0
	 */
	public record SetMA600Cal(
		int key,
		int index,
		int value
	) {
	}

	/**
	 * A 32-bit key, then index and value as single bytes at data[4] and data[5]. Values above 255
	 * lose their high bits.
	 */
	public static void setMA600CalPack(
		SetMA600Cal schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.index() & 0xFF); // bits 32 - 39
		data[5] = (byte)(schema.value() & 0xFF); // bits 40 - 47
	}

	public static SetMA600Cal setMA600CalUnpack(byte[] data) {
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int index = data[4] & 0xFF; // bits 32 - 39
		int value = data[5] & 0xFF; // bits 40 - 47

		return new SetMA600Cal(
				key,
				index,
				value
		);
	}

	public static double setMA600CalKeyDecode(int key) {
		return key * 1;
	}

	public static double setMA600CalIndexDecode(int index) {
		return index * 1;
	}

	public static double setMA600CalValueDecode(int value) {
		return value * 1;
	}

	/**
	 * Set MA600 Cal Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetMA600CalResp(
		int error
	) {
	}

	public static void setMA600CalRespPack(
		SetMA600CalResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetMA600CalResp setMA600CalRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetMA600CalResp(
				error
		);
	}

	public static double setMA600CalRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Clear MA600 Cal
	 *
	 * @param Key 32;u=0;f=0x1.0
	 */
	public record ClearMA600Cal(
		int key
	) {
	}

	/**
	 * Only the 32-bit key, in data[0..3].
	 */
	public static void clearMA600CalPack(
		ClearMA600Cal schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
	}

	public static ClearMA600Cal clearMA600CalUnpack(byte[] data) {
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31

		return new ClearMA600Cal(
				key
		);
	}

	public static double clearMA600CalKeyDecode(int key) {
		return key * 1;
	}

	/**
	 * Clear MA600 Cal Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record ClearMA600CalResp(
		int error
	) {
	}

	public static void clearMA600CalRespPack(
		ClearMA600CalResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static ClearMA600CalResp clearMA600CalRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new ClearMA600CalResp(
				error
		);
	}

	public static double clearMA600CalRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set MA600 Z Crossing
	 *
	 * @param Key 32;u=0;f=0x1.0
	 * @param Value 16;u=0;f=0x1.0
	 */
	public record SetMA600ZCrossing(
		int key,
		int value
	) {
	}

	/**
	 * A 32-bit key, then a 16-bit value low byte first. A value of 0x1234 writes 34 12 into
	 * data[4..5].
	 */
	public static void setMA600ZCrossingPack(
		SetMA600ZCrossing schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.value() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.value() >>> 0x8) & 0xFF); // bits 40 - 47
	}

	public static SetMA600ZCrossing setMA600ZCrossingUnpack(byte[] data) {
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		// value comes back in 0..65535. A value of -2 packed above reads back as 65534.
		int value = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8); // bits 32 - 47

		return new SetMA600ZCrossing(
				key,
				value
		);
	}

	public static double setMA600ZCrossingKeyDecode(int key) {
		return key * 1;
	}

	public static double setMA600ZCrossingValueDecode(int value) {
		return value * 1;
	}

	/**
	 * Set MA600 Z Crossing Resp
	 *
	 * @param Error 8;u=0;f=0x1.0
	 */
	public record SetMA600ZCrossingResp(
		int error
	) {
	}

	public static void setMA600ZCrossingRespPack(
		SetMA600ZCrossingResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.error() & 0xFF); // bits 0 - 7
	}

	public static SetMA600ZCrossingResp setMA600ZCrossingRespUnpack(byte[] data) {
		int error = data[0] & 0xFF; // bits 0 - 7

		return new SetMA600ZCrossingResp(
				error
		);
	}

	public static double setMA600ZCrossingRespErrorDecode(int error) {
		return error * 1;
	}

	/**
	 * Set Error Curve
	 *
	 * @param Key 32;u=0;f=0x1.0
	 * @param Index 16;u=0;f=0x1.0
	 * @param Value 16;u=0;f=0x1.0
	 */
	public record SetErrorCurve(
		int key,
		int index,
		int value
	) {
	}

	/**
	 * A 32-bit key, then a 16-bit index and a 16-bit value, each low byte first, filling all eight
	 * bytes. Index 5 with value 1000 writes 05 00 E8 03 into data[4..7].
	 */
	public static void setErrorCurvePack(
		SetErrorCurve schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.index() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.index() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)(schema.value() & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.value() >>> 0x8) & 0xFF); // bits 56 - 63
	}

	public static SetErrorCurve setErrorCurveUnpack(byte[] data) {
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		// index and value each rebuild to 0..65535 from two masked bytes.
		int index = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8); // bits 32 - 47
		int value = (data[6] & 0xFF) | ((data[7] & 0xFF) << 0x8); // bits 48 - 63

		return new SetErrorCurve(
				key,
				index,
				value
		);
	}

	public static double setErrorCurveKeyDecode(int key) {
		return key * 1;
	}

	public static double setErrorCurveIndexDecode(int index) {
		return index * 1;
	}

	public static double setErrorCurveValueDecode(int value) {
		return value * 1;
	}

	/**
	 * Set Error Curve Resp
	 *
	 * @param Key 32;u=0;f=0x1.0
	 * @param Index 16;u=0;f=0x1.0
	 * @param Value 16;u=0;f=0x1.0
	 */
	public record SetErrorCurveResp(
		int key,
		int index,
		int value
	) {
	}

	/**
	 * Byte for byte the same layout as the request above. Unpacking a response payload with
	 * setErrorCurveUnpack gives the same key, index and value.
	 */
	public static void setErrorCurveRespPack(
		SetErrorCurveResp schema,
		byte[] data
	) {
		data[0] = (byte)(schema.key() & 0xFF); // bits 0 - 7
		data[1] = (byte)((schema.key() >>> 0x8) & 0xFF); // bits 8 - 15
		data[2] = (byte)((schema.key() >>> 0x10) & 0xFF); // bits 16 - 23
		data[3] = (byte)((schema.key() >>> 0x18) & 0xFF); // bits 24 - 31
		data[4] = (byte)(schema.index() & 0xFF); // bits 32 - 39
		data[5] = (byte)((schema.index() >>> 0x8) & 0xFF); // bits 40 - 47
		data[6] = (byte)(schema.value() & 0xFF); // bits 48 - 55
		data[7] = (byte)((schema.value() >>> 0x8) & 0xFF); // bits 56 - 63
	}

	public static SetErrorCurveResp setErrorCurveRespUnpack(byte[] data) {
		// Reads the same positions as setErrorCurveUnpack.
		int key = (data[0] & 0xFF) | ((data[1] & 0xFF) << 0x8) | ((data[2] & 0xFF) << 0x10) | ((data[3] & 0xFF) << 0x18); // bits 0 - 31
		int index = (data[4] & 0xFF) | ((data[5] & 0xFF) << 0x8); // bits 32 - 47
		int value = (data[6] & 0xFF) | ((data[7] & 0xFF) << 0x8); // bits 48 - 63

		return new SetErrorCurveResp(
				key,
				index,
				value
		);
	}

	public static double setErrorCurveRespKeyDecode(int key) {
		return key * 1;
	}

	public static double setErrorCurveRespIndexDecode(int index) {
		return index * 1;
	}

	/**
	 * Returns the 16-bit value as a double, 0.0 to 65535.0 when fed from the unpack above.
	 */
	public static double setErrorCurveRespValueDecode(int value) {
		return value * 1;
	}

}
