/*
 * Serves AdbdPeer streams from a root folder and a few in-memory tables. open routes each stream
 * to shell commands, sync requests or a tcp relay. local maps every device path under the root and
 * rejects any path that normalises outside it. The builder methods fill the properties, packages,
 * forwarded ports and queued log lines, and shell and logcat read them.
 */
package sim.adb;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for an Android hub or phone behind {@link AdbdPeer}: a folder
 * stands for the device's file system, properties name its model, and it serves
 * <ul>
 *   <li>shell: getprop, echo, ls -l, date -r, rm, dumpsys package, pm install (of an "APK" zip whose
 *   AndroidManifest.xml is plain text with package and versionName), log [-p PRIORITY] [-t TAG]
 *   MESSAGE (queues a line as {@link #log} does), logcat -v long (the lines queued);</li>
 *   <li>sync: (v1) STAT, LIST, RECV, SEND, QUIT over the folder;</li>
 *   <li>tcp:PORT streams, relayed to a loopback port (the robot controller stand-in).</li>
 * </ul>
 */
public class AndroidDevice implements AdbdPeer.Device {
    private static final DateTimeFormatter LS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss 'UTC' yyyy", Locale.US).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LOGCAT_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    private final Path root;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final Map<String, String> packages = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> tcpPorts = new ConcurrentHashMap<>();
    private final List<String> logcat = new ArrayList<>();

    /**
     * @param root the folder standing for the device's "/"
     */
    public AndroidDevice(Path root, String serial, String model) throws IOException {
        this.root = root;
        Files.createDirectories(root.resolve("sdcard"));
        Files.createDirectories(root.resolve("data/local/tmp"));
        properties.put("ro.serialno", serial);
        properties.put("ro.product.model", model);
        properties.put("ro.build.version.sdk", "29");
    }

    public AndroidDevice property(String name, String value) {
        properties.put(name, value);
        return this;
    }

    /** Marks a package as installed with this version name. */
    public AndroidDevice installed(String packageName, String versionName) {
        packages.put(packageName, versionName);
        return this;
    }

    /** Relays tcp:devicePort streams to the loopback port localPort. */
    public AndroidDevice forward(int devicePort, int localPort) {
        tcpPorts.put(devicePort, localPort);
        return this;
    }

    /** Queues a log line that logcat streams emit, e.g. "I/RobotCore: started". */
    public void log(String tagAndMessage) {
        synchronized (logcat) {
            logcat.add(tagAndMessage);
            logcat.notifyAll();
        }
    }

    public Map<String, String> packages() {
        return packages;
    }

    @Override
    public String banner() {
        return "device::ro.product.name=" + properties.get("ro.product.model").replace(' ', '_')
                + ";ro.product.model=" + properties.get("ro.product.model").replace(' ', '_')
                + ";ro.product.device=standin;";
    }

    @Override
    public boolean open(String service, AdbdPeer.Stream stream) throws IOException {
        if (service.startsWith("shell:")) {
            shell(service.substring("shell:".length()).trim(), stream);
            return true;
        }
        if (service.equals("sync:")) {
            sync(stream);
            return true;
        }
        if (service.startsWith("tcp:")) {
            // adbd connects tcp:PORT to any local port on the device, but here only ports
            // registered with forward are relayed, and any host part after the port is ignored.
            Integer port = tcpPorts.get(Integer.parseInt(service.substring(4).split(":")[0]));
            if (port == null) {
                return false;
            }
            relay(port, stream);
            return true;
        }
        // Other services that adbd serves, such as exec:, are refused here.
        return false;
    }

    private Path local(String devicePath) {
        String relative = devicePath.replaceAll("^/+", "");
        Path path = root.resolve(relative).normalize();
        if (!path.startsWith(root)) {
            throw new IllegalArgumentException("outside the device: " + devicePath);
        }
        return path;
    }

    // ---- shell

    private void shell(String commandLine, AdbdPeer.Stream stream) throws IOException {
        // Unlike a real shell, the line is a single command: there are no pipes, separators,
        // redirections or variables, and double quotes stay as ordinary characters.
        List<String> args = splitShell(commandLine);
        if (args.isEmpty()) {
            return;
        }
        String out;
        switch (args.getFirst()) {
            case "echo" -> out = String.join(" ", args.subList(1, args.size())) + "\n";
            case "getprop" -> {
                if (args.size() > 1) {
                    out = properties.getOrDefault(args.get(1), "") + "\n";
                } else {
                    StringBuilder all = new StringBuilder();
                    properties.forEach((k, v) -> all.append('[').append(k).append("]: [").append(v).append("]\n"));
                    out = all.toString();
                }
            }
            case "ls" -> out = ls(args);
            case "date" -> {
                Path file = args.size() > 2 ? local(args.get(2)) : null;
                out = file == null ? DATE_TIME.format(Instant.now()) + "\n"
                        : Files.exists(file) ? DATE_TIME.format(Files.getLastModifiedTime(file).toInstant()) + "\n"
                        : "date: " + args.get(2) + ": No such file or directory\n";
            }
            // As with rm -f, a missing path gives no error, and only the last argument is removed,
            // whereas rm removes every operand.
            case "rm" -> {
                Files.deleteIfExists(local(args.getLast()));
                out = "";
            }
            case "dumpsys" -> {
                String pkg = args.size() > 2 ? args.get(2) : "";
                String version = packages.get(pkg);
                // versionCode, minSdk and targetSdk are fixed here rather than taken from the
                // installed package.
                out = version == null ? "Unable to find package: " + pkg + "\n"
                        : "Packages:\n  Package [" + pkg + "] (1a2b3c):\n    versionCode=1 minSdk=24 targetSdk=28\n    versionName=" + version + "\n";
            }
            case "pm" -> out = pm(args);
            case "log" -> {
                String priority = "i", tag = "log";
                int i = 1;
                for (; i + 1 < args.size() && (args.get(i).equals("-p") || args.get(i).equals("-t")); i += 2) {
                    if (args.get(i).equals("-p")) priority = args.get(i + 1);
                    else tag = args.get(i + 1);
                }
                log(priority.toUpperCase(Locale.ROOT) + "/" + tag + ": " + String.join(" ", args.subList(i, args.size())));
                out = "";
            }
            case "logcat" -> {
                logcat(stream);
                return;
            }
            default -> out = "/system/bin/sh: " + args.getFirst() + ": not found\n";
        }
        stream.write(out);
    }

    /** Splits a command line at spaces, honouring single quotes and backslash escapes. */
    static List<String> splitShell(String line) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuote = false, any = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (inQuote) {
                if (c == '\'') inQuote = false;
                else current.append(c);
            } else if (c == '\'') {
                inQuote = true;
                any = true;
            } else if (c == '\\' && i + 1 < line.length()) {
                current.append(line.charAt(++i));
                any = true;
            } else if (c == ' ') {
                if (any || !current.isEmpty()) args.add(current.toString());
                current.setLength(0);
                any = false;
            } else {
                current.append(c);
            }
        }
        if (any || !current.isEmpty()) args.add(current.toString());
        return args;
    }

    /**
     * The output is always in the long format with fixed owner, group and modes, whatever options
     * are given, whereas ls without -l prints names only.
     */
    private String ls(List<String> args) throws IOException {
        boolean directoryItself = args.contains("-d");
        String target = args.stream().skip(1).filter(a -> !a.startsWith("-")).findFirst().orElse("/");
        Path path = local(target);
        if (!Files.exists(path)) {
            return "ls: " + target + ": No such file or directory\n";
        }
        StringBuilder out = new StringBuilder();
        if (directoryItself || !Files.isDirectory(path)) {
            out.append(lsLine(path, target.replaceAll("/+$", "")));
        } else {
            try (Stream<Path> children = Files.list(path)) {
                for (Path child : children.sorted().toList()) {
                    out.append(lsLine(child, child.getFileName().toString()));
                }
            }
        }
        return out.toString();
    }

    private static String lsLine(Path path, String name) throws IOException {
        boolean dir = Files.isDirectory(path);
        return String.format("%s 1 root sdcard_rw %8d %s %s\n", dir ? "drwxrwx--x" : "-rw-rw----",
                dir ? 4096 : Files.size(path), LS_TIME.format(Files.getLastModifiedTime(path).toInstant()), name);
    }

    private String pm(List<String> args) throws IOException {
        if (args.size() < 3 || !args.get(1).equals("install")) {
            return "Error: unknown pm command\n";
        }
        Path apk = local(args.getLast());
        if (!Files.isRegularFile(apk)) {
            return "Failure [INSTALL_FAILED_INVALID_URI]\n";
        }
        String manifest = null;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(apk))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().equals("AndroidManifest.xml")) {
                    manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            manifest = null;
        }
        Matcher pkg = manifest == null ? null : Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        Matcher version = manifest == null ? null : Pattern.compile("versionName=\"([^\"]+)\"").matcher(manifest);
        if (pkg == null || !pkg.find() || !version.find()) {
            return "Failure [INSTALL_PARSE_FAILED_NOT_APK: Failed to parse " + args.getLast() + "]\n";
        }
        packages.put(pkg.group(1), version.group(1));
        return "Success\n";
    }

    private void logcat(AdbdPeer.Stream stream) throws IOException {
        int sent = 0;
        while (!stream.isClosed()) {
            String line;
            synchronized (logcat) {
                if (sent >= logcat.size()) {
                    try {
                        logcat.wait(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                line = logcat.get(sent++);
            }
            int slash = line.indexOf('/'), colon = line.indexOf(": ");
            // logcat options are ignored: each line is stamped with the time it is sent and the
            // fixed ids 1234 and 1240, in place of its own time, process and thread.
            stream.write("[ " + LOGCAT_TIME.format(Instant.now()) + "  1234: 1240 " + line.substring(0, slash + 1)
                    + line.substring(slash + 1, colon) + " ]\n" + line.substring(colon + 2) + "\n\n");
        }
    }

    // ---- sync

    private void sync(AdbdPeer.Stream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream.input());
        while (true) {
            String id;
            byte[] header = new byte[8];
            try {
                in.readFully(header);
            } catch (IOException e) {
                return;
            }
            id = new String(header, 0, 4, StandardCharsets.US_ASCII);
            int length = ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if (id.equals("QUIT")) {
                return;
            }
            byte[] arg = new byte[length];
            in.readFully(arg);
            String path = new String(arg, StandardCharsets.UTF_8);
            switch (id) {
                case "STAT" -> {
                    Path file = local(path);
                    boolean exists = Files.exists(file);
                    // Modes are fixed, 040771 for a directory and 0100660 for a file, rather than
                    // the file's own.
                    stream.write(AdbdPeer.concat("STAT".getBytes(), ints(
                            exists ? (Files.isDirectory(file) ? 040771 : 0100660) : 0,
                            exists ? (int) Files.size(file) : 0,
                            exists ? (int) Files.getLastModifiedTime(file).toInstant().getEpochSecond() : 0)));
                }
                case "LIST" -> {
                    Path dir = local(path);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    if (Files.isDirectory(dir)) {
                        try (Stream<Path> children = Files.list(dir)) {
                            for (Path child : children.toList()) {
                                byte[] name = child.getFileName().toString().getBytes(StandardCharsets.UTF_8);
                                out.writeBytes("DENT".getBytes());
                                out.writeBytes(ints(Files.isDirectory(child) ? 040771 : 0100660, (int) Files.size(child),
                                        (int) Files.getLastModifiedTime(child).toInstant().getEpochSecond(), name.length));
                                out.writeBytes(name);
                            }
                        }
                    }
                    out.writeBytes("DONE".getBytes());
                    out.writeBytes(ints(0, 0, 0, 0));
                    stream.write(out.toByteArray());
                }
                case "RECV" -> {
                    Path file = local(path);
                    if (!Files.isRegularFile(file)) {
                        stream.write(fail("No such file or directory"));
                        continue;
                    }
                    byte[] data = Files.readAllBytes(file);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    for (int off = 0; off < data.length; off += 64 * 1024) {
                        int len = Math.min(64 * 1024, data.length - off);
                        out.writeBytes("DATA".getBytes());
                        out.writeBytes(ints(len));
                        out.write(data, off, len);
                    }
                    out.writeBytes("DONE".getBytes());
                    out.writeBytes(ints(0));
                    stream.write(out.toByteArray());
                }
                case "SEND" -> receiveFile(in, path, stream);
                default -> {
                    stream.write(fail("unknown sync request " + id));
                    return;
                }
            }
        }
    }

    private void receiveFile(DataInputStream in, String pathAndMode, AdbdPeer.Stream stream) throws IOException {
        // The mode after the comma is dropped, whereas adbd applies it to the file it writes.
        int comma = pathAndMode.lastIndexOf(',');
        Path file = local(comma < 0 ? pathAndMode : pathAndMode.substring(0, comma));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] header = new byte[8];
        while (true) {
            in.readFully(header);
            String id = new String(header, 0, 4, StandardCharsets.US_ASCII);
            int value = ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if (id.equals("DATA")) {
                data.write(in.readNBytes(value));
            } else if (id.equals("DONE")) {
                Files.createDirectories(file.getParent());
                Files.write(file, data.toByteArray());
                if (value > 0) {
                    Files.setLastModifiedTime(file, FileTime.from(Instant.ofEpochSecond(value & 0xFFFFFFFFL)));
                }
                stream.write(AdbdPeer.concat("OKAY".getBytes(), ints(0)));
                return;
            } else {
                stream.write(fail("unexpected " + id));
                return;
            }
        }
    }

    private static byte[] fail(String message) {
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        return AdbdPeer.concat("FAIL".getBytes(), ints(text.length), text);
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int v : values) {
            buffer.putInt(v);
        }
        return buffer.array();
    }

    // ---- tcp

    private static void relay(int port, AdbdPeer.Stream stream) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OutputStream toService = socket.getOutputStream();
            Thread up = new Thread(() -> {
                try (InputStream fromHost = stream.input()) {
                    fromHost.transferTo(toService);
                    socket.shutdownOutput();
                } catch (IOException ignored) {
                }
            }, "adbd-tcp-up");
            up.setDaemon(true);
            up.start();
            InputStream fromService = socket.getInputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = fromService.read(buffer)) > 0) {
                byte[] chunk = new byte[n];
                System.arraycopy(buffer, 0, chunk, 0, n);
                stream.write(chunk);
            }
        }
    }
}
