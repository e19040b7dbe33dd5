/*
 * Starts the application. main does all setup that has to happen before the Quarkus runtime
 * exists, then hands off to Quarkus.run. Along the way it exits early when another instance is
 * found, chooses the HTTP port and stores it as the quarkus.http.port system property, sets AWT
 * headless mode from the raw arguments, and loads the native REVLib layer. Quarkus then calls
 * run(String...), where picocli parses the same arguments into showUi and showSwagger and invokes
 * run(). run() passes the port injected from that property to the window or a browser, then blocks
 * until shutdown.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.trace.PCANTracingCanContext;
import com.revrobotics.first.Systemcore;
import com.revrobotics.jni.REVLibJNI;
import com.revrobotics.revlib.support.DriverSetup;
import com.revrobotics.revlib.support.NativeStdio;
import com.revrobotics.revlib.support.RevLibBridge;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.net.SystemNetworkSettings;
import com.revrobotics.revui.app.ui.Window;
import com.revrobotics.util.StatusLogger;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import jakarta.inject.Inject;

import java.awt.AWTError;
import java.awt.Desktop;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import picocli.CommandLine;

@QuarkusMain
@CommandLine.Command(mixinStandardHelpOptions = true)
public class Main implements Runnable, QuarkusApplication {
    private static final Logger logger = Logger.getLogger(Main.class.getName());
    /**
     * Supplied by the container and handed to picocli in run(String...), so the command is built
     * through it.
     */
    @Inject
    CommandLine.IFactory factory;

    /**
     * Filled by picocli during run(String...). main and configureDesktop run before parsing, so
     * they scan the raw arguments for the same flag instead.
     */
    @CommandLine.Option(names = "--show-ui", description = "Whether to run headless", defaultValue = "false")
    public boolean showUi;

    @CommandLine.Option(names = "--show-swagger", description = "Whether to open swagger", defaultValue = "false")
    public boolean showSwagger;

    /**
     * Read from the quarkus.http.port property, which main sets before Quarkus starts, so it holds
     * the port chosen there.
     */
    @ConfigProperty(name = "quarkus.http.port")
    public int port;

    public static void main(String[] args) {
        System.out.println("Running main method");

        // checkError flushes and reports whether any write on System.out has failed, so the
        // println above acts as the probe for a missing console.
        boolean noConsole = System.out.checkError();

        UpdateController.exitIfRelaunchedAfterUpdateOnExit();

        handleMsixCrash();
        SystemNetworkSettings.install();
        System.setProperty("jna.nounpack", "false");
        if (RHCDetectorHelper.detectIfOtherInstancesRunning()) {
            System.err.println("Multiple RHC instances running!");
            if (Arrays.asList(args).contains("--show-ui") && isDesktopSupported()) {
                // With --show-ui and a usable desktop, the running instance is asked to come
                // forward. FOCUSED exits with 0, TOLD_ALREADY_RUNNING exits with 1, and any other
                // result falls through to the dialog below.
                switch (Window.focusRunningInstance()) {
                    case FOCUSED:
                        System.exit(0);
                        break;
                    case TOLD_ALREADY_RUNNING:
                        System.exit(1);
                        break;
                    default:
                        break;
                }
            }
            // The dialog is brought to the front to give the message box a parent, and it is
            // disposed before the process exits with status 1.
            JDialog frame = new JDialog();
            frame.toFront();
            JOptionPane.showMessageDialog(frame, "Multiple RHC instances detected. Please open the running one.");
            frame.dispose();
            System.exit(1);
        }

        System.setProperty("jna.debug_load", "true");

        LogPathInitializer.init();

        // Native output goes to native-output.log under the log path only when there is no working
        // console, and only after LogPathInitializer.init has run above.
        if (noConsole) {
            redirectNativeOutput(DirectoryManager.getLogPath().resolve("native-output.log"));
        }

        // Must run before any AWT use, since java.awt.headless is read when AWT starts.
        configureDesktop(args);

        // Here the port is fixed: SERVER_PORT when set, otherwise 2714, and no window is launched.
        // Otherwise a free port is probed and the window is launched with it before the backend is
        // up; run() later tells the window the backend is ready.
        if (Systemcore.isSystemcore()) {
            String port = System.getenv("SERVER_PORT");
            System.setProperty("quarkus.http.port", port != null ? port : "2714");
        } else {
            int port = findRandomOpenPort();
            System.setProperty("quarkus.http.port", String.valueOf(port));
            if (Arrays.asList(args).contains("--show-ui") && isDesktopSupported()) {
                Window.getInstance().launch(port);
            }
        }

        PCANTracingCanContext.setPcanTracingPath(DirectoryManager.getTracingPath());

        // Native REVLib setup finishes before Quarkus.run, so it is in place before any bean is
        // created.
        initRevLib();

        Quarkus.run(Main.class, args); // hands off to QuarkusApplication.run
    }

    /**
     * Catching LinkageError as well as RuntimeException means a missing or broken native library
     * only logs a warning instead of stopping startup.
     */
    private static void redirectNativeOutput(Path file) {
        try {
            NativeStdio.redirectToFile(file);
            logger.info("Native stdout and stderr are redirected to " + file);
        } catch (RuntimeException | LinkageError e) {
            logger.log(Level.WARNING, "Couldn't redirect native stdout and stderr to " + file, e);
        }
    }

    /**
     * A working directory that contains system32, in any letter case, is replaced by the user's
     * home directory; a null user.dir is left as is.
     */
    private static void handleMsixCrash() {
        String currentCwd = System.getProperty("user.dir");
        if (currentCwd != null && currentCwd.toLowerCase().contains("system32")) {
            System.out.println("Detected MSIX System32 working directory. Redirecting context...");
            System.setProperty("user.dir", System.getProperty("user.home"));
        }
    }

    /**
     * Scans the raw arguments because picocli has not parsed them yet. Headless is true only when
     * neither flag is present; with just --show-swagger it is "false", so the browser can be
     * opened later. On macOS with --show-ui, apple.awt.UIElement is set to true.
     */
    private static void configureDesktop(String[] args) {
        boolean showUi = Arrays.asList(args).contains("--show-ui");
        boolean showSwagger = Arrays.asList(args).contains("--show-swagger");
        System.setProperty("java.awt.headless", String.valueOf(!showUi && !showSwagger));
        System.out.println("Showing UI? " + showUi);
        if (showUi && System.getProperty("os.name", "").toLowerCase().startsWith("mac")) {
            System.setProperty("apple.awt.UIElement", "true");
        }
    }

    /**
     * Quarkus entry point after startup: picocli builds the command through the injected factory,
     * sets the option fields on this instance, calls run() and returns the exit code.
     */
    @Override
    public int run(String... args) {
        CommandLine commandLine = new CommandLine(this, factory);
        return commandLine.execute(args);
    }

    /**
     * Returns false on Systemcore without asking AWT, and treats an AWTError from the desktop
     * check as unsupported.
     */
    private static boolean isDesktopSupported() {
        if (Systemcore.isSystemcore()) {
            return false;
        }
        try {
            return Desktop.isDesktopSupported();
        } catch (AWTError e) {
            return false;
        }
    }

    /**
     * Called by picocli once options are parsed. With --show-ui the existing window is told the
     * backend is listening; otherwise --show-swagger opens the Swagger UI in a browser, and any
     * failure there is rethrown unchecked.
     */
    @Override
    public void run() {
        System.out.println("Quarkus loaded on port: " + port);
        writeDevEnvFile(port);

        if (showUi) {
            if (isDesktopSupported()) {
                Window.getInstance().backendReady(port);
            }
        } else {
            if (showSwagger) {
                String url = "http://localhost:" + port + "/q/swagger-ui";
                try {
                    if (isDesktopSupported()) {
                        Desktop.getDesktop().browse(new URI(url));
                    }
                } catch (IOException | URISyntaxException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        // Blocks until Quarkus shuts down, keeping the command from finishing while the server
        // runs.
        Quarkus.waitForExit();
    }

    /**
     * Tries 52714 first. If binding fails, port 0 lets the OS pick a free port, and if that fails
     * too, 52714 is returned anyway. Each socket closes on leaving its try block, so the port is
     * released for Quarkus to bind. Example: with 52714 taken and the OS offering 60123, the
     * result is 60123.
     */
    public static int findRandomOpenPort() {
        int defaultPort = 52714;
        try (ServerSocket socket = new ServerSocket(defaultPort)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            System.err.println("Default port " + defaultPort + " is not available. Choosing another");
            try (ServerSocket socket = new ServerSocket(0)) {
                return socket.getLocalPort();
            } catch (IOException e2) {
                // Fall back to the default port if we can't find another open one.
                return defaultPort;
            }
        }
    }

    /**
     * The no-jni property is set before the driver and bridge are loaded. Afterwards the default
     * CAN retry count is set to 1 and the default timeout to 10 ms.
     */
    private static void initRevLib() {
        System.setProperty("com.revrobotics.no-jni", "true");
        DriverSetup.setupBackendDriver();
        RevLibBridge.load();
        RevLibBridge.INSTANCE.disableStartupSideEffects();
        StatusLogger.disableAutoLogging();
        REVLibJNI.c_REVLib_SetBaseDefaultCanRetries(1);
        REVLibJNI.c_REVLib_SetBaseDefaultCanTimeoutMs(10);
    }

    private static void writeDevEnvFile(int port) {
        String frontendDir = System.getenv("revui.frontend.dir");
        if (frontendDir == null) {
            return;
        }
        Path envFile = Path.of(frontendDir, ".env.development.local");
        String content = "NEXT_PUBLIC_DEV_PORT=" + port + "\n"
                + "NEXT_PUBLIC_DEV_ROOT=\"http://localhost:" + port + "\"\n"
                + "NEXT_PUBLIC_DEV_ROOT_WS=\"http://localhost:" + port + "\"\n";
        try {
            Files.writeString(envFile, content);
        } catch (IOException e) {
            System.err.println("Failed to write " + envFile + ": " + e.getMessage());
        }
    }
}
