/*
 * Configures a SmallRyeConfigBuilder for static init by passing it, in one call, a fixed set of
 * default properties, an empty runtime-value map, thirteen type converters, a properties-location
 * source factory and ten mapping instances. The two maps are static and filled once when the class
 * loads, so each call to configBuilder hands the same map objects to the builder. Converters and
 * mappings come from SharedConfig fields, which this class only reads.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * As a SmallRyeConfigBuilderCustomizer, configBuilder is its single entry point, and it relies on
 * the helper methods inherited from AbstractConfigBuilder to do the registering.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * The map gets 13 entries; a requested capacity of 18 gives a 32-slot table with a resize
     * threshold of 24, so filling it never triggers a resize.
     */
    static Map defaults = new HashMap(18);
    /**
     * Assigned only at the end of the static block and never filled, so it is empty whenever
     * configBuilder reads it.
     */
    static Map runtimeValues;
    static {
        // Category keys quote the logger name because it contains dots, letting the whole class
        // name act as one key segment.
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level",
                "OFF");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level",
                "WARN");
        // The value lists three comma-separated prefixes under a single key, in contrast to the
        // single-prefix values of the other filter entries.
        defaults.put(
                "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        // Entries ending in target-level give a level for messages matched by the if-starts-with
        // entry of the same logger, as here for PlatformDependent0.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level",
                "TRACE");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with",
                "OpenAPI document initialized:");
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        defaults.put(
                "quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with",
                "HV000001:");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // The active profile defaults to prod unless a source of higher precedence supplies
        // another value.
        defaults.put("quarkus.profile", "prod");
        runtimeValues = new HashMap(1);
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Defaults go in first and runtime values second; both are passed as the shared static
        // maps.
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Every converter is registered at priority 200 and keyed by the fully qualified name of
        // its target type, so no two share a key.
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
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart",
                200, SharedConfig.conv$12);
        // The cast selects the ConfigSourceFactory overload of withSource.
        withSource(builder, (ConfigSourceFactory) new PropertiesLocationConfigSourceFactory());
        // Each call pairs a config class with its matching mapping instance from SharedConfig.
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
    }
}
