package com.revrobotics.revui.app;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MacApplicationsFolder {
  private static final Logger logger = Logger.getLogger(MacApplicationsFolder.class.getName());

  private static boolean isInApplicationsFolder() {
    try {
      Path executablePath = Paths.get(MacApplicationsFolder.class.getProtectionDomain()
          .getCodeSource()
          .getLocation()
          .toURI())
          .toRealPath();
      // The real path resolves symlinks, so a link into /Applications from somewhere else does not
      // count.
      return executablePath.toString().startsWith("/Applications/");
    } catch (Exception e) {
      // If we have trouble working out the path, assume it's none of our business
      return false;
    }
  }

  private static boolean isPackaged() {
    return getAppBundlePath() != null;
  }

  public static boolean shouldOfferMove() {
    // Checks run in order, so the filesystem is touched only on a packaged Mac build.
    return isMac() && isPackaged() && !isInApplicationsFolder() && Files.isWritable(Paths.get("/Applications"));
  }

  private static boolean isMac() {
    return System.getProperty("os.name").toLowerCase().contains("mac");
  }

  public static void moveAndRelaunch(long windowPid) {
    try {
      // Two levels up from app.dir is taken as the app bundle root.
      Path appPath = Paths.get(getAppBundlePath()).resolve("..").resolve("..").toAbsolutePath().normalize();
      String destPath = "/Applications/" + appPath.getFileName();

      // If we're invoked from a downloaded app or a disk image, then we may be
      // running from a path like /AppTranslocation/... rather than where the
      // file actually lives. We can only move the app if we know where it
      // actually lives, so work that out.
      Path sourcePath = resolveOriginalPath(appPath);
      // But only if we were able to work that out! If we have trouble, assume
      // that we've been involved in a fresh move and hope for the best.
      if (sourcePath == null) {
        sourcePath = appPath;
      }

      // Pass paths as arguments to avoid shell injection vulnerabilities
      // $0 = dest, $1 = source

      long pid = ProcessHandle.current().pid();
      // kill -0 only tests whether the process exists, so the loop waits for both processes to
      // exit.
      String alive = "/bin/kill -0 " + pid + " 2>/dev/null";
      // A zero or negative window pid means there is no window process to wait for.
      if (windowPid > 0) {
        alive += " || /bin/kill -0 " + windowPid + " 2>/dev/null";
      }
      String script = "while " + alive + "; do sleep 0.2; done\n" +
      // If the user has already moved the app before the old one finished
      // quitting, mv can consider the directories equivalent and fail with
      // "identical (not moved)". Detect this case, in which we're already
      // where we should be!
      "if [ \"$1\" != \"$0\" ]; then\n" +
      "  rm -rf \"$0.old\"\n" +
      "  [ -e \"$0\" ] && mv \"$0\" \"$0.old\"\n" +
      "  if mv \"$1\" \"$0\" 2>/dev/null || cp -Rp \"$1\" \"$0\" 2>/dev/null; then\n" +
      "    rm -rf \"$0.old\"\n" +
      "  else\n" +
      "    rm -rf \"$0\"\n" +
      "    [ -e \"$0.old\" ] && mv \"$0.old\" \"$0\"\n" +
      "  fi\n" +
      "fi\n" +
      "xattr -dr com.apple.quarantine \"$0\" 2>/dev/null\n" +
      "if [ -d \"$0\" ]; then /usr/bin/open \"$0\"; else /usr/bin/open \"$1\"; fi";
      // Paths go in as positional arguments, never spliced into the script text.
      new ProcessBuilder("/bin/sh", "-c", script, destPath, sourcePath.toString()).start();

      // The script waits for this process to exit before moving the app
      System.exit(0);
    } catch (Exception e) {
      logger.log(Level.WARNING, "Couldn't move the app to /Applications", e);
    }
  }

  private static Path resolveOriginalPath(Path appPath) {
    if (!appPath.toString().contains("/AppTranslocation/")) {
      return appPath;
    }
    try {
      Process mountProcess = new ProcessBuilder("mount").start();
      String mounts = new String(mountProcess.getInputStream().readAllBytes());
      String marker = " on " + appPath.getParent() + " (";
      for (String line : mounts.split("\n")) {
        int markerIndex = line.indexOf(marker);
        // Requiring an index above 0 skips lines where the marker starts the line and no source
        // device precedes it.
        if (markerIndex > 0) {
          // The text before the marker is the mount source, the bundle's real location.
          return Paths.get(line.substring(0, markerIndex));
        }
      }
    } catch (Exception e) {
      // The original location is unknown
    }
    // Null means "unknown"; callers fall back to the translocated path.
    return null;
  }

  private static String getAppBundlePath() {
    return System.getProperty("app.dir");
  }
}
