/*
 * Builds one fixed set of configuration keys and string values when the class loads, and adds that
 * set as a config source to any SmallRye builder passed in. The static block fills a map, wraps it
 * in a default-values source, wraps that in a disableable source, and stores the result in one
 * static field. configBuilder only registers that stored source, so every builder, and every
 * instance of this class, gets the same source object.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {

    /**
     * Set exactly once, by the static initializer below, which the JVM runs before configBuilder
     * can be called.
     */
    final static ConfigSource source;

    static {
        // A HashMap, so insertion order carries no meaning here; if the same key were put twice,
        // the later value would replace the earlier one.
        final Map<String, String> buildTime = new HashMap<>();
        buildTime.put("quarkus.analytics.timeout", "3000");
        buildTime.put("quarkus.application.name", "server");
        buildTime.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        buildTime.put("quarkus.application.version", "1.5.0");
        buildTime.put("quarkus.hibernate-validator.fail-fast", "false");
        // One key split over two lines only for length; the stored key is the joined string.
        buildTime.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values",
                "false");
        buildTime.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        buildTime.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        buildTime.put("quarkus.http.auth.form.enabled", "false");
        buildTime.put("quarkus.http.auth.proactive", "true");
        buildTime.put("quarkus.http.auth.propagate-security-identity", "false");
        // The whole comma-separated media-type list is stored as a single string value, not as
        // separate entries.
        buildTime.put("quarkus.http.compress-media-types",
                "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        buildTime.put("quarkus.http.compressors", "gzip,deflate");
        buildTime.put("quarkus.http.enable-compression", "false");
        buildTime.put("quarkus.http.enable-decompression", "false");
        buildTime.put("quarkus.http.non-application-root-path", "q");
        buildTime.put("quarkus.http.root-path", "/");
        buildTime.put("quarkus.http.ssl.client-auth", "NONE");
        buildTime.put("quarkus.http.static-dir.enabled", "true");
        buildTime.put("quarkus.http.static-dir.endpoint", "static");
        buildTime.put("quarkus.http.virtual", "false");
        buildTime.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        buildTime.put("quarkus.jackson.fail-on-empty-beans", "true");
        buildTime.put("quarkus.jackson.fail-on-unknown-properties", "false");
        buildTime.put("quarkus.jackson.timezone", "UTC");
        buildTime.put("quarkus.jackson.write-dates-as-timestamps", "false");
        buildTime.put("quarkus.jackson.write-durations-as-timestamps", "true");
        // Values such as "30s", "10k" and "1M" are kept as raw strings; nothing in this class
        // parses them into durations or sizes.
        buildTime.put("quarkus.live-reload.connect-timeout", "30s");
        buildTime.put("quarkus.live-reload.enabled", "false");
        buildTime.put("quarkus.live-reload.instrumentation", "false");
        buildTime.put("quarkus.live-reload.retry-interval", "2s");
        buildTime.put("quarkus.live-reload.retry-max-attempts", "10");
        buildTime.put("quarkus.locales", "en-US");
        // The "*" is part of the literal key string; this map does no pattern matching on it.
        buildTime.put("quarkus.log.category.*.min-level", "inherit");
        buildTime.put("quarkus.log.decorate-stacktraces", "true");
        buildTime.put("quarkus.log.metrics.enabled", "false");
        buildTime.put("quarkus.log.min-level", "DEBUG");
        buildTime.put("quarkus.management.auth.enabled", "false");
        buildTime.put("quarkus.management.auth.proactive", "true");
        buildTime.put("quarkus.management.enable-compression", "false");
        buildTime.put("quarkus.management.enable-decompression", "false");
        buildTime.put("quarkus.management.enabled", "false");
        buildTime.put("quarkus.management.root-path", "/q");
        buildTime.put("quarkus.management.ssl.client-auth", "NONE");
        buildTime.put("quarkus.rest.build-time-condition-aware", "true");
        buildTime.put("quarkus.rest.default-produces", "true");
        buildTime.put("quarkus.rest.fail-on-duplicate", "true");
        buildTime.put("quarkus.rest.input-buffer-size", "10k");
        buildTime.put("quarkus.rest.min-chunk-size", "128");
        buildTime.put("quarkus.rest.output-buffer-size", "8191");
        buildTime.put("quarkus.rest.removes-trailing-slash", "true");
        buildTime.put("quarkus.rest.resume-on404", "false");
        buildTime.put("quarkus.rest.single-default-produces", "true");
        buildTime.put("quarkus.virtual-threads.enabled", "true");
        buildTime.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        buildTime.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        buildTime.put("quarkus.virtual-threads.shutdown-timeout", "1M");

        // An ordinal of Integer.MAX_VALUE gives this source the highest possible priority under
        // MicroProfile Config's ordering. For example, a value set for quarkus.http.root-path in a
        // source with ordinal 100 loses to the "/" stored here. The name string is how this source
        // is labelled among the others.
        source = new DisableableConfigSource(
                new DefaultValuesConfigSource(buildTime, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Adds the shared static source to the given builder and returns the builder from
        // withSources, so the caller can keep chaining.
        return builder.withSources(source);
    }
}
