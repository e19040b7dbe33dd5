package com.revrobotics;

/**
 * Stand-in for the maker's device library (see README): the result of a call. The codes of the
 * parameter errors are the result codes the devices send back in their responses.
 */
public enum REVLibError {
    /**
     * Lacks REVLib's kNotImplemented and other codes.
     */
    kOk(0),
    kError(1),
    kTimeout(2),
    kParamInvalidID(3),
    kParamMismatchType(4),
    kParamAccessMode(5),
    kParamInvalid(6),
    kCANDisconnected(7);

    public final int value;

    REVLibError(int value) {
        this.value = value;
    }

    /** Unknown codes are reported as kError. */
    public static REVLibError fromInt(int value) {
        for (var error : values()) {
            if (error.value == value) {
                return error;
            }
        }
        return kError;
    }
}
