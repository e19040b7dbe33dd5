package com.revrobotics.jni;

/**
 * Stand-in for the maker's device library (see README): the status logger's switches. The
 * stand-in records no status frames; it keeps the settings the program gives it.
 */
public class StatusLoggerJNI {
    private static volatile boolean running;
    private static volatile boolean autoLogging = true;
    private static volatile String logDirectory = "";

    public static void start() {
        running = true;
    }

    public static void stop() {
        running = false;
    }

    public static void disableAutoLogging() {
        autoLogging = false;
    }

    public static void setLogDirectory(String path) {
        logDirectory = path;
    }

    public static String getLogDirectory() {
        return logDirectory;
    }
}
