package com.revrobotics.first;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Detects whether the current code is running on Systemcore.
 */
public class Systemcore {
  public static final Path ETC_OS_RELEASE = Paths.get("/etc/os-release");

  /**
   * Cached after the first check; the check is not synchronized, so concurrent first calls may
   * each run it, with the same result.
   */
  private static Boolean isSystemcore = null;

  /**
   * Whether the current code is running on Systemcore
   *
   * @return true if on Systemcore
   */
  public static boolean isSystemcore() {
    if (isSystemcore == null) {
      isSystemcore = checkIfIsSystemcore();
    }

    return isSystemcore;
  }

  private static boolean checkIfIsSystemcore() {
    boolean isLinux = System.getProperty("os.name").toLowerCase().contains("linux");
    boolean isArm64 = System.getProperty("os.arch").toLowerCase().contains("aarch64");

    // Don't check /etc/os-release on systems that can't contain Systemcore
    if (!isLinux || !isArm64) {
      return false;
    }

    if (!Files.exists(ETC_OS_RELEASE)) {
      return false;
    }

    try {
      // Any read failure is treated as not being on Systemcore rather than propagated.
      return Files.readString(ETC_OS_RELEASE).toLowerCase().contains("limelightos_systemcore");
    } catch (IOException e) {
      return false;
    }
  }
}
