/*
 * Holds the settings of one TLS bucket read from a configuration context: two booleans, two
 * durations, protocol and cipher collections, and optional nested key-store and trust-store
 * groups. The context constructor reads each property in turn and builds the nested groups with
 * KeyStoreConfig$$CMImpl and TrustStoreConfig$$CMImpl on the same context. The accessors return
 * the stored fields. equals and hashCode use the same ten fields and compare the nested groups
 * through their own equals. The static PROPERTIES map lists every flattened property name, nested
 * groups included, and is shared with SECRETS by all instances.
 */
package io.quarkus.tls.runtime.config;

import io.smallrye.config.ConfigMappingContext;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class TlsBucketConfig$$CMImpl implements TlsBucketConfig {
    /**
     * These are plain booleans, so a failed read leaves alpn or trustAll false rather than null.
     */
    private boolean alpn;
    private Optional certificateRevocationList;
    private Optional cipherSuites;
    private Duration handshakeTimeout;
    private Optional hostnameVerificationAlgorithm;
    private Optional keyStore;
    /**
     * A Set, so repeated protocol names collapse into one entry.
     */
    private Set protocols;
    private Optional reloadPeriod;
    private boolean trustAll;
    private Optional trustStore;

    /**
     * Sixty entries in a map sized 81 fit a 128-slot table whose threshold at load factor 0.75 is
     * 96, so filling it never resizes. Nested key-store and trust-store properties appear
     * flattened, with the group path as a prefix, for example key-store.jks.path.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(81);
    private static final Set<String> SECRETS = Collections.emptySet();

    static {
        // Only a few entries carry a non-null value: alpn true, handshake-timeout 10S,
        // key-store.sni false, protocols TLSv1.3, trust-all false,
        // trust-store.certificate-expiration-policy WARN, and the credentials-provider keys
        // password and alias-password.
        PROPERTIES.put("alpn", "true");
        PROPERTIES.put("certificate-revocation-list", null);
        // List-valued names appear twice, once plain and once with [*]; this holds for
        // certificate-revocation-list, cipher-suites, protocols, key-store.pem.order and the two
        // trust-store.pem lists.
        PROPERTIES.put("certificate-revocation-list[*]", null);
        PROPERTIES.put("cipher-suites", null);
        PROPERTIES.put("cipher-suites[*]", null);
        PROPERTIES.put("handshake-timeout", "10S");
        PROPERTIES.put("hostname-verification-algorithm", null);
        PROPERTIES.put("key-store.credentials-provider.alias-password-key", "alias-password");
        PROPERTIES.put("key-store.credentials-provider.bean-name", null);
        PROPERTIES.put("key-store.credentials-provider.name", null);
        PROPERTIES.put("key-store.credentials-provider.password-key", "password");
        PROPERTIES.put("key-store.jks.alias", null);
        PROPERTIES.put("key-store.jks.alias-password", null);
        PROPERTIES.put("key-store.jks.password", null);
        PROPERTIES.put("key-store.jks.path", null);
        PROPERTIES.put("key-store.jks.provider", null);
        PROPERTIES.put("key-store.other.alias", null);
        PROPERTIES.put("key-store.other.alias-password", null);
        PROPERTIES.put("key-store.other.params.*", null);
        PROPERTIES.put("key-store.other.password", null);
        PROPERTIES.put("key-store.other.path", null);
        PROPERTIES.put("key-store.other.provider", null);
        PROPERTIES.put("key-store.other.type", null);
        PROPERTIES.put("key-store.p12.alias", null);
        PROPERTIES.put("key-store.p12.alias-password", null);
        PROPERTIES.put("key-store.p12.password", null);
        PROPERTIES.put("key-store.p12.path", null);
        PROPERTIES.put("key-store.p12.provider", null);
        // The * segment stands for a name, so each named PEM entry carries its own cert, key and
        // password.
        PROPERTIES.put("key-store.pem.*.cert", null);
        PROPERTIES.put("key-store.pem.*.key", null);
        PROPERTIES.put("key-store.pem.*.password", null);
        PROPERTIES.put("key-store.pem.order", null);
        PROPERTIES.put("key-store.pem.order[*]", null);
        PROPERTIES.put("key-store.sni", "false");
        PROPERTIES.put("protocols", "TLSv1.3");
        PROPERTIES.put("protocols[*]", null);
        PROPERTIES.put("reload-period", null);
        PROPERTIES.put("trust-all", "false");
        PROPERTIES.put("trust-store.certificate-expiration-policy", "WARN");
        PROPERTIES.put("trust-store.credentials-provider.bean-name", null);
        PROPERTIES.put("trust-store.credentials-provider.name", null);
        PROPERTIES.put("trust-store.credentials-provider.password-key", "password");
        PROPERTIES.put("trust-store.jks.alias", null);
        PROPERTIES.put("trust-store.jks.password", null);
        PROPERTIES.put("trust-store.jks.path", null);
        PROPERTIES.put("trust-store.jks.provider", null);
        PROPERTIES.put("trust-store.other.alias", null);
        PROPERTIES.put("trust-store.other.params.*", null);
        PROPERTIES.put("trust-store.other.password", null);
        PROPERTIES.put("trust-store.other.path", null);
        PROPERTIES.put("trust-store.other.provider", null);
        PROPERTIES.put("trust-store.other.type", null);
        PROPERTIES.put("trust-store.p12.alias", null);
        PROPERTIES.put("trust-store.p12.password", null);
        PROPERTIES.put("trust-store.p12.path", null);
        PROPERTIES.put("trust-store.p12.provider", null);
        PROPERTIES.put("trust-store.pem.cert-dirs", null);
        PROPERTIES.put("trust-store.pem.cert-dirs[*]", null);
        PROPERTIES.put("trust-store.pem.certs", null);
        PROPERTIES.put("trust-store.pem.certs[*]", null);
    }

    public TlsBucketConfig$$CMImpl() {
    }

    /**
     * Each property is read inside its own try block; a RuntimeException goes to mc.problem and
     * reading continues, leaving that field null or false.
     */
    public TlsBucketConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            alpn = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "alpn");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The revocation list and the cipher suites are read as Optional lists, of Path and
            // String elements respectively.
            certificateRevocationList = (Optional) ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "certificateRevocationList", Path.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            cipherSuites = (Optional) ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "cipherSuites", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // handshakeTimeout is read as a Duration without an Optional wrapper.
            handshakeTimeout = ConfigMappingContext.ObjectCreator.value(mc, true, "handshakeTimeout", Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            hostnameVerificationAlgorithm = (Optional) ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "hostnameVerificationAlgorithm");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // The supplier builds the nested KeyStoreConfig$$CMImpl from the same context mc, so
            // its reads and any problems it reports go through this object's context; the result
            // is cast to Optional.
            keyStore = (Optional) mc.new ObjectCreator<>("keyStore", true).optionalGroup(KeyStoreConfig.class, () -> {
                return new KeyStoreConfig$$CMImpl(mc);
            }).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // protocols is read into a Set rather than a List.
            protocols = ConfigMappingContext.ObjectCreator.values(mc, true, "protocols", String.class, null, Set.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            reloadPeriod = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "reloadPeriod", Duration.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            trustAll = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "trustAll");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Built the same way as keyStore, but with TrustStoreConfig$$CMImpl.
            trustStore = (Optional) mc.new ObjectCreator<>("trustStore", true).optionalGroup(TrustStoreConfig.class, () -> {
                return new TrustStoreConfig$$CMImpl(mc);
            }).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public boolean alpn() {
        return alpn;
    }

    public Optional certificateRevocationList() {
        return certificateRevocationList;
    }

    public Optional cipherSuites() {
        return cipherSuites;
    }

    public Duration handshakeTimeout() {
        return handshakeTimeout;
    }

    public Optional hostnameVerificationAlgorithm() {
        return hostnameVerificationAlgorithm;
    }

    /**
     * Returns the Optional stored by the constructor; it is null if the default constructor was
     * used or if reading the group failed.
     */
    public Optional keyStore() {
        return keyStore;
    }

    public Set protocols() {
        return protocols;
    }

    public Optional reloadPeriod() {
        return reloadPeriod;
    }

    public boolean trustAll() {
        return trustAll;
    }

    public Optional trustStore() {
        return trustStore;
    }

    /**
     * Returns the shared static map itself, so a change made by one caller is seen by all callers.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * Booleans are compared with ==, and other fields with Objects.equals through the accessors;
     * the keyStore and trustStore Optionals delegate to the equals of their contents.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TlsBucketConfig$$CMImpl other = (TlsBucketConfig$$CMImpl) o;
            return this.alpn() == other.alpn() && Objects.equals(this.certificateRevocationList(), other.certificateRevocationList()) && Objects.equals(this.cipherSuites(), other.cipherSuites()) && Objects.equals(this.handshakeTimeout(), other.handshakeTimeout()) && Objects.equals(this.hostnameVerificationAlgorithm(), other.hostnameVerificationAlgorithm()) && Objects.equals(this.keyStore(), other.keyStore()) && Objects.equals(this.protocols(), other.protocols()) && Objects.equals(this.reloadPeriod(), other.reloadPeriod()) && this.trustAll() == other.trustAll() && Objects.equals(this.trustStore(), other.trustStore());
        } else {
            return false;
        }
    }

    /**
     * Objects.hash boxes the two booleans and hashes the same ten fields that equals compares, so
     * equal instances keep equal hashes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.alpn, this.certificateRevocationList, this.cipherSuites, this.handshakeTimeout, this.hostnameVerificationAlgorithm, this.keyStore, this.protocols, this.reloadPeriod, this.trustAll, this.trustStore});
    }
}
