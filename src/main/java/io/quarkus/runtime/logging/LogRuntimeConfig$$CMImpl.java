/*
 * Holds the runtime logging configuration as a mapping object built from a ConfigMappingContext.
 * The context constructor first sets kebab-case naming and disables bean-style getters, then
 * assigns the twelve fields in declaration order, one try block per member. A member whose read
 * throws is handed to mc.problem and left null, and the remaining members are still read. Single
 * groups (console, file, socket, syslog) and maps of named groups (categories, filters and the
 * handler.* maps) are built by the nested implementation classes, all sharing the same context.
 * PROPERTIES lists every relative property name with its default, and equals and hashCode cover
 * all twelve members.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

/**
 * Fields keep their Java default of null until the context constructor assigns them, so a caller
 * can get null from any accessor if that member's read failed.
 */
public class LogRuntimeConfig$$CMImpl implements LogRuntimeConfig {

    /**
     * Map from category name to a CategoryConfig, read from keys of the form category.<name>.level
     * and so on.
     */
    private Map categories;
    private ConsoleConfig console;
    /**
     * Named console handlers under handler.console.<name>, each built by the same ConsoleConfig
     * implementation as the single console group, so both share one set of defaults.
     */
    private Map consoleHandlers;
    private FileConfig file;
    private Map fileHandlers;
    /**
     * Map from filter name to a CleanupFilterConfig, read from filter.<name>.*.
     */
    private Map filters;
    /**
     * Optional wrapping a List of String read from "handlers" or its indexed form; PROPERTIES
     * gives it no default.
     */
    private Optional handlers;
    /**
     * Root level, converted by LevelConverter and defaulting to INFO through PROPERTIES.
     */
    private Level level;
    private SocketConfig socket;
    private Map socketHandlers;
    private SyslogConfig syslog;
    private Map syslogHandlers;
    /**
     * Relative property names mapped to their default values, where null means no default. "*"
     * stands for a map key and "[*]" for a list index, so "handler.file.*.rotation.max-file-size"
     * -> "10M" applies to every named file handler. 179 is only the initial capacity of the
     * HashMap.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(179);
    /**
     * Empty, so no property of this mapping is marked secret.
     */
    private static final Set<String> SECRETS = Collections.emptySet();

    static {
        // Every category gets level "inherit" and use-parent-handlers "true" unless set, while its
        // handler list has no default.
        PROPERTIES.put("category.*.handlers", null);
        PROPERTIES.put("category.*.handlers[*]", null);
        PROPERTIES.put("category.*.level", "inherit");
        PROPERTIES.put("category.*.use-parent-handlers", "true");
        // The async group key itself has no default, but its leaves do: enabled false, overflow
        // block, queue length 512.
        PROPERTIES.put("console.async", null);
        PROPERTIES.put("console.async.enable", null);
        PROPERTIES.put("console.async.enabled", "false");
        PROPERTIES.put("console.async.overflow", "block");
        PROPERTIES.put("console.async.queue-length", "512");
        PROPERTIES.put("console.darken", "0");
        // Both "enable" and "enabled" are listed, and only "enabled" carries a default.
        PROPERTIES.put("console.enable", null);
        PROPERTIES.put("console.enabled", "true");
        PROPERTIES.put("console.filter", null);
        PROPERTIES.put("console.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("console.level", "ALL");
        PROPERTIES.put("console.stderr", "false");
        PROPERTIES.put("file.async", null);
        PROPERTIES.put("file.async.enable", null);
        PROPERTIES.put("file.async.enabled", "false");
        PROPERTIES.put("file.async.overflow", "block");
        PROPERTIES.put("file.async.queue-length", "512");
        PROPERTIES.put("file.enable", null);
        PROPERTIES.put("file.enabled", "false");
        PROPERTIES.put("file.encoding", null);
        PROPERTIES.put("file.filter", null);
        // The default file format differs from the console one and abbreviates the category with
        // %c{3.}.
        PROPERTIES.put("file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("file.level", "ALL");
        PROPERTIES.put("file.path", "quarkus.log");
        PROPERTIES.put("file.rotation.enabled", "true");
        PROPERTIES.put("file.rotation.file-suffix", null);
        PROPERTIES.put("file.rotation.max-backup-index", "5");
        PROPERTIES.put("file.rotation.max-file-size", "10M");
        PROPERTIES.put("file.rotation.rotate-on-boot", "true");
        // The scalar form defaults to "inherit" while the indexed list form has no default.
        PROPERTIES.put("filter.*.if-starts-with", "inherit");
        PROPERTIES.put("filter.*.if-starts-with[*]", null);
        PROPERTIES.put("filter.*.target-level", "DEBUG");
        // The handler.console.* entries repeat the console.* defaults, applied to each named
        // console handler.
        PROPERTIES.put("handler.console.*.async", null);
        PROPERTIES.put("handler.console.*.async.enable", null);
        PROPERTIES.put("handler.console.*.async.enabled", "false");
        PROPERTIES.put("handler.console.*.async.overflow", "block");
        PROPERTIES.put("handler.console.*.async.queue-length", "512");
        PROPERTIES.put("handler.console.*.darken", "0");
        PROPERTIES.put("handler.console.*.enable", null);
        PROPERTIES.put("handler.console.*.enabled", "true");
        PROPERTIES.put("handler.console.*.filter", null);
        PROPERTIES.put("handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("handler.console.*.level", "ALL");
        PROPERTIES.put("handler.console.*.stderr", "false");
        PROPERTIES.put("handler.file.*.async", null);
        PROPERTIES.put("handler.file.*.async.enable", null);
        PROPERTIES.put("handler.file.*.async.enabled", "false");
        PROPERTIES.put("handler.file.*.async.overflow", "block");
        PROPERTIES.put("handler.file.*.async.queue-length", "512");
        PROPERTIES.put("handler.file.*.enable", null);
        PROPERTIES.put("handler.file.*.enabled", "false");
        PROPERTIES.put("handler.file.*.encoding", null);
        PROPERTIES.put("handler.file.*.filter", null);
        PROPERTIES.put("handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("handler.file.*.level", "ALL");
        PROPERTIES.put("handler.file.*.path", "quarkus.log");
        PROPERTIES.put("handler.file.*.rotation.enabled", "true");
        PROPERTIES.put("handler.file.*.rotation.file-suffix", null);
        PROPERTIES.put("handler.file.*.rotation.max-backup-index", "5");
        PROPERTIES.put("handler.file.*.rotation.max-file-size", "10M");
        PROPERTIES.put("handler.file.*.rotation.rotate-on-boot", "true");
        PROPERTIES.put("handler.socket.*.async", null);
        PROPERTIES.put("handler.socket.*.async.enable", null);
        PROPERTIES.put("handler.socket.*.async.enabled", "false");
        PROPERTIES.put("handler.socket.*.async.overflow", "block");
        PROPERTIES.put("handler.socket.*.async.queue-length", "512");
        PROPERTIES.put("handler.socket.*.block-on-reconnect", "false");
        PROPERTIES.put("handler.socket.*.enable", null);
        PROPERTIES.put("handler.socket.*.enabled", "false");
        PROPERTIES.put("handler.socket.*.endpoint", "localhost:4560");
        PROPERTIES.put("handler.socket.*.filter", null);
        PROPERTIES.put("handler.socket.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("handler.socket.*.level", "ALL");
        PROPERTIES.put("handler.socket.*.protocol", "tcp");
        PROPERTIES.put("handler.syslog.*.app-name", null);
        PROPERTIES.put("handler.syslog.*.async", null);
        PROPERTIES.put("handler.syslog.*.async.enable", null);
        PROPERTIES.put("handler.syslog.*.async.enabled", "false");
        PROPERTIES.put("handler.syslog.*.async.overflow", "block");
        PROPERTIES.put("handler.syslog.*.async.queue-length", "512");
        PROPERTIES.put("handler.syslog.*.block-on-reconnect", "false");
        PROPERTIES.put("handler.syslog.*.enable", null);
        PROPERTIES.put("handler.syslog.*.enabled", "false");
        PROPERTIES.put("handler.syslog.*.endpoint", "localhost:514");
        PROPERTIES.put("handler.syslog.*.facility", "user-level");
        PROPERTIES.put("handler.syslog.*.filter", null);
        PROPERTIES.put("handler.syslog.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("handler.syslog.*.hostname", null);
        PROPERTIES.put("handler.syslog.*.level", "ALL");
        PROPERTIES.put("handler.syslog.*.max-length", null);
        PROPERTIES.put("handler.syslog.*.protocol", "tcp");
        PROPERTIES.put("handler.syslog.*.syslog-type", "rfc5424");
        PROPERTIES.put("handler.syslog.*.truncate", "true");
        PROPERTIES.put("handler.syslog.*.use-counting-framing", "protocol-dependent");
        // Root-level keys: the handler list has no default, and the root level defaults to INFO
        // while each handler level defaults to ALL.
        PROPERTIES.put("handlers", null);
        PROPERTIES.put("handlers[*]", null);
        PROPERTIES.put("level", "INFO");
        PROPERTIES.put("socket.async", null);
        PROPERTIES.put("socket.async.enable", null);
        PROPERTIES.put("socket.async.enabled", "false");
        PROPERTIES.put("socket.async.overflow", "block");
        PROPERTIES.put("socket.async.queue-length", "512");
        PROPERTIES.put("socket.block-on-reconnect", "false");
        PROPERTIES.put("socket.enable", null);
        PROPERTIES.put("socket.enabled", "false");
        PROPERTIES.put("socket.endpoint", "localhost:4560");
        PROPERTIES.put("socket.filter", null);
        PROPERTIES.put("socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("socket.level", "ALL");
        PROPERTIES.put("socket.protocol", "tcp");
        PROPERTIES.put("syslog.app-name", null);
        PROPERTIES.put("syslog.async", null);
        PROPERTIES.put("syslog.async.enable", null);
        PROPERTIES.put("syslog.async.enabled", "false");
        PROPERTIES.put("syslog.async.overflow", "block");
        PROPERTIES.put("syslog.async.queue-length", "512");
        PROPERTIES.put("syslog.block-on-reconnect", "false");
        PROPERTIES.put("syslog.enable", null);
        PROPERTIES.put("syslog.enabled", "false");
        PROPERTIES.put("syslog.endpoint", "localhost:514");
        PROPERTIES.put("syslog.facility", "user-level");
        PROPERTIES.put("syslog.filter", null);
        PROPERTIES.put("syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("syslog.hostname", null);
        PROPERTIES.put("syslog.level", "ALL");
        PROPERTIES.put("syslog.max-length", null);
        PROPERTIES.put("syslog.protocol", "tcp");
        PROPERTIES.put("syslog.syslog-type", "rfc5424");
        PROPERTIES.put("syslog.truncate", "true");
        PROPERTIES.put("syslog.use-counting-framing", "protocol-dependent");
    }

    /**
     * Leaves every field null; two instances built this way are equal and have the same hash.
     */
    public LogRuntimeConfig$$CMImpl() {
    }

    /**
     * Builds every member from the context in a fixed order; mc must be non-null, since it is
     * dereferenced on the first line.
     */
    public LogRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        // Naming strategy and getter style are applied before any member is read, so the lookups
        // below see kebab-case names such as use-parent-handlers and queue-length.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);
        try {
            // Map of named CategoryConfig groups keyed by String; each entry is created by the
            // supplied factory, which passes the same context on.
            categories = (Map)
                    mc.new ObjectCreator<>("category", false)
                    .map(String.class, null, null, null, null)
                    .lazyGroup(LogRuntimeConfig.CategoryConfig.class, () -> new LogRuntimeConfig$CategoryConfig$$CMImpl(mc))
                    .get();
        } catch (java.lang.RuntimeException e) {
            // The exception is passed to mc.problem rather than thrown, so categories stays null
            // and the constructor goes on to the next member.
            mc.problem(e);
        }
        try {
            // Single console group built by the nested ConsoleConfig implementation, which reads
            // relative names such as "darken" under this prefix.
            console = (ConsoleConfig)
                    mc.new ObjectCreator<>("console", true)
                            .group(() -> new LogRuntimeConfig$ConsoleConfig$$CMImpl(mc))
                            .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Same ConsoleConfig implementation as the console group above, but one instance per
            // name under handler.console.
            consoleHandlers = (Map)
                    mc.new ObjectCreator<>("handler.console", false)
                    .map(String.class, null, null, null, null)
                    .lazyGroup(LogRuntimeConfig.ConsoleConfig.class, () -> new LogRuntimeConfig$ConsoleConfig$$CMImpl(mc))
                    .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            file = (FileConfig)
                    mc.new ObjectCreator<>("file", true)
                            .group(() -> new LogRuntimeConfig$FileConfig$$CMImpl(mc))
                            .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            fileHandlers = (Map)
                    mc.new ObjectCreator<>("handler.file", false)
                    .map(String.class, null, null, null, null)
                    .lazyGroup(LogRuntimeConfig.FileConfig.class, () -> new LogRuntimeConfig$FileConfig$$CMImpl(mc))
                    .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Filters use the CleanupFilterConfig implementation, keyed by filter name.
            filters = (Map)
                    mc.new ObjectCreator<>("filter", false)
                    .map(String.class, null, null, null, null)
                    .lazyGroup(LogRuntimeConfig.CleanupFilterConfig.class, () -> new LogRuntimeConfig$CleanupFilterConfig$$CMImpl(mc))
                    .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Reads the "handlers" value as a List of String wrapped in Optional, with no
            // converter given.
            handlers = (Optional) ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "handlers", String.class, null, List.class);
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Level is converted with LevelConverter rather than a default conversion.
            level = ConfigMappingContext.ObjectCreator.value(mc, true, "level", Level.class, LevelConverter.class);
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The socket group and socketHandlers follow the same single-group and named-map
            // pattern as console.
            socket = (SocketConfig)
                    mc.new ObjectCreator<>("socket", true)
                            .group(() -> new LogRuntimeConfig$SocketConfig$$CMImpl(mc))
                            .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            socketHandlers = (Map)
                    mc.new ObjectCreator<>("handler.socket", false)
                    .map(String.class, null, null, null, null)
                    .lazyGroup(LogRuntimeConfig.SocketConfig.class, () -> new LogRuntimeConfig$SocketConfig$$CMImpl(mc))
                    .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The syslog group and syslogHandlers likewise pair one default group with a map of
            // named ones.
            syslog = (SyslogConfig)
                    mc.new ObjectCreator<>("syslog", true)
                            .group(() -> new LogRuntimeConfig$SyslogConfig$$CMImpl(mc))
                            .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            syslogHandlers = (Map)
                    mc.new ObjectCreator<>("handler.syslog", false)
                    .map(String.class, null, null, null, null)
                    .lazyGroup(LogRuntimeConfig.SyslogConfig.class, () -> new LogRuntimeConfig$SyslogConfig$$CMImpl(mc))
                    .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
    }

    public Map categories() {
        return categories;
    }

    public ConsoleConfig console() {
        return console;
    }

    public Map consoleHandlers() {
        return consoleHandlers;
    }

    public FileConfig file() {
        return file;
    }

    public Map fileHandlers() {
        return fileHandlers;
    }

    public Map filters() {
        return filters;
    }

    public Optional handlers() {
        return handlers;
    }

    public Level level() {
        return level;
    }

    public SocketConfig socket() {
        return socket;
    }

    public Map socketHandlers() {
        return socketHandlers;
    }

    public SyslogConfig syslog() {
        return syslog;
    }

    public Map syslogHandlers() {
        return syslogHandlers;
    }

    /**
     * Returns the static HashMap itself, so any change made through it is seen by every later
     * caller.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * Compares all twelve members through their accessors with Objects.equals, so null members
     * compare equal to null. getClass is used, so an instance of a subclass never equals an
     * instance of this class.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogRuntimeConfig$$CMImpl impl = (LogRuntimeConfig$$CMImpl) o;
        return Objects.equals(categories(), impl.categories()) && Objects.equals(console(), impl.console()) && Objects.equals(consoleHandlers(), impl.consoleHandlers()) && Objects.equals(file(), impl.file()) && Objects.equals(fileHandlers(), impl.fileHandlers()) && Objects.equals(filters(), impl.filters()) && Objects.equals(handlers(), impl.handlers()) && Objects.equals(level(), impl.level()) && Objects.equals(socket(), impl.socket()) && Objects.equals(socketHandlers(), impl.socketHandlers()) && Objects.equals(syslog(), impl.syslog()) && Objects.equals(syslogHandlers(), impl.syslogHandlers());
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances give equal hashes.
     */
    public int hashCode() {
        return Objects.hash(categories, console, consoleHandlers, file, fileHandlers, filters, handlers, level, socket, socketHandlers, syslog, syslogHandlers);
    }
}
