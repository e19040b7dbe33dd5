package com.revrobotics;

import io.restassured.RestAssured;
import io.restassured.config.HttpClientConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * The packaged program (target/quarkus-app) started as its own process, as a user starts it, with a
 * fresh home folder (its data, logs and instance lock), an app.dir whose bin/ holds the
 * stand-in executables of stubs/bin, and the native stand-ins of target/native on its library paths.
 */
public final class RunningApp implements AutoCloseable {
    static {
        // A request the program never answers fails its test instead of hanging the whole run.
        RestAssured.config = RestAssured.config().httpClient(HttpClientConfig.httpClientConfig()
            .setParam("http.connection.timeout", 10_000).setParam("http.socket.timeout", 60_000));
    }

    /**
     * The program prints this line once it listens, and the captured digits become the port. For
     * example, "Quarkus loaded on port: 8123" gives 8123.
     */
    private static final Pattern PORT_LINE = Pattern.compile("Quarkus loaded on port: (\\d+)");

    private final Process process;
    private final Path home;
    /**
     * StringBuffer is synchronized, because the reader thread appends while test threads read
     * output().
     */
    private final StringBuffer output = new StringBuffer();
    /**
     * This is -1 until the port line is seen. It is volatile because the reader thread writes it
     * while start() polls it.
     */
    private volatile int port = -1;

    private RunningApp(List<String> command, Path home, Map<String, String> env) throws IOException {
        this.home = home;
        // Errors are merged into the one stream the reader thread drains, so failures show in
        // output(). A second, unread stream could fill and stall the process.
        var builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().putAll(env);
        // A program that follows the XDG variables also keeps its data and config inside this
        // home.
        builder.environment().put("XDG_DATA_HOME", home.resolve(".local/share").toString());
        builder.environment().put("XDG_CONFIG_HOME", home.resolve(".config").toString());
        process = builder.start();
        var reader = new Thread(this::readOutput, "running-app-output");
        // As a daemon, the reader never keeps the test JVM alive after a test ends.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Starts the program with these JVM options (then "--" and the program's arguments) and waits
     * until it serves HTTP.
     */
    public static RunningApp start(String... jvmArgs) throws IOException, InterruptedException {
        // Each call gets a new home, so its instance lock and data never meet another run's.
        return start(Files.createTempDirectory("rhc-home"), jvmArgs);
    }

    /** Starts the program with this home folder, so a test can start a second copy beside a first. */
    public static RunningApp start(Path home, String... jvmArgs) throws IOException, InterruptedException {
        var app = launch(home, jvmArgs);
        // The program has 60 seconds to print its port, checked every 50 ms.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (app.port < 0) {
            // A process that exits before printing its port fails at once, with its output, rather
            // than waiting out the deadline.
            if (!app.process.isAlive() || System.nanoTime() > deadline) {
                // The process is stopped before throwing, so a failed start leaves nothing
                // running.
                app.close();
                throw new IllegalStateException("The program did not start:\n" + app.output());
            }
            Thread.sleep(50);
        }
        return app;
    }

    /** Starts the program without waiting for it to serve. */
    public static RunningApp launch(Path home, String... jvmArgs) throws IOException {
        var appDir = Files.createDirectories(home.resolve("app"));
        var stubBin = Path.of("stubs/bin").toAbsolutePath();
        // The link is made only once per home, so a second launch with the same home reuses it.
        // Without stubs/bin, app.dir has no bin/.
        if (Files.isDirectory(stubBin) && !Files.exists(appDir.resolve("bin"))) {
            Files.createSymbolicLink(appDir.resolve("bin"), stubBin);
        }
        var command = new ArrayList<String>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        // Pointing user.home at the fresh home keeps the instance lock apart from a real
        // installation's.
        command.add("-Duser.home=" + home);
        command.add("-Dapp.dir=" + appDir);
        // The outside servers the code names are never reached: a closed loopback port unless a
        // test points these at its stand-in (a later -D wins).
        command.add("-Drevui.download.metadata-url=http://127.0.0.1:9/metadata.yaml");
        command.add("-Dquarkus.rest-client.report-api.url=http://127.0.0.1:9");
        command.add("-Drevui.hub.address=127.0.0.1");
        var natives = Path.of("target/native").toAbsolutePath();
        command.add("-Djava.library.path=" + natives);
        command.add("-Djna.library.path=" + natives);
        // After "--" come the program's arguments (e.g. --show-ui). "-cp PATH" runs the program
        // from the class path with PATH added, as a packaged app's runtime does, instead of -jar.
        // "env:NAME=VALUE" sets an environment variable of the program (e.g. its DISPLAY).
        var programArgs = new ArrayList<String>();
        var env = new HashMap<String, String>();
        String classPath = null;
        for (int i = 0; i < jvmArgs.length; i++) {
            // Everything after "--" goes to the program verbatim, even "-cp" or "env:" entries.
            if (jvmArgs[i].equals("--")) {
                programArgs.addAll(List.of(jvmArgs).subList(i + 1, jvmArgs.length));
                break;
            } else if (jvmArgs[i].equals("-cp")) {
                // This consumes the next argument as the extra class path.
                classPath = jvmArgs[++i];
            } else if (jvmArgs[i].startsWith("env:")) {
                // Splitting at the first "=" only lets values contain "=". For example,
                // "env:A=b=c" sets A to "b=c".
                var variable = jvmArgs[i].substring(4).split("=", 2);
                env.put(variable[0], variable[1]);
            } else {
                command.add(jvmArgs[i]);
            }
        }
        var jar = Path.of("target/quarkus-app/quarkus-run.jar").toAbsolutePath().toString();
        if (classPath == null) {
            command.addAll(List.of("-jar", jar));
        } else {
            // The JVM options that the jar's manifest gives with -jar.
            command.addAll(List.of("--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens", "java.base/java.nio=ALL-UNNAMED",
                    "--add-opens", "java.base/jdk.internal.misc=ALL-UNNAMED", "--enable-native-access=ALL-UNNAMED"));
            // The jar comes first on the class path, ahead of the added entries.
            command.addAll(List.of("-cp", jar + File.pathSeparator + classPath, "io.quarkus.bootstrap.runner.QuarkusEntryPoint"));
        }
        // Program arguments must follow the jar or the main class, or the JVM would read them as
        // its own options.
        command.addAll(programArgs);
        return new RunningApp(command, home, env);
    }

    private void readOutput() {
        try (var in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                output.append(line).append('\n');
                var matcher = PORT_LINE.matcher(line);
                if (matcher.find()) {
                    // Every matching line sets the port, so the last one wins.
                    port = Integer.parseInt(matcher.group(1));
                }
            }
        } catch (IOException ignored) {
            // The process ended.
        }
    }

    /** How the program names a bus or device in its URLs: the URL-safe Base64 of its descriptor. */
    public static String descriptor(String name) {
        // For example, descriptor("can0") is "Y2FuMA". Padding is dropped and "-" and "_" replace
        // "+" and "/", so the result fits a URL path.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(name.getBytes(StandardCharsets.UTF_8));
    }

    public int port() {
        return port;
    }

    public String url(String path) {
        // This is usable only after start() has seen the port. Before then it holds -1.
        return "http://localhost:" + port + path;
    }

    public Path home() {
        return home;
    }

    public String output() {
        return output.toString();
    }

    /** Waits for the process to end and returns its exit code. */
    public int waitFor(long seconds) throws InterruptedException {
        // A program still running after the timeout fails the test instead of returning a code.
        if (!process.waitFor(seconds, TimeUnit.SECONDS)) {
            throw new IllegalStateException("The program did not exit:\n" + output());
        }
        return process.exitValue();
    }

    @Override
    public void close() throws InterruptedException {
        // destroy() asks the program to stop so its shutdown runs. After 20 seconds it is killed.
        process.destroy();
        if (!process.waitFor(20, TimeUnit.SECONDS)) {
            process.destroyForcibly().waitFor();
        }
    }
}
