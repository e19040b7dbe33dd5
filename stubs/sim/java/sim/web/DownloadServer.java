// Stand-in for the maker's download server: a loopback HTTP server serving a
// folder (a metadata.yaml and firmware files). Started in-JVM by tests, or as a program by
// stubs/run.sh, which serves a sample folder it writes (see main) and points
// revui.download.metadata-url at it.
package sim.web;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadServer implements AutoCloseable {
    private final HttpServer server;
    private final Path folder;
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private DownloadServer(Path folder, int port) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            Path file = this.folder.resolve(path.substring(1)).normalize();
            try (exchange) {
                if (!file.startsWith(this.folder) || !Files.isRegularFile(file)) {
                    byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(404, body.length);
                    exchange.getResponseBody().write(body);
                    return;
                }
                exchange.sendResponseHeaders(200, Files.size(file));
                Files.copy(file, exchange.getResponseBody());
            }
        });
        server.start();
    }

    /** Serves folder on a free loopback port. */
    public static DownloadServer start(Path folder) throws IOException {
        return new DownloadServer(folder, 0);
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Writes a file into the served folder and returns its SHA-256 (hex). */
    public String put(String name, byte[] content) throws IOException {
        Files.write(folder.resolve(name), content);
        return sha256(content);
    }

    public static String sha256(byte[] content) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(content));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One software entry of metadata.yaml. channels is a YAML flow list such as "[beta]"; a
     * prerelease number above 0 marks the version non-public.
     */
    public static String entry(String context, String version, int prerelease, String url, String sha256,
                               String channels) {
        String[] v = version.split("\\.");
        return "  - context: " + context + "\n"
                + "    version: {major: " + v[0] + ", minor: " + v[1] + ", fix: " + v[2]
                + ", prerelease: " + prerelease + ", isPublic: " + (prerelease == 0) + "}\n"
                + "    url: " + url + "\n"
                + "    channels: " + channels + "\n"
                + "    sha256: " + sha256 + "\n"
                + "    timestamp: 2026-01-15\n"
                + "    minimumRhcVersion: 1.0.0\n"
                + "    releaseNotes: Notes for " + context + " " + version + "\n";
    }

    /** A metadata.yaml with a public "stable" channel, a non-public "beta" channel and entries. */
    public static String metadata(String... entries) {
        return "channels:\n"
                + "  - {name: Stable, code: stable, isPublic: true}\n"
                + "  - {name: Beta, code: beta, isPublic: false}\n"
                + "softwareEntries:\n" + String.join("", entries);
    }

    /**
     * Serves a sample folder: SPARK MAX firmware 1.0.0 (public) and 1.1.0-prerelease.1 (beta).
     * Prints the metadata URL. Arguments: [folder] [port].
     */
    public static void main(String[] args) throws IOException {
        Path folder = args.length > 0 ? Path.of(args[0]) : Files.createTempDirectory("download-server");
        Files.createDirectories(folder);
        var server = new DownloadServer(folder, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        String release = server.put("spark-max-1.0.0.dfu", "SPARK MAX firmware 1.0.0".getBytes(StandardCharsets.UTF_8));
        String beta = server.put("spark-max-1.1.0-beta.dfu", "SPARK MAX firmware 1.1.0 beta".getBytes(StandardCharsets.UTF_8));
        Files.writeString(folder.resolve("metadata.yaml"), metadata(
                entry("SparkMax", "1.0.0", 0, server.url("spark-max-1.0.0.dfu"), release, "[stable]"),
                entry("SparkMax", "1.1.0", 1, server.url("spark-max-1.1.0-beta.dfu"), beta, "[beta]")));
        System.out.println(server.url("metadata.yaml"));
    }
}
