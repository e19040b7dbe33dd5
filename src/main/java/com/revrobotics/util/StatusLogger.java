package com.revrobotics.util;

import com.revrobotics.jni.StatusLoggerJNI;

/**
 * Utility to control the status logger.
 *
 * <p>All functions are static, so the status logger can be used from anywhere.
 */
public class StatusLogger {
  /** Starts the status logger. */
  public static void start() {
    StatusLoggerJNI.start();
  }

  /** Stops the status logger. */
  public static void stop() {
    StatusLoggerJNI.stop();
  }

  /** Disables the automatic logging of status frame data. */
  public static void disableAutoLogging() {
    // Only automatic logging of status frames is turned off here; the logger is not stopped by
    // this call.
    StatusLoggerJNI.disableAutoLogging();
  }

  /**
   * Sets the directory for the recorded status frames.
   *
   * @param path the directory the log file will go to
   */
  public static void setLogDirectory(String path) {
    // Takes a directory, not a file name; the log file is placed inside it.
    StatusLoggerJNI.setLogDirectory(path);
  }

  /**
   * Returns the directory of the log file containing the logged status frames. Use {@link
   * #setLogDirectory(String)} to change it.
   *
   * @return The log directory of the status logger
   */
  public static String getLogDirectory() {
    return StatusLoggerJNI.getLogDirectory();
  }
}
