/*
 * Serves application settings under /v1/settings and keeps them in two files in the app storage
 * directory. The theme goes in settings.properties, and free-form JSON values by key go in
 * settings.json. Every read of settings.json first runs a one-time migration that copies a legacy
 * telemetry_layout.json into the telemetry-layout key. The migration and setSetting's
 * read-modify-write lock the same class monitor. The tracing endpoint passes its flag to
 * AbstractTraceableCanContext.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.revrobotics.canbridge.trace.AbstractTraceableCanContext;
import com.revrobotics.revui.app.exceptions.InvalidModeException;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.ui.Window;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Pattern;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.resteasy.reactive.RestQuery;

/**
 * Endpoints run on virtual threads, so the blocking file reads and writes below do not tie up an
 * event-loop thread.
 */
@RunOnVirtualThread
@Path("/v1/settings")
public class SettingsController {

    @Inject
    ObjectMapper objectMapper;

    @POST
    @Path("/tracing")
    public void setTracingEnabled(@RestQuery boolean enabled) {
        AbstractTraceableCanContext.setIsTracingEnabled(enabled);
    }

    @POST
    @Path("/theme")
    public void setTheme(@RestQuery Theme theme) {
        // A missing theme query parameter arrives as null and is rejected.
        if (theme == null) throw new InvalidModeException();
        // The choice is saved before the window applies it, so it is kept even if applyTheme
        // fails.
        writeProperty("theme", theme.name());
        Window.getInstance().applyTheme(theme);
    }

    @GET
    @Path("/theme")
    public Theme getThemeEndpoint() {
        return getTheme();
    }

    @GET
    @Path("/{key}")
    @APIResponses({
        @APIResponse(responseCode = "404", description = "Setting not found")
    })
    public String getSetting(@PathParam("key") String key) {
        // Keys are checked before any file access, so a rejected key never triggers the migration.
        validateSettingKey(key);
        JsonNode value = readAllSettings().get(key);
        if (value == null) throw new NotFoundException("Setting not found");
        // Returns the value as JSON text: a stored string abc comes back with its quotes, as
        // "abc".
        return value.toString();
    }

    @POST
    @Path("/{key}")
    @APIResponses({
        @APIResponse(responseCode = "400", description = "Invalid key or JSON value")
    })
    public void setSetting(@PathParam("key") String key, String json) {
        validateSettingKey(key);
        JsonNode value;
        try {
            // Any JSON is accepted, including scalars, arrays and null.
            value = MAPPER.readTree(json);
        } catch (IOException e) {
            throw new BadRequestException("Value is not valid JSON");
        }
        // Same monitor as the static synchronized importLegacyLayout, so a migration and a setting
        // write never interleave their read and rewrite.
        synchronized (SettingsController.class) {
            ObjectNode all = readAllSettings();
            // Replaces any earlier value under the key; other keys are written back unchanged.
            all.set(key, value);
            try {
                Files.writeString(getSettingsJsonFilePath(),
                        MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(all));
            } catch (IOException e) {
                throw new RuntimeException("Failed to write settings file", e);
            }
        }
    }

    private static void validateSettingKey(String key) {
        if (!SETTING_KEY_PATTERN.matcher(key).matches()) {
            throw new BadRequestException("Invalid setting key");
        }
    }

    private static ObjectNode readAllSettings() {
        // Runs the migration first so a legacy layout shows up under telemetry-layout on the first
        // read.
        importLegacyLayout();
        return parseSettingsJsonFile();
    }

    private static ObjectNode parseSettingsJsonFile() {
        java.nio.file.Path path = getSettingsJsonFilePath();
        // A missing file reads as an empty object, so getSetting answers 404 instead of failing.
        if (!Files.exists(path)) return MAPPER.createObjectNode();

        try {
            JsonNode parsed = MAPPER.readTree(Files.readString(path));
            // A top-level value that is not an object, such as an array, or unreadable JSON, is
            // treated as an empty object.
            if (parsed instanceof ObjectNode) return (ObjectNode) parsed;
        } catch (IOException ignored) {

        }
        return MAPPER.createObjectNode();
    }

    private static synchronized void importLegacyLayout() {
        // The flag is read and set only inside this synchronized method, so the check runs once
        // per JVM unless it fails.
        if (legacyLayoutChecked) return;
        legacyLayoutChecked = true;

        java.nio.file.Path legacy = DirectoryManager.getAppStoragePath().resolve("telemetry_layout.json");
        try {
            if (!Files.exists(legacy)) return;
            ObjectNode all = parseSettingsJsonFile();
            // An existing telemetry-layout value wins; the legacy file is never copied over it.
            if (all.has(LAYOUT_KEY)) return;
            // The legacy file is left in place after copying; the flag and the key check keep it
            // from being read again.
            all.set(LAYOUT_KEY, MAPPER.readTree(Files.readString(legacy)));

            Files.writeString(getSettingsJsonFilePath(),
                    MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(all));
        } catch (IOException e) {
            // Leave telemetry_layout.json untouched and retry migration next time.
            legacyLayoutChecked = false;
        }
    }

    private static java.nio.file.Path getSettingsJsonFilePath() {
        return DirectoryManager.getAppStoragePath().resolve("settings.json");
    }

    private static java.nio.file.Path getSettingsFilePath() {
        return DirectoryManager.getAppStoragePath().resolve("settings.properties");
    }

    private static Properties getSettings() {
        java.nio.file.Path settingsFile = getSettingsFilePath();
        try {
            if (!Files.exists(settingsFile)) {
                // An empty file is created so the load below always has something to read.
                Files.createFile(settingsFile);
            }

            Properties settings = new Properties();
            // The input stream is closed once loading finishes.
            try (InputStream in = Files.newInputStream(settingsFile)) {
                settings.load(in);
            }
            return settings;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeProperty(String key, String value) {
        Properties existing = getSettings();
        // Other properties loaded from the file are kept when it is rewritten.
        existing.put(key, value);
        try {
            // Rewrites the whole file with the header comment and all properties.
            try (Writer writer = Files.newBufferedWriter(getSettingsFilePath())) {
                existing.store(writer, "REVUI Settings");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static Theme getTheme() {
        String themeString = getSettings().getProperty("theme");
        // With no saved theme, DARK is the default.
        if (themeString == null) return Theme.DARK;

        try {
            Theme theme = Theme.valueOf(themeString);
            // DEFAULT and any unrecognised saved text both resolve to DARK.
            return theme == Theme.DEFAULT ? Theme.DARK : theme;
        } catch (IllegalArgumentException e) {
            return Theme.DARK;
        }
    }

    public enum Theme {
        LIGHT, DARK, AUTO, DEFAULT
    }

    /**
     * One or more letters, digits, colons, underscores, dots, at signs or hyphens; for example
     * ui.zoom matches, and a key with a space or slash is rejected.
     */
    private static final Pattern SETTING_KEY_PATTERN = Pattern.compile("[A-Za-z0-9:_.@-]+");
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String LAYOUT_KEY = "telemetry-layout";
    /**
     * Set once the legacy layout has been handled, and cleared again when migration hits an I/O
     * error.
     */
    private static boolean legacyLayoutChecked;
}
