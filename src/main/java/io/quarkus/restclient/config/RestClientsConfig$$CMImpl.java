/*
 * Builds a read-only view of the REST client settings from a SmallRye ConfigMappingContext. The
 * context constructor reads each of the 37 fields once, in declaration order, and the accessors
 * only hand back what was stored. Nested settings for logging, multipart and the per-client map
 * are built by their own RestClientsConfig$...$$CMImpl classes on the same context mc. A
 * RuntimeException from any single read goes to mc.problem and the next field is still read. A
 * static PROPERTIES map lists the known kebab-case keys with their default strings, and equals and
 * hashCode work over the same 37 values.
 */
package io.quarkus.restclient.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalInt;

public class RestClientsConfig$$CMImpl implements RestClientsConfig {

    /**
     * Raw Optional and Map types hold whatever the matching read in the constructor asks for: alpn
     * holds a Boolean, http2UpgradeMaxContentLength and maxChunkSize a MemorySize,
     * proxyConnectTimeout a Duration, queryParamStyle a QueryParamStyle, and the string settings a
     * String.
     */
    private java.util.Optional alpn;
    /**
     * Primitive flags read with boolValue; if their read throws they stay false, since Java
     * zero-initialises fields before the constructor body runs.
     */
    private boolean captureStacktrace;
    /**
     * Values are RestClientsConfig$RestClientConfig$$CMImpl objects built on the same context as
     * this object, keyed by String.
     */
    private Map clients;
    /**
     * A boxed Long rather than an Optional, filled by value(); it is null only when its read
     * failed, because the root key has a default string in PROPERTIES.
     */
    private Long connectTimeout;
    private OptionalInt connectionPoolSize;
    private OptionalInt connectionTTL;
    private boolean disableContextualErrorMessages;
    private java.util.Optional enableCompression;
    private java.util.Optional followRedirects;
    private Map headers;
    private java.util.Optional hostnameVerifier;
    private boolean http2;
    private java.util.Optional http2UpgradeMaxContentLength;
    private java.util.Optional keepAliveEnabled;
    private java.util.Optional keyStore;
    private java.util.Optional keyStorePassword;
    private java.util.Optional keyStoreType;
    /**
     * Nested groups built by their own $$CMImpl classes under the prefixes "logging" and
     * "multipart".
     */
    private RestClientsConfig.RestClientLoggingConfig logging;
    private java.util.Optional maxChunkSize;
    private OptionalInt maxRedirects;
    private RestClientsConfig.RestClientMultipartConfig multipart;
    private java.util.Optional multipartPostEncoderMode;
    private java.util.Optional nonProxyHosts;
    private java.util.Optional providers;
    private java.util.Optional proxyAddress;
    private java.util.Optional proxyConfigurationName;
    private java.util.Optional proxyConnectTimeout;
    private java.util.Optional proxyPassword;
    private java.util.Optional proxyUser;
    private java.util.Optional queryParamStyle;
    /**
     * Boxed Long like connectTimeout, with its default string listed in PROPERTIES under
     * read-timeout.
     */
    private Long readTimeout;
    private java.util.Optional tlsConfigurationName;
    private java.util.Optional trustStore;
    private java.util.Optional trustStorePassword;
    private java.util.Optional trustStoreType;
    private java.util.Optional userAgent;
    private java.util.Optional verifyHost;

    /**
     * Leaves every field at its Java default, so each object accessor returns null and each
     * boolean accessor returns false until something else sets the fields.
     */
    public RestClientsConfig$$CMImpl() {
    }

    /**
     * Fills every field from mc, one guarded read per field; the order of the try blocks follows
     * the field declarations and does not change the result, since no read depends on another
     * field.
     */
    public RestClientsConfig$$CMImpl(final ConfigMappingContext mc) {
        // Both settings are applied before any read, so the camelCase names passed below are
        // matched in their kebab-case form, the form used by the keys in PROPERTIES; moving these
        // calls after the reads would change which keys are looked up.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);
        try {
            // optionalValue is given the element class (Boolean here) and a null converter
            // argument; the result goes straight into the raw Optional field.
            alpn = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "alpn", java.lang.Boolean.class, null);
        } catch (RuntimeException e) {
            // Handing the exception to mc.problem instead of rethrowing lets the remaining fields
            // still be read; the failed field keeps its Java default (null here), so alpn() would
            // then return null rather than an empty Optional.
            mc.problem(e);
        }
        try {
            // boolValue yields a primitive, so a missing key cannot leave null here; on an
            // exception the field stays false.
            captureStacktrace = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "captureStacktrace");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The empty prefix "" with false, unlike the "logging" and "multipart" groups, which
            // pass their own name with true.
            clients = mc
                    .new ObjectCreator<Map>("", false)
                            .map(String.class, null, null,
                                    new io.quarkus.restclient.config.RestClientKeysProvider().get(),
                                    () -> new RestClientsConfig$RestClientConfig$$CMImpl(mc))
                            .group(() -> new RestClientsConfig$RestClientConfig$$CMImpl(mc)).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // value() rather than optionalValue(), so the field gets a bare Long instead of an
            // Optional wrapper.
            connectTimeout = ConfigMappingContext.ObjectCreator.value(mc, true, "connectTimeout",
                    java.lang.Long.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // OptionalInt.class is passed to value() and the result goes into the OptionalInt
            // field, so an absent setting comes back as an OptionalInt rather than a raw Optional.
            connectionPoolSize = ConfigMappingContext.ObjectCreator.value(mc, true, "connectionPoolSize",
                    java.util.OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            connectionTTL = ConfigMappingContext.ObjectCreator.value(mc, true, "connectionTTL",
                    java.util.OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            disableContextualErrorMessages = ConfigMappingContext.ObjectCreator.boolValue(mc, true,
                    "disableContextualErrorMessages");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            enableCompression = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "enableCompression",
                    java.lang.Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            followRedirects = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "followRedirects",
                    java.lang.Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // values() builds the headers map with String keys and String values; the matching key
            // pattern in PROPERTIES is headers.* for root and *.headers.* for each client.
            headers = ConfigMappingContext.ObjectCreator.values(mc, true, "headers", String.class, null,
                    false, java.lang.String.class, null, null, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // optionalStringValue needs no element class because the value is taken as a String.
            hostnameVerifier = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "hostnameVerifier");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            http2 = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "http2");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Parsed into io.quarkus.runtime.configuration.MemorySize; a value that cannot be
            // converted throws here and lands in mc.problem.
            http2UpgradeMaxContentLength = ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "http2UpgradeMaxContentLength",
                    io.quarkus.runtime.configuration.MemorySize.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            keepAliveEnabled = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "keepAliveEnabled",
                    java.lang.Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            keyStore = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "keyStore");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            keyStorePassword = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "keyStorePassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            keyStoreType = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "keyStoreType");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The "logging" prefix places this group's keys under logging., as in
            // logging.body-limit and logging.masked-headers in PROPERTIES.
            logging = mc
                    .new ObjectCreator<io.quarkus.restclient.config.RestClientsConfig.RestClientLoggingConfig>(
                            "logging", true)
                                    .group(() -> new RestClientsConfig$RestClientLoggingConfig$$CMImpl(mc))
                                    .get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            maxChunkSize = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "maxChunkSize",
                    io.quarkus.runtime.configuration.MemorySize.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            maxRedirects = ConfigMappingContext.ObjectCreator.value(mc, true, "maxRedirects",
                    java.util.OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Same pattern as logging, under the "multipart" prefix, matching
            // multipart.max-chunk-size in PROPERTIES.
            multipart = mc
                    .new ObjectCreator<io.quarkus.restclient.config.RestClientsConfig.RestClientMultipartConfig>(
                            "multipart", true)
                                    .group(() -> new RestClientsConfig$RestClientMultipartConfig$$CMImpl(mc))
                                    .get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            multipartPostEncoderMode = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "multipartPostEncoderMode");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            nonProxyHosts = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "nonProxyHosts");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            providers = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "providers");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The only read in this constructor that passes a converter class
            // (TrimmedStringConverter) instead of null.
            proxyAddress = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "proxyAddress",
                    java.lang.String.class,
                    io.quarkus.runtime.configuration.TrimmedStringConverter.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            proxyConfigurationName = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "proxyConfigurationName");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Parsed as a java.time.Duration, unlike connectTimeout and readTimeout, which are
            // read as Long.
            proxyConnectTimeout = ConfigMappingContext.ObjectCreator.optionalValue(mc, true,
                    "proxyConnectTimeout",
                    java.time.Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            proxyPassword = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "proxyPassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            proxyUser = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "proxyUser");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Converted to the MicroProfile QueryParamStyle enum; a text that names no constant
            // throws and is recorded through mc.problem.
            queryParamStyle = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "queryParamStyle",
                    org.eclipse.microprofile.rest.client.ext.QueryParamStyle.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Default string "30000" is listed for read-timeout in PROPERTIES; the field is null
            // only if this read threw.
            readTimeout = ConfigMappingContext.ObjectCreator.value(mc, true, "readTimeout",
                    java.lang.Long.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            tlsConfigurationName = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "tlsConfigurationName");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            trustStore = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "trustStore");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            trustStorePassword = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true,
                    "trustStorePassword");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            trustStoreType = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "trustStoreType");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            userAgent = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "userAgent");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Last read; once the constructor returns, any problems collected by mc are left for
            // the caller of this constructor to handle.
            verifyHost = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "verifyHost",
                    java.lang.Boolean.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    /**
     * Each accessor returns its field as stored, with no copy or wrapping, so two calls return the
     * same object.
     */
    public java.util.Optional alpn() {
        return alpn;
    }

    public boolean captureStacktrace() {
        return captureStacktrace;
    }

    /**
     * Hands out the map built in the constructor itself, keyed by client name, or null if that
     * read failed.
     */
    public Map clients() {
        return clients;
    }

    /**
     * Can return null when the connect timeout read failed, so callers that unbox it to long would
     * throw NullPointerException.
     */
    public Long connectTimeout() {
        return connectTimeout;
    }

    public OptionalInt connectionPoolSize() {
        return connectionPoolSize;
    }

    public OptionalInt connectionTTL() {
        return connectionTTL;
    }

    public boolean disableContextualErrorMessages() {
        return disableContextualErrorMessages;
    }

    public java.util.Optional enableCompression() {
        return enableCompression;
    }

    public java.util.Optional followRedirects() {
        return followRedirects;
    }

    public Map headers() {
        return headers;
    }

    public java.util.Optional hostnameVerifier() {
        return hostnameVerifier;
    }

    public boolean http2() {
        return http2;
    }

    public java.util.Optional http2UpgradeMaxContentLength() {
        return http2UpgradeMaxContentLength;
    }

    public java.util.Optional keepAliveEnabled() {
        return keepAliveEnabled;
    }

    public java.util.Optional keyStore() {
        return keyStore;
    }

    public java.util.Optional keyStorePassword() {
        return keyStorePassword;
    }

    public java.util.Optional keyStoreType() {
        return keyStoreType;
    }

    /**
     * Returns the nested logging group, null only if building it threw.
     */
    public RestClientsConfig.RestClientLoggingConfig logging() {
        return logging;
    }

    public java.util.Optional maxChunkSize() {
        return maxChunkSize;
    }

    public OptionalInt maxRedirects() {
        return maxRedirects;
    }

    public RestClientsConfig.RestClientMultipartConfig multipart() {
        return multipart;
    }

    public java.util.Optional multipartPostEncoderMode() {
        return multipartPostEncoderMode;
    }

    public java.util.Optional nonProxyHosts() {
        return nonProxyHosts;
    }

    public java.util.Optional providers() {
        return providers;
    }

    public java.util.Optional proxyAddress() {
        return proxyAddress;
    }

    public java.util.Optional proxyConfigurationName() {
        return proxyConfigurationName;
    }

    public java.util.Optional proxyConnectTimeout() {
        return proxyConnectTimeout;
    }

    public java.util.Optional proxyPassword() {
        return proxyPassword;
    }

    public java.util.Optional proxyUser() {
        return proxyUser;
    }

    public java.util.Optional queryParamStyle() {
        return queryParamStyle;
    }

    /**
     * Same null rule as connectTimeout: non-null whenever its read succeeded.
     */
    public Long readTimeout() {
        return readTimeout;
    }

    public java.util.Optional tlsConfigurationName() {
        return tlsConfigurationName;
    }

    public java.util.Optional trustStore() {
        return trustStore;
    }

    public java.util.Optional trustStorePassword() {
        return trustStorePassword;
    }

    public java.util.Optional trustStoreType() {
        return trustStoreType;
    }

    public java.util.Optional userAgent() {
        return userAgent;
    }

    public java.util.Optional verifyHost() {
        return verifyHost;
    }

    /**
     * 83 entries are put below; 111 rounds up to a 128-slot table with a 96-entry threshold at the
     * default 0.75 load factor, so filling the map never triggers a resize.
     */
    private static final java.util.Map<String, String> PROPERTIES = new HashMap<>(111);

    static {
        // Keys starting with "*." describe the same settings for each named client; most carry no
        // default here even where the root key does, for example *.connect-timeout maps to null
        // while connect-timeout maps to "15000".
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.alpn", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.capture-stacktrace", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.connect-timeout", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.connection-pool-size", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.connection-ttl", null);
        // Appears only under the wildcard, with default "false", and has no root key or field in
        // this class.
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.disable-default-mapper", "false");
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.enable-response-decompression", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.follow-redirects", null);
        // The trailing ".*" stands for any header name, so each header is its own key.
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.headers.*", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.hostname-verifier", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.http2", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.http2-upgrade-max-content-length", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.keep-alive-enabled", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.key-store", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.key-store-password", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.key-store-type", null);
        // The body-limit default "100" and the masked-headers default "Authorization,Cookie" are
        // given for both per-client and root logging keys.
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.logging.body-limit", "100");
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.logging.masked-headers", "Authorization,Cookie");
        // Indexed form of masked-headers, with no default of its own; the comma list in the
        // unindexed key is the default.
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.logging.masked-headers[*]", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.logging.scope", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.max-chunk-size", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.max-redirects", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.multipart-post-encoder-mode", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.multipart.max-chunk-size", null);
        // name, override-uri, shared, uri and url exist only as per-client keys; none has a root
        // key or a field in this class.
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.name", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.non-proxy-hosts", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.override-uri", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.providers", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.proxy-address", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.proxy-configuration-name", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.proxy-connect-timeout", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.proxy-password", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.proxy-user", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.query-param-style", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.read-timeout", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.shared", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.tls-configuration-name", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.trust-store", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.trust-store-password", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.trust-store-type", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.uri", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.url", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.user-agent", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("*.verify-host", null);
        // Root keys without the wildcard, one per setting of this class plus the nested logging
        // and multipart keys.
        RestClientsConfig$$CMImpl.PROPERTIES.put("alpn", null);
        // Defaults here are plain strings: "false" for capture-stacktrace,
        // disable-contextual-error-messages and http2, "true" for keep-alive-enabled, and "15000"
        // and "30000" for the two Long timeouts.
        RestClientsConfig$$CMImpl.PROPERTIES.put("capture-stacktrace", "false");
        RestClientsConfig$$CMImpl.PROPERTIES.put("connect-timeout", "15000");
        RestClientsConfig$$CMImpl.PROPERTIES.put("connection-pool-size", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("connection-ttl", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("disable-contextual-error-messages", "false");
        RestClientsConfig$$CMImpl.PROPERTIES.put("enable-compression", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("follow-redirects", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("headers.*", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("hostname-verifier", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("http2", "false");
        RestClientsConfig$$CMImpl.PROPERTIES.put("http2-upgrade-max-content-length", null);
        // keep-alive-enabled has default "true" even though keepAliveEnabled is an Optional.
        RestClientsConfig$$CMImpl.PROPERTIES.put("keep-alive-enabled", "true");
        RestClientsConfig$$CMImpl.PROPERTIES.put("key-store", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("key-store-password", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("key-store-type", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("logging.body-limit", "100");
        RestClientsConfig$$CMImpl.PROPERTIES.put("logging.masked-headers", "Authorization,Cookie");
        RestClientsConfig$$CMImpl.PROPERTIES.put("logging.masked-headers[*]", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("logging.scope", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("max-chunk-size", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("max-redirects", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("multipart-post-encoder-mode", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("multipart.max-chunk-size", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("non-proxy-hosts", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("providers", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("proxy-address", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("proxy-configuration-name", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("proxy-connect-timeout", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("proxy-password", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("proxy-user", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("query-param-style", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("read-timeout", "30000");
        RestClientsConfig$$CMImpl.PROPERTIES.put("tls-configuration-name", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("trust-store", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("trust-store-password", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("trust-store-type", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("user-agent", null);
        RestClientsConfig$$CMImpl.PROPERTIES.put("verify-host", null);
    }

    /**
     * Returns the static map itself, not a copy, so a change made through it is seen by every
     * later caller.
     */
    public static java.util.Map<String, String> getProperties() {
        return RestClientsConfig$$CMImpl.PROPERTIES;
    }

    /**
     * An immutable empty set from Collections.emptySet, so no key of this mapping is listed here
     * and calls to add to it throw UnsupportedOperationException.
     */
    private static final java.util.Set<String> SECRETS = Collections.emptySet();

    public static java.util.Set<String> getSecrets() {
        return RestClientsConfig$$CMImpl.SECRETS;
    }

    /**
     * Two instances are equal only when all 37 values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass() instead of instanceof means a subclass instance never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass())
            return false;
        RestClientsConfig$$CMImpl impl = (RestClientsConfig$$CMImpl) o;
        // The three primitive flags are compared with ==, every other value with Objects.equals,
        // which also treats two nulls as equal, so objects whose reads failed the same way still
        // compare equal.
        return Objects.equals(this.alpn(), impl.alpn()) &&
                this.captureStacktrace() == impl.captureStacktrace() &&
                Objects.equals(this.clients(), impl.clients()) &&
                Objects.equals(this.connectTimeout(), impl.connectTimeout()) &&
                Objects.equals(this.connectionPoolSize(), impl.connectionPoolSize()) &&
                Objects.equals(this.connectionTTL(), impl.connectionTTL()) &&
                this.disableContextualErrorMessages() == impl.disableContextualErrorMessages() &&
                Objects.equals(this.enableCompression(), impl.enableCompression()) &&
                Objects.equals(this.followRedirects(), impl.followRedirects()) &&
                Objects.equals(this.headers(), impl.headers()) &&
                Objects.equals(this.hostnameVerifier(), impl.hostnameVerifier()) &&
                this.http2() == impl.http2() &&
                Objects.equals(this.http2UpgradeMaxContentLength(), impl.http2UpgradeMaxContentLength()) &&
                Objects.equals(this.keepAliveEnabled(), impl.keepAliveEnabled()) &&
                Objects.equals(this.keyStore(), impl.keyStore()) &&
                Objects.equals(this.keyStorePassword(), impl.keyStorePassword()) &&
                Objects.equals(this.keyStoreType(), impl.keyStoreType()) &&
                Objects.equals(this.logging(), impl.logging()) &&
                Objects.equals(this.maxChunkSize(), impl.maxChunkSize()) &&
                Objects.equals(this.maxRedirects(), impl.maxRedirects()) &&
                Objects.equals(this.multipart(), impl.multipart()) &&
                Objects.equals(this.multipartPostEncoderMode(), impl.multipartPostEncoderMode()) &&
                Objects.equals(this.nonProxyHosts(), impl.nonProxyHosts()) &&
                Objects.equals(this.providers(), impl.providers()) &&
                Objects.equals(this.proxyAddress(), impl.proxyAddress()) &&
                Objects.equals(this.proxyConfigurationName(), impl.proxyConfigurationName()) &&
                Objects.equals(this.proxyConnectTimeout(), impl.proxyConnectTimeout()) &&
                Objects.equals(this.proxyPassword(), impl.proxyPassword()) &&
                Objects.equals(this.proxyUser(), impl.proxyUser()) &&
                Objects.equals(this.queryParamStyle(), impl.queryParamStyle()) &&
                Objects.equals(this.readTimeout(), impl.readTimeout()) &&
                Objects.equals(this.tlsConfigurationName(), impl.tlsConfigurationName()) &&
                Objects.equals(this.trustStore(), impl.trustStore()) &&
                Objects.equals(this.trustStorePassword(), impl.trustStorePassword()) &&
                Objects.equals(this.trustStoreType(), impl.trustStoreType()) &&
                Objects.equals(this.userAgent(), impl.userAgent()) &&
                Objects.equals(this.verifyHost(), impl.verifyHost());
    }

    /**
     * Hashes the fields directly, which matches equals because every accessor returns its field
     * unchanged.
     */
    @Override
    public int hashCode() {
        // Objects.hash takes the same 37 values in declaration order, so equal objects give equal
        // hashes; null fields are allowed and hash as 0.
        return Objects.hash(alpn, captureStacktrace, clients, connectTimeout, connectionPoolSize, connectionTTL,
                disableContextualErrorMessages, enableCompression, followRedirects, headers, hostnameVerifier, http2,
                http2UpgradeMaxContentLength, keepAliveEnabled, keyStore, keyStorePassword, keyStoreType, logging,
                maxChunkSize, maxRedirects, multipart, multipartPostEncoderMode,
                nonProxyHosts, providers, proxyAddress, proxyConfigurationName, proxyConnectTimeout, proxyPassword,
                proxyUser, queryParamStyle, readTimeout, tlsConfigurationName, trustStore, trustStorePassword,
                trustStoreType, userAgent, verifyHost);
    }
}
