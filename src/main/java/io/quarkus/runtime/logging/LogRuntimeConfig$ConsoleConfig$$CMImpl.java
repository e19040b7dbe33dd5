/*
 * Holds one console handler's settings, read from names relative to whatever prefix the caller's
 * context is at, so the same class serves both the single console group and each named handler.
 * The constructor reads the async group, then each scalar member in declaration order, each in its
 * own try block. A failing read is passed to mc.problem, and that field keeps its Java default.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

/**
 * On a failed read, primitive fields keep their Java defaults (darken 0, enabled and stderr false)
 * while object fields stay null.
 */
public class LogRuntimeConfig$ConsoleConfig$$CMImpl implements LogRuntimeConfig.ConsoleConfig {

    private LogRuntimeConfig.AsyncConfig async;
    /**
     * Read with intValue; its default of "0" comes from PROPERTIES.
     */
    private int darken;
    /**
     * Optional of Boolean with no default, kept alongside the primitive enabled flag, which
     * defaults to true.
     */
    private Optional enable;
    private boolean enabled;
    private Optional filter;
    private String format;
    private Level level;
    private boolean stderr;
    /**
     * Relative names with defaults, null meaning no default; the same values appear in the outer
     * mapping under both console.* and handler.console.*.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(17);
    private static final Set<String> SECRETS = Collections.emptySet();

    static {
        PROPERTIES.put("async", null);
        PROPERTIES.put("async.enable", null);
        PROPERTIES.put("async.enabled", "false");
        PROPERTIES.put("async.overflow", "block");
        PROPERTIES.put("async.queue-length", "512");
        PROPERTIES.put("darken", "0");
        PROPERTIES.put("enable", null);
        PROPERTIES.put("enabled", "true");
        PROPERTIES.put("filter", null);
        PROPERTIES.put("format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        PROPERTIES.put("level", "ALL");
        PROPERTIES.put("stderr", "false");
    }

    public LogRuntimeConfig$ConsoleConfig$$CMImpl() {
    }

    /**
     * Every member below reads from the same context, so the caller must have positioned mc at
     * this group's prefix before calling.
     */
    public LogRuntimeConfig$ConsoleConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // Nested async group, built by its own implementation class with the same context.
            async = (LogRuntimeConfig.AsyncConfig)
                    mc.new ObjectCreator<>("async", true)
                            .group(() -> new LogRuntimeConfig$AsyncConfig$$CMImpl(mc))
                            .get();
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            darken = ConfigMappingContext.ObjectCreator.intValue(mc, true, "darken");
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            enable = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "enable", Boolean.class, null);
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            enabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "enabled");
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            filter = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "filter");
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            format = (String) ConfigMappingContext.ObjectCreator.stringValue(mc, true, "format");
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Level uses LevelConverter, like the root level, and defaults to ALL.
            level = ConfigMappingContext.ObjectCreator.value(mc, true, "level", Level.class, LevelConverter.class);
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
        try {
            stderr = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "stderr");
        } catch (java.lang.RuntimeException e) {
            mc.problem(e);
        }
    }

    public LogRuntimeConfig.AsyncConfig async() {
        return async;
    }

    public int darken() {
        return darken;
    }

    public Optional enable() {
        return enable;
    }

    public boolean enabled() {
        return enabled;
    }

    public Optional filter() {
        return filter;
    }

    public String format() {
        return format;
    }

    public Level level() {
        return level;
    }

    public boolean stderr() {
        return stderr;
    }

    /**
     * Returns the static map itself, not a copy.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * Primitive members are compared with == and object members with Objects.equals; getClass
     * keeps subclasses unequal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogRuntimeConfig$ConsoleConfig$$CMImpl impl = (LogRuntimeConfig$ConsoleConfig$$CMImpl) o;
        return Objects.equals(async(), impl.async()) && (darken() == impl.darken()) && Objects.equals(enable(), impl.enable()) && (enabled() == impl.enabled()) && Objects.equals(filter(), impl.filter()) && Objects.equals(format(), impl.format()) && Objects.equals(level(), impl.level()) && (stderr() == impl.stderr());
    }

    /**
     * Objects.hash boxes the int and boolean fields, matching the members that equals compares.
     */
    public int hashCode() {
        return Objects.hash(async, darken, enable, enabled, filter, format, level, stderr);
    }
}
