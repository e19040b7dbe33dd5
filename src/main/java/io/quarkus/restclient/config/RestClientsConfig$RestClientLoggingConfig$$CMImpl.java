/*
 * Holds a REST client's logging settings, read from a ConfigMappingContext: an Integer body limit,
 * an optional set of masked header names and an optional scope. PROPERTIES pairs each kebab-case
 * key with its default text, where null means no default. Accessors return the stored fields, and
 * equals and hashCode compare all three.
 */
package io.quarkus.restclient.config;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class RestClientsConfig$RestClientLoggingConfig$$CMImpl implements RestClientsConfig.RestClientLoggingConfig {
    private Integer bodyLimit;
    private Optional maskedHeaders;
    private Optional scope;
    private static final Map<java.lang.String, java.lang.String> PROPERTIES = new HashMap<>(6);
    private static final Set<java.lang.String> SECRETS = Collections.emptySet();
    static {
        // Defaults are kept as text, so "100" becomes an Integer only when bodyLimit is converted.
        PROPERTIES.put("body-limit","100");

        // The masked-headers default is one comma-separated value, and the [*] key for the indexed
        // form of the list has no default.
        PROPERTIES.put("masked-headers","Authorization,Cookie");
        PROPERTIES.put("masked-headers[*]",null);

        PROPERTIES.put("scope",null);

    }
    public RestClientsConfig$RestClientLoggingConfig$$CMImpl() {
    }
    public RestClientsConfig$RestClientLoggingConfig$$CMImpl(final ConfigMappingContext mc) {
        // Each field has its own try block, so a bad value goes to mc.problem instead of
        // propagating, the later fields are still attempted, and the failed field stays null.
        try {
            bodyLimit = ConfigMappingContext.ObjectCreator.<Integer>integerValue(mc, true, "bodyLimit");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Values are collected into a Set, so a header named twice is kept once.
            maskedHeaders = ConfigMappingContext.ObjectCreator.<java.lang.String,java.util.Set>optionalValues(mc, true, "maskedHeaders",java.lang.String.class,null, java.util.Set.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            scope = ConfigMappingContext.ObjectCreator.<java.lang.String>optionalStringValue(mc, true, "scope");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    public Integer bodyLimit() {
        return bodyLimit;
    }
    public Optional maskedHeaders() {
        return maskedHeaders;
    }
    public Optional scope() {
        return scope;
    }

    /**
    *THIS METHOD IS NOT PUBLIC API
    */
    public static Map<java.lang.String, java.lang.String> getProperties(){
        return PROPERTIES;
    }
    /**
    *THIS METHOD IS NOT PUBLIC API
    */
    public static Set<java.lang.String> getSecrets(){
        // The set is empty because none of these properties is marked secret.
        return SECRETS;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because getClass is compared, an instance of a subclass never equals this class, even
        // when every value matches.
        if (o == null || getClass() != o.getClass()) return false;
        final RestClientsConfig$RestClientLoggingConfig$$CMImpl impl = (RestClientsConfig$RestClientLoggingConfig$$CMImpl) o;
        return Objects.equals(bodyLimit(), impl.bodyLimit()) &&
            Objects.equals(maskedHeaders(), impl.maskedHeaders()) &&
            Objects.equals(scope(), impl.scope());
    }
    @Override
    public int hashCode() {
        return Objects.hash(bodyLimit,maskedHeaders,scope);
    }
}
