/*
 * Runs dfu-util as a child process to list and flash devices in DFU mode. The private run method
 * finds the executable, starts it in the working directory with stderr merged into stdout, and
 * drains the output on a daemon thread. It returns the exit code and text, or null when dfu-util
 * is missing, fails to start, is interrupted or outlives its timeout. listDevices parses the
 * listing with a regular expression, and flashDevice validates the image before building the
 * download arguments.
 */
package com.revrobotics.device.detection.dfu;

import com.revrobotics.canbridge.dfu.DFUFile;
import com.revrobotics.executable.ExecutableFinder;
import com.revrobotics.revui.app.exceptions.IllegalDFUFileException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lists and flashes DFU devices by running the dfu-util executable.
 */
public class ExecutableDfuManager implements DfuManager {
    private static final Logger logger = Logger.getLogger(ExecutableDfuManager.class.getName());

    /** One line of {@code dfu-util -l}. */
    private static final Pattern DEVICE_LINE = Pattern.compile(
            "Found DFU: \\[([0-9a-fA-F]{4}):([0-9a-fA-F]{4})] ver=(\\d+), devnum=(\\d+), cfg=(\\d+), intf=(\\d+), "
                    + "path=\"([^\"]*)\", alt=(\\d+), name=\"([^\"]*)\", serial=\"([^\"]*)\"");

    private final Path workingDirectory;

    /**
     * @param workingDirectory the folder dfu-util runs in
     */
    public ExecutableDfuManager(Path workingDirectory) {
        this.workingDirectory = workingDirectory;
    }

    @Override
    public List<DfuDevice> listDevices() {
        // Listing gets 10 seconds, and a null result gives an empty list rather than an exception.
        Result result = run(List.of("-l"), 10);
        List<DfuDevice> devices = new ArrayList<>();
        if (result == null) {
            return devices;
        }
        // find scans the whole output, so lines that do not match DEVICE_LINE are skipped, and
        // each alternate setting becomes its own entry.
        Matcher matcher = DEVICE_LINE.matcher(result.output());
        while (matcher.find()) {
            // Vendor and product ids are parsed as hex and the rest as decimal, so "[1234:abcd]"
            // gives vid 4660 and pid 43981.
            devices.add(new DfuDevice(
                    Integer.parseInt(matcher.group(1), 16),
                    Integer.parseInt(matcher.group(2), 16),
                    Integer.parseInt(matcher.group(3)),
                    Integer.parseInt(matcher.group(4)),
                    Integer.parseInt(matcher.group(5)),
                    Integer.parseInt(matcher.group(6)),
                    matcher.group(7),
                    Integer.parseInt(matcher.group(8)),
                    matcher.group(9),
                    matcher.group(10)));
        }
        return devices;
    }

    @Override
    public void flashDevice(DfuDevice device, Path file, boolean leave) {
        // The file is checked before anything is sent to the device.
        try (InputStream input = Files.newInputStream(file)) {
            // The DFUFile is built only to check the image and is then dropped; an IOException
            // while opening or parsing it stops the flash before dfu-util runs.
            new DFUFile(input);
        } catch (IOException e) {
            logger.severe("Refusing to flash " + file + ": " + e.getMessage());
            throw new IllegalDFUFileException();
        }
        // -d takes four hex digits per id (vid 0x12 and pid 0xab become "0012:00ab"); -a and -S
        // narrow the target to one alternate setting of one serial number.
        List<String> args = new ArrayList<>(List.of(
                "-d", String.format("%04x:%04x", device.vid(), device.pid()),
                "-a", String.valueOf(device.alt()),
                "-S", device.serial(),
                "-D", file.toAbsolutePath().toString()));
        if (leave) {
            args.addAll(List.of("-s", ":leave"));
        }
        Result result = run(args, 300);
        // A timeout kills dfu-util and is reported like a failed flash, but with no output in the
        // message.
        if (result == null || result.exitCode() != 0) {
            throw new IllegalStateException("dfu-util failed to flash " + device.serial()
                    + (result == null ? "" : ": " + result.output().trim()));
        }
    }

    private record Result(int exitCode, String output) {}

    private Result run(List<String> args, int timeoutSeconds) {
        Path dfuUtil = ExecutableFinder.findExecutable("dfu-util");
        if (dfuUtil == null || !Files.isExecutable(dfuUtil)) {
            logger.warning("dfu-util not found");
            return null;
        }
        List<String> command = new ArrayList<>();
        command.add(dfuUtil.toString());
        command.addAll(args);
        try {
            Process process = new ProcessBuilder(command)
                    .directory(workingDirectory.toFile())
                    .redirectErrorStream(true)
                    .start();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Draining the output while waitFor blocks keeps dfu-util from stalling on a full
            // pipe; as a daemon, the reader cannot keep the JVM alive.
            Thread reader = new Thread(() -> {
                try {
                    process.getInputStream().transferTo(buffer);
                } catch (IOException e) {
                    logger.fine("dfu-util output ended: " + e.getMessage());
                }
            });
            reader.setDaemon(true);
            reader.start();
            if (!process.waitFor(timeoutSeconds, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return null;
            }
            // Joining after the process exits ensures that all output has been copied before the
            // buffer is read.
            reader.join();
            String output = buffer.toString();
            return new Result(process.exitValue(), output);
        } catch (IOException e) {
            logger.severe("Failed to run dfu-util: " + e.getMessage());
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
