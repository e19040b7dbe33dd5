/*
 * Checks for and installs the Windows driver for one USB DFU device ID, and does nothing on other
 * systems. isDfuDriverInstalled asks the registry through reg query. setDriverForDfu runs
 * wdi-simple with fixed arguments, reads its merged output and maps exit code 0 to success.
 * Elevation copies wdi-simple to a temporary exe and starts it through PowerShell with RunAs,
 * waiting for its exit code.
 */
package com.revrobotics.revui.app;

import com.revrobotics.executable.ExecutableFinder;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.jspecify.annotations.NonNull;

// Installs the Windows driver for USB DFU devices (VID 0x0483, PID 0xDF11) using wdi-simple,
// optionally elevated through PowerShell.
public class SetDriverForDfu {
    private static final Logger logger = Logger.getLogger(SetDriverForDfu.class.getName());
    /**
     * Registry key that exists once a driver entry for VID 0483, PID DF11 is present.
     */
    private static final String DFU_DEVICE_ID_KEY = "HKLM\\SYSTEM\\DriverDatabase\\DeviceIds\\USB\\VID_0483&PID_DF11";

    private static boolean isWindows() {
        // Case-insensitive substring test on os.name, so for example "Windows 11" matches.
        return System.getProperty("os.name").toLowerCase().contains("win");
    }

    /**
     * Check to see if the driver is installed for DFU
     */
    public static boolean isDfuDriverInstalled() {
        // Non-Windows systems report the driver as present, so callers see nothing to install.
        if (!isWindows()) return true;
        try {
            Process process = new ProcessBuilder("reg", "query", DFU_DEVICE_ID_KEY)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            // reg query exits 0 when the key exists; its output is discarded because only the exit
            // code matters.
            return process.waitFor() == 0;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that waitFor cleared before reporting failure.
            Thread.currentThread().interrupt();
            return false;
        } catch (IOException e) {
            logger.severe("Failed to check DFU driver: " + e.getMessage());
            return false;
        }
    }

    private static List<String> getWdiSimpleArgs() {
        Path path = ExecutableFinder.findExecutable("wdi-simple");
        // Without a found path the bare name is used, leaving lookup to the system when the
        // process starts.
        return List.of(
                path != null ? path.toString() : "wdi-simple",
                "--vid", "0x0483",
                "--pid", "0xDF11",
                "--type", "0",
                "--silent",
                "--timeout", "120000",
                "-l", "0"
        );
    }

    /**
     * Sets the driver for DFU devices with wdi-simple, elevated when doAsAdmin is set.
     */
    public static boolean setDriverForDfu(boolean doAsAdmin) {
        if (!System.getProperty("os.name").toLowerCase().contains("win")) { // Precondition is the user is on Windows
            logger.info("Refusing to set Windows driver on " + System.getProperty("os.name"));
            // Returns success so callers on other systems carry on as if no driver were needed.
            return true;
        }

        Path wdiSimplePath = ExecutableFinder.findExecutable("wdi-simple");

        try {
            var processBuilder = createSetDriverProcess(doAsAdmin, wdiSimplePath);
            processBuilder.redirectErrorStream(true);
            Process p = processBuilder.start();
            // Logs the full command line, including the PowerShell wrapper when elevated.
            logger.info(String.join(" ", processBuilder.command().toArray(new String[0])));

            // Output (with stderr merged into stdout) is read before waiting, so the child
            // never blocks on a full pipe.
            final String resultText = new String(p.getInputStream().readAllBytes());
            int result = p.waitFor();
            logger.info("stdout:\n" + resultText);
            logger.info("Result of wdi-simple: " + result);
            // When elevated, PowerShell exits with wdi-simple's exit code, or 1 if elevation fails.
            return result == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (IOException e) {
            logger.severe("Failed to set driver for DFU: " + e.getMessage());
            return false;
        }
    }

    private static @NonNull ProcessBuilder createSetDriverProcess(boolean doAsAdmin, Path wdiSimplePath) throws IOException {
        List<String> args = getWdiSimpleArgs();

        if (doAsAdmin) {
            Path dir = DirectoryManager.getExecutableDirectory();
            // The temporary copy is created in the executable directory with a random part between
            // the prefix and .exe.
            Path tempExe = Files.createTempFile(dir, "wdi-simple-", ".exe");
            Files.copy(wdiSimplePath, tempExe, StandardCopyOption.REPLACE_EXISTING);
            // The copy is removed when the JVM exits, not when wdi-simple finishes.
            tempExe.toFile().deleteOnExit();
            args = args.subList(1, args.size()); // Remove executable name;
            // Arguments are joined with single spaces inside a single-quoted ArgumentList, so each
            // one must stay free of spaces and quotes.
            String argsString = String.join(" ", args);
            args = new ArrayList<>(List.of(
                    "powershell.exe",
                    "-command",
                    "$p = Start-Process -ErrorAction Stop -Wait -PassThru -WindowStyle Hidden -FilePath '" + tempExe + "' -Verb RunAs -ArgumentList '" + argsString + "'; exit $p.ExitCode"
            ));
        }
        return new ProcessBuilder(args);
    }
}
