// Stand-in for the maker's issue-report service: a loopback HTTP server that
// takes POST /report/attachments (multipart/form-data), answers 200 and records the parts it got.
// Started in-JVM by tests, or as a program by stubs/run.sh (which points
// quarkus.rest-client.report-api.url at it); as a program it prints each part it receives.
package sim.web;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReportServer implements AutoCloseable {
    /** One part of a multipart body: its form name, its file name (or null) and its bytes. */
    public record Part(String name, String fileName, byte[] content) {}

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    /** Each report received: its parts, in order. */
    public final List<List<Part>> reports = new CopyOnWriteArrayList<>();

    private ReportServer(int port, boolean print) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/report/attachments", exchange -> {
            try (exchange) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                int at = type == null ? -1 : type.indexOf("boundary=");
                if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
                    exchange.sendResponseHeaders(400, -1);
                    return;
                }
                String boundary = type.substring(at + 9).replace("\"", "").split(";")[0];
                List<Part> parts = parse(exchange.getRequestBody().readAllBytes(), boundary);
                reports.add(parts);
                if (print) {
                    parts.forEach(p -> System.out.println("report part " + p.name() + " (" + p.fileName() + "): "
                            + p.content().length + " bytes"));
                }
                exchange.sendResponseHeaders(200, -1);
            }
        });
        server.start();
    }

    public static ReportServer start() throws IOException {
        return new ReportServer(0, false);
    }

    /** The base URL, for quarkus.rest-client.report-api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    static List<Part> parse(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past CRLF (or "--" at the end)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : null, fileName.find() ? fileName.group(1) : null,
                    Arrays.copyOfRange(body, headersEnd + 4, next - 2))); // the CRLF before the delimiter
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Serves on the port given (default: a free one) and prints its URL. */
    public static void main(String[] args) throws IOException {
        var server = new ReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, true);
        System.out.println(server.url());
    }
}
