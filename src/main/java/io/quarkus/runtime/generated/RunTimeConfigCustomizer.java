/*
 * Builds the run-time SmallRye configuration for this Quarkus application from fixed values held
 * in two static maps. A static initializer fills a low-priority default map and a larger map of
 * run-time values covering logging, HTTP security, CORS, caching headers and OpenAPI. When
 * SmallRye invokes configBuilder, both maps go to the builder. It then registers type converters
 * and a properties-location source, and binds config mapping classes, some with ready-made
 * instances taken from SharedConfig. Both maps are filled once, when the class loads, and are only
 * read afterwards.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of AbstractConfigBuilder, whose with* helpers do the registration on the SmallRye
 * builder passed in.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Values passed to withDefaultValues; most are log categories and log filters for library
     * loggers, plus the active profile.
     */
    static Map defaults;
    /**
     * Values passed to withRuntimeValues, keyed by full property name, with every value held as a
     * string until a converter parses it.
     */
    static Map runtimeValues;

    static {
        // With 13 entries and capacity 18, the table rounds up to 32 slots with a resize threshold
        // of 24, so the map never rehashes.
        defaults = new HashMap(18);
        // The category name is quoted so that its dots stay part of one key segment rather than
        // being read as nesting levels.
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // A comma-separated value becomes a list, so this filter matches a message that starts
        // with any of the three prefixes.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // The profile is also set to the same value in runtimeValues, so whichever map takes
        // precedence, the result is the same; quarkus.log.console.darken is likewise duplicated.
        defaults.put("quarkus.profile", "prod");
        // The map holds 84 entries, and capacity 113 rounds up to 128 slots with a threshold of
        // 96, so filling it causes no resize.
        runtimeValues = new HashMap(113);
        // Default media types for OpenAPI operations: JSON for objects, plain text for primitives,
        // octet-stream for streaming.
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultConsumes", "application/json");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultPrimitivesProduces", "text/plain");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingConsumes", "application/octet-stream");
        runtimeValues.put("mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        runtimeValues.put("platform.quarkus.native.builder-image", "mandrel");
        // Permissions are grouped by the segment after "permission." (dev, fallback, frontend, and
        // so on); each group pairs paths and optional methods with a named policy.
        runtimeValues.put("quarkus.http.auth.permission.dev.methods", "POST,GET");
        runtimeValues.put("quarkus.http.auth.permission.dev.paths", "/q/*");
        runtimeValues.put("quarkus.http.auth.permission.dev.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.fallback.paths", "/*");
        runtimeValues.put("quarkus.http.auth.permission.fallback.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.frontend.paths", "/static/*");
        runtimeValues.put("quarkus.http.auth.permission.frontend.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.mutations.methods", "POST,PUT,DELETE");
        runtimeValues.put("quarkus.http.auth.permission.mutations.paths", "/*");
        // The name leader-policy must match the policy segment defined below, which requires the
        // LEADER role; renaming one without the other breaks the link.
        runtimeValues.put("quarkus.http.auth.permission.mutations.policy", "leader-policy");
        runtimeValues.put("quarkus.http.auth.permission.openapi.paths", "/v3/api-docs/*,/swagger-ui.html,/swagger-ui/*");
        runtimeValues.put("quarkus.http.auth.permission.openapi.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.static-assets.methods", "GET");
        runtimeValues.put("quarkus.http.auth.permission.static-assets.paths", "/,/_next/static/*,/advantage-scope-lite/*");
        runtimeValues.put("quarkus.http.auth.permission.static-assets.policy", "permit");
        runtimeValues.put("quarkus.http.auth.permission.telemetry.methods", "POST");
        runtimeValues.put("quarkus.http.auth.permission.telemetry.paths", "/v1/telemetry/");
        runtimeValues.put("quarkus.http.auth.permission.telemetry.policy", "authenticated");
        runtimeValues.put("quarkus.http.auth.permission.websockets.paths", "/v1/ws/*");
        runtimeValues.put("quarkus.http.auth.permission.websockets.policy", "permit");
        runtimeValues.put("quarkus.http.auth.policy.leader-policy.roles-allowed", "LEADER");
        runtimeValues.put("quarkus.http.cors.access-control-allow-credentials", "true");
        runtimeValues.put("quarkus.http.cors.enabled", "true");
        runtimeValues.put("quarkus.http.cors.headers", "*");
        runtimeValues.put("quarkus.http.cors.methods", "*");
        runtimeValues.put("quarkus.http.cors.origins", "http://localhost:3000,http://127.0.0.1:3000,http://localhost:8080,/https?:\\/\\/(localhost|127\\.0\\.0\\.1)(:[0-9]+)?/");
        // Header filters are grouped by name; each group pairs a header to add with a path pattern
        // in matches, and ".*" in that pattern is a regex wildcard.
        runtimeValues.put("quarkus.http.filter.immutable-assets.header.\"Cache-Control\"", "public, max-age=31536000, immutable");
        runtimeValues.put("quarkus.http.filter.immutable-assets.matches", "/static/_next/.*");
        runtimeValues.put("quarkus.http.filter.no-cache-html.header.\"Cache-Control\"", "no-store, no-cache, must-revalidate, max-age=0");
        runtimeValues.put("quarkus.http.filter.no-cache-html.matches", "/static/index.html");
        runtimeValues.put("quarkus.http.limits.max-body-size", "8G");
        runtimeValues.put("quarkus.http.limits.max-form-attribute-size", "1024M");
        runtimeValues.put("quarkus.log.console.async.enabled", "false");
        runtimeValues.put("quarkus.log.console.async.overflow", "block");
        runtimeValues.put("quarkus.log.console.async.queue-length", "512");
        runtimeValues.put("quarkus.log.console.darken", "0");
        runtimeValues.put("quarkus.log.console.enabled", "true");
        // The console pattern shows only the time of day, while the file pattern below adds the
        // date and the thread name.
        runtimeValues.put("quarkus.log.console.format", "%d{HH:mm:ss.SSS} %-5p [%c{36}] - %s%e%n");
        runtimeValues.put("quarkus.log.console.level", "INFO");
        runtimeValues.put("quarkus.log.console.stderr", "false");
        runtimeValues.put("quarkus.log.file.async.enabled", "false");
        runtimeValues.put("quarkus.log.file.async.overflow", "block");
        runtimeValues.put("quarkus.log.file.async.queue-length", "512");
        runtimeValues.put("quarkus.log.file.enabled", "true");
        runtimeValues.put("quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss} [%t] %-5p %c{36} - %s%e%n");
        runtimeValues.put("quarkus.log.file.level", "INFO");
        runtimeValues.put("quarkus.log.file.path", "quarkus.log");
        // The file is rotated both by size (10M) and by the date suffix, and at most 14 backups
        // are kept; rotate-on-boot starts a fresh file on each start.
        runtimeValues.put("quarkus.log.file.rotation.enabled", "true");
        runtimeValues.put("quarkus.log.file.rotation.file-suffix", ".yyyy-MM-dd");
        runtimeValues.put("quarkus.log.file.rotation.max-backup-index", "14");
        runtimeValues.put("quarkus.log.file.rotation.max-file-size", "10M");
        runtimeValues.put("quarkus.log.file.rotation.rotate-on-boot", "true");
        runtimeValues.put("quarkus.log.level", "INFO");
        // Socket and syslog handlers carry full settings, but their enabled flags are false, so
        // none of these values apply unless that flag is changed.
        runtimeValues.put("quarkus.log.socket.async.enabled", "false");
        runtimeValues.put("quarkus.log.socket.async.overflow", "block");
        runtimeValues.put("quarkus.log.socket.async.queue-length", "512");
        runtimeValues.put("quarkus.log.socket.block-on-reconnect", "false");
        runtimeValues.put("quarkus.log.socket.enabled", "false");
        runtimeValues.put("quarkus.log.socket.endpoint", "localhost:4560");
        runtimeValues.put("quarkus.log.socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.socket.level", "ALL");
        runtimeValues.put("quarkus.log.socket.protocol", "tcp");
        runtimeValues.put("quarkus.log.syslog.async.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.async.overflow", "block");
        runtimeValues.put("quarkus.log.syslog.async.queue-length", "512");
        runtimeValues.put("quarkus.log.syslog.block-on-reconnect", "false");
        runtimeValues.put("quarkus.log.syslog.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.endpoint", "localhost:514");
        runtimeValues.put("quarkus.log.syslog.facility", "user-level");
        runtimeValues.put("quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.syslog.level", "ALL");
        runtimeValues.put("quarkus.log.syslog.protocol", "tcp");
        runtimeValues.put("quarkus.log.syslog.syslog-type", "rfc5424");
        runtimeValues.put("quarkus.log.syslog.truncate", "true");
        runtimeValues.put("quarkus.log.syslog.use-counting-framing", "protocol-dependent");
        runtimeValues.put("quarkus.profile", "prod");
        runtimeValues.put("quarkus.swagger-ui.enabled", "true");
    }

    /**
     * Registers defaults before run-time values, then converters, then the source factory, then
     * mappings, so mapping classes see every value and converter when the configuration is built.
     */
    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Each converter is looked up in SharedConfig and registered for the named type at
        // priority 200; the conv$ index must stay paired with its type name.
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$11);
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$12);
        // Adds a factory that loads properties files from locations named in the configuration, on
        // top of the two in-memory maps.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // The configClass and mapping indices do not line up (configClass$5 goes with mapping$2),
        // so each pair must be kept matched by hand when entries are added or removed.
        withMappingInstance(builder, SharedConfig.configClass$0, SharedConfig.mapping$0);
        withMappingInstance(builder, SharedConfig.configClass$1, SharedConfig.mapping$1);
        withMappingInstance(builder, SharedConfig.configClass$5, SharedConfig.mapping$2);
        withMappingInstance(builder, SharedConfig.configClass$7, SharedConfig.mapping$3);
        withMappingInstance(builder, SharedConfig.configClass$11, SharedConfig.mapping$4);
        withMappingInstance(builder, SharedConfig.configClass$12, SharedConfig.mapping$5);
        withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$6);
        withMappingInstance(builder, SharedConfig.configClass$25, SharedConfig.mapping$7);
        withMappingInstance(builder, SharedConfig.configClass$28, SharedConfig.mapping$8);
        withMappingInstance(builder, SharedConfig.configClass$29, SharedConfig.mapping$9);
        // These classes are registered without a prepared instance; their indices are exactly the
        // configClass numbers from 0 to 31 that are not bound to an instance above.
        withMapping(builder, SharedConfig.configClass$2);
        withMapping(builder, SharedConfig.configClass$3);
        withMapping(builder, SharedConfig.configClass$4);
        withMapping(builder, SharedConfig.configClass$6);
        withMapping(builder, SharedConfig.configClass$8);
        withMapping(builder, SharedConfig.configClass$9);
        withMapping(builder, SharedConfig.configClass$10);
        withMapping(builder, SharedConfig.configClass$13);
        withMapping(builder, SharedConfig.configClass$14);
        withMapping(builder, SharedConfig.configClass$15);
        withMapping(builder, SharedConfig.configClass$17);
        withMapping(builder, SharedConfig.configClass$18);
        withMapping(builder, SharedConfig.configClass$19);
        withMapping(builder, SharedConfig.configClass$20);
        withMapping(builder, SharedConfig.configClass$21);
        withMapping(builder, SharedConfig.configClass$22);
        withMapping(builder, SharedConfig.configClass$23);
        withMapping(builder, SharedConfig.configClass$24);
        withMapping(builder, SharedConfig.configClass$26);
        withMapping(builder, SharedConfig.configClass$27);
        withMapping(builder, SharedConfig.configClass$30);
        withMapping(builder, SharedConfig.configClass$31);
    }
}
