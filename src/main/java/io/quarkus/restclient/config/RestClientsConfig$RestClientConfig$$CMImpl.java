/*
 * Holds one REST client's settings, read once from a ConfigMappingContext and then returned
 * unchanged by plain accessors. The context-taking constructor reads each setting in turn. Each
 * read sits in its own try block that passes any RuntimeException to mc.problem, so one bad value
 * is recorded and the remaining settings are still read. Scalar settings are stored as Optional or
 * OptionalInt values. The logging and multipart settings are built as nested objects from the same
 * context, and the uri and url keys are each read twice, once as text and once as a ConfigValue.
 * The static PROPERTIES map lists the dashed keys this type covers with their default text,
 * SECRETS is empty, and equals and hashCode cover every stored setting.
 */
package io.quarkus.restclient.config;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigValue;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.rest.client.ext.QueryParamStyle;

/**
 * Fields use raw Optional types, so the element type of each Optional is fixed only by the class
 * argument given to its read in the constructor, for example Boolean for alpn, Long for
 * connectTimeout and MemorySize for maxChunkSize. Callers of the accessors therefore get unchecked
 * element types.
 */
public class RestClientsConfig$RestClientConfig$$CMImpl implements RestClientsConfig.RestClientConfig {

    /**
     * Reads nothing, so every field, including disableDefaultMapper and multipart, stays null and
     * each accessor returns null. equals and hashCode still work on such an instance because
     * Objects.equals and Objects.hash accept null arguments.
     */
    public RestClientsConfig$RestClientConfig$$CMImpl() {

    }

    /**
     * Each field below stays null if its read in the constructor threw, because the catch block
     * only reports the problem and assigns nothing.
     */
    private Optional alpn;

    private Optional captureStacktrace;

    /**
     * Read as Long rather than Duration, unlike proxyConnectTimeout, so the stored number carries
     * no unit of its own.
     */
    private Optional connectTimeout;

    /**
     * Read with value and OptionalInt.class rather than optionalValue, so the primitive count
     * needs no boxing and an unset key is expressed by the OptionalInt itself.
     */
    private OptionalInt connectionPoolSize;

    private OptionalInt connectionTTL;

    /**
     * A plain Boolean rather than an Optional, matching the "false" default that PROPERTIES gives
     * disable-default-mapper, so a value is expected even when the key is unset.
     */
    private Boolean disableDefaultMapper;

    private Optional enableResponseDecompression;

    private Optional followRedirects;

    /**
     * Both keys and values are Strings, matching the headers.* wildcard entry in PROPERTIES, where
     * each header name is one key segment under headers.
     */
    private Map<String, String> headers;

    private Optional hostnameVerifier;

    private Optional http2;

    private Optional http2UpgradeMaxContentLength;

    private Optional keepAliveEnabled;

    private Optional keyStore;

    private Optional keyStorePassword;

    private Optional keyStoreType;

    /**
     * Empty when the optional logging group was not created. The group's own defaults, a body
     * limit of 100 and masked Authorization and Cookie headers, appear in PROPERTIES.
     */
    private Optional logging;

    private Optional maxChunkSize;

    private OptionalInt maxRedirects;

    /**
     * Not wrapped in Optional, unlike logging, because the constructor builds it with group rather
     * than optionalGroup.
     */
    private RestClientsConfig.RestClientMultipartConfig multipart;

    private Optional multipartPostEncoderMode;

    private Optional name;

    private Optional nonProxyHosts;

    private Optional overrideUri;

    private Optional providers;

    private Optional proxyAddress;

    private Optional proxyConfigurationName;

    private Optional proxyConnectTimeout;

    private Optional proxyPassword;

    private Optional proxyUser;

    private Optional queryParamStyle;

    private Optional readTimeout;

    private Optional shared;

    private Optional tlsConfigurationName;

    private Optional trustStore;

    private Optional trustStorePassword;

    private Optional trustStoreType;

    /**
     * uri and uriValue read the same key. uri holds the text as an Optional, while uriValue keeps
     * the whole ConfigValue, which also carries the property name and the source it came from.
     */
    private Optional uri;

    private ConfigValue uriValue;

    private Optional url;

    private ConfigValue urlValue;

    private Optional userAgent;

    private Optional verifyHost;

    /**
     * Reads every setting from mc in field order. Each assignment has its own try block, so a
     * conversion failure on one key is handed to mc.problem, the rest still run, and the failed
     * field is left null. Callers that need every problem must check mc after construction,
     * because read failures are reported to mc rather than thrown from here.
     */
    @SuppressWarnings("unchecked")
    public RestClientsConfig$RestClientConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // The true flag is passed by every read except the two ConfigValue reads of uri and
            // url, which pass false. The trailing null sits where proxyAddress names its converter
            // class.
            this.alpn = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "alpn", Boolean.class, null);
        } catch (RuntimeException e) {
            // Recording the problem instead of rethrowing it lets the later settings be read, so a
            // single pass collects every bad value.
            mc.problem(e);
        }
        try {
            this.captureStacktrace = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "captureStacktrace", Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.connectTimeout = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "connectTimeout",
                    Long.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Requests OptionalInt as the target type through value, the same pattern used for
            // connectionTTL and maxRedirects.
            this.connectionPoolSize = ConfigMappingContext.ObjectCreator.value(mc, true, "connectionPoolSize",
                    OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.connectionTTL = ConfigMappingContext.ObjectCreator.value(mc, true, "connectionTTL", OptionalInt.class,
                    null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // booleanValue supplies the plain Boolean kept in disableDefaultMapper. Its "false"
            // default is listed in PROPERTIES.
            this.disableDefaultMapper = (Boolean) ConfigMappingContext.ObjectCreator.booleanValue(mc, true,
                    "disableDefaultMapper");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.enableResponseDecompression = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "enableResponseDecompression", Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.followRedirects = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "followRedirects", Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Builds the headers map with String keys and String values from the entries under
            // headers.
            this.headers = (Map<String, String>) ConfigMappingContext.ObjectCreator.values(mc, true, "headers",
                    String.class, null, false, String.class, null, null, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.hostnameVerifier = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "hostnameVerifier");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.http2 = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "http2", Boolean.class,
                    null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Read as MemorySize rather than a plain number, so the size text goes through the
            // MemorySize conversion. The same applies to maxChunkSize.
            this.http2UpgradeMaxContentLength = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "http2UpgradeMaxContentLength", MemorySize.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.keepAliveEnabled = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "keepAliveEnabled", Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.keyStore = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "keyStore");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.keyStorePassword = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "keyStorePassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.keyStoreType = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "keyStoreType");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Opens an ObjectCreator scoped to the logging prefix and builds the nested logging
            // object through the supplier only as an optional group. Passing the same mc means
            // nested reads, and any problems they raise, go to the same context.
            this.logging = (Optional) mc.new ObjectCreator<>("logging", true).optionalGroup(
                    RestClientsConfig.RestClientLoggingConfig.class,
                    () -> new RestClientsConfig$RestClientLoggingConfig$$CMImpl(mc)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.maxChunkSize = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "maxChunkSize",
                    MemorySize.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.maxRedirects = ConfigMappingContext.ObjectCreator.value(mc, true, "maxRedirects", OptionalInt.class,
                    null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Builds the multipart group as a required group, so multipart is not an Optional. The
            // nested object also receives mc, so its failures are collected alongside the others.
            this.multipart = (RestClientsConfig.RestClientMultipartConfig) mc.new ObjectCreator<>("multipart", true)
                    .group(() -> new RestClientsConfig$RestClientMultipartConfig$$CMImpl(mc)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.multipartPostEncoderMode = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "multipartPostEncoderMode");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.name = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "name");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.nonProxyHosts = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "nonProxyHosts");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.overrideUri = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "overrideUri");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.providers = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "providers");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Only proxyAddress names an explicit converter, TrimmedStringConverter, so whitespace
            // around the address is stripped before the value is stored. The other string settings
            // use optionalStringValue or pass null in that position.
            this.proxyAddress = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "proxyAddress",
                    String.class, TrimmedStringConverter.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.proxyConfigurationName = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "proxyConfigurationName");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Converted to a Duration, whereas connectTimeout and readTimeout are kept as Long
            // numbers.
            this.proxyConnectTimeout = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "proxyConnectTimeout", Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.proxyPassword = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "proxyPassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.proxyUser = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "proxyUser");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Converted to the MicroProfile QueryParamStyle enum, so text that names no constant
            // fails here, is reported through mc.problem, and leaves the field null.
            this.queryParamStyle = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "queryParamStyle", QueryParamStyle.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Read as Long, the same as connectTimeout.
            this.readTimeout = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "readTimeout",
                    Long.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.shared = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "shared", Boolean.class,
                    null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.tlsConfigurationName = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "tlsConfigurationName");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.trustStore = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "trustStore");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.trustStorePassword = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "trustStorePassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.trustStoreType = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "trustStoreType");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.uri = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "uri");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Reads uri a second time as a whole ConfigValue and passes false instead of true. The
            // result is stored next to the Optional string read just above.
            this.uriValue = ConfigMappingContext.ObjectCreator.value(mc, false, "uri", ConfigValue.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.url = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "url");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Reads url a second time as a ConfigValue, in the same way as uriValue.
            this.urlValue = ConfigMappingContext.ObjectCreator.value(mc, false, "url", ConfigValue.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.userAgent = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "userAgent");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.verifyHost = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "verifyHost",
                    Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public Optional alpn() {
        return this.alpn;
    }

    public Optional captureStacktrace() {
        return this.captureStacktrace;
    }

    public Optional connectTimeout() {
        return this.connectTimeout;
    }

    public OptionalInt connectionPoolSize() {
        return this.connectionPoolSize;
    }

    public OptionalInt connectionTTL() {
        return this.connectionTTL;
    }

    /**
     * Returns the stored Boolean, which is null only if its read failed or the no-argument
     * constructor was used.
     */
    public Boolean disableDefaultMapper() {
        return this.disableDefaultMapper;
    }

    public Optional enableResponseDecompression() {
        return this.enableResponseDecompression;
    }

    public Optional followRedirects() {
        return this.followRedirects;
    }

    /**
     * Returns the stored map itself as it was built in the constructor.
     */
    public Map<String, String> headers() {
        return this.headers;
    }

    public Optional hostnameVerifier() {
        return this.hostnameVerifier;
    }

    public Optional http2() {
        return this.http2;
    }

    public Optional http2UpgradeMaxContentLength() {
        return this.http2UpgradeMaxContentLength;
    }

    public Optional keepAliveEnabled() {
        return this.keepAliveEnabled;
    }

    public Optional keyStore() {
        return this.keyStore;
    }

    public Optional keyStorePassword() {
        return this.keyStorePassword;
    }

    public Optional keyStoreType() {
        return this.keyStoreType;
    }

    /**
     * An empty result means no logging group was built. A non-empty result holds the nested
     * logging object built from mc.
     */
    public Optional logging() {
        return this.logging;
    }

    public Optional maxChunkSize() {
        return this.maxChunkSize;
    }

    public OptionalInt maxRedirects() {
        return this.maxRedirects;
    }

    /**
     * Returns the required multipart group, which is null only after a failed read or the
     * no-argument constructor.
     */
    public RestClientsConfig.RestClientMultipartConfig multipart() {
        return this.multipart;
    }

    public Optional multipartPostEncoderMode() {
        return this.multipartPostEncoderMode;
    }

    public Optional name() {
        return this.name;
    }

    public Optional nonProxyHosts() {
        return this.nonProxyHosts;
    }

    public Optional overrideUri() {
        return this.overrideUri;
    }

    public Optional providers() {
        return this.providers;
    }

    public Optional proxyAddress() {
        return this.proxyAddress;
    }

    public Optional proxyConfigurationName() {
        return this.proxyConfigurationName;
    }

    public Optional proxyConnectTimeout() {
        return this.proxyConnectTimeout;
    }

    public Optional proxyPassword() {
        return this.proxyPassword;
    }

    public Optional proxyUser() {
        return this.proxyUser;
    }

    public Optional queryParamStyle() {
        return this.queryParamStyle;
    }

    public Optional readTimeout() {
        return this.readTimeout;
    }

    public Optional shared() {
        return this.shared;
    }

    public Optional tlsConfigurationName() {
        return this.tlsConfigurationName;
    }

    public Optional trustStore() {
        return this.trustStore;
    }

    public Optional trustStorePassword() {
        return this.trustStorePassword;
    }

    public Optional trustStoreType() {
        return this.trustStoreType;
    }

    public Optional uri() {
        return this.uri;
    }

    /**
     * Returns the full ConfigValue for uri, with the name and source that the Optional returned by
     * uri() does not carry.
     */
    public ConfigValue uriValue() {
        return this.uriValue;
    }

    public Optional url() {
        return this.url;
    }

    public ConfigValue urlValue() {
        return this.urlValue;
    }

    public Optional userAgent() {
        return this.userAgent;
    }

    public Optional verifyHost() {
        return this.verifyHost;
    }

    /**
     * Maps each dashed key this type covers to its default text, with null meaning no default. It
     * is created with an initial capacity of 59 for the entries added in the static block below.
     * Keys are relative: nested groups appear under the logging. and multipart. prefixes, and
     * wildcards are written as headers.* and logging.masked-headers[*].
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(59);

    static {
        PROPERTIES.put("alpn", null);
        PROPERTIES.put("capture-stacktrace", null);
        PROPERTIES.put("connect-timeout", null);
        PROPERTIES.put("connection-pool-size", null);
        PROPERTIES.put("connection-ttl", null);
        // The only top-level entry with a default, matching disableDefaultMapper being a plain
        // Boolean rather than an Optional.
        PROPERTIES.put("disable-default-mapper", "false");
        PROPERTIES.put("enable-response-decompression", null);
        PROPERTIES.put("follow-redirects", null);
        // One wildcard entry stands for every header name placed under headers.
        PROPERTIES.put("headers.*", null);
        PROPERTIES.put("hostname-verifier", null);
        PROPERTIES.put("http2", null);
        PROPERTIES.put("http2-upgrade-max-content-length", null);
        PROPERTIES.put("keep-alive-enabled", null);
        PROPERTIES.put("key-store", null);
        PROPERTIES.put("key-store-password", null);
        PROPERTIES.put("key-store-type", null);
        // Defaults inside the logging group: a body limit of 100, and masked headers given as one
        // comma-separated string. The [*] entry that follows covers the same list written as
        // indexed keys.
        PROPERTIES.put("logging.body-limit", "100");
        PROPERTIES.put("logging.masked-headers", "Authorization,Cookie");
        PROPERTIES.put("logging.masked-headers[*]", null);
        PROPERTIES.put("logging.scope", null);
        PROPERTIES.put("max-chunk-size", null);
        PROPERTIES.put("max-redirects", null);
        PROPERTIES.put("multipart-post-encoder-mode", null);
        PROPERTIES.put("multipart.max-chunk-size", null);
        PROPERTIES.put("name", null);
        PROPERTIES.put("non-proxy-hosts", null);
        PROPERTIES.put("override-uri", null);
        PROPERTIES.put("providers", null);
        PROPERTIES.put("proxy-address", null);
        PROPERTIES.put("proxy-configuration-name", null);
        PROPERTIES.put("proxy-connect-timeout", null);
        PROPERTIES.put("proxy-password", null);
        PROPERTIES.put("proxy-user", null);
        PROPERTIES.put("query-param-style", null);
        PROPERTIES.put("read-timeout", null);
        PROPERTIES.put("shared", null);
        PROPERTIES.put("tls-configuration-name", null);
        PROPERTIES.put("trust-store", null);
        PROPERTIES.put("trust-store-password", null);
        PROPERTIES.put("trust-store-type", null);
        // uri and url are each listed once here, although the constructor reads each of them
        // twice.
        PROPERTIES.put("uri", null);
        PROPERTIES.put("url", null);
        PROPERTIES.put("user-agent", null);
        PROPERTIES.put("verify-host", null);
    }

    /**
     * Returns the same static map instance on every call, not a copy.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * An empty set, so this type lists none of its keys as secrets. getSecrets returns this same
     * instance to every caller.
     */
    private static final Set<String> SECRETS = Collections.emptySet();

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so an instance equals itself without comparing each setting.
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so an instance of any other class implementing
        // RestClientConfig is never equal to this one, even with the same settings.
        if (o == null || getClass() != o.getClass())
            return false;
        RestClientsConfig$RestClientConfig$$CMImpl that = (RestClientsConfig$RestClientConfig$$CMImpl) o;
        // Compares through the accessors, which return the fields as stored, so this covers the
        // same members that hashCode hashes. Objects.equals treats two null fields, such as those
        // left by failed reads, as equal.
        return Objects.equals(alpn(), that.alpn())
                && Objects.equals(captureStacktrace(), that.captureStacktrace())
                && Objects.equals(connectTimeout(), that.connectTimeout())
                && Objects.equals(connectionPoolSize(), that.connectionPoolSize())
                && Objects.equals(connectionTTL(), that.connectionTTL())
                && Objects.equals(disableDefaultMapper(), that.disableDefaultMapper())
                && Objects.equals(enableResponseDecompression(), that.enableResponseDecompression())
                && Objects.equals(followRedirects(), that.followRedirects())
                && Objects.equals(headers(), that.headers())
                && Objects.equals(hostnameVerifier(), that.hostnameVerifier())
                && Objects.equals(http2(), that.http2())
                && Objects.equals(http2UpgradeMaxContentLength(), that.http2UpgradeMaxContentLength())
                && Objects.equals(keepAliveEnabled(), that.keepAliveEnabled())
                && Objects.equals(keyStore(), that.keyStore())
                && Objects.equals(keyStorePassword(), that.keyStorePassword())
                && Objects.equals(keyStoreType(), that.keyStoreType())
                && Objects.equals(logging(), that.logging())
                && Objects.equals(maxChunkSize(), that.maxChunkSize())
                && Objects.equals(maxRedirects(), that.maxRedirects())
                && Objects.equals(multipart(), that.multipart())
                && Objects.equals(multipartPostEncoderMode(), that.multipartPostEncoderMode())
                && Objects.equals(name(), that.name())
                && Objects.equals(nonProxyHosts(), that.nonProxyHosts())
                && Objects.equals(overrideUri(), that.overrideUri())
                && Objects.equals(providers(), that.providers())
                && Objects.equals(proxyAddress(), that.proxyAddress())
                && Objects.equals(proxyConfigurationName(), that.proxyConfigurationName())
                && Objects.equals(proxyConnectTimeout(), that.proxyConnectTimeout())
                && Objects.equals(proxyPassword(), that.proxyPassword())
                && Objects.equals(proxyUser(), that.proxyUser())
                && Objects.equals(queryParamStyle(), that.queryParamStyle())
                && Objects.equals(readTimeout(), that.readTimeout())
                && Objects.equals(shared(), that.shared())
                && Objects.equals(tlsConfigurationName(), that.tlsConfigurationName())
                && Objects.equals(trustStore(), that.trustStore())
                && Objects.equals(trustStorePassword(), that.trustStorePassword())
                && Objects.equals(trustStoreType(), that.trustStoreType())
                && Objects.equals(uri(), that.uri())
                && Objects.equals(uriValue(), that.uriValue())
                && Objects.equals(url(), that.url())
                && Objects.equals(urlValue(), that.urlValue())
                && Objects.equals(userAgent(), that.userAgent())
                && Objects.equals(verifyHost(), that.verifyHost());
    }

    @Override
    public int hashCode() {
        // Hashes the fields directly, in the same order that equals compares them, so equal
        // instances get equal hash codes. Objects.hash accepts null fields.
        return Objects.hash(alpn, captureStacktrace, connectTimeout, connectionPoolSize,
                connectionTTL, disableDefaultMapper, enableResponseDecompression, followRedirects,
                headers, hostnameVerifier, http2, http2UpgradeMaxContentLength, keepAliveEnabled,
                keyStore, keyStorePassword, keyStoreType, logging, maxChunkSize, maxRedirects,
                multipart, multipartPostEncoderMode, name, nonProxyHosts, overrideUri, providers,
                proxyAddress, proxyConfigurationName, proxyConnectTimeout, proxyPassword,
                proxyUser, queryParamStyle, readTimeout, shared, tlsConfigurationName, trustStore,
                trustStorePassword, trustStoreType, uri, uriValue, url, urlValue, userAgent,
                verifyHost);
    }
}
