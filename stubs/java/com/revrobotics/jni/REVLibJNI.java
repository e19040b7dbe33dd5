package com.revrobotics.jni;

/**
 * Stand-in for the maker's device library (see README): the CAN timeout and retry count that
 * devices created afterwards start with.
 */
public class REVLibJNI {
    static volatile int defaultRetries = 1;
    static volatile int defaultTimeoutMs = 10;

    public static void c_REVLib_SetBaseDefaultCanRetries(int retries) {
        defaultRetries = retries;
    }

    public static void c_REVLib_SetBaseDefaultCanTimeoutMs(int timeoutMs) {
        defaultTimeoutMs = timeoutMs;
    }
}
