package com.revrobotics.revui.app.ui;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.revui.app.MacApplicationsFolder;
import com.revrobotics.revui.app.SettingsController;
import com.revrobotics.revui.app.UpdateController;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.geom.AffineTransform;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The app's window: the "REV Hardware Client 2" desktop client,
 * built with Electron.
 *
 * <p>Quarkus and the backend live here in the JVM; the desktop client
 * is a separate process, spawned here, that reports back over a
 * localhost TCP link.
 */
public class Window
{
    private static final Logger logger = Logger.getLogger(Window.class.getName());
    private static final String TITLE = "REV Hardware Client 2";

    // Window title of the page opened for the robot controller console.
    private static final String CONSOLE_TITLE = "Robot Controller Console";

    private static final String PORT_VARIABLE = "RHC2_SHELL_PORT";
    private static final String KEY_VARIABLE = "RHC2_SHELL_KEY";
    // How long the window gets to connect, and how long it gets to authenticate once it does.
    private static final int CONNECT_TIMEOUT_MS = 60_000;
    private static final int KEY_TIMEOUT_MS = 5_000;

    private static final String SHELL_NAME = "REV Hardware Client 2";
    private static final String SHELL_EXECUTABLE = "rev-hardware-client-2";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    // The one window per JVM, created on first use.
    private static Window instance;

    /**
     * The window, created on first call.
     */
    public static synchronized Window getInstance()
    {
        if (instance == null)
        {
            // Creation happens under the class lock, so concurrent first calls still get a single
            // window.
            instance = new Window();
        }
        return instance;
    }

    private Process shell;
    // The one live link to the window's renderer; null while the window is down.
    private Writer link;
    // Messages waiting for the window to connect.
    private final List<String> unsent = new ArrayList<>();
    // Set once the window reports it is shown, so a crash before
    // that can still surface as an error instead of quietly exiting.
    private final AtomicBoolean shown = new AtomicBoolean(false);
    // Set before this end tears the window down, so its death isn't
    // mistaken for the window being closed.
    private final AtomicBoolean backendExiting = new AtomicBoolean(false);

    private Window()
    {
    }

    /**
     * Starts the window for the backend at port.
     *
     * <p>Returns right away; the window outlives this call.
     */
    public void launch(int port)
    {
        // The theme is read once here. Later changes reach the window through applyTheme.
        SettingsController.Theme theme = SettingsController.getTheme();

        List<String> command;
        try
        {
            command = new ArrayList<>(shellCommand());
        }
        catch (IllegalStateException e)
        {
            failToStart(e.getMessage(), e);
            return;
        }
        // Some Linux hosts (AppArmor user-namespace restrictions,
        // containers) can't run Chromium's sandbox.
        if (needsNoSandbox())
        {
            logger.info("Starting the window without Chromium's sandbox");
            command.add("--no-sandbox");
        }
        // The config switch is added after --no-sandbox, so the switch order is executable,
        // optional flag, then config.
        command.add("--rhc2-config=" + encodeConfig(port, theme));

        ServerSocket server;
        try
        {
            // Port 0 lets the system pick a free port, and the backlog of 1 keeps at most one
            // pending connection queued. It binds to loopback only, so only processes on this
            // machine can reach it.
            server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        }
        catch (IOException e)
        {
            failToStart("The window couldn't be started: " + e.getMessage(), e);
            return;
        }
        // The key and the port reach the client through environment variables. The client must
        // send the key back as its first line before anything else.
        String key = newKey();
        logger.info("Starting the window: " + command.getFirst());
        try
        {
            ProcessBuilder builder = new ProcessBuilder(command);
            // Since port 0 was asked for, getLocalPort is the only way to learn the port that was
            // actually picked.
            builder.environment().put(PORT_VARIABLE, String.valueOf(server.getLocalPort()));
            builder.environment().put(KEY_VARIABLE, key);
            shell = builder.start();
        }
        catch (IOException e)
        {
            // The listener is closed here because no link thread exists yet to close it.
            closeQuietly(server);
            failToStart("The window couldn't be started: " + e.getMessage(), e);
            return;
        }
        // The link thread closes the listener itself once it is done with it. It is a daemon, so a
        // window that never connects can't keep the JVM alive.
        Thread.ofPlatform().name("shell-link").daemon().start(() -> runLink(server, key));
        readLines(shell.getInputStream(), "shell-stdout", line -> logger.info("[shell] " + line));
        readLines(shell.getErrorStream(), "shell-stderr", line -> logger.info("[shell] " + line));
        // The flag is set before destroy so that onShellExit sees it and returns early. Calling
        // System.exit from within a shutdown hook blocks forever.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backendExiting.set(true);
            shell.destroy();
        }));
        // onExit completes on another thread, so onShellExit may run at the same time as the link
        // thread.
        shell.onExit().thenAccept(this::onShellExit);
        forwardReopenOnMac();
        // This must come after shell is set, because send drops every message while shell is null.
        sendIcons();
    }

    /**
     * This end's listener is up; now show the backend at its port.
     */
    public void backendReady(int port)
    {
        // The request runs on the caller's thread, before the load message. The load message is
        // still sent if the request fails.
        httpPreload(appUrl(port));
        send(Map.of("type", "load"));
        logInfo();
    }

    // Exit codes of the client's focus request.
    private static final int FOCUS_HANDED_OVER = 0;
    private static final int FOCUS_NOTHING_RUNNING = 3;

    // How long a second launch waits for the focus request to finish.
    private static final int FOCUS_TIMEOUT_MINUTES = 10;

    /**
     * How a launch went when another instance is already running.
     */
    public enum FocusResult
    {
        /** The running window took over. */
        FOCUSED,

        /** The client exited with the focus request's other known code. */
        TOLD_ALREADY_RUNNING,

        /** Nothing confirmed the running instance. */
        FAILED
    }

    /**
     * Asks a running instance's window to take over, and returns how it
     * went.
     */
    public static FocusResult focusRunningInstance()
    {
        try
        {
            ArrayList<String> command = new ArrayList<>(shellCommand());
            if (needsNoSandbox())
            {
                command.add("--no-sandbox");
            }
            // The focus request carries the window's data directory.
            Map<String, String> request = Map.of("userDataDir", DirectoryManager.getShellDataPath().toAbsolutePath().toString());
            // URL-safe Base64 without padding keeps '+', '/' and '=' out of the argument. For
            // example, 4 bytes encode to 6 characters.
            command.add("--rhc2-focus=" + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MAPPER.writeValueAsBytes(request)));

            // The client's output isn't needed here.
            Process focus = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            // waitFor returns false on timeout. The request is then killed and counted as a
            // failure.
            if (!focus.waitFor(FOCUS_TIMEOUT_MINUTES, TimeUnit.MINUTES))
            {
                focus.destroyForcibly();
                return FocusResult.FAILED;
            }
            // Exit code 0 maps to FOCUSED, 3 to TOLD_ALREADY_RUNNING, and any other code to
            // FAILED.
            return switch (focus.exitValue())
                    {
                        case FOCUS_HANDED_OVER -> FocusResult.FOCUSED;
                        case FOCUS_NOTHING_RUNNING -> FocusResult.TOLD_ALREADY_RUNNING;
                        default -> FocusResult.FAILED;
                    };
        }
        catch (java.io.IOException | IllegalStateException e)
        {
            logger.log(java.util.logging.Level.WARNING, "Couldn't focus the running window", e);
            return FocusResult.FAILED;
        }
        catch (InterruptedException e)
        {
            // This restores the interrupt flag that waitFor cleared, so callers can still see it.
            Thread.currentThread().interrupt();
            return FocusResult.FAILED;
        }
    }

    /**
     * On macOS, forwards the app being reopened to the window as a
     * focus request.
     */
    private void forwardReopenOnMac()
    {
        if (!isMac()
                || !java.awt.Desktop.isDesktopSupported()
                || !java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.APP_EVENT_REOPENED))
        {
            return;
        }
        // Each reopen sends a focus message. If the window isn't connected yet, the message is
        // queued like any other.
        java.awt.Desktop.getDesktop().addAppEventListener((java.awt.desktop.AppReopenedListener) event -> send(Map.of("type", "focus")));
    }

    /**
     * Shows a folder in the local file manager.
     */
    public void openFolder(Path folder)
    {
        send(Map.of("type", "openFolder", "path", folder.toString()));
    }

    /**
     * Opens a new window showing url.
     */
    public void openNewWindow(String url, String width, String height)
    {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", "openWindow");
        message.put("url", url);
        // width and height must be decimal integers. Otherwise parseInt throws
        // NumberFormatException before anything is sent.
        message.put("width", Integer.parseInt(width));
        message.put("height", Integer.parseInt(height));
        message.put("title", CONSOLE_TITLE);
        send(message);
    }

    /**
     * Tells the window the user's mode preference changed.
     */
    public void applyTheme(SettingsController.Theme theme)
    {
        send(Map.of("type", "setTheme", "theme", themeName(theme)));
    }

    // Accepts the window's link on port and shuttles messages over it,
    // until the window drops or exits.
    private void runLink(ServerSocket server, String key)
    {
        Socket socket;
        BufferedReader reader;
        // Closing the listener after the first accepted connection means no later connection is
        // ever taken, keyed or not.
        try (server)
        {
            // After 60 s with no connection, accept throws SocketTimeoutException, which is caught
            // below. Then link is never set, and every message stays queued in unsent.
            server.setSoTimeout(CONNECT_TIMEOUT_MS);

            // Loopback accepts a connection from anything on the
            // machine — a browser tab, another local app — so anyone
            // reaching the port must present the key this instance
            // passed to the window. Anything that doesn't is dropped,
            // and the wait goes on for the window.
            while (true)
            {
                socket = server.accept();
                reader = authenticate(socket, key);
                if (reader != null)
                {
                    break;
                }
                logger.warning("Ignored a connection to the window's port without its key");
                closeQuietly(socket);
            }
        }
        catch (IOException e)
        {
            logger.warning("The window didn't connect to the backend: " + e);
            return;
        }
        Socket connection = socket;
        try (connection)
        {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8));
            // Setting link and flushing the backlog under the same lock that send holds keeps
            // order. No new message can be written ahead of the queued ones. writeLine's lock is
            // reentrant here.
            synchronized (this)
            {
                link = writer;
                for (String message : unsent)
                {
                    writeLine(message);
                }
                unsent.clear();
            }
            String line;
            while ((line = reader.readLine()) != null)
            {
                onShellMessage(line);
            }
        }
        catch (IOException e)
        {
            logger.fine("The window's connection ended: " + e);
        }
        finally
        {
            synchronized (this)
            {
                // Once link is null again, later sends go back to being queued in unsent.
                link = null;
            }
        }
    }

    // Checks a connection's first line against the key, giving the peer
    // KEY_TIMEOUT_MS to send it. Returns the reader to go on with, or
    // null when the key is missing or wrong.
    private static BufferedReader authenticate(Socket socket, String key)
    {
        try
        {
            // Bounding the wait for the first line stops a connection that sends nothing from
            // holding up the accept loop for long.
            socket.setSoTimeout(KEY_TIMEOUT_MS);
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String presented = reader.readLine();
            // A null line means the peer closed before sending anything. MessageDigest.isEqual
            // takes the same time however early the bytes differ.
            if (presented == null || !MessageDigest.isEqual(presented.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8)))
            {
                return null;
            }
            // Zero turns the read timeout off, so the link can stay idle between messages.
            socket.setSoTimeout(0);
            return reader;
        }
        catch (IOException ignored)
        {
            return null;
        }
    }

    private void onShellMessage(String line)
    {
        JsonNode message;
        try
        {
            message = MAPPER.readTree(line);
        }
        catch (IOException e)
        {
            logger.warning("Malformed message from the window: " + line);
            return;
        }
        // path() yields a missing node whose text is empty, so a message without a type, or with
        // an unknown one, is ignored.
        if ("moveToApplications".equals(message.path("type").asText()))
        {
            logger.info("Moving the app to /Applications");
            MacApplicationsFolder.moveAndRelaunch(shell.pid());
        }
        else if ("shown".equals(message.path("type").asText()))
        {
            shown.set(true);
            logger.info("The window is up");
        }
    }

    private void onShellExit(Process process)
    {
        if (backendExiting.get())
        {
            // This end is tearing the window down (the shutdown hook
            // destroys the window); not the user closing it.
            return;
        }
        // A window that dies before reporting "shown" counts as a startup failure, and the app
        // exits with code 1 through the dialog.
        if (!shown.get())
        {
            failToStart("The window closed while starting" + " (exit code " + process.exitValue() + ").", null);
            return;
        }
        logger.info("The window closed (exit code " + process.exitValue() + "); exiting");
        // Runs any update scheduled for exit before leaving.
        UpdateController.triggerScheduledUpdateOnExit();
        System.exit(0);
    }

    // Reports a fatal startup problem. There's no window to show it in
    // yet, so it goes to the log and to a dialog.
    private void failToStart(String reason, Exception cause)
    {
        logger.log(Level.SEVERE, reason, cause);
        // The dialog runs on the Swing event thread. showMessageDialog is modal, so System.exit
        // runs only after the user dismisses it.
        SwingUtilities.invokeLater(() -> {
            useSystemLookAndFeel();
            JOptionPane.showMessageDialog(null,
                    reason + "\nSee the log files for details.",
                    TITLE,
                    JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        });
    }

    private static void useSystemLookAndFeel()
    {
        try
        {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException ignored)
        {
        }
    }

    /**
     * Sends a message to the window. Does nothing until the window has
     * been started; held until the window connects.
     */
    private synchronized void send(Map<String, ?> message)
    {
        // Before launch has started the process, or after launch failed early, messages are
        // dropped rather than queued.
        if (shell == null)
        {
            return;
        }
        String json;
        try
        {
            json = MAPPER.writeValueAsString(message);
        }
        catch (IOException e)
        {
            // Serializing a map of strings can't fail; a checked
            // exception here is a coding error.
            throw new IllegalStateException(e);
        }
        // unsent is filled and drained in order under this lock, so the window sees messages in
        // the order they were sent.
        if (link == null)
        {
            // Hold early messages until the window connects, in order.
            unsent.add(json);
        }
        else
        {
            writeLine(json);
        }
    }

    /**
     * This is only called while link is non-null: from send when it is set, or from runLink right
     * after setting it.
     */
    private synchronized void writeLine(String json)
    {
        try
        {
            link.write(json);
            link.write('\n');
            link.flush();
        }
        catch (IOException e)
        {
            logger.warning("Couldn't send a message to the window: " + e);
        }
    }

    private static String newKey()
    {
        // The 32 random bytes become 64 hex characters. That text is exactly the line the client
        // must send back.
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static void closeQuietly(AutoCloseable closeable)
    {
        try
        {
            closeable.close();
        }
        catch (Exception ignored)
        {
        }
    }

    private void sendIcons()
    {
        // The window gets both icons; which one it shows is chosen over there.
        try
        {
            send(Map.of(
                    "type", "icons",
                    "dark", readIcon("/RHCV2_Icon_Blk_256px.png"),
                    "light", readIcon("/RHCV2_Icon_Org_256px.png")));
        }
        catch (IOException | IllegalStateException e)
        {
            logger.warning("Couldn't read the window icons: " + e);
        }
    }

    private static String readIcon(String resource) throws IOException
    {
        try (InputStream icon = Window.class.getResourceAsStream(resource))
        {
            if (icon == null)
            {
                throw new IllegalStateException("Couldn't find icon image " + resource);
            }
            return Base64.getEncoder().encodeToString(icon.readAllBytes());
        }
    }

    // The theme name the desktop client understands.
    private static String themeName(SettingsController.Theme theme)
    {
        return switch (theme)
        {
            // DEFAULT shows as dark. The switch covers every constant, so adding a new Theme fails
            // to compile until it is mapped here.
            case DARK, DEFAULT -> "dark";
            case LIGHT -> "light";
            case AUTO -> "system";
        };
    }

    // The www UI's page, loaded with its port in the query string so
    // the page knows where to reach its backend.
    private static String appUrl(int port)
    {
        return "http://localhost:" + port + "?port=" + port;
    }

    // The desktop client's configuration, encoded for its
    // --rhc2-config switch.
    private static String encodeConfig(int port, SettingsController.Theme theme)
    {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("url", appUrl(port));
        config.put("title", TITLE);
        config.put("theme", themeName(theme));
        config.put("userDataDir", DirectoryManager.getShellDataPath().toAbsolutePath().toString());
        config.put("downloadsDir", DirectoryManager.getUserDownloadsPath().toAbsolutePath().toString());
        config.put("offerMoveToApplications", MacApplicationsFolder.shouldOfferMove());
        // The window class the client uses on Linux.
        config.put("linuxWmClass", "com-revrobotics-revui-app-Main");
        try
        {
            // The same encoding as the focus request. 3 bytes become 4 characters and 5 bytes
            // become 7, with no padding.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MAPPER.writeValueAsBytes(config));
        }
        catch (IOException e)
        {
            // Serializing a map of strings can't fail; a checked
            // exception here is a coding error.
            throw new IllegalStateException(e);
        }
    }

    // The client's executable plus the base arguments. In dev there is
    // no app.dir, and the client is resolved from the desktop client
    // project's node_modules; packaged, app.dir is set and the client
    // ships alongside the app.
    private static List<String> shellCommand()
    {
        String appDir = System.getProperty("app.dir");
        // With no app.dir set, the app is taken to be running in development.
        if (appDir == null)
        {
            return devShellCommand();
        }
        Path appDirPath = Path.of(appDir);
        Path executable;
        if (isMac())
        {
            // The client ships as its own .app in Frameworks, next to
            // the app directory.
            executable = appDirPath.resolve("../Frameworks").resolve(SHELL_NAME + ".app/Contents/MacOS")
                    .resolve(SHELL_EXECUTABLE).normalize();
        }
        else if (isWindows())
        {
            executable = appDirPath.resolve("shell").resolve(SHELL_EXECUTABLE + ".exe");
        }
        else
        {
            executable = appDirPath.resolve("shell").resolve(SHELL_EXECUTABLE);
        }
        // Checking up front means a missing client shows up as a clear message through failToStart
        // instead of an IOException from start.
        if (!Files.isExecutable(executable))
        {
            throw new IllegalStateException("The window's executable is missing: " + executable);
        }
        return List.of(executable.toString());
    }

    private static List<String> devShellCommand()
    {
        String desktopDir = System.getenv("revui.desktop.dir");
        if (desktopDir == null)
        {
            throw new IllegalStateException("revui.desktop.dir isn't set; run the app with ./gradlew quarkusDev");
        }
        Path electronDir = Path.of(desktopDir, "node_modules", "electron");
        String relative;
        try
        {
            // path.txt holds the executable's path relative to dist. trim drops a trailing
            // newline.
            relative = java.nio.file.Files.readString(electronDir.resolve("path.txt")).trim();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Electron isn't installed in " + desktopDir + "; run `npm install` in desktop/", e);
        }
        // The second argument is the desktop project directory, which Electron loads as the app.
        return List.of(electronDir.resolve("dist").resolve(relative).toString(), desktopDir);
    }

    // Runs the client unsandboxed when the host can't sandbox it —
    // only ever decides to, when there's a reason.
    private static boolean needsNoSandbox()
    {
        // An empty default keeps a missing os.name from throwing. Hosts other than Linux never get
        // --no-sandbox.
        if (!System.getProperty("os.name", "").toLowerCase(Locale.ROOT).contains("linux"))
        {
            // Only Linux is checked; elsewhere the sandbox stays on.
            return false;
        }
        // Any one of these conditions is enough. Chromium refuses to run its sandbox as root.
        return "root".equals(System.getProperty("user.name"))
                || readsAs("/proc/sys/kernel/apparmor_restrict_unprivileged_userns", "1")
                || readsAs("/proc/sys/kernel/unprivileged_userns_clone", "0")
                || readsAs("/proc/sys/user/max_user_namespaces", "0");
    }

    private static boolean readsAs(String file, String expected)
    {
        try
        {
            // A missing or unreadable file counts as "no", so a knob the host doesn't have never
            // turns the sandbox off.
            return Files.readString(Path.of(file)).trim().equals(expected);
        }
        catch (IOException | SecurityException ignored)
        {
            return false;
        }
    }

    // Forwards a stream to the log a line at a time, on a thread of
    // its own so the child process can't block on a full pipe.
    private static void readLines(InputStream stream, String name, Consumer<String> onLine)
    {
        // This is a daemon thread so that forwarding output never keeps the JVM from exiting.
        Thread.ofPlatform().name(name).daemon().start(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)))
            {
                String line;
                while ((line = reader.readLine()) != null)
                {
                    onLine.accept(line);
                }
            }
            catch (IOException e)
            {
                logger.fine("Stopped reading " + name + ": " + e);
            }
        });
    }

    // Requests the www UI's page once before the window is told to load it.
    private void httpPreload(String url) {
        try {
            URI uri = URI.create(url);
            URLConnection connection = uri.toURL().openConnection();
            connection.setConnectTimeout(100_000);
            connection.setReadTimeout(100_000);
            connection.connect();
            int length = connection.getContentLength();
            System.out.println("index.html length: " + length);
        } catch (IOException e) {
            logger.severe("Failed to open HTTP connection for URL: " + url + ", Error: " + e);
        }
    }

    private static boolean isMac()
    {
        return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("mac");
    }

    private static boolean isWindows()
    {
        return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows");
    }

    record OSScreenInfo(
            String name,
            String version,
            String arch,
            int numDisplays,
            int width,
            int height,
            double scaleX,
            double scaleY,
            int dpi,
            String sessionType,
            String xdgDesktopSession,
            String desktopSession
    ) {}

    private static void logInfo()
    {
        String osName = System.getProperty("os.name");
        String osVersion = System.getProperty("os.version");
        String osArch = System.getProperty("os.arch");
        String sessionType = System.getenv("XDG_SESSION_TYPE");
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

        GraphicsDevice screen = ge.getDefaultScreenDevice();
        int numDisplays = ge.getScreenDevices().length;
        DisplayMode dm = screen.getDisplayMode();
        int width = dm.getWidth();
        int height = dm.getHeight();
        GraphicsConfiguration gc = screen.getDefaultConfiguration();
        AffineTransform tx = gc.getDefaultTransform();
        double scaleX = tx.getScaleX();
        double scaleY = tx.getScaleY();
        int dpi = java.awt.Toolkit.getDefaultToolkit().getScreenResolution();
        var osInfo = new OSScreenInfo(osName, osVersion, osArch, numDisplays, width, height, scaleX,
                scaleY, dpi, sessionType, System.getenv("XDG_CURRENT_DESKTOP"), System.getenv("DESKTOP_SESSION"));
        logger.info("OS Info: " + osInfo);
    }
}
